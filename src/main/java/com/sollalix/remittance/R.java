package com.sollalix.remittance;

public final class R {
  private R() {}

  public static final class array {
    public static int corporate_keywords = 0x7f030001;

    private array() {}
  }

  public static final class drawable {
    public static int add = 0x7f080084;

    public static int add_to_home_page = 0x7f080086;

    public static int bh = 0x7f080091;

    public static int ic_bank_account = 0x7f0800d3;

    public static int ic_calculator = 0x7f0800d4;

    public static int ic_cashpickup = 0x7f0800e0;

    public static int ic_mobile_transfer = 0x7f080129;

    public static int ic_top_arrow = 0x7f08014e;

    public static int individual = 0x7f080159;

    public static int rectangle_shape_imf = 0x7f0801ee;

    public static int repeat_transaction = 0x7f0801ef;

    private drawable() {}
  }

  public static final class string {
    public static int account_iban = 0x7f14002e;

    public static int account_number_should_be_same = 0x7f140030;

    public static int accounts_available = 0x7f140038;

    public static int add_corridor_home_page_error_desc = 0x7f14003d;

    public static int add_corridor_home_page_error_header = 0x7f14003e;

    public static int add_currency = 0x7f14003f;

    public static int add_new_receiver = 0x7f14004b;

    public static int add_receiver = 0x7f14004c;

    public static int add_to_home_page = 0x7f14004e;

    public static int additional_details_is_required_for_this_required = 0x7f140052;

    public static int additional_info_required = 0x7f140054;

    public static int additional_receivers_details = 0x7f140056;

    public static int amount = 0x7f140076;

    public static int amount_exceeds_available_balance = 0x7f140077;

    public static int bank = 0x7f1400ca;

    public static int bank_account = 0x7f1400cb;

    public static int bank_not_exist = 0x7f1400cd;

    public static int bank_without_colon = 0x7f1400d0;

    public static int branch = 0x7f140129;

    public static int branch_not_exist = 0x7f14012a;

    public static int branches_not_available = 0x7f14012b;

    public static int cash_pickup = 0x7f14018f;

    public static int cash_pickup_info_dialog_desc = 0x7f140190;

    public static int cash_pickup_points = 0x7f140191;

    public static int cash_pickup_points_desc = 0x7f140192;

    public static int cash_pickup_points_web_address = 0x7f140193;

    public static int change_country = 0x7f1401b0;

    public static int city = 0x7f1401cf;

    public static int city_not_exist = 0x7f1401d0;

    public static int confirm_account_number = 0x7f140204;

    public static int confirm_deletion_dialog_desc = 0x7f140205;

    public static int confirm_deletion_dialog_title = 0x7f140206;

    public static int confirmation = 0x7f140209;

    public static int count = 0x7f14021c;

    public static int country_limit_reached_desc = 0x7f14021d;

    public static int country_not_in_list_desc = 0x7f14021e;

    public static int country_not_in_list_title = 0x7f14021f;

    public static int country_specific_information = 0x7f140220;

    public static int country_specific_information_help_text = 0x7f140221;

    public static int cut_off = 0x7f140253;

    public static int daily_remaining_limit = 0x7f140267;

    public static int daily_transaction_count_limit = 0x7f14026a;

    public static int daily_transaction_limit = 0x7f14026b;

    public static int daily_transfer_limit_end_desc = 0x7f14026c;

    public static int daily_transfer_limit_exceed = 0x7f14026d;

    public static int daily_transfer_limit_reached_desc = 0x7f14026e;

    public static int daily_transfer_limit_start_desc = 0x7f14026f;

    public static int daily_transfer_limit_start_desc_count = 0x7f140270;

    public static int daily_transfer_limit_title_all_first_word_capital = 0x7f140271;

    public static int daily_transfer_limit_trailing_desc = 0x7f140272;

    public static int daily_transfer_limit_utilize_desc = 0x7f140273;

    public static int data_not_exist = 0x7f140275;

    public static int deducted_fee_transfer = 0x7f14027f;

    public static int delete = 0x7f140285;

    public static int deliver_to = 0x7f14028e;

    public static int delivery_method = 0x7f140290;

    public static int delivery_method_change = 0x7f140291;

    public static int delivery_time = 0x7f140292;

    public static int delivery_time_t_capital = 0x7f140293;

    public static int enjoy = 0x7f140333;

    public static int enjoy_a = 0x7f140334;

