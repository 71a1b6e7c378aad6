package com.sollalix.network;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sollalix.network";
  public static final String BUILD_TYPE = "prod";
  public static final String FLAVOR = "gms";
  public static final String BASE_URL = "https://api.payments.example/api/mobile/";
}
