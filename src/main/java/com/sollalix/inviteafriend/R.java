package com.sollalix.inviteafriend;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int invite_img = 2131231067;
    }

    public static final class string {
        private string() {}

        public static int bonus_link = 2132017435;
        public static int earn_point_1 = 2132017930;
        public static int earn_point_2 = 2132017931;
        public static int earn_up_to = 2132017932;
        public static int exclusive_rate_desc = 2132018034;
        public static int exclusive_rate_shared = 2132018035;
        public static int exclusive_rate_sharing_issue = 2132018036;
        public static int exclusive_rate_sharing_issue_desc = 2132018037;
        public static int family_members_point = 2132018057;
        public static int invitation_points = 2132018345;
        public static int invitation_success_desc1 = 2132018346;
        public static int invitation_success_desc2 = 2132018347;
        public static int invitation_success_title = 2132018348;
        public static int invitations_expired = 2132018349;
        public static int invitations_sent = 2132018350;
        public static int invite_a_friend = 2132018352;
        public static int invite_a_friend_subtitle_message = 2132018354;
        public static int invite_friend = 2132018355;
        public static int invite_your_friend_and_earn_money = 2132018357;
        public static int invited_numbers = 2132018358;
        public static int send_invite_message = 2132019502;
        public static int share_rate_title_message = 2132019526;
        public static int shared_rate_download_link = 2132019529;
        public static int shared_rate_message = 2132019530;
        public static int start_inviting = 2132019584;
        public static int stc_pay_registered = 2132019603;
        public static int to_be_shared_with = 2132019703;
        public static int total_earning = 2132019724;
        public static int transaction_done = 2132019740;
        public static int user_invite = 2132019853;
    }
}
