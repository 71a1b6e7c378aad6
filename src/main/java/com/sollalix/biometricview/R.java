package com.sollalix.biometricview;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int verify_through_biometrics=0x7f140ab7;

    public static int verify_your_stc_pay_pin=0x7f140ab8;
  }
}
