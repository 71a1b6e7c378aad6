package com.sollalix.ekyc.verification;

public final class R {
	private R() {}
	public static final class array {
		private array() {}

		public static int ekyc_doc_strings = 0x7f030005;
		public static int selfie_doc_strings = 0x7f03000a;
	}
	public static final class string {
		private string() {}

		public static int additional_info = 0x7f140053;
		public static int business_occupation = 0x7f140141;
		public static int checkingDetails = 0x7f1401c5;
		public static int confirm_details = 0x7f140207;
		public static int congratulations = 0x7f14020a;
		public static int createStc = 0x7f14023d;
		public static int docs_accepted_status = 0x7f1402ec;
		public static int docs_both_rejected_status = 0x7f1402ed;
		public static int docs_cpr_rejected_status = 0x7f1402ee;
		public static int docs_pending_status = 0x7f1402ef;
		public static int docs_selfie_rejected_status = 0x7f1402f0;
		public static int document_verification = 0x7f1402f3;
		public static int documents_under_review_desc = 0x7f1402f4;
		public static int employee_details = 0x7f140325;
		public static int employee_details_submit_successfully = 0x7f140326;
		public static int employment_deails = 0x7f140327;
		public static int employment_status = 0x7f140328;
		public static int empty_field_are_not_allowed = 0x7f140329;
		public static int expected_monthly_deposit = 0x7f14037a;
		public static int final_checks = 0x7f1403a5;
		public static int identity_verification = 0x7f14046c;
		public static int net_worth = 0x7f140735;
		public static int notify = 0x7f14077a;
		public static int notify_me_desc = 0x7f14077b;
		public static int notify_me_header = 0x7f14077c;
		public static int only_numbers_are_allowed_to_enter = 0x7f1407a1;
		public static int personnal_info = 0x7f1407e7;
		public static int please_try_again = 0x7f140820;
		public static int processing = 0x7f140836;
		public static int reason_of_account_opening = 0x7f140871;
		public static int salary_occupation = 0x7f1408ce;
		public static int salary_range = 0x7f1408cf;
		public static int selfie_pending_status = 0x7f140927;
		public static int source_of_fund = 0x7f14096e;
		public static int status = 0x7f140984;
		public static int stc_note = 0x7f14098a;
		public static int try_again_desc = 0x7f140a34;
		public static int under_review = 0x7f140a6e;
		public static int under_review_desc = 0x7f140a6f;
		public static int upload_documents = 0x7f140a7b;
		public static int verification_error_desc = 0x7f140ab2;
		public static int verification_failed = 0x7f140ab3;
		public static int verification_status = 0x7f140ab4;
		public static int verification_status_in_review = 0x7f140ab5;
		public static int wealth_source = 0x7f140ad8;
		public static int welcome = 0x7f140ad9;
		public static int welcome_offers = 0x7f140ada;
	}
}
