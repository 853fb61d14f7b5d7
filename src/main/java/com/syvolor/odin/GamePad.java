package com.syvolor.odin;

/** Represents the device gamepad. */
public interface GamePad {
}
