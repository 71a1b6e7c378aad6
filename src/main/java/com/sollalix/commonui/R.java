package com.sollalix.commonui;

public final class R {
    private R() {}

    public static final class color {
        public static int errorColor = 2131099754;

        public static int primaryColor = 2131100481;

        public static int primaryColorDisabled = 2131100482;

        public static int primaryTextColor = 2131100483;

        public static int secondaryColor = 2131100494;

        public static int secondaryColorDisabled = 2131100495;

        public static int secondaryColorLight = 2131100496;

        public static int whiteTransparent = 2131100518;

        private color() {}
    }

    public static final class drawable {
        public static int card_img = 2131230874;

        public static int cash_back = 2131230876;

        public static int digital_card_vertical = 2131230902;

        public static int freeze_overlay = 2131230911;

        public static int ic_alert = 2131230924;

        public static int ic_arrow_next = 2131230929;

        public static int ic_back_arrow = 2131230930;

        public static int ic_calculator = 2131230932;

        public static int ic_card_cashback = 2131230940;

        public static int ic_change_phone_number = 2131230945;

        public static int ic_change_pin = 2131230946;

        public static int ic_checked = 2131230948;

        public static int ic_close = 2131230954;

        public static int ic_confirmed = 2131230955;

        public static int ic_contact = 2131230956;

        public static int ic_contact_us = 2131230957;

        public static int ic_contactless = 2131230958;

        public static int ic_copy = 2131230960;

        public static int ic_create_alert = 2131230965;

        public static int ic_cross = 2131230966;

        public static int ic_delete = 2131230969;

        public static int ic_dropdown = 2131230971;

        public static int ic_dropdown_filled = 2131230972;

        public static int ic_edit = 2131230973;

        public static int ic_error = 2131230975;

        public static int ic_existing_user = 2131230976;

        public static int ic_fawri_basic = 2131230981;

        public static int ic_fawri_plus = 2131230982;

        public static int ic_filter = 2131230984;

        public static int ic_fingerprint = 2131230985;

        public static int ic_forward_arrow = 2131230986;

        public static int ic_help = 2131230992;

        public static int ic_help_fill = 2131230993;

        public static int ic_hide = 2131230994;

        public static int ic_history_unselect = 2131230995;

        public static int ic_info = 2131231003;

        public static int ic_info_not_filled = 2131231004;

        public static int ic_limits_unselect = 2131231010;

        public static int ic_more = 2131231018;

        public static int ic_more_filled = 2131231019;

        public static int ic_new_user = 2131231024;

        public static int ic_notification_delete_all = 2131231026;

        public static int ic_notification_read_all = 2131231027;

        public static int ic_notify = 2131231028;

        public static int ic_on_hold = 2131231029;

        public static int ic_profile_icon = 2131231035;

        public static int ic_receivers_unselect = 2131231038;

        public static int ic_refresh = 2131231039;

        public static int ic_refund = 2131231040;

        public static int ic_remove = 2131231042;

        public static int ic_search = 2131231043;

        public static int ic_select_country = 2131231047;

        public static int ic_send_money = 2131231048;

        public static int ic_send_unselect = 2131231049;

        public static int ic_setteld = 2131231050;

        public static int ic_share = 2131231051;

        public static int ic_stc_pay = 2131231052;

        public static int ic_transfers = 2131231055;

        public static int ic_view_pin = 2131231058;

        public static int ic_visible = 2131231059;

        public static int img_freeze = 2131231064;

        public static int info = 2131231066;

        public static int khcb = 2131231131;

        public static int physical_card_vertical = 2131231211;

        public static int promo_code_bg = 2131231213;

        public static int search = 2131231217;

        public static int selected_digital_card = 2131231218;

        public static int selected_physical_card = 2131231219;

        public static int stc_contact = 2131231221;

        public static int stc_logo = 2131231222;

        public static int unselected_digital_card = 2131231229;

        public static int unselected_physical_card = 2131231230;

        private drawable() {}
    }

    public static final class font {
        public static int stc_forward = 2131296256;

        public static int stc_forward_bold = 2131296257;

        public static int stc_forward_extra_bold = 2131296258;

        public static int stc_forward_light = 2131296259;

        public static int stc_forward_medium = 2131296260;

        public static int stc_forward_regular = 2131296261;

        public static int stc_forward_thin = 2131296262;

        private font() {}
    }

    public static final class integer {
        public static int anim_speed = 2131492866;

        private integer() {}
    }

    public static final class raw {
        public static int error_anim = 2131951617;

        public static int information = 2131951633;

        public static int loader = 2131951638;

        public static int success = 2131951640;

        public static int warning = 2131951643;

        private raw() {}
    }

    public static final class string {
        public static int _cancel = 2132017156;

        public static int _continue = 2132017157;

        public static int account = 2132017191;

