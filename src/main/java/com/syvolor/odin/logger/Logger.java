package com.syvolor.odin.logger;

/** Writes messages to the device log. */
public interface Logger {
	/** Logs an informational message. */
	public void info( String message );
}
