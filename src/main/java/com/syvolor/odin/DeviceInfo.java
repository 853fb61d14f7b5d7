package com.syvolor.odin;

/** Represents the device information. */
public interface DeviceInfo {
}
