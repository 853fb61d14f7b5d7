/*
 * Callers set the public fields directly; a new event holds 0 in both.
 */
package com.syvolor.odin.ui;

/** A key event; type 1 is key down, keyCode 1 is the escape / back key. */
public class KeyEvent extends UIEvent {
	public int type;
	public int keyCode;
};
