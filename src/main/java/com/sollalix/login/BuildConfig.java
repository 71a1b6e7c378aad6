package com.sollalix.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sollalix.login";
  public static final String BUILD_TYPE = "prod";
  public static final String FLAVOR = "gms";
  public static final Integer versionCode = 276;
  public static final String versionName = "8.0.5";
}
