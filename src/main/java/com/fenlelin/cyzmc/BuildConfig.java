package com.fenlelin.cyzmc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
