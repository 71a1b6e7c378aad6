package com.sollalix.home;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int account_balance_detail_image_1 = 0x7f080081;

    public static int account_detail_image = 0x7f080082;

    public static int account_detail_image_1 = 0x7f080083;

    public static int ahli_united_bank_img = 0x7f080087;

    public static int bbk_logo_img = 0x7f08008e;

    public static int card_mask = 0x7f08009b;

    public static int citibank_logo = 0x7f08009d;

    public static int fawri_fawri_plus = 0x7f0800ba;

    public static int hsbc_bank_img = 0x7f0800c5;

    public static int ic_add_money = 0x7f0800ca;

    public static int ic_cards = 0x7f0800dd;

    public static int ic_cashback = 0x7f0800df;

    public static int ic_cpr = 0x7f0800f1;

    public static int ic_device_management = 0x7f0800fa;

    public static int ic_home = 0x7f080114;

    public static int ic_iban = 0x7f080115;

    public static int ic_language = 0x7f080121;

    public static int ic_logout = 0x7f080124;

    public static int ic_migrate = 0x7f080128;

    public static int ic_payments = 0x7f080137;

    public static int ila_bank = 0x7f080157;

    public static int khcb_flag = 0x7f08019c;

    public static int nbb_img = 0x7f0801da;

    public static int standard_charted_bank_img = 0x7f0801f4;

    private drawable() {
    }
  }

  public static final class string {
    public static int _0 = 0x7f140000;

    public static int _2_5 = 0x7f140001;

    public static int _4 = 0x7f140002;

    public static int _4_on_bhd_1_000_and_2_5_on_balance_above_bhd_1_000 = 0x7f140003;

    public static int access_details = 0x7f140026;

    public static int account_deleted = 0x7f140028;

    public static int account_deleted_desc = 0x7f140029;

    public static int account_desc_3 = 0x7f14002a;

    public static int account_desc_point_1 = 0x7f14002b;

    public static int account_desc_point_2 = 0x7f14002c;

    public static int account_details = 0x7f14002d;

    public static int account_number_title = 0x7f140031;

    public static int account_operations = 0x7f140033;

    public static int account_setting = 0x7f140037;

    public static int activate_your_physical_card = 0x7f14003a;

    public static int add_money_card_desc = 0x7f140041;

    public static int added_on = 0x7f14004f;

    public static int ahli_united_bank = 0x7f140064;

    public static int anticipated_profit_per_anum = 0x7f140081;

    public static int app_settings = 0x7f140088;

    public static int atm_withdraw_point_desc = 0x7f1400a7;

    public static int balance_on_hold = 0x7f1400c6;

    public static int bank_of_bahrain_and_kuwait = 0x7f1400ce;

    public static int bhd_0_bhd_19_999 = 0x7f1400f0;

    public static int bhd_1_000_001_bhd_2_500_000 = 0x7f1400f1;

    public static int bhd_20_000_bhd_1_000_000 = 0x7f1400f2;

    public static int biometric_login = 0x7f1400ff;

    public static int card_cvc = 0x7f140177;

    public static int card_validity = 0x7f14018c;

    public static int cashback = 0x7f140194;

    public static int cashback_and_offers = 0x7f140195;

    public static int cashback_offer = 0x7f140197;

    public static int cashback_title = 0x7f14019e;

    public static int cashbacks = 0x7f14019f;

    public static int change = 0x7f1401ae;

    public static int change_email = 0x7f1401b1;

    public static int change_language = 0x7f1401b2;

    public static int change_phone_number = 0x7f1401b5;

    public static int change_pin = 0x7f1401b7;

    public static int citi_bank = 0x7f1401ce;

    public static int copied = 0x7f140216;

    public static int cprExpiry = 0x7f140224;

    public static int cprNumber = 0x7f140225;

    public static int current = 0x7f14024f;

    public static int custom_estimated_earning_keep_more = 0x7f140251;

    public static int delete_account = 0x7f140286;

    public static int delete_account_desc = 0x7f140287;

    public static int delete_account_error_desc = 0x7f140288;

    public static int device_management = 0x7f1402a0;

    public static int digital_card_show_desc = 0x7f1402cd;

    public static int do_you_have_invitation_code = 0x7f1402ea;

    public static int earn = 0x7f140307;

    public static int edit = 0x7f14030f;

    public static int email_not_updated = 0x7f14031f;

    public static int email_place_holder = 0x7f140320;

    public static int email_updated = 0x7f140321;

    public static int email_updated_desc = 0x7f140322;

    public static int enable_payment = 0x7f14032f;

    public static int enter_new_email_address = 0x7f140349;

    public static int exclusive_offer = 0x7f140371;

    public static int expired_about_to_cpr = 0x7f14037b;

    public static int expired_cpr = 0x7f14037c;

    public static int generate_iban = 0x7f1403e2;

    public static int help = 0x7f140426;

    public static int here = 0x7f140429;

    public static int hsbc = 0x7f140444;

    public static int iban_int_bank_acc_number = 0x7f140455;

    public static int iban_settings = 0x7f140464;

    public static int ila_bank = 0x7f140475;

    public static int inside_bahrain = 0x7f140496;

    public static int learn_more = 0x7f1405f4;

    public static int list_of_items = 0x7f140604;

    public static int logout = 0x7f140618;

    public static int logout_desc = 0x7f140619;

    public static int low_balance = 0x7f14061b;

    public static int low_balance_desc = 0x7f14061c;

    public static int more_info = 0x7f1406b0;

    public static int name = 0x7f14072a;

    public static int national_bank_of_bahrain = 0x7f14072c;

    public static int no_devices = 0x7f14075e;

    public static int not_verified = 0x7f140773;

    public static int offer_t_and_c = 0x7f14078e;

    public static int offers = 0x7f14078f;

    public static int on_hold_balance_card_desc = 0x7f14079a;

    public static int on_your_stc_pay_card_payments = 0x7f14079c;

    public static int order_your_physical_card = 0x7f1407a7;

    public static int outside_bahrain = 0x7f1407ab;

    public static int physical_card_activate_desc = 0x7f1407fe;

    public static int physical_card_order_desc = 0x7f140801;

    public static int physical_card_show_desc = 0x7f140803;

    public static int please_enter_valid_email_address = 0x7f140818;

    public static int profile_updated_required = 0x7f140839;

    public static int profit_sharing_t_and_c_url = 0x7f14083a;

    public static int promotions = 0x7f140840;

    public static int quick_actions = 0x7f140860;

    public static int receive_money_point_1 = 0x7f140872;

    public static int remove = 0x7f140897;

    public static int remove_trusted_device = 0x7f14089a;

    public static int request_submitted = 0x7f1408a9;

    public static int screen_title_cards = 0x7f1408f0;

    public static int screen_title_home = 0x7f1408f1;

    public static int screen_title_more = 0x7f1408f2;

    public static int screen_title_payments = 0x7f1408f5;

    public static int screen_title_transfers = 0x7f1408f6;

    public static int see_all = 0x7f140907;

    public static int see_exclusive_offer = 0x7f14090a;

    public static int see_on_hold_trans = 0x7f14090b;

    public static int send_fawri_point_2 = 0x7f14092d;

    public static int standard_chartered = 0x7f14097e;

    public static int stc_pay_acc_number = 0x7f14098c;

    public static int stc_pay_average_monthly_balance = 0x7f14098e;

    public static int this_is_iban_title = 0x7f1409d3;

    public static int tips_to_earn_more = 0x7f1409de;

    public static int trusted_deices = 0x7f140a32;

    public static int tvWelcome = 0x7f140a3e;

    public static int update_information = 0x7f140a75;

    public static int update_profile_required_desc = 0x7f140a76;

    public static int upgrade = 0x7f140a78;

    public static int upgrade_balance_desc = 0x7f140a79;

    public static int upgrade_your_experience = 0x7f140a7a;

    public static int upto_six_percent_cashback = 0x7f140a7c;

    public static int user = 0x7f140a8b;

    public static int valid_till = 0x7f140aa1;

    public static int view = 0x7f140abe;

    public static int with_qualifying_transactions = 0x7f140ae2;

    public static int without_qualifying_transactions = 0x7f140ae5;

    public static int you_earnedbhd_this_month = 0x7f140b27;

    public static int you_will_logged_out_of_the_app_to_continue_the_change_phone_number_process_do_you_want_to_proceed = 0x7f140b37;

    public static int your_balance_from_the_old_app = 0x7f140b3a;

    public static int your_digital_card = 0x7f140b3c;

    public static int your_earned_cashbackSummary = 0x7f140b3f;

    public static int your_old_card_will_stop_working = 0x7f140b40;

    public static int your_physical_card = 0x7f140b41;

    public static int your_total_earning_this_month = 0x7f140b47;

    public static int your_total_earning_to_date = 0x7f140b48;

    private string() {
    }
  }
}
