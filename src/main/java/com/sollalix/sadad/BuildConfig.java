package com.sollalix.sadad;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.sollalix.sadad";

  public static final String BUILD_TYPE = "prod";

  public static final String FLAVOR = "gms";

  public static final int VERSION_CODE = 276;

  public static final String VERSION_NAME = "8.0.5";

  public static final String adjustAppToken = "ADJUST_APP_TOKEN";

  public static final String oneSignalAppId = "ONESIGNAL_APP_ID";

  public static final boolean IS_RELEASE = true;
}
