package com.ys.rkapi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.ys.rkapi";
  public static final String BUILD_TYPE = "debug";
  public static final String BUILD_TIMESTAMP = "2021-10-29";
}
