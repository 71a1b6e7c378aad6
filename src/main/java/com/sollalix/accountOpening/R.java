package com.sollalix.accountOpening;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int iban_cards = 2131230918;

    public static int ic_check = 2131230947;

    public static int ic_share = 2131231051;

    private drawable() {
    }
  }

  public static final class string {
    public static int account_details = 2132017197;

    public static int account_opened = 2132017202;

    public static int already_available_physical_card = 2132017262;

    public static int applied = 2132017295;

    public static int apply_for_physical_card = 2132017300;

    public static int apply_now = 2132017303;

    public static int atm_withdrawals = 2132017320;

    public static int btn_explore = 2132017465;

    public static int btn_order = 2132017467;

    public static int card_request = 2132017544;

    public static int card_request_headline = 2132017545;

    public static int cards = 2132017550;

    public static int contactless_btn = 2132017678;

    public static int delivered_to_your_doorstep = 2132017807;

    public static int dialog_id_prepaid_card_desc = 2132017860;

    public static int dialog_id_prepaid_card_title = 2132017861;

    public static int digital_card_ready = 2132017868;

    public static int digital_card_will_be_issued_instantly = 2132017870;

    public static int iban_disclaimer = 2132018260;

    public static int iban_number = 2132018268;

    public static int instruction_of_account_screen = 2132018328;

    public static int issued = 2132018427;

    public static int login_to_stc_pay = 2132018711;

    public static int no_yearly_fees = 2132019050;

    public static int note = 2132019060;

    public static int order = 2132019109;

    public static int physical_card_on_way = 2132019200;

    public static int point1 = 2132019240;

    public static int point2 = 2132019241;

    public static int request_physical_card = 2132019367;

    public static int shop_in_stores_or_online = 2132019532;

    public static int shop_online = 2132019533;

    public static int stc_card = 2132019593;

    public static int supports_tap_and_go = 2132019621;

    public static int txt_skip = 2132019799;

    public static int welcome_to_stc_pay = 2132019932;

    public static int work_with_apply_pay = 2132019942;

    private string() {
    }
  }
}