        public static int account_number = 2132017199;

        public static int add_money = 2132017216;

        public static int add_money_transaction_of = 2132017222;

        public static int additional_cash_back_that_can_be_earned_this_month = 2132017233;

        public static int amount = 2132017270;

        public static int amount_placeholder = 2132017272;

        public static int and_an_amount_of = 2132017274;

        public static int app_update = 2132017289;

        public static int app_update_desc = 2132017290;

        public static int authentication_error = 2132017330;

        public static int available_balance = 2132017331;

        public static int balance = 2132017349;

        public static int bank_credit = 2132017356;

        public static int beneficiary_added = 2132017371;

        public static int beneficiary_added_desc_iban = 2132017372;

        public static int beneficiary_added_desc_number = 2132017373;

        public static int beneficiary_added_success = 2132017374;

        public static int beneficiary_delete = 2132017375;

        public static int beneficiary_delete_desc = 2132017376;

        public static int beneficiary_deleted_success = 2132017377;

        public static int beneficiary_updated_success = 2132017378;

        public static int bhd = 2132017391;

        public static int bhd_currency = 2132017395;

        public static int call_and_email = 2132017502;

        public static int call_helpline_email = 2132017504;

        public static int camera = 2132017512;

        public static int camera_permission = 2132017513;

        public static int cancelled = 2132017516;

        public static int captured = 2132017518;

        public static int card_applied = 2132017523;

        public static int card_authorize = 2132017524;

        public static int card_create_error_desc = 2132017525;

        public static int card_create_error_title = 2132017526;

        public static int card_mask_number = 2132017535;

        public static int card_number = 2132017536;

        public static int card_number_copied = 2132017537;

        public static int cashback_detail_screen_title = 2132017558;

        public static int cashback_offer = 2132017559;

        public static int cashback_savings_monthly = 2132017560;

        public static int cashback_savings_monthly_desc = 2132017561;

        public static int cashback_savings_monthly_title = 2132017562;

        public static int cashback_savings_overall_desc = 2132017563;

        public static int cashback_savings_overall_title = 2132017564;

        public static int cashback_savings_received = 2132017565;

        public static int change_language = 2132017586;

        public static int change_language_desc = 2132017587;

        public static int change_mobile_number = 2132017588;

        public static int changed_phone_number = 2132017596;

        public static int clear_all = 2132017621;

        public static int click_here_for_details = 2132017628;

        public static int close = 2132017632;

        public static int coming_soon = 2132017648;

        public static int confirm = 2132017667;

        public static int contact_permission_desc = 2132017676;

        public static int contactless_payments = 2132017680;

        public static int continue_any_way = 2132017682;

        public static int copy = 2132017687;

        public static int cpr_number = 2132017713;

        public static int create_alert = 2132017727;

        public static int credentials_invalid = 2132017729;

        public static int current_language = 2132017744;

        public static int daily = 2132017764;

        public static int declined = 2132017790;

        public static int delete = 2132017797;

        public static int details = 2132017820;

        public static int details_with_colon = 2132017821;

        public static int device_not_eligible = 2132017827;

        public static int dialog_account_reg_desc = 2132017830;

        public static int dialog_account_reg_title = 2132017831;

        public static int dialog_earning_anticipated_earnings = 2132017832;

        public static int dialog_earning_bullet = 2132017833;

        public static int dialog_earning_continue_to_use_stc = 2132017834;

        public static int dialog_earning_easy = 2132017835;

        public static int dialog_earning_no_fees_no_restrictions_no_penalties = 2132017836;

        public static int dialog_earning_no_further_actions = 2132017837;

        public static int dialog_earning_no_separate_bank_account_is_needed = 2132017838;

        public static int dialog_earning_per_annum = 2132017839;

        public static int dialog_earning_percentage = 2132017840;

        public static int dialog_earning_safe_and_based_on_islamic_principles = 2132017841;

        public static int dialog_earning_shari_a_compliant_and_provided_in_partnership_with_khaleeji_bank = 2132017842;

        public static int dialog_earning_simple = 2132017843;

        public static int dialog_earning_start_earning = 2132017844;

        public static int dialog_earning_terms_conditions = 2132017845;

        public static int dialog_earning_text1 = 2132017846;

        public static int dialog_earning_title = 2132017847;

        public static int dialog_estimated_earning_so_far = 2132017848;

        public static int dialog_estimated_earning_tips_to_earn_more = 2132017849;

        public static int dialog_estimated_earning_total_earnings = 2132017850;

        public static int dialog_estimated_earning_you_earned = 2132017851;

        public static int dialog_estimated_earning_your_month = 2132017852;

        public static int dialog_estimated_earnings_bhd = 2132017853;

        public static int dialog_id_create_your_pin_desc = 2132017854;

        public static int dialog_id_create_your_pin_title = 2132017855;

