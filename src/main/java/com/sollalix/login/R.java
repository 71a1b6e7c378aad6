package com.sollalix.login;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_address = 2131230923;

    public static int ic_announcements = 2131230926;

    public static int ic_call = 2131230933;

    public static int ic_email = 2131230974;

    public static int ic_facebook = 2131230979;

    public static int ic_faq = 2131230980;

    public static int ic_fees_and_charges = 2131230983;

    public static int ic_instagram = 2131231005;

    public static int ic_privacy_policy = 2131231034;

    public static int ic_security_tips = 2131231046;

    public static int ic_t_and_c = 2131231053;

    public static int ic_twitter = 2131231056;

    public static int ic_whatsapp = 2131231061;

    private drawable() {}
  }

  public static final class string {
    public static int about_us = 2132017185;

    public static int announcement_details = 2132017279;

    public static int announcements = 2132017280;

    public static int bt_delete = 2132017462;

    public static int bt_forgotPin = 2132017463;

    public static int call = 2132017501;

    public static int call_desc = 2132017503;

    public static int change_stc_pin = 2132017593;

    public static int chat_with_us = 2132017601;

    public static int coming_soon = 2132017648;

    public static int contact_us = 2132017677;

    public static int create_account = 2132017726;

    public static int delete_all = 2132017801;

    public static int delete_all_announcements_desc = 2132017802;

    public static int delete_announcement_desc = 2132017803;

    public static int device_added = 2132017822;

    public static int device_added_msg = 2132017823;

    public static int device_management = 2132017824;

    public static int device_not_added = 2132017825;

    public static int device_not_added_msg = 2132017826;

    public static int email = 2132017949;

    public static int email_desc = 2132017950;

    public static int existing_user = 2132018039;

    public static int fees_and_Charges = 2132018080;

    public static int frequently_asked = 2132018124;

    public static int help = 2132018214;

    public static int incorrect_pin_desc = 2132018311;

    public static int incorrect_pin_title = 2132018312;

    public static int language = 2132018667;

    public static int login = 2132018707;

    public static int login_as_new_user = 2132018709;

    public static int new_user = 2132019011;

    public static int no_announcement_found = 2132019031;

    public static int one_app_to_send_spend_and_save_smarter = 2132019101;

    public static int or_login_with_your_biometric = 2132019108;

    public static int phone_number_does_not_exist = 2132019187;

    public static int pin_not_updated = 2132019207;

    public static int pin_updated = 2132019211;

    public static int pin_updated_msg = 2132019212;

    public static int security_tips = 2132019461;

    public static int sign_in = 2132019544;

    public static int stc_pay_bahrain = 2132019599;

    public static int stc_pay_pin = 2132019602;

    public static int title = 2132019679;

    public static int tv_aboutUs = 2132019775;

    public static int tv_announcements = 2132019776;

    public static int tv_enableBiometric = 2132019783;

    public static int tv_enterPin = 2132019784;

    public static int tv_help = 2132019786;

    public static int tv_pin = 2132019789;

    public static int tv_welcome = 2132019793;

    public static int user_does_not_exist = 2132019852;

    public static int visit_our_website = 2132019910;

    public static int welcome_to = 2132019931;

    private string() {}
  }
}
