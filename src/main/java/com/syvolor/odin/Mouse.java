package com.syvolor.odin;

/** Represents the device mouse. */
public interface Mouse {
}
