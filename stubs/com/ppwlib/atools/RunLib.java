// Stand-in for the remote ad settings library: each setting is read from a Java system property
// (runlib.adFull, runlib.adExit), and is null when unset.
package com.ppwlib.atools;

public class RunLib {
	/** Network code for full-screen ads. */
	public static String getAdFull() {
		return System.getProperty("runlib.adFull");
	}

	/** Network code for the exit ad. */
	public static String getAdExit() {
		return System.getProperty("runlib.adExit");
	}
}
