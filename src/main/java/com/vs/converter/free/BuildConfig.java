package com.vs.converter.free;

public final class BuildConfig {

    public final static boolean DEBUG = Boolean.parseBoolean("false");

}
