/*
 * Android activity that, in its constructor, builds the market game from properties created with a
 * null argument and registers it as an app listener. getGame returns that game, and getMouse
 * returns null, so no mouse is reported.
 */
package com.zalnoro.tank.tank3d;

import com.syvolor.odin.Game;
import com.syvolor.odin.Mouse;
import com.syvolor.odin.android.AndroidApp;
import com.syvolor.odin.android.utils.AndroidProperties;

public class TanksActivity extends AndroidApp {
	private TankReconAndroidMarket m_Game;
	
	public TanksActivity() {
		AndroidProperties config = new AndroidProperties(null);
		m_Game = new TankReconAndroidMarket(config);
		addAppListener(m_Game);
	}

	@Override
	public Game getGame() {
		return m_Game;
	}

	@Override
	public Mouse getMouse() {
		return null;
	}
}
