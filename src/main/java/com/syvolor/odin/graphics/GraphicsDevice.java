package com.syvolor.odin.graphics;

/** Represents the graphics device; the renderer is not part of this build. */
public interface GraphicsDevice {
}
