package com.syvolor.odin.audio;

/** Represents the audio output hardware for a device. */
public interface AudioDevice {
	/** Returns how many sounds can play at once. */
	public int getMaxSimultaneousSources();
}
