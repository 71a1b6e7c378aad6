package com.sollalix.notification;

public final class R {
  private R() {}

  public static final class color {
    public static int colorAccent = 2131099700;

    private color() {}
  }

  public static final class drawable {
    /**
     * Drawable used for notification icon
     */
    public static int ic_notification = 2131231025;

    private drawable() {}
  }

  public static final class string {
    public static int delete_all = 2132017801;

    public static int no_notification_available = 2132019042;

    public static int no_notification_found = 2132019043;

    public static int notification_delete_all_desc = 2132019061;

    public static int notification_delete_desc = 2132019062;

    public static int read_all = 2132019309;

    public static int screen_title_notification_details = 2132019443;

    public static int screen_title_notifications = 2132019444;

    private string() {}
  }
}
