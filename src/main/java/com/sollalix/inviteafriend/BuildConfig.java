package com.sollalix.inviteafriend;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "prod";
  public static final String FLAVOR = "gms";
  public static final String LIBRARY_PACKAGE_NAME = "com.sollalix.inviteafriend";
}
