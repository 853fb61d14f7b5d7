/*
 * Wraps the stream's read side in a DataInputStream and decodes values in BinaryWriter's format,
 * so callers must read fields in the same sequence they were written.
 */
package com.syvolor.odin.io;

import java.io.DataInputStream;
import java.io.IOException;

/** Reads big-endian values written by BinaryWriter; a short read throws EOFException. */
public class BinaryReader {

	public BinaryReader(Stream stream) {
		// A write-only stream has a null read side; construction still succeeds, and the first
		// read then throws NullPointerException.
		m_In = new DataInputStream(stream.getInputStream());
	}

	public int readS32() throws IOException {
		return m_In.readInt();
	}

	public boolean readBoolean() throws IOException {
		return m_In.readBoolean();
	}

	public float readFloat() throws IOException {
		return m_In.readFloat();
	}

	/** Read a string; a leading false flag stands for null. */
	public String readString() throws IOException {
		return m_In.readBoolean() ? m_In.readUTF() : null;
	}

	private DataInputStream	m_In;
};
