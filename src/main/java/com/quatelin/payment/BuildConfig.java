package com.quatelin.payment;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String FLAVOR = "demo";
  public static final String APPLICATION_ID = "com.quatelin.payment.demo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 505050014;
  public static final String VERSION_NAME = "5.5.5-14-ce1fdb7";
  public static final String ENVIRONMENT = "demo";
  public static final String HHV_COMPAT = "1.5.17";
  public static final String RMMOBILE_COMPAT = "1.5.2";
}
