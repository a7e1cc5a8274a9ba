package com.m360.android;

/**
 * The build's constants, as the Android build writes them. This build is the release one.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";

  // Remote config is fetched again at most once an hour.
  public static final long REMOTE_CONFIG_MIN_FETCH_INTERVAL_SECONDS = 3600L;
}