    public static int enter_account_number = 0x7f140337;

    public static int enter_address = 0x7f140338;

    public static int enter_beneficiary_name = 0x7f14033a;

    public static int enter_father_name = 0x7f140342;

    public static int enter_first_name = 0x7f140343;

    public static int enter_last_name = 0x7f140346;

    public static int enter_mobile_number = 0x7f140347;

    public static int enter_mobile_wallet_name = 0x7f140348;

    public static int enter_nick_name = 0x7f14034c;

    public static int enter_promo_code = 0x7f14034d;

    public static int enter_receiver_details = 0x7f14034e;

    public static int entered_amount_exceed_your_available_balance = 0x7f140359;

    public static int error_message_for_beneficiary_input_fields = 0x7f140363;

    public static int exchange_rate = 0x7f140370;

    public static int format_number = 0x7f1403c6;

    public static int free_transfer = 0x7f1403c9;

    public static int general_practice_and_limits = 0x7f1403e1;

    public static int how_does_your_receiver_want_money = 0x7f14043d;

    public static int in_the_receiving_country = 0x7f140485;

    public static int individual_transfer_desc = 0x7f14048c;

    public static int individual_transfer_only = 0x7f14048d;

    public static int individuals_only = 0x7f14048e;

    public static int instant_delivery = 0x7f140497;

    public static int last_updated = 0x7f1405ec;

    public static int less_than_min_amount = 0x7f1405f5;

    public static int limits_set_by_third_parties = 0x7f140603;

    public static int min_amount = 0x7f140679;

    public static int min_amount_desc = 0x7f14067a;

    public static int mobile_number = 0x7f140696;

    public static int mobile_wallet = 0x7f140697;

    public static int mobile_wallet_desc = 0x7f140698;

    public static int mobile_wallet_not_exist = 0x7f140699;

    public static int mobile_wallet_without_value = 0x7f14069a;

    public static int monitor_the_international_transfers = 0x7f14069b;

    public static int monthly_remaining_limit = 0x7f14069f;

    public static int monthly_transaction_count_limit = 0x7f1406a2;

    public static int monthly_transaction_limit = 0x7f1406a3;

    public static int monthly_transfer_limit_end_desc = 0x7f1406a5;

    public static int monthly_transfer_limit_reached_desc = 0x7f1406a6;

    public static int monthly_transfer_limit_start_desc = 0x7f1406a7;

    public static int monthly_transfer_limit_start_desc_count = 0x7f1406a8;

    public static int monthly_transfer_limit_title = 0x7f1406a9;

    public static int monthly_transfer_limit_title_with_small_first_letters = 0x7f1406aa;

    public static int monthly_transfer_limit_trailing_desc = 0x7f1406ab;

    public static int monthly_transfer_limit_utilize_desc = 0x7f1406ac;

    public static int name_with_colon = 0x7f14072b;

    public static int new_receiver_added_success_title = 0x7f140742;

    public static int no_beneficiary_found = 0x7f140758;

    public static int no_receivers_found = 0x7f140765;

    public static int paid_amount = 0x7f1407b9;

    public static int per_account_for_succesful_registration = 0x7f1407d9;

    public static int per_day = 0x7f1407da;

    public static int per_month = 0x7f1407db;

    public static int per_transaction_limit = 0x7f1407dc;

    public static int per_transaction_limit_desc = 0x7f1407dd;

    public static int per_transaction_limit_exceeded = 0x7f1407de;

    public static int please_note = 0x7f14081d;

    public static int promo_applied = 0x7f14083c;

    public static int promo_code = 0x7f14083d;

    public static int promo_code_desc = 0x7f14083e;

    public static int promo_code_hint = 0x7f14083f;

    public static int purpose = 0x7f14084e;

    public static int rate = 0x7f140863;

    public static int receiver_added_desc = 0x7f140873;

    public static int receiver_daily_transaction_limit_start_desc = 0x7f140874;

    public static int receiver_daily_transaction_limit_trailing_desc = 0x7f140875;

    public static int receiver_deleted_dialog_desc = 0x7f140878;

    public static int receiver_deleted_dialog_title = 0x7f140879;

    public static int receiver_details = 0x7f14087a;

    public static int receiver_gets = 0x7f14087d;

    public static int receiver_monthly_transaction_limit_start_desc = 0x7f14087e;

    public static int receiver_monthly_transaction_limit_trailing_desc = 0x7f14087f;

