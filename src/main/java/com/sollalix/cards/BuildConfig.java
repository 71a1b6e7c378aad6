package com.sollalix.cards;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sollalix.cards";
  public static final String BUILD_TYPE = "prod";
  public static final String FLAVOR = "gms";
}
