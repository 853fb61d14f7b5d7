/*
 * Returns the source count given at construction unchanged, without checking that it is positive.
 */
package com.syvolor.odin.android;

import com.syvolor.odin.audio.AudioDevice;

/**
 * Stand-in for the audio hardware: it plays nothing and only reports the number of sources it was
 * made with.
 */
public class AndroidAudioDevice implements AudioDevice {

	public AndroidAudioDevice(int maxSources) {
		m_MaxSources = maxSources;
	}

	@Override
	public int getMaxSimultaneousSources() {
		return m_MaxSources;
	}

	private int	m_MaxSources;
};
