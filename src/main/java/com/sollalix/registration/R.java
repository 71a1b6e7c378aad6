package com.sollalix.registration;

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
    public static int account_permission = 2132017204;

    public static int account_permission_desc = 2132017205;

    public static int account_registration = 2132017206;

    public static int by_clicking_continue = 2132017481;

    public static int cannot_change_number_desc = 2132017517;

    public static int change_email = 2132017585;

    public static int create_your_stc_pay_pIN = 2132017728;

    public static int do_you_have_an_invitation_code = 2132017897;

    public static int email_place_holder = 2132017952;

    public static int email_verification = 2132017955;

    public static int email_verification_text = 2132017956;

    public static int enable_biometric_login = 2132017963;

    public static int enter_new_number = 2132017994;

    public static int enter_your_email_address = 2132018007;

    public static int enter_your_mobile_number = 2132018008;

    public static int existing_number_desc = 2132018038;

    public static int if_the_sent_email_does_not_appear_in_your_inbox = 2132018290;

    public static int junk_spam_folder = 2132018609;

    public static int login_as_an_existing_customer = 2132018708;

    public static int number_not_start_with_0 = 2132019079;

    public static int outside_gcc = 2132019116;

    public static int phone_updated_msg = 2132019192;

    public static int pin_mismatched_desc = 2132019206;

    public static int please_click_the_verification_link_we_sent_to = 2132019221;

    public static int please_enter_valid_email_address = 2132019224;

    public static int send_verification_code_again = 2132019505;

    public static int skip_this_step = 2132019550;

    public static int stc_pay_account_already_exist = 2132019597;

    public static int there_is_already_an_existing_stc_pay_account = 2132019665;

    public static int you_will_be_automatically_redirected_when_your_email_verification_is_completed = 2132020022;

    private string() {
    }
  }
}
