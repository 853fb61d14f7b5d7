package com.syvolor.odin.io;

import java.io.FileNotFoundException;

/**
 * Opens files by location and name. Location 1 is the application's private storage.
 */
public interface FileSystem {
	/**
	 * Opens a file for reading.
	 * @throws FileNotFoundException if the file does not exist
	 */
	public FileStream openFileRead( int location, String name ) throws FileNotFoundException;

	/** Opens a file for writing, replacing its contents. */
	public FileStream openFileWrite( int location, String name ) throws FileNotFoundException;
}
