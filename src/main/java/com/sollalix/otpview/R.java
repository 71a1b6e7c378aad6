package com.sollalix.otpview;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static int enter_verification_code_sent_to = 0x7f140350;

    public static int enter_verification_code_sent_to_beneficiary = 0x7f140351;

    public static int incorrect_otp = 0x7f140486;

    public static int limit_exceed_title = 0x7f140601;

    public static int otp_limit_exceed = 0x7f1407a9;

    public static int otp_limit_exceed_desc = 0x7f1407aa;

    public static int request_a_new_code = 0x7f1408a5;

    public static int resend_otp_will_be_enabled_in = 0x7f1408ab;

    public static int seconds = 0x7f140904;
  }
}
