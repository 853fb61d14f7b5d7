package com.syvolor.odin.net;

/** Represents the network device. */
public interface NetDevice {
}
