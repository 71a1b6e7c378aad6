package com.sollalix.history;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  // Field from build type: prod
  public static final String BUILD_TYPE = "prod";

  // Field from product flavor: gms
  public static final String FLAVOR = "gms";

  // Fields from the variant
  public static final String LIBRARY_PACKAGE_NAME = "com.sollalix.history";
}
