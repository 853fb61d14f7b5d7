package com.syvolor.odin;

/** Represents the device canvas. */
public interface Canvas {
}
