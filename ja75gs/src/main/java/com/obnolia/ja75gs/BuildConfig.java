package com.obnolia.ja75gs;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.weixing.mahjong";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "ali";
    public static final int VERSION_CODE = 201;
    public static final String VERSION_NAME = "2.0.0";
}
