/*
 * Holds one optional input and one optional output and hands out the same objects to the reader
 * and writer wrappers; the fields are protected so FileStream can close them.
 */
package com.syvolor.odin.io;

import java.io.InputStream;
import java.io.OutputStream;

/** A stream of bytes to read, to write, or both. */
public class Stream {

	/** Construct a stream; either side may be null. */
	public Stream(InputStream in, OutputStream out) {
		m_In = in;
		m_Out = out;
	}

	/** Get the side to read from, or null. */
	public InputStream getInputStream() {
		return m_In;
	}

	/** Get the side to write to, or null. */
	public OutputStream getOutputStream() {
		return m_Out;
	}

	protected InputStream	m_In;
	protected OutputStream	m_Out;
};
