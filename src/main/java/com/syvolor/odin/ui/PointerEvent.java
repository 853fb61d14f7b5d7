package com.syvolor.odin.ui;

/** A pointer (touch or mouse) event. */
public class PointerEvent extends UIEvent {
};
