/*
 * Sets up the game for the market build by writing the package name and turning off the lite and
 * admob flags. These values are written after the superclass constructor has run.
 */
package com.zalnoro.tank.tank3d;

import com.syvolor.odin.utils.Properties;
import com.syvolor.tanks.android.TankReconAndroid;

public class TankReconAndroidMarket extends TankReconAndroid {
	
	public TankReconAndroidMarket(Properties config) {
		super(config);
		
		config.setProperty("app.package", "com.zalnoro.tank.tank3d");
		config.setBoolean( "tanks.lite", false );
		config.setBoolean( "tanks.admob", false );
		config.setBoolean( "android.market", true );
	}

}
