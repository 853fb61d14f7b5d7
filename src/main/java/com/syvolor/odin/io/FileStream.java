/*
 * Adds close to Stream, closing whichever sides are set; the reader and writer wrappers never
 * close anything themselves.
 */
package com.syvolor.odin.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A stream over an open file. */
public class FileStream extends Stream {

	public FileStream(InputStream in, OutputStream out) {
		super(in, out);
	}

	/** Close the file. */
	public void close() throws IOException {
		if(m_In != null)
			m_In.close();
		// If closing the input throws, this step is not reached.
		if(m_Out != null)
			m_Out.close();
	}
};
