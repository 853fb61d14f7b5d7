package com.syvolor.odin.utils;

import com.syvolor.odin.io.Stream;

import java.io.IOException;

/** Base class for all game property classes. */
public abstract class Properties {

	/** Get bool property. */
	public boolean getBoolean(String key) {
		String	value = getProperty(key);
		// Booleans are stored as integers: any nonzero value is true and a missing key is false.
		// Non-numeric text such as "true" throws NumberFormatException.
		return (value != null) && (Integer.parseInt(value) != 0);
	}


	/** Get float property. */
	public float getFloat(String key) {
		String value = getProperty(key);
		// A missing key gives 0. A malformed value throws rather than falling back.
		return (value != null) ? Float.parseFloat(value) : 0.0f;
	}


	/** Get integer property. */
	public int getInteger(String key) {
		String value = getProperty(key);
		return (value != null) ? Integer.parseInt(value) : 0;
	}


	/** Get integer property with default value. */
	public int getInteger(String key, int intDefault) {
		String value = getProperty(key);
		// The default applies only to a missing key. A malformed value still throws.
		return (value != null) ? Integer.parseInt(value) : intDefault;
	}


	/** Get property. */
	public abstract String getProperty(String key);


	/** Load properties. */
	public abstract void load(Stream instr) throws IOException;


	/** Set boolean property. */
	public void setBoolean(String key, boolean value) {
		// Written as 1 or 0 so getBoolean can parse it back.
		setProperty(key, Integer.toString(value ? 1 : 0));
	}


	/** Set float property. */
	public void setFloat(String key, float value) {
		setProperty(key, Float.toString(value));
	}


	/** Set integer property. */
	public void setInteger(String key, int value) {
		setProperty(key, Integer.toString(value));
	}


	/** Set property. */
	public abstract void setProperty(String key, String value);


	/** Store properties. */
	public abstract void store(Stream outstr, String comments) throws IOException;
};
