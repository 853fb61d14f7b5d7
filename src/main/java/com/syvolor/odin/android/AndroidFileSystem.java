/*
 * Opens files in the app's private storage through the Context and ignores the location argument.
 * Each file is wrapped in a FileStream with only its read side or only its write side set.
 */
package com.syvolor.odin.android;

import android.content.Context;

import com.syvolor.odin.io.FileStream;
import com.syvolor.odin.io.FileSystem;

import java.io.FileNotFoundException;

/** File system over the application's private files; location 1 is the only one used. */
public class AndroidFileSystem implements FileSystem {

	public AndroidFileSystem(Context context) {
		m_Context = context;
	}

	@Override
	public FileStream openFileRead(int location, String name) throws FileNotFoundException {
		return new FileStream(m_Context.openFileInput(name), null);
	}

	@Override
	public FileStream openFileWrite(int location, String name) throws FileNotFoundException {
		// MODE_PRIVATE truncates an existing file, so each write replaces the whole contents.
		return new FileStream(null, m_Context.openFileOutput(name, Context.MODE_PRIVATE));
	}

	private Context	m_Context;
};
