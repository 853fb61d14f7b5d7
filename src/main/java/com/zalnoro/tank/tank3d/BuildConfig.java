package com.zalnoro.tank.tank3d;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
