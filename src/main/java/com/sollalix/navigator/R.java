package com.sollalix.navigator;

public final class R {
  private R() {}

  public static final class string {
    public static int cpr_back=2132017703;

    public static int cpr_back_desc=2132017704;

    public static int cpr_back_preview_title=2132017706;

    public static int cpr_front=2132017707;

    public static int cpr_front_desc=2132017708;

    public static int cpr_front_preview_title=2132017710;

    public static int document_is_readable=2132017905;

    public static int preview_desc=2132019250;

    public static int retake_photo=2132019372;

    private string() {}
  }
}
