package com.dorlera.nutrition;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