    public static int receiver_not_added_desc = 0x7f140880;

    public static int receiver_not_added_failure_title = 0x7f140881;

    public static int receiver_per_transaction_limit_desc = 0x7f140882;

    public static int receiver_updated_dialog_desc = 0x7f140883;

    public static int receiver_updated_dialog_title = 0x7f140884;

    public static int ref_id = 0x7f140888;

    public static int reference_id = 0x7f140889;

    public static int relation = 0x7f14088b;

    public static int remittance_disclaimer = 0x7f14088e;

    public static int remittance_limits_point1 = 0x7f14088f;

    public static int remittance_limits_point2 = 0x7f140890;

    public static int remittance_limits_point3 = 0x7f140891;

    public static int remittance_pay_failure_title = 0x7f140892;

    public static int remittance_pay_failure_txt = 0x7f140893;

    public static int remittance_pay_starting_txt = 0x7f140894;

    public static int remittance_pay_success_title = 0x7f140895;

    public static int remittance_pay_trailing_txt = 0x7f140896;

    public static int repeat_trans_desc = 0x7f14089c;

    public static int repeat_transaction = 0x7f14089d;

    public static int resend = 0x7f1408aa;

    public static int see_all_beneficiaries = 0x7f140908;

    public static int select_bank = 0x7f140912;

    public static int select_bank_branch = 0x7f140913;

    public static int select_city = 0x7f140916;

    public static int select_date_of_birth = 0x7f140919;

    public static int select_nationality = 0x7f14091d;

    public static int select_relationship = 0x7f140920;

    public static int select_state = 0x7f140921;

    public static int sending_money_to_country = 0x7f140933;

    public static int sent_amount = 0x7f140934;

    public static int service = 0x7f140936;

    public static int share_it_with_your_friends = 0x7f140944;

    public static int source_of_income = 0x7f14096f;

    public static int state = 0x7f140982;

    public static int state_not_exist = 0x7f140983;

    public static int stc_pay_balance = 0x7f140990;

    public static int summary = 0x7f1409a4;

    public static int that_will_be_sent_to_receivers_mobile_number_via_sms = 0x7f1409cb;

    public static int the_limits_might_changed = 0x7f1409cf;

    public static int the_rates_will_change = 0x7f1409d0;

    public static int they_get = 0x7f1409d2;

    public static int this_is_your_transaction_limit_for = 0x7f1409d7;

    public static int this_promo_code_doesnot_exist = 0x7f1409d9;

    public static int through_stc_pay = 0x7f1409dc;

    public static int time = 0x7f1409dd;

    public static int title_beneficiary_bottom_sheet = 0x7f1409e0;

    public static int today = 0x7f1409fe;

    public static int total = 0x7f140a07;

    public static int total_to_pay = 0x7f140a0f;

    public static int total_transaction = 0x7f140a10;

    public static int transactions = 0x7f140a24;

    public static int transfer_fee = 0x7f140a26;

    public static int transfer_fees = 0x7f140a27;

    public static int transfer_rates = 0x7f140a28;

    public static int transfer_rates_dec = 0x7f140a29;

    public static int transfer_rates_r_capital = 0x7f140a2a;

    public static int transfer_to_country = 0x7f140a2d;

    public static int transfer_type = 0x7f140a30;

    public static int transfers_to_compaines_are_not_allowed = 0x7f140a31;

    public static int tv_status = 0x7f140a4e;

    public static int under_review = 0x7f140a6e;

    public static int update_receiver_details = 0x7f140a77;

    public static int vat_with_colon = 0x7f140aa6;

    public static int view_all_currencies = 0x7f140abf;

    public static int view_offer = 0x7f140ac1;

    public static int wallet_name = 0x7f140ad1;

    public static int we_have_a_special_rate_for_you = 0x7f140ad7;

    public static int where_to_send = 0x7f140adf;

    public static int who_to_send_it_to = 0x7f140ae0;

    public static int with_send_rate_of = 0x7f140ae3;

    public static int with_zero_fee = 0x7f140ae4;

    public static int you_can_send_maximum_amount_in_single_transaction = 0x7f140b25;

    public static int you_pay = 0x7f140b2f;

    public static int you_send = 0x7f140b32;

    public static int you_send_colon = 0x7f140b33;

    public static int you_will_receive = 0x7f140b38;

    public static int your_transaction_might_be_put_on_hold = 0x7f140b49;

    private string() {}
  }
}
