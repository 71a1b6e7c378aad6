package com.sollalix.addmoney;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int benefit_img = 2131230863;

    public static int ic_clear_text = 2131230952;

    public static int ic_pin = 2131231032;

    public static int sadad = 2131231216;

    public static int tam = 2131231225;

    public static int wps_img = 2131231231;

    private drawable() {
    }
  }

  public static final class string {
    public static int add_money_from_credit_card = 2132017218;

    public static int add_money_from_debit_card = 2132017219;

    public static int add_money_kiosk = 2132017220;

    public static int add_money_transaction_failed = 2132017221;

    public static int adding_money_with_benefit_pay = 2132017232;

    public static int and = 2132017273;

    public static int benefit_debit_card = 2132017379;

    public static int benefits = 2132017381;

    public static int click_one_of_the_below_to_see_neaby_kiosks = 2132017630;

    public static int credit_card_apple_pay_disclaimer = 2132017730;

    public static int credit_card_ending_with = 2132017731;

    public static int debit_card_ending_with = 2132017786;

    public static int enable_location = 2132017965;

    public static int enable_location_desc = 2132017966;

    public static int expiry = 2132018045;

    public static int fees = 2132018079;

    public static int for_more_information_contact_us_at = 2132018115;

    public static int gateway_fee_text = 2132018128;

    public static int iban_issued_by = 2132018262;

    public static int location_available_600 = 2132018700;

    public static int locations_available_750 = 2132018706;

    public static int login_benefit_pay_or_your_bank_mobile_app = 2132018710;

    public static int max_amount_error_bhd_message = 2132018782;

    public static int min_amount_error_bhd_message = 2132018811;

    public static int or = 2132019107;

    public static int other_card = 2132019112;

    public static int request_money_description = 2132019366;

    public static int sadad_kiosk_location = 2132019405;

    public static int salary_transfer_content_desc = 2132019408;

    public static int salary_transfer_content_title = 2132019409;

    public static int salary_transfer_point_1 = 2132019410;

    public static int salary_transfer_point_2 = 2132019411;

    public static int select_card = 2132019476;

    public static int select_fawri = 2132019483;

    public static int share_your_iban_with_family_to_receive_amount = 2132019527;

    public static int stc_pay_name = 2132019601;

    public static int success_amount_added_desc = 2132019616;

    public static int tam_kiosk_location = 2132019645;

    public static int this_is_issued_by_khcb = 2132019668;

    public static int to_your_account = 2132019707;

    public static int to_your_stc_pay_account = 2132019708;

    public static int total_amount = 2132019720;

    public static int use_yor_stc_iban_as_the_receiver = 2132019850;

    public static int vat = 2132019876;

    public static int view_saved_credit_cards = 2132019908;

    public static int view_saved_debit_cards = 2132019909;

    public static int wps_email = 2132019943;

    public static int you_can_add_min = 2132020003;

    public static int you_can_send_money_to_your_stc_pay_from_your_bank_account = 2132020006;

    public static int your_stc_pay_iban = 2132020037;

    private string() {
    }
  }
}
