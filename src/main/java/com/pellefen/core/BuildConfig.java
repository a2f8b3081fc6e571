package com.pellefen.core;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.pellefen.core";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_TIME = "2025-06-06 16:25:00";
    public static final String BUILD_DEVICES_USERNAME = "jdoe";
    public static final String BUILD_SYSTEM_OS = "Mac OS X";
    public static final String BUILD_SYSTEM_OS_VERSION = "15.3.1";
    public static final String BUILD_GIT_LAST_COMMIT_TIME = "2025-06-06 16:24:55";
    public static final String BUILD_GIT_LAST_COMMIT = "John Doe|    versionCode                  : 174,                versionName                  : 2.2.2.4,";
    public static final String BUILD_GIT_USERNAME = "johndoe";
    public static final String BUILD_GIT_BRANCH = "newsczs";
}
