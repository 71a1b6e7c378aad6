package com.sollalix.eventlogging;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  // Field from build type: prod
  public static final String BUILD_TYPE = "prod";

  // Field from product flavor: gms
  public static final String FLAVOR = "gms";

  public static final Integer versionCode = 276;

  public static final String versionName = "8.0.5";

  // Fields from the variant
  public static final String LIBRARY_PACKAGE_NAME = "com.sollalix.eventlogging";
}
