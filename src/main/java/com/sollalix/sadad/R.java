package com.sollalix.sadad;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017647;

    public static int default_web_client_id = 2132017795;

    public static int firebase_database_url = 2132018096;

    public static int gcm_defaultSenderId = 2132018135;

    public static int google_api_key = 2132018181;

    public static int google_app_id = 2132018182;

    public static int google_crash_reporting_api_key = 2132018183;

    public static int google_storage_bucket = 2132018184;

    public static int project_id = 2132019259;
  }

  public static final class style {
    private style() {}

    public static int Theme_MySplashScreen = 2132083340;
  }
}
