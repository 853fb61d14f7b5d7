package com.syvolor.odin;

/** Receives the lifecycle and frame updates of an App. */
public interface AppListener {
	/** Called once when the application starts. */
	public void onAppStart( App app );

	/** Called each frame from App.processSystems. */
	public void onAppUpdate( App app );

	/** Called once when the application stops. */
	public void onAppStop( App app );
}
