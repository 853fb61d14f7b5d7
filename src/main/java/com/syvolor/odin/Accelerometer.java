package com.syvolor.odin;

/** Represents the device accelerometer. */
public interface Accelerometer {
}
