/*
 * Encodes values onto the stream's write side through a DataOutputStream, which adds no buffering,
 * so each call reaches the underlying stream at once.
 */
package com.syvolor.odin.io;

import java.io.DataOutputStream;
import java.io.IOException;

/** Writes big-endian values for BinaryReader. */
public class BinaryWriter {

	public BinaryWriter(Stream stream) {
		m_Out = new DataOutputStream(stream.getOutputStream());
	}

	public void writeS32(int value) throws IOException {
		m_Out.writeInt(value);
	}

	public void writeBoolean(boolean value) throws IOException {
		m_Out.writeBoolean(value);
	}

	public void writeFloat(float value) throws IOException {
		m_Out.writeFloat(value);
	}

	/** Write a string after a flag that tells whether it is null. */
	public void writeString(String value) throws IOException {
		// For example, null writes one byte 0, while "rock" writes 1, then a two-byte length of 4,
		// then four bytes, seven in all. writeUTF throws UTFDataFormatException past 65535 encoded
		// bytes.
		m_Out.writeBoolean(value != null);
		if(value != null)
			m_Out.writeUTF(value);
	}

	private DataOutputStream	m_Out;
};
