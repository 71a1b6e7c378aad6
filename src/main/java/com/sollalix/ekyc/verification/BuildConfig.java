package com.sollalix.ekyc.verification;

public final class BuildConfig {
  public static final String BUILD_TYPE = "prod";

  public static final String FLAVOR = "gms";

  public static final String LIBRARY_PACKAGE_NAME = "com.sollalix.ekyc.verification";

  public static final boolean DEBUG = false;
}
