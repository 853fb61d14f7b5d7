package com.syvolor.odin;

import com.syvolor.odin.audio.AudioDevice;
import com.syvolor.odin.graphics.GraphicsDevice;
import com.syvolor.odin.io.FileSystem;
import com.syvolor.odin.logger.Logger;
import com.syvolor.odin.net.NetDevice;
import com.syvolor.odin.ui.FileDialogBuilder;
import com.syvolor.odin.ui.InputDialogBuilder;

/**
 * Manages an Odin application stack.
 */
public interface App {
	/**
	 * Called each frame to perform application processing.
	 */
	public void processSystems();
	
	/**
	 * Terminates this application.
	 */
	public void quit();
	
	/**
	 * Adds an AppListener to receive updates from this application.
	 * @param listener the listener to add
	 */
	public void addAppListener( AppListener listener );
	
	/**
	 * Removes an AppListener that was added previously.
	 * @param listener the listener to remove
	 */
	public void removeAppListener( AppListener listener );
	
	/**
	 * Returns the game instance associated with this application.
	 * @return the game instance associated with this application
	 */
	public Game getGame();
	
	/**
	 * Returns a new file dialog builder.
	 * @return a new file dialog builder
	 */
	public FileDialogBuilder createFileDialogBuilder();
	
	/**
	 * Returns a new input dialog builder.
	 * @return a new input dialog builder
	 */
	public InputDialogBuilder createInputDialogBuilder();
	
	/**
	 * Returns the device canvas.
	 * @return the device canvas object
	 */
	public Canvas getCanvas();
	
	/**
	 * Returns the network device object.
	 * @return the network device object
	 */
	public NetDevice getNetDevice();
	
	/**
	 * Returns the device display object.
	 * @return the device display object
	 */
	public Display getDisplay();
	
	/**
	 * Returns the graphics device object.
	 * @return the graphics device object
	 */
	public GraphicsDevice getGraphicsDevice();
	
	/**
	 * Returns the audio device object.
	 * @return the audio device object
	 */
	public AudioDevice getAudioDevice();
	
	/**
	 * Returns the file system object.
	 * @return the file system object
	 */
	public FileSystem getFileSystem();
	
	/**
	 * Returns the logger object.
	 * @return the logger object
	 */
	public Logger getLogger();
	
	/**
	 * Returns the device keyboard object.
	 * @return the device keyboard object
	 */
	public Keyboard getKeyboard();
	
	/**
	 * Returns the device mouse object.
	 * @return the device mouse object
	 */
	public Mouse getMouse();
	
	/**
	 * Returns the device gamepad object.
	 * @return the device gamepad object
	 */
	public GamePad getGamePad();
	
	/**
	 * Returns the device accelerometer object.
	 * @return the device accelerometer object or null if not supported 
	 */
	public Accelerometer getAccelerometer();
	
	/**
	 * Returns the device information object.
	 * @return the device information object
	 */
	public DeviceInfo getDeviceInfo();
	
	/**
	 * Makes the device vibrate for a fixed duration.
	 */
	public void vibrate( int milliseconds );
	
	/**
	 * Requests a webpage be opened using the device browser.
	 * @param url the url of the webpage to open
	 */
	public void openWebpage( String url );
	
	/**
	 * Copy a string to the device's clipboard.
	 * @param str the string to copy
	 */
	public void copyToClipboard( String str );
}
