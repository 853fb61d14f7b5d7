/*
 * Passes the config to TankRecon unchanged and adds no behaviour of its own.
 */
package com.syvolor.tanks.android;

import com.syvolor.odin.utils.Properties;
import com.syvolor.tanks.TankRecon;

/** The tank game on Android. */
public class TankReconAndroid extends TankRecon {

	public TankReconAndroid(Properties config) {
		super(config);
	}
};
