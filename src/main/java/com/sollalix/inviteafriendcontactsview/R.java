package com.sollalix.inviteafriendcontactsview;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_invite_selected_tick = 2131231006;
    }

    public static final class string {
        private string() {}

        public static int all_contacts = 2132017259;
        public static int already_invited = 2132017264;
        public static int contacts = 2132017681;
        public static int invite = 2132018351;
        public static int invite_a_friend_and_earn = 2132018353;
        public static int invite_random_contacts = 2132018356;
        public static int inviting_friends = 2132018359;
        public static int search_or_select_from_your_contact_list = 2132019456;
        public static int select_contact = 2132019479;
        public static int share = 2132019522;
        public static int share_exclusive_rate = 2132019523;
        public static int share_random_contacts = 2132019525;
        public static int shared_already = 2132019528;
        public static int toast_msg = 2132019709;
    }
}
