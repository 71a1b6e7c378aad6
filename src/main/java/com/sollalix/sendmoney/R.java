package com.sollalix.sendmoney;

public final class R {
    private R() {
    }

    public static final class array {
        public static int fawri_limits = 2130903046;

        public static int fawri_plus_limits = 2130903047;

        public static int stc_pay_limits = 2130903051;

        private array() {
        }
    }

    public static final class drawable {
        public static int add_icon = 2131230853;

        public static int drop_down_sheet_icon = 2131230903;

        public static int icon_scan_to_pay = 2131231062;

        public static int menu_icon = 2131231154;

        private drawable() {
        }
    }

    public static final class string {
        public static int add_new = 2132017223;
        public static int add_receiver = 2132017228;

        public static int already_exist_receiver_desc = 2132017263;

        public static int amount = 2132017270;
        public static int amount_placeholder = 2132017272;

        public static int bank_transfer_title = 2132017359;

        public static int business = 2132017472;

        public static int camera_permission_desc = 2132017514;

        public static int category = 2132017568;
        public static int charges = 2132017600;
        public static int confirm = 2132017667;
        public static int contacts = 2132017681;
        public static int count = 2132017692;
        public static int daily_limit_exceeded = 2132017765;
        public static int daily_limit_exceeded_desc = 2132017766;
        public static int daily_transaction_count_exceeded = 2132017768;
        public static int daily_transaction_count_exceeded_desc = 2132017769;
        public static int date = 2132017782;
        public static int delete = 2132017797;
        public static int delivery_method = 2132017808;
        public static int desc = 2132017816;
        public static int description = 2132017817;
        public static int description_placeholder = 2132017818;
        public static int download_receipt = 2132017917;
        public static int edit = 2132017935;
        public static int edit_beneficiary = 2132017936;
        public static int fawri_basic = 2132018061;
        public static int fawri_charges_1 = 2132018062;
        public static int fawri_disclaimer_text = 2132018063;
        public static int fawri_plus = 2132018064;
        public static int fawri_plus_charges_1 = 2132018065;
        public static int fawri_plus_charges_2 = 2132018066;
        public static int fawri_plus_transfer_point_1 = 2132018067;
        public static int fawri_plus_transfer_point_2 = 2132018068;
        public static int fawri_plus_transfer_point_3 = 2132018069;

        public static int fawri_transfer_point_1 = 2132018071;
        public static int fawri_transfer_point_2 = 2132018072;
        public static int fee = 2132018077;
        public static int fees = 2132018079;
        public static int full_name = 2132018125;
        public static int general_error = 2132018143;
        public static int general_error_desc = 2132018144;
        public static int iban_no = 2132018263;
        public static int iban_not_found = 2132018264;
        public static int iban_not_found_desc = 2132018265;
        public static int iban_number = 2132018268;
        public static int iban_with_param = 2132018277;
        public static int important_information = 2132018299;
        public static int important_information_1 = 2132018300;

        public static int important_information_2 = 2132018301;
        public static int invalid_iban = 2132018341;
        public static int invalid_iban_desc = 2132018342;
        public static int invalid_iban_format = 2132018343;
        public static int invalid_msisdn_receiver_desc = 2132018344;

        public static int khcb_maintenance = 2132018622;

        public static int local_transfers = 2132018699;
        public static int maximum_amount_exceeded = 2132018785;
        public static int maximum_amount_exceeded_desc = 2132018786;
        public static int minimum_amount_exceeded = 2132018813;
        public static int minimum_amount_exceeded_desc = 2132018814;
        public static int missing_title = 2132018818;
        public static int monthly_limit_exceeded = 2132018845;
        public static int monthly_limit_exceeded_desc = 2132018846;
        public static int monthly_transaction_count_exceeded = 2132018848;
        public static int monthly_transaction_count_exceeded_desc = 2132018849;
        public static int monthly_transaction_count_limit = 2132018850;
        public static int monthly_transaction_limit = 2132018851;
        public static int monthly_transaction_limit_with_parameter = 2132018852;
        public static int name = 2132018986;
        public static int new_beneficiary = 2132019009;

        public static int no_Iban_Found_desc = 2132019028;

        public static int no_account_found = 2132019029;
        public static int no_account_found_desc = 2132019030;

        public static int no_iban_found = 2132019040;

        public static int not_enough_balance = 2132019054;
        public static int not_enough_balance_desc = 2132019056;

        public static int number = 2132019078;
        public static int onAddButtonText = 2132019096;
        public static int own_iban = 2132019117;
        public static int own_iban_desc = 2132019118;
        public static int own_iban_receiver_desc = 2132019119;
        public static int own_msisdn = 2132019120;
        public static int own_msisdn_desc = 2132019121;

        public static int own_msisdn_receiver_desc = 2132019122;

        public static int per_month = 2132019163;
        public static int per_transaction_limit = 2132019164;
        public static int personal = 2132019174;
        public static int phone = 2132019185;

        public static int phone_number_iban = 2132019188;
        public static int phone_number_should_be_8_digits = 2132019190;

        public static int phone_with_param = 2132019193;

        public static int purpose = 2132019278;

        public static int receivers = 2132019333;

        public static int ref_id = 2132019336;
        public static int review_your_transaction = 2132019375;

        public static int scan_qr = 2132019434;
        public static int scan_valid_qr = 2132019435;

        public static int see_all_transactions = 2132019465;

        public static int select_account = 2132019472;
        public static int select_method = 2132019484;

        public static int sending_money_through = 2132019506;

        public static int status_tv = 2132019591;

        public static int stc_pay = 2132019595;

        public static int stc_pay_transfer = 2132019605;
        public static int stc_pay_transfer_title = 2132019606;
        public static int stc_pay_transfers = 2132019607;
        public static int stc_pay_transfers_desc = 2132019608;

        public static int this_is_your_transaction_limit_for = 2132019671;
        public static int through_stc_pay = 2132019676;
        public static int time = 2132019677;
        public static int to = 2132019700;
        public static int to_without_colon = 2132019706;
        public static int total_to_pay = 2132019727;
        public static int total_transaction = 2132019728;
        public static int transaction_disclaimer = 2132019739;
        public static int transaction_id = 2132019742;
        public static int transfer = 2132019749;
        public static int transfer_status = 2132019755;
        public static int transfer_to = 2132019756;
        public static int transfer_to_placeholder = 2132019758;

        public static int transfer_to_placeholder_phone = 2132019759;

        public static int tv_name_detail = 2132019787;
        public static int tv_namee = 2132019788;
        public static int tv_status = 2132019790;
        public static int tv_vat = 2132019792;

        public static int you_can_send_maximum_amount_in_single_transaction = 2132020005;

        public static int you_send = 2132020018;

        private string() {
        }
    }
}
