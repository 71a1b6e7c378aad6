package com.sollalix.cards;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int approved=0x7f08008b;

    public static int feature_offer=0x7f0800bb;

    public static int freeze_digital=0x7f0800be;

    public static int freeze_physical=0x7f0800c0;

    public static int ic_add_card=0x7f0800c9;

    public static int ic_arrow_next=0x7f0800d1;

    public static int ic_copied=0x7f0800ef;

    public static int ic_freeze=0x7f08010b;

    public static int ic_icon_report=0x7f080118;

    public static int missing=0x7f0801b3;

    public static int process=0x7f0801ec;
  }

  public static final class string {
    private string() {}

    public static int activate_now=0x7f140039;

    public static int application_status=0x7f14008e;

    public static int apply_card_digital=0x7f140090;

    public static int apply_card_physical=0x7f140091;

    public static int apply_digital_card_desc=0x7f140092;

    public static int apply_for_your_digital_card_today=0x7f140095;

    public static int apply_for_your_physical_card_today=0x7f140096;

    public static int apply_now=0x7f140097;

    public static int apply_physical_card_desc=0x7f140098;

    public static int approved=0x7f140099;

    public static int atm_withdraws=0x7f1400a9;

    public static int atm_withdraws_disabled=0x7f1400aa;

    public static int atm_withdraws_disabled_desc=0x7f1400ab;

    public static int atm_withdraws_enabled_desc=0x7f1400ac;

    public static int cancel=0x7f14016b;

    public static int card_activated_desc=0x7f140172;

    public static int card_details=0x7f140178;

    public static int card_freeze=0x7f14017a;

    public static int card_freeze_desc=0x7f14017b;

    public static int card_pin_updated=0x7f140184;

    public static int card_pin_updated_desc=0x7f140185;

    public static int card_replacement_desc=0x7f140186;

    public static int card_replacement_title=0x7f140187;

    public static int card_transactions=0x7f14018a;

    public static int cards=0x7f14018e;

    public static int change_card_pin=0x7f1401af;

    public static int change_physical_card_pin=0x7f1401b6;

    public static int change_pin_now=0x7f1401b8;

    public static int contactless_pay=0x7f14020f;

    public static int copied=0x7f140216;

    public static int damaged=0x7f140274;

    public static int digital_card_applied_desc=0x7f1402cb;

    public static int disable=0x7f1402cf;

    public static int disable_atm_transaction_desc=0x7f1402d0;

    public static int disable_atm_withdraws=0x7f1402d1;

    public static int disable_atm_withdraws_desc=0x7f1402d2;

    public static int disable_group_rule=0x7f1402d3;

    public static int disable_international_transaction=0x7f1402d4;

    public static int disable_international_transaction_desc=0x7f1402d5;

    public static int disable_online_desc=0x7f1402d6;

    public static int disable_online_transaction=0x7f1402d7;

    public static int earn_cashback=0x7f140309;

    public static int enable=0x7f14032a;

    public static int enable_group_rule=0x7f14032c;

    public static int enable_payment_card=0x7f140330;

    public static int enter_correct_last_4_digits=0x7f14033f;

    public static int enter_last_four_digit_of_your_card=0x7f140345;

    public static int fcy_amount=0x7f14039a;

    public static int feature_offer=0x7f14039b;

    public static int features=0x7f14039c;

    public static int freeze_Card_dialog_desc=0x7f1403ca;

    public static int freeze_card=0x7f1403cb;

    public static int group_rule_disable_desc=0x7f14040f;

    public static int group_rule_disable_success_desc=0x7f140410;

    public static int group_rule_disabled=0x7f140411;

    public static int group_rule_enable_desc=0x7f140412;

    public static int group_rule_enable_success_desc=0x7f140413;

    public static int group_rule_enabled=0x7f140414;

    public static int hide=0x7f14042a;

    public static int hide_cvv=0x7f14042c;

    public static int hide_expiry=0x7f14042d;

    public static int i_want_to_cancel_my_card_as_it_is=0x7f140452;

    public static int important_note=0x7f14047e;

    public static int important_note_desc=0x7f14047f;

    public static int important_point_note_desc=0x7f140480;

    public static int insufficient_funds_desc=0x7f140499;

    public static int insufficient_funds_title=0x7f14049a;

    public static int international=0x7f14049c;

    public static int international_tran_desc=0x7f14049f;

    public static int international_transaction_disabled=0x7f1404a0;

    public static int international_transaction_disabled_desc=0x7f1404a1;

    public static int lost=0x7f14061a;

    public static int missing=0x7f14067f;

    public static int missing_information=0x7f140681;

    public static int no_charge=0x7f140759;

    public static int not_enough_balance=0x7f14076e;

    public static int not_enough_balance_apply_card=0x7f14076f;

    public static int online_transaction=0x7f14079e;

    public static int online_transaction_desc=0x7f14079f;

    public static int online_transaction_disable=0x7f1407a0;

    public static int physical_card_pin=0x7f140802;

    public static int pin_mismatched_desc=0x7f140806;

    public static int pin_settings=0x7f140808;

    public static int please_enter_last_four_digit_of_your_card=0x7f140817;

    public static int please_select_reason_for_requesting_a_new_card=0x7f14081e;

    public static int prepaid_card_rejected_message=0x7f140830;

    public static int prepaid_card_under_process_message=0x7f140831;

    public static int reactivate_card=0x7f140869;

    public static int reactivate_card_desc=0x7f14086a;

    public static int reactivate_card_info=0x7f14086b;

    public static int reactivate_card_info_desc=0x7f14086c;

    public static int replacement_card_desc=0x7f14089e;

    public static int replacement_card_title=0x7f14089f;

    public static int replacement_fee_confirm_btn=0x7f1408a0;

    public static int replacement_fee_desc=0x7f1408a1;

    public static int replacement_fee_title=0x7f1408a2;

    public static int report=0x7f1408a3;

    public static int report_stolen_lose_card=0x7f1408a4;

    public static int request_replacement=0x7f1408a8;

    public static int shop_in_store=0x7f14094b;

    public static int spendings=0x7f140971;

    public static int start_payment_card=0x7f140981;

    public static int stolen=0x7f14099d;

    public static int this_is_your_card_pin=0x7f1409d6;

    public static int to_apply_for_digital_card=0x7f1409f5;

    public static int to_apply_for_physical_card=0x7f1409f6;

    public static int track_card=0x7f140a13;

    public static int track_card_title=0x7f140a14;

    public static int transaction_card_name=0x7f140a16;

    public static int transaction_card_name_atm=0x7f140a17;

    public static int transaction_card_name_monthly=0x7f140a18;

    public static int tv_card_holder_name=0x7f140a41;

    public static int tv_card_number=0x7f140a42;

    public static int tv_cvv=0x7f140a45;

    public static int tv_expiry_validity_date=0x7f140a49;

    public static int tv_total_amount=0x7f140a4f;

    public static int under_process=0x7f140a6d;

    public static int view=0x7f140abe;

    public static int view_current_card_pin=0x7f140ac0;

    public static int view_pin=0x7f140ac2;

    public static int view_pin_desc=0x7f140ac3;

    public static int you_can_change_your_card_pin_from_the_Settings=0x7f140b24;

    public static int your_card_has_been_activated=0x7f140b3b;

    public static int your_digital_card_has_been_applied=0x7f140b3d;

    public static int your_digital_card_is_on_the_way=0x7f140b3e;

    public static int your_physical_card_has_been_applied=0x7f140b42;

    public static int your_physical_card_is_on_the_way=0x7f140b43;
  }
}
