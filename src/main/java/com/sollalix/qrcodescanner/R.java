package com.sollalix.qrcodescanner;

/**
 * Wrapper class for compile time constants.
 */
public final class R {
  private R() {
  }

  /**
   * IDs for strings.
   */
  public static final class string {
    public static int branch = 2132017449;

    public static int camera_permission_desc = 2132017514;

    public static int merchant = 2132018798;

    public static int payment_gateway_fee = 2132019151;

    public static int qr_payment_success_msg = 2132019293;

    public static int qr_payment_success_title = 2132019294;

    public static int qr_payment_success_trailing_msg = 2132019295;

    public static int scan_pay = 2132019433;

    public static int scan_valid_qr = 2132019435;

    public static int sub_total = 2132019614;

    public static int total = 2132019719;

    public static int total_amount_deducted = 2132019721;

    public static int total_pay = 2132019725;

    public static int transaction_Fee = 2132019733;

    public static int vat = 2132019876;

    private string() {
    }
  }
}
