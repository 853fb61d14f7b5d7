/*
 * On start the game stores the App, then builds its Options from this game and loads them; on stop
 * it saves them. The config is one Properties object kept throughout, so changes to it reach
 * Options built later.
 */
package com.syvolor.tanks;

import com.syvolor.odin.App;
import com.syvolor.odin.Game;
import com.syvolor.odin.utils.Properties;

/** The tank game: holds its config, and loads its user options on start and saves them on stop. */
public class TankRecon extends Game {

	public TankRecon(Properties config) {
		m_Config = config;
	}

	/** Get the game config. */
	public Properties getConfig() {
		return m_Config;
	}

	@Override
	public void onAppStart(App app) {
		// super runs first, so getApp already returns the app while Options is built and loaded.
		super.onAppStart(app);
		m_Options = new Options(this);
		m_Options.load();
	}

	@Override
	public void onAppUpdate(App app) {
	}

	@Override
	public void onAppStop(App app) {
		// Relies on onAppStart having run, since m_Options is null until then.
		m_Options.save();
	}

	protected Properties	m_Config;
	protected Options	m_Options;
};
