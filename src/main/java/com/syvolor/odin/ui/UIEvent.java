package com.syvolor.odin.ui;

/** Base class for UI events. */
public class UIEvent {
};
