package com.syvolor.odin.ui;

/** Listener interface for UI events. */
public interface UIEventListener {
	
	/** Callback for UI events. */
	public boolean onUIEvent(UIEvent e) throws InterruptedException;
};
