/*
 * Plain JUnit checks of the typed getters and setters on AndroidProperties: reads fall back to a
 * defaults table, writes stay out of it, booleans are stored as "0" or "1", and missing keys give
 * zero, false or a supplied default.
 */
package com.syvolor.odin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvolor.odin.android.utils.AndroidProperties;

import org.junit.Test;

/** Typed config values over AndroidProperties and its defaults table. */
public class PropertiesTest {

	@Test
	public void typedValuesFallBackToTheDefaultsTable() {
		java.util.Properties defaults = new java.util.Properties();
		defaults.setProperty("tanks.lowres", "1");
		defaults.setProperty("level", "3");
		Properties config = new AndroidProperties(defaults);

		assertTrue(config.getBoolean("tanks.lowres"));
		assertEquals(3, config.getInteger("level"));
		config.setBoolean("tanks.lowres", false);
		config.setInteger("level", 4);
		config.setFloat("scale", 0.25f);
		// setBoolean false stored "0", which overrides the default "1" only in the config.
		assertEquals("0", config.getProperty("tanks.lowres"));
		assertFalse(config.getBoolean("tanks.lowres"));
		assertEquals(4, config.getInteger("level", 9));
		assertEquals(0.25f, config.getFloat("scale"), 0);
		assertEquals("1", defaults.getProperty("tanks.lowres"));

		assertFalse(config.getBoolean("missing"));
		assertEquals(0, config.getInteger("missing"));
		assertEquals(9, config.getInteger("missing", 9));
		assertEquals(0f, config.getFloat("missing"), 0);
		// A null table is allowed and simply supplies no defaults.
		assertNull(new AndroidProperties(null).getProperty("level"));
	}

	@Test(expected = NumberFormatException.class)
	public void malformedIntegerThrowsDespiteDefault() {
		Properties config = new AndroidProperties(null);
		config.setProperty("level", "three");
		// The default covers only a missing key; a value that is present but malformed still
		// throws.
		config.getInteger("level", 9);
	}

	@Test(expected = NumberFormatException.class)
	public void textBooleanThrows() {
		Properties config = new AndroidProperties(null);
		config.setProperty("tanks.lite", "true");
		// Booleans are parsed as numbers, so the text "true" throws.
		config.getBoolean("tanks.lite");
	}
}
