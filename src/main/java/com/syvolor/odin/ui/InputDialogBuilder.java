package com.syvolor.odin.ui;

/** Represents the input dialog builder. */
public interface InputDialogBuilder {
}
