package com.syvolor.odin;

/**
 * Represents the display output hardware for a device.
 */
public interface Display {
	/**
	 * Values returned by getOrientation and passed to setOrientation. Callers may store or compare
	 * the raw int, so keep these numbers unchanged.
	 */
	public static final int ORIENTATION_DONT_CARE = 0;
	public static final int ORIENTATION_LANDSCAPE = 1;
	public static final int ORIENTATION_PORTRAIT = 2;

	/**
	 * Request that the display stay on while this application is running.
	 */
	public void enableAlwaysOn( boolean enable );

	/**
	 * Destroys this device.
	 */	
	public void destroy();

	/**
	 * Returns the default display width.
	 * @return the default display width
	 */
	public int getWidth();
	
	/**
	 * Returns the default display height.
	 * @return the default display height
	 */
	public int getHeight();

	/**
	 * Returns the display orientation.
	 * @return the display orientation; one of ORIENTATION_DONT_CARE (0),
	 * 		ORIENTATION_LANDSCAPE (1), or ORIENTATION_PORTRAIT (2)
	 */
	public int getOrientation();

	/**
	 * Sets the display orientation.
	 * @param orientation the orientation; one of ORIENTATION_DONT_CARE (0),
	 * 		ORIENTATION_LANDSCAPE (1), or ORIENTATION_PORTRAIT (2)
	 */
	public void setOrientation( int orientation );
}