        public static int dialog_id_email_address_desc = 2132017856;

        public static int dialog_id_email_address_title = 2132017857;

        public static int dialog_id_phone_number_desc = 2132017858;

        public static int dialog_id_phone_number_title = 2132017859;

        public static int dialog_id_verification_desc = 2132017862;

        public static int dialog_id_verification_title = 2132017863;

        public static int dialog_id_verify_email_address_desc = 2132017864;

        public static int dialog_id_verify_email_address_title = 2132017865;

        public static int digital_card = 2132017866;

        public static int dismiss = 2132017881;

        public static int double_cashback = 2132017912;

        public static int double_cashback_credited = 2132017913;

        public static int double_cashback_credited_desc = 2132017914;

        public static int double_cashback_credited_subheading = 2132017915;

        public static int double_cashback_desc_excluding = 2132017916;

        public static int download_receipt = 2132017917;

        public static int earn_additional_monthly = 2132017928;

        public static int edit = 2132017935;

        public static int eligibility_error = 2132017948;

        public static int email = 2132017949;

        public static int email_updated = 2132017953;

        public static int email_updated_desc = 2132017954;

        public static int enquiry = 2132017973;

        public static int enter_amount = 2132017977;

        public static int enter_invitation_code = 2132017988;

        public static int enter_new_pin = 2132017995;

        public static int enter_this_promo_code = 2132017999;

        public static int enter_your_credit_card_pin = 2132018004;

        public static int enter_your_debit_card = 2132018005;

        public static int enter_your_debit_card_pin = 2132018006;

        public static int error = 2132018015;

        public static int existing_user_desc = 2132018040;

        public static int existing_user_header = 2132018041;

        public static int failed = 2132018052;

        public static int failure = 2132018053;

        public static int faq_url = 2132018058;

        public static int favorites = 2132018060;

        public static int fawri_transaction = 2132018070;

        public static int fee_charges_url = 2132018078;

        public static int for_account_number = 2132018114;

        public static int for_queries_please_call_124 = 2132018116;

        public static int for_without_colon = 2132018117;

        public static int gateway_not_exist = 2132018129;

        public static int has_been_credited_to_your_account = 2132018213;

        public static int helpline_email = 2132018215;

        public static int helpline_phone = 2132018216;

        public static int hide = 2132018218;

        public static int history = 2132018222;

        public static int how_would_you_like_to_send_you = 2132018238;

        public static int i_agree_to_iban_t_and_c = 2132018255;

        public static int iban = 2132018259;

        public static int iban_point_1 = 2132018269;

        public static int iban_point_2 = 2132018270;

        public static int iban_point_3 = 2132018271;

        public static int iban_point_4 = 2132018272;

        public static int iban_point_5 = 2132018273;

        public static int iban_point_6 = 2132018274;

        public static int iban_point_7 = 2132018275;

        public static int id_verification = 2132018283;

        public static int in_process = 2132018307;

        public static int incorrect_verification_code_desc = 2132018313;

        public static int incorrect_verification_code_title = 2132018314;

        public static int information = 2132018319;

        public static int information_dialog = 2132018320;

        public static int initial = 2132018321;

        public static int inquiries = 2132018322;

        public static int international_mobile_desc = 2132018333;

        public static int international_money_transfer = 2132018334;

        public static int international_transfers = 2132018338;

        public static int internet_not_available_desc = 2132018339;

        public static int internet_not_available_title = 2132018340;

        public static int invitation_success_title = 2132018348;

        public static int limits = 2132018690;

        public static int loading = 2132018698;

        public static int location_permission_desc = 2132018701;

        public static int max_cashback = 2132018784;

        public static int message_session_expired = 2132018799;

        public static int monthly = 2132018844;

        public static int never_share_your_pin = 2132019008;

        public static int next = 2132019012;

        public static int no = 2132019027;

        public static int no_contact_found = 2132019035;

        public static int no_description_here = 2132019037;

        public static int no_item_found = 2132019041;

        public static int no_transaction_available = 2132019048;

        public static int no_transaction_desc_generic = 2132019049;

        public static int not_enough_balance = 2132019054;

        public static int not_enough_balance_desc = 2132019056;

        public static int not_enough_balance_title = 2132019057;

        public static int notification_permission_desc = 2132019063;

        public static int ok = 2132019088;

        public static int on_hold = 2132019097;

        public static int on_your_next_international_transaction = 2132019099;

        public static int open_service = 2132019106;

        public static int or = 2132019107;

        public static int pay = 2132019136;

        public static int payment_services = 2132019152;

        public static int payments = 2132019154;

        public static int pending = 2132019160;

        public static int permission_not_allowed_desc = 2132019167;

        public static int permission_not_allowed_title = 2132019168;

        public static int permissions = 2132019172;

        public static int permissions_not_granted = 2132019173;

