package com.sollalix.savedebitcards;

public final class R {
    private R() {
    }

    public static final class string {
        public static int add_new_card = 2132017224;

        public static int are_you_sure_you_want_to_delete_this_card = 2132017310;
        public static int card_expiry_hint = 2132017529;
        public static int card_holder_name_hint = 2132017532;
        public static int card_holder_nick_name_hint = 2132017533;
        public static int card_number_hint = 2132017538;
        public static int cardholder_name = 2132017549;
        public static int delete_card = 2132017804;
        public static int ending_with = 2132017970;
        public static int enter_card_number = 2132017979;
        public static int enter_your_card_details = 2132018003;
        public static int expiry_validity_date = 2132018046;
        public static int please_enter_valid_expiry = 2132019225;

        public static int save_card = 2132019416;

        public static int select_a_nick = 2132019471;

        private string() {
        }
    }
}
