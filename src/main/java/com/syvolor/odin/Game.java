/*
 * Stores the App given to onAppStart for subclasses; an override must call super to keep getApp
 * working.
 */
package com.syvolor.odin;

/** Base class for a game run by an App. */
public abstract class Game implements AppListener {
	/** Returns the application running this game, or null before it starts. */
	public App getApp() {
		return m_App;
	}

	@Override
	public void onAppStart( App app ) {
		m_App = app;
	}

	protected App m_App;
}