        public static int phone = 2132019185;

        public static int phone_number = 2132019186;

        public static int phone_number_n_capital_without_colon = 2132019189;

        public static int phone_state_permission_desc = 2132019191;

        public static int physical_card = 2132019197;

        public static int physical_card_applied_desc = 2132019199;

        public static int pin_is_easy_to_guess = 2132019204;

        public static int pin_mismatched = 2132019205;

        public static int pin_mismatched_desc = 2132019206;

        public static int pin_strength_alert_desc = 2132019209;

        public static int pin_strength_alert_title = 2132019210;

        public static int please_enter_valid_pin = 2132019226;

        public static int precise_location = 2132019246;

        public static int privacy_policy = 2132019251;

        public static int privacy_policy_url = 2132019252;

        public static int promo_code = 2132019261;

        public static int provisioning_error = 2132019266;

        public static int provisioning_initialization_error = 2132019267;

        public static int qr_data_invalid = 2132019292;

        public static int re_enter_new_pin = 2132019302;

        public static int re_enter_your_pin_as_above = 2132019303;

        public static int reached_limit = 2132019304;

        public static int ready_to_process = 2132019310;

        public static int reason_desc = 2132019312;

        public static int receiver_deleted = 2132019318;

        public static int receiver_deleted_desc = 2132019319;

        public static int receiver_details_updated = 2132019323;

        public static int receiver_details_updated_desc = 2132019324;

        public static int receivers = 2132019333;

        public static int refunded = 2132019338;

        public static int remaining = 2132019340;

        public static int remaining_limit = 2132019341;

        public static int remove_alert = 2132019352;

        public static int remove_from_list = 2132019353;

        public static int retry = 2132019373;

        public static int review_your_transaction = 2132019375;

        public static int rooted_device = 2132019386;

        public static int rooted_device_desc = 2132019387;

        public static int save_promo_code_to_gallery = 2132019423;

        public static int search = 2132019454;

        public static int security_tips_url = 2132019462;

        public static int see_all_transactions = 2132019465;

        public static int select_country = 2132019480;

        public static int selfie_not_accepted = 2132019492;

        public static int selfie_not_matched = 2132019493;

        public static int send = 2132019500;

        public static int send_money = 2132019503;

        public static int send_now = 2132019504;

        public static int service_purchased_successfully = 2132019511;

        public static int session_expired_btn_txt = 2132019512;

        public static int session_expired_desc = 2132019513;

        public static int settings = 2132019514;

        public static int share = 2132019522;

        public static int show_denominations = 2132019535;

        public static int skip = 2132019549;

        public static int something_went_wrong = 2132019562;

        public static int special_rate = 2132019568;

        public static int status_ = 2132019589;

        public static int stc_address = 2132019592;

        public static int stc_pay_transaction = 2132019604;

        public static int success = 2132019615;

        public static int success_dialog = 2132019617;

        public static int successful = 2132019619;

        public static int t_and_c = 2132019640;

        public static int t_and_c_url = 2132019641;

        public static int this_is_your = 2132019669;

        public static int this_month = 2132019672;

        public static int to = 2132019700;

        public static int to_without_colon = 2132019706;

        public static int total = 2132019719;

        public static int total_cashback_this_month = 2132019722;

        public static int total_spent_this_month = 2132019726;

        public static int total_to_pay = 2132019727;

        public static int transaction_details = 2132019738;

        public static int transaction_failed = 2132019741;

        public static int transaction_limit = 2132019743;

        public static int transaction_limit_desc_daily = 2132019744;

        public static int transaction_limit_desc_monthly = 2132019745;

        public static int transaction_limit_remaining = 2132019746;

        public static int try_again = 2132019763;

        public static int type = 2132019800;

        public static int untrusted_device_btn_txt = 2132019826;

        public static int untrusted_device_title = 2132019827;

        public static int update = 2132019828;

        public static int update_information = 2132019829;

        public static int use_this_code_to_avail = 2132019849;

        public static int valid_for = 2132019872;

        public static int verification_code_attempts_limit_reached_title = 2132019889;

        public static int video_camera_permission_desc = 2132019901;

        public static int warning = 2132019922;

        public static int write_storage_permission_desc = 2132019944;

        public static int yes = 2132020002;

        public static int you_have_successfully_added = 2132020008;

        public static int you_received_2x_of = 2132020016;

        public static int you_saved = 2132020017;

        public static int you_submitted = 2132020020;

        public static int you_transferred = 2132020021;

        public static int your_account = 2132020025;

        public static int your_total_cashback_saving_this_year = 2132020038;

        private string() {}
    }

    public static final class style {
        public static int AppThemeCustomIxrerex = 2132082697;

        public static int GenericProgressBackground = 2132082977;

        public static int ProgressBarStyle = 2132083035;

        private style() {}
    }
}
