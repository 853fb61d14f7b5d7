package com.syvolor.odin;

/** Represents the device keyboard. */
public interface Keyboard {
}
