package com.syvolor.odin.ui;

/** Represents the file dialog builder. */
public interface FileDialogBuilder {
}
