package com.sollalix.addmoney;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sollalix.addmoney";
  public static final String BUILD_TYPE = "prod";
  public static final String FLAVOR = "gms";
}
