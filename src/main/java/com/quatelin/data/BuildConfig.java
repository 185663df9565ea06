package com.quatelin.data;

/**
 * Automatically generated file. DO NOT MODIFY.
 *
 * This class contains information about the current build configuration.
 */
public final class BuildConfig {
  /** Whether the library was built in debug mode. */
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  /** The application ID. */
  public static final String APPLICATION_ID = "com.quatelin.data";

  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1080100;
  public static final String VERSION_NAME = "1.8.1-76b476d";
}
