package com.sollalix.history;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_cash_back = 0x7f0800de;

    public static int ic_date_selector = 0x7f0800f8;

    public static int ic_up_arrow = 0x7f080151;

    private drawable() {
    }
  }

  public static final class string {
    public static int apply_filter = 0x7f140093;

    public static int clear_filter = 0x7f1401d6;

    public static int clear_filters = 0x7f1401d7;

    public static int duration = 0x7f1402ff;

    public static int end_date = 0x7f140331;

    public static int filter_with_colon = 0x7f1403a3;

    public static int filters = 0x7f1403a4;

    public static int history_details = 0x7f14042f;

    public static int please_select_start_date_first = 0x7f14081f;

    public static int start_date = 0x7f14097f;

    public static int this_month = 0x7f1409d8;

    public static int total_debit = 0x7f140a0b;

    private string() {
    }
  }
}
