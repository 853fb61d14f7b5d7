/*
 * Backs the abstract property class with a java.util.Properties table, so the base class's typed
 * getters and setters reach it through getProperty and setProperty.
 */
package com.syvolor.odin.android.utils;

import com.syvolor.odin.io.Stream;
import com.syvolor.odin.utils.Properties;

import java.io.IOException;

/** Android-specific implementation of the odin properties class. */
public class AndroidProperties extends Properties {

	/**
	 * Construct AndroidProperties.
	 * @param defaults Default properties.
	 */
	public AndroidProperties(java.util.Properties defaults) {
		// Keys not set on this table fall back to the defaults table; getProperty returns null
		// when neither holds the key.
		m_Properties = new java.util.Properties(defaults);
	}

	@Override
	public String getProperty(String key) {
		return m_Properties.getProperty(key);
	}

	@Override
	public void load(Stream instr) throws IOException {
	}

	@Override
	public void setProperty(String key, String value) {
		m_Properties.setProperty(key, value);
	}

	@Override
	public void store(Stream outstr, String comments) throws IOException {
	}


	private java.util.Properties  m_Properties;
};
