package com.sollalix.sadad;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds the table from layout tag to layout resource id for the androidx data binding library. The
 * table sits in a nested class, so its static block runs when InnerLayoutIdLookup is first used,
 * not when DataBinderMapperImpl itself is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps each generated layout tag to its layout resource id.
    public static class InnerLayoutIdLookup {
        /**
         * A lookup of an unknown tag returns null. A caller that unboxes the result to int must
         * check for null first, or it gets a NullPointerException. The 212 is the number of puts
         * in the static block below. It is only an initial-capacity hint, not a limit, so more
         * entries still fit. The map is public, static and mutable: a put or remove from anywhere
         * in the process changes what every later lookup returns.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(212);

        static {
            // The static block runs once, while InnerLayoutIdLookup is being initialized. The JVM
            // finishes that initialization before any other thread can use the class, so all of
            // these puts are visible to every reader that reaches sKeys through it. Every key is
            // "layout/" plus the layout name plus "_0". For example,
            // "layout/activity_authorized_drawer_0" gives R.layout.activity_authorized_drawer.
            // Looking up the bare "activity_authorized_drawer", or
            // "layout/activity_authorized_drawer" without the suffix, returns null. Adding,
            // renaming or removing a layout means changing both the key string and the R.layout
            // field on its line. A stale field stops the build. A stale key string still compiles
            // and only shows up as a null lookup at run time. Each key appears once here. A second
            // put with the same key would silently replace the first id, with no error. Lines are
            // sorted by layout name, but HashMap ignores insertion order, so moving a line has no
            // effect on lookups.
            sKeys.put("layout/activity_authorized_drawer_0", com.sollalix.sadad.R.layout.activity_authorized_drawer);
            sKeys.put("layout/activity_plastic_card_flow_0", com.sollalix.sadad.R.layout.activity_plastic_card_flow);
            sKeys.put("layout/add_money_info_dialog_0", com.sollalix.sadad.R.layout.add_money_info_dialog);
            sKeys.put("layout/all_postpaid_number_list_bottom_sheet_0", com.sollalix.sadad.R.layout.all_postpaid_number_list_bottom_sheet);
            sKeys.put("layout/amount_denomination_vertical_list_item_0", com.sollalix.sadad.R.layout.amount_denomination_vertical_list_item);
            sKeys.put("layout/available_gift_voucher_item_0", com.sollalix.sadad.R.layout.available_gift_voucher_item);
            sKeys.put("layout/bank_beneficiary_item_0", com.sollalix.sadad.R.layout.bank_beneficiary_item);
            sKeys.put("layout/beneficiary_item_0", com.sollalix.sadad.R.layout.beneficiary_item);
            sKeys.put("layout/bfc_beneficiary_item_0", com.sollalix.sadad.R.layout.bfc_beneficiary_item);
            sKeys.put("layout/bfc_transaction_history_item_0", com.sollalix.sadad.R.layout.bfc_transaction_history_item);
            // Layout names here use both "bottom_sheet_" and "bottomsheet_" (see the bottomsheet_
            // entries just below). Lookup is an exact string match, so each key must copy its own
            // layout's name, underscores included. A key written in the other style returns null.
            sKeys.put("layout/bottom_sheet_bfc_beneficiary_details_0", com.sollalix.sadad.R.layout.bottom_sheet_bfc_beneficiary_details);
            sKeys.put("layout/bottom_sheet_biometric_confirmation_0", com.sollalix.sadad.R.layout.bottom_sheet_biometric_confirmation);
            sKeys.put("layout/bottom_sheet_plastic_card_activation_flow_0", com.sollalix.sadad.R.layout.bottom_sheet_plastic_card_activation_flow);
            sKeys.put("layout/bottomsheet_service_address_0", com.sollalix.sadad.R.layout.bottomsheet_service_address);
            sKeys.put("layout/bottomsheet_service_date_time_0", com.sollalix.sadad.R.layout.bottomsheet_service_date_time);
            sKeys.put("layout/custom_edit_text_0", com.sollalix.sadad.R.layout.custom_edit_text);
            sKeys.put("layout/custom_plastic_card_name_list_item_0", com.sollalix.sadad.R.layout.custom_plastic_card_name_list_item);
            sKeys.put("layout/digital_gift_card_denomination_item_0", com.sollalix.sadad.R.layout.digital_gift_card_denomination_item);
            sKeys.put("layout/dynamic_popup_dialog_0", com.sollalix.sadad.R.layout.dynamic_popup_dialog);
            sKeys.put("layout/efts_transaction_status_item_0", com.sollalix.sadad.R.layout.efts_transaction_status_item);
            sKeys.put("layout/efts_transfer_service_item_0", com.sollalix.sadad.R.layout.efts_transfer_service_item);
            sKeys.put("layout/emergency_credit_history_item_0", com.sollalix.sadad.R.layout.emergency_credit_history_item);
            sKeys.put("layout/favorite_bottom_sheet_0", com.sollalix.sadad.R.layout.favorite_bottom_sheet);
            sKeys.put("layout/favorite_item_list_0", com.sollalix.sadad.R.layout.favorite_item_list);
            sKeys.put("layout/fawri_transfer_type_0", com.sollalix.sadad.R.layout.fawri_transfer_type);
            sKeys.put("layout/flexi_invoice_item_0", com.sollalix.sadad.R.layout.flexi_invoice_item);
            sKeys.put("layout/fragment_add_beneficiary_account_0", com.sollalix.sadad.R.layout.fragment_add_beneficiary_account);
            sKeys.put("layout/fragment_add_beneficiary_bio_0", com.sollalix.sadad.R.layout.fragment_add_beneficiary_bio);
            sKeys.put("layout/fragment_add_beneficiary_review_0", com.sollalix.sadad.R.layout.fragment_add_beneficiary_review);
            sKeys.put("layout/fragment_add_bfc_beneficiary_0", com.sollalix.sadad.R.layout.fragment_add_bfc_beneficiary);
            sKeys.put("layout/fragment_add_go_card_0", com.sollalix.sadad.R.layout.fragment_add_go_card);
            sKeys.put("layout/fragment_add_money_main_0", com.sollalix.sadad.R.layout.fragment_add_money_main);
            sKeys.put("layout/fragment_address_0", com.sollalix.sadad.R.layout.fragment_address);
            sKeys.put("layout/fragment_available_gift_vouchers_0", com.sollalix.sadad.R.layout.fragment_available_gift_vouchers);
            sKeys.put("layout/fragment_bank_accounts_beneficiary_0", com.sollalix.sadad.R.layout.fragment_bank_accounts_beneficiary);
            sKeys.put("layout/fragment_beneficiaries_0", com.sollalix.sadad.R.layout.fragment_beneficiaries);
            sKeys.put("layout/fragment_beneficiary_accounts_0", com.sollalix.sadad.R.layout.fragment_beneficiary_accounts);
            sKeys.put("layout/fragment_beneficiary_stc_pay_0", com.sollalix.sadad.R.layout.fragment_beneficiary_stc_pay);
            sKeys.put("layout/fragment_bfc_beneficiaries_list_0", com.sollalix.sadad.R.layout.fragment_bfc_beneficiaries_list);
            sKeys.put("layout/fragment_bfc_beneficiary_selection_0", com.sollalix.sadad.R.layout.fragment_bfc_beneficiary_selection);
            sKeys.put("layout/fragment_bfc_cpr_expiry_0", com.sollalix.sadad.R.layout.fragment_bfc_cpr_expiry);
            sKeys.put("layout/fragment_bfc_delivery_details_0", com.sollalix.sadad.R.layout.fragment_bfc_delivery_details);
            sKeys.put("layout/fragment_bfc_get_quote_0", com.sollalix.sadad.R.layout.fragment_bfc_get_quote);
            sKeys.put("layout/fragment_bfc_money_transfer_0", com.sollalix.sadad.R.layout.fragment_bfc_money_transfer);
            sKeys.put("layout/fragment_bfc_otp_bottom_sheet_0", com.sollalix.sadad.R.layout.fragment_bfc_otp_bottom_sheet);
            sKeys.put("layout/fragment_bfc_registration_0", com.sollalix.sadad.R.layout.fragment_bfc_registration);
            sKeys.put("layout/fragment_bfc_transaction_history_0", com.sollalix.sadad.R.layout.fragment_bfc_transaction_history);
            sKeys.put("layout/fragment_bfc_user_options_0", com.sollalix.sadad.R.layout.fragment_bfc_user_options);
            sKeys.put("layout/fragment_bfc_web_ekyc_0", com.sollalix.sadad.R.layout.fragment_bfc_web_ekyc);
            sKeys.put("layout/fragment_biometric_usage_confirmation_0", com.sollalix.sadad.R.layout.fragment_biometric_usage_confirmation);
            sKeys.put("layout/fragment_change_plastic_card_pin_0", com.sollalix.sadad.R.layout.fragment_change_plastic_card_pin);
            sKeys.put("layout/fragment_create_gift_voucher_0", com.sollalix.sadad.R.layout.fragment_create_gift_voucher);
            sKeys.put("layout/fragment_dashboard_0", com.sollalix.sadad.R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_dashboard_offers_0", com.sollalix.sadad.R.layout.fragment_dashboard_offers);
            sKeys.put("layout/fragment_dashboard_services_0", com.sollalix.sadad.R.layout.fragment_dashboard_services);
            sKeys.put("layout/fragment_dashboard_top_container_0", com.sollalix.sadad.R.layout.fragment_dashboard_top_container);
            sKeys.put("layout/fragment_digital_gift_card_payment_0", com.sollalix.sadad.R.layout.fragment_digital_gift_card_payment);
            sKeys.put("layout/fragment_digital_gift_cards_list_0", com.sollalix.sadad.R.layout.fragment_digital_gift_cards_list);
            sKeys.put("layout/fragment_ding_amount_0", com.sollalix.sadad.R.layout.fragment_ding_amount);
            sKeys.put("layout/fragment_ding_msisdn_0", com.sollalix.sadad.R.layout.fragment_ding_msisdn);
            sKeys.put("layout/fragment_dynamic_detail_0", com.sollalix.sadad.R.layout.fragment_dynamic_detail);
            sKeys.put("layout/fragment_dynamic_list_0", com.sollalix.sadad.R.layout.fragment_dynamic_list);
            sKeys.put("layout/fragment_dynamic_payment_page_0", com.sollalix.sadad.R.layout.fragment_dynamic_payment_page);
            sKeys.put("layout/fragment_dynamic_summary_0", com.sollalix.sadad.R.layout.fragment_dynamic_summary);
            sKeys.put("layout/fragment_efts_payment_0", com.sollalix.sadad.R.layout.fragment_efts_payment);
            sKeys.put("layout/fragment_efts_transaction_history_0", com.sollalix.sadad.R.layout.fragment_efts_transaction_history);
            sKeys.put("layout/fragment_efts_transactions_status_0", com.sollalix.sadad.R.layout.fragment_efts_transactions_status);
            // The key copies the resource name fragment_ekyc_decleration letter for letter, as the
            // R.layout field on this line spells it. A key that differs from the field by even one
            // character compiles but never matches.
            sKeys.put("layout/fragment_ekyc_decleration_0", com.sollalix.sadad.R.layout.fragment_ekyc_decleration);
            sKeys.put("layout/fragment_email_0", com.sollalix.sadad.R.layout.fragment_email);
            sKeys.put("layout/fragment_emergency_credit_0", com.sollalix.sadad.R.layout.fragment_emergency_credit);
            sKeys.put("layout/fragment_emergency_credit_eligible_0", com.sollalix.sadad.R.layout.fragment_emergency_credit_eligible);
            sKeys.put("layout/fragment_emergency_credit_main_0", com.sollalix.sadad.R.layout.fragment_emergency_credit_main);
            sKeys.put("layout/fragment_emergency_credit_not_eligible_0", com.sollalix.sadad.R.layout.fragment_emergency_credit_not_eligible);
            sKeys.put("layout/fragment_employment_details_0", com.sollalix.sadad.R.layout.fragment_employment_details);
            sKeys.put("layout/fragment_employment_status_0", com.sollalix.sadad.R.layout.fragment_employment_status);
            sKeys.put("layout/fragment_favorites_list_0", com.sollalix.sadad.R.layout.fragment_favorites_list);
            sKeys.put("layout/fragment_flexi_cpr_verification_0", com.sollalix.sadad.R.layout.fragment_flexi_cpr_verification);
            sKeys.put("layout/fragment_flexi_invoice_detail_0", com.sollalix.sadad.R.layout.fragment_flexi_invoice_detail);
            sKeys.put("layout/fragment_flexi_invoices_0", com.sollalix.sadad.R.layout.fragment_flexi_invoices);
            sKeys.put("layout/fragment_gdt_list_0", com.sollalix.sadad.R.layout.fragment_gdt_list);
            // fragment_get_plastic_card and fragment_get_plastic_card_old_kyc on the next line are
            // distinct layouts with distinct ids. Asking for one never yields the other, so each
            // must keep its own entry.
            sKeys.put("layout/fragment_get_plastic_card_0", com.sollalix.sadad.R.layout.fragment_get_plastic_card);
            sKeys.put("layout/fragment_get_plastic_card_old_kyc_0", com.sollalix.sadad.R.layout.fragment_get_plastic_card_old_kyc);
            sKeys.put("layout/fragment_get_prepaid_cards_0", com.sollalix.sadad.R.layout.fragment_get_prepaid_cards);
            sKeys.put("layout/fragment_go_cards_list_0", com.sollalix.sadad.R.layout.fragment_go_cards_list);
            sKeys.put("layout/fragment_history_0", com.sollalix.sadad.R.layout.fragment_history);
            sKeys.put("layout/fragment_history_details_0", com.sollalix.sadad.R.layout.fragment_history_details);
            sKeys.put("layout/fragment_income_sources_0", com.sollalix.sadad.R.layout.fragment_income_sources);
            sKeys.put("layout/fragment_kyc_signature_0", com.sollalix.sadad.R.layout.fragment_kyc_signature);
            // Only the final "_0" is the added suffix. The "_4_" and "step1" belong to the layout
            // name itself. Any code that splits keys must cut at the last underscore only, or it
            // would produce a name with no matching layout.
            sKeys.put("layout/fragment_last_4_digits_step1_0", com.sollalix.sadad.R.layout.fragment_last_4_digits_step1);
            sKeys.put("layout/fragment_list_bottomsheet_0", com.sollalix.sadad.R.layout.fragment_list_bottomsheet);
            sKeys.put("layout/fragment_loyalty_onboard_0", com.sollalix.sadad.R.layout.fragment_loyalty_onboard);
            sKeys.put("layout/fragment_loyalty_rewards_history_0", com.sollalix.sadad.R.layout.fragment_loyalty_rewards_history);
            sKeys.put("layout/fragment_loyalty_rewards_history_container_0", com.sollalix.sadad.R.layout.fragment_loyalty_rewards_history_container);
            sKeys.put("layout/fragment_moh_detail_page_0", com.sollalix.sadad.R.layout.fragment_moh_detail_page);
            sKeys.put("layout/fragment_moh_payment_0", com.sollalix.sadad.R.layout.fragment_moh_payment);
            sKeys.put("layout/fragment_monthly_income_0", com.sollalix.sadad.R.layout.fragment_monthly_income);
            sKeys.put("layout/fragment_notification_details_0", com.sollalix.sadad.R.layout.fragment_notification_details);
            sKeys.put("layout/fragment_offer_details_0", com.sollalix.sadad.R.layout.fragment_offer_details);
            sKeys.put("layout/fragment_otp_step2_0", com.sollalix.sadad.R.layout.fragment_otp_step2);
            sKeys.put("layout/fragment_payment_root_0", com.sollalix.sadad.R.layout.fragment_payment_root);
            sKeys.put("layout/fragment_pin_confirmation_0", com.sollalix.sadad.R.layout.fragment_pin_confirmation);
            sKeys.put("layout/fragment_pin_login_0", com.sollalix.sadad.R.layout.fragment_pin_login);
            sKeys.put("layout/fragment_plastic_card_name_0", com.sollalix.sadad.R.layout.fragment_plastic_card_name);
            sKeys.put("layout/fragment_plastic_card_settings_0", com.sollalix.sadad.R.layout.fragment_plastic_card_settings);
            sKeys.put("layout/fragment_plastic_card_summary_0", com.sollalix.sadad.R.layout.fragment_plastic_card_summary);
            sKeys.put("layout/fragment_prepaid_card_balance_0", com.sollalix.sadad.R.layout.fragment_prepaid_card_balance);
            sKeys.put("layout/fragment_prepaid_card_details_0", com.sollalix.sadad.R.layout.fragment_prepaid_card_details);
            sKeys.put("layout/fragment_prepaid_card_dispute_0", com.sollalix.sadad.R.layout.fragment_prepaid_card_dispute);
            sKeys.put("layout/fragment_prepaid_card_freeze_unfreeze_0", com.sollalix.sadad.R.layout.fragment_prepaid_card_freeze_unfreeze);
            sKeys.put("layout/fragment_prepaid_card_list_0", com.sollalix.sadad.R.layout.fragment_prepaid_card_list);
            sKeys.put("layout/fragment_prepaid_card_lost_stolen_settings_0", com.sollalix.sadad.R.layout.fragment_prepaid_card_lost_stolen_settings);
            sKeys.put("layout/fragment_prepaid_card_report_problem_0", com.sollalix.sadad.R.layout.fragment_prepaid_card_report_problem);
            sKeys.put("layout/fragment_prepaid_card_report_transaction_0", com.sollalix.sadad.R.layout.fragment_prepaid_card_report_transaction);
            sKeys.put("layout/fragment_prepaid_card_request_new_0", com.sollalix.sadad.R.layout.fragment_prepaid_card_request_new);
            sKeys.put("layout/fragment_prepaid_card_select_problem_0", com.sollalix.sadad.R.layout.fragment_prepaid_card_select_problem);
            sKeys.put("layout/fragment_profile_detail_0", com.sollalix.sadad.R.layout.fragment_profile_detail);
            sKeys.put("layout/fragment_qr_report_problem_0", com.sollalix.sadad.R.layout.fragment_qr_report_problem);
            sKeys.put("layout/fragment_qr_scanner_0", com.sollalix.sadad.R.layout.fragment_qr_scanner);
            sKeys.put("layout/fragment_qr_vouchers_main_0", com.sollalix.sadad.R.layout.fragment_qr_vouchers_main);
            sKeys.put("layout/fragment_qr_vouchers_merchant_denomination_0", com.sollalix.sadad.R.layout.fragment_qr_vouchers_merchant_denomination);
            sKeys.put("layout/fragment_qr_vouchers_merchant_list_0", com.sollalix.sadad.R.layout.fragment_qr_vouchers_merchant_list);
            sKeys.put("layout/fragment_redeem_loyalty_0", com.sollalix.sadad.R.layout.fragment_redeem_loyalty);
            sKeys.put("layout/fragment_review_redeem_loyalty_0", com.sollalix.sadad.R.layout.fragment_review_redeem_loyalty);
            sKeys.put("layout/fragment_reward_faq_0", com.sollalix.sadad.R.layout.fragment_reward_faq);
            sKeys.put("layout/fragment_reward_info_detail_0", com.sollalix.sadad.R.layout.fragment_reward_info_detail);
            sKeys.put("layout/fragment_salary_0", com.sollalix.sadad.R.layout.fragment_salary);
            sKeys.put("layout/fragment_sanitization_service_detail_0", com.sollalix.sadad.R.layout.fragment_sanitization_service_detail);
            sKeys.put("layout/fragment_sas_offer_detail_0", com.sollalix.sadad.R.layout.fragment_sas_offer_detail);
            sKeys.put("layout/fragment_sas_special_offers_0", com.sollalix.sadad.R.layout.fragment_sas_special_offers);
            sKeys.put("layout/fragment_search_service_0", com.sollalix.sadad.R.layout.fragment_search_service);
            sKeys.put("layout/fragment_security_question_0", com.sollalix.sadad.R.layout.fragment_security_question);
            sKeys.put("layout/fragment_service_group_list_0", com.sollalix.sadad.R.layout.fragment_service_group_list);
            sKeys.put("layout/fragment_services_group_0", com.sollalix.sadad.R.layout.fragment_services_group);
            sKeys.put("layout/fragment_show_pin_step3_0", com.sollalix.sadad.R.layout.fragment_show_pin_step3);
            sKeys.put("layout/fragment_static_service_0", com.sollalix.sadad.R.layout.fragment_static_service);
            sKeys.put("layout/fragment_stc_postpaid_main_0", com.sollalix.sadad.R.layout.fragment_stc_postpaid_main);
            sKeys.put("layout/fragment_stc_postpaid_payment_0", com.sollalix.sadad.R.layout.fragment_stc_postpaid_payment);
            sKeys.put("layout/fragment_sub_group_0", com.sollalix.sadad.R.layout.fragment_sub_group);
            // The tab numbers are part of the layout names. fragment_tab1_account through
            // fragment_tab4_special_offer are four separate layouts, each with its own key, and no
            // lookup falls back from one to another.
            sKeys.put("layout/fragment_tab1_account_0", com.sollalix.sadad.R.layout.fragment_tab1_account);
            sKeys.put("layout/fragment_tab2_card_0", com.sollalix.sadad.R.layout.fragment_tab2_card);
            sKeys.put("layout/fragment_tab3_reward_0", com.sollalix.sadad.R.layout.fragment_tab3_reward);
            sKeys.put("layout/fragment_tab4_special_offer_0", com.sollalix.sadad.R.layout.fragment_tab4_special_offer);
            sKeys.put("layout/fragment_tap_and_go_payment_0", com.sollalix.sadad.R.layout.fragment_tap_and_go_payment);
            sKeys.put("layout/fragment_tap_and_go_setup_0", com.sollalix.sadad.R.layout.fragment_tap_and_go_setup);
            sKeys.put("layout/fragment_tap_and_go_successful_transaction_0", com.sollalix.sadad.R.layout.fragment_tap_and_go_successful_transaction);
            sKeys.put("layout/fragment_transfer_services_0", com.sollalix.sadad.R.layout.fragment_transfer_services);
            sKeys.put("layout/fragment_tutorial_onboarding_0", com.sollalix.sadad.R.layout.fragment_tutorial_onboarding);
            sKeys.put("layout/fragment_updated_payment_0", com.sollalix.sadad.R.layout.fragment_updated_payment);
            sKeys.put("layout/fragment_vc_transaction_container_0", com.sollalix.sadad.R.layout.fragment_vc_transaction_container);
            sKeys.put("layout/fragment_verify_cpr_0", com.sollalix.sadad.R.layout.fragment_verify_cpr);
            sKeys.put("layout/fragment_view_plastic_card_pin_0", com.sollalix.sadad.R.layout.fragment_view_plastic_card_pin);
            sKeys.put("layout/fragment_virtual_card_settings_0", com.sollalix.sadad.R.layout.fragment_virtual_card_settings);
            sKeys.put("layout/fragment_virtual_card_transactions_0", com.sollalix.sadad.R.layout.fragment_virtual_card_transactions);
            sKeys.put("layout/fragment_virtual_cards_list_0", com.sollalix.sadad.R.layout.fragment_virtual_cards_list);
            sKeys.put("layout/fragment_web_view_terms_and_conditions_0", com.sollalix.sadad.R.layout.fragment_web_view_terms_and_conditions);
            sKeys.put("layout/fragment_zenj_add_beneficiary_0", com.sollalix.sadad.R.layout.fragment_zenj_add_beneficiary);
            sKeys.put("layout/fragment_zenj_beneficiary_list_0", com.sollalix.sadad.R.layout.fragment_zenj_beneficiary_list);
            sKeys.put("layout/fragment_zenj_beneficiary_selection_0", com.sollalix.sadad.R.layout.fragment_zenj_beneficiary_selection);
            sKeys.put("layout/fragment_zenj_branch_list_bottom_sheet_0", com.sollalix.sadad.R.layout.fragment_zenj_branch_list_bottom_sheet);
            sKeys.put("layout/fragment_zenj_check_rates_0", com.sollalix.sadad.R.layout.fragment_zenj_check_rates);
            sKeys.put("layout/fragment_zenj_delivery_details_0", com.sollalix.sadad.R.layout.fragment_zenj_delivery_details);
            sKeys.put("layout/fragment_zenj_money_transfer_0", com.sollalix.sadad.R.layout.fragment_zenj_money_transfer);
            sKeys.put("layout/fragment_zenj_transaction_history_0", com.sollalix.sadad.R.layout.fragment_zenj_transaction_history);
            sKeys.put("layout/fragment_zenj_user_options_0", com.sollalix.sadad.R.layout.fragment_zenj_user_options);
            sKeys.put("layout/get_prepaid_cards_dialog_0", com.sollalix.sadad.R.layout.get_prepaid_cards_dialog);
            sKeys.put("layout/gift_voucher_list_item_0", com.sollalix.sadad.R.layout.gift_voucher_list_item);
            sKeys.put("layout/image_grid_item_0", com.sollalix.sadad.R.layout.image_grid_item);
            sKeys.put("layout/image_title_arrow_row_0", com.sollalix.sadad.R.layout.image_title_arrow_row);
            sKeys.put("layout/infinios_logos_and_disclaimer_layout_0", com.sollalix.sadad.R.layout.infinios_logos_and_disclaimer_layout);
            sKeys.put("layout/item_dropdown_0", com.sollalix.sadad.R.layout.item_dropdown);
            sKeys.put("layout/item_dynamic_payment_list_child_0", com.sollalix.sadad.R.layout.item_dynamic_payment_list_child);
            sKeys.put("layout/item_dynamic_payment_list_group_0", com.sollalix.sadad.R.layout.item_dynamic_payment_list_group);
            sKeys.put("layout/item_input_field_0", com.sollalix.sadad.R.layout.item_input_field);
            sKeys.put("layout/item_moh_invoice_0", com.sollalix.sadad.R.layout.item_moh_invoice);
            sKeys.put("layout/large_horizontal_grid_item_0", com.sollalix.sadad.R.layout.large_horizontal_grid_item);
            sKeys.put("layout/list_bottomsheet_item_0", com.sollalix.sadad.R.layout.list_bottomsheet_item);
            // To get a layout name back from a key, drop the 7-character "layout/" prefix and the
            // 2-character "_0" suffix, i.e. key.substring(7, key.length() - 2). Here
            // "layout/list_item_0" has length 18, and substring(7, 16) gives "list_item", the name
            // used in R.layout.list_item.
            sKeys.put("layout/list_item_0", com.sollalix.sadad.R.layout.list_item);
            sKeys.put("layout/loyalty_redeem_denomination_item_0", com.sollalix.sadad.R.layout.loyalty_redeem_denomination_item);
            sKeys.put("layout/loyalty_reward_enrollment_dialog_0", com.sollalix.sadad.R.layout.loyalty_reward_enrollment_dialog);
            sKeys.put("layout/loyalty_transaction_status_item_0", com.sollalix.sadad.R.layout.loyalty_transaction_status_item);
            sKeys.put("layout/offer_category_item_0", com.sollalix.sadad.R.layout.offer_category_item);
            sKeys.put("layout/offer_horizontal_layout_item_0", com.sollalix.sadad.R.layout.offer_horizontal_layout_item);
            sKeys.put("layout/offer_type_item_0", com.sollalix.sadad.R.layout.offer_type_item);
            sKeys.put("layout/offer_vertical_layout_item_0", com.sollalix.sadad.R.layout.offer_vertical_layout_item);
            sKeys.put("layout/other_income_source_bottom_sheet_0", com.sollalix.sadad.R.layout.other_income_source_bottom_sheet);
            sKeys.put("layout/otp_bottom_sheet_0", com.sollalix.sadad.R.layout.otp_bottom_sheet);
            sKeys.put("layout/payment_gateway_bottom_sheet_0", com.sollalix.sadad.R.layout.payment_gateway_bottom_sheet);
            sKeys.put("layout/plastic_card_dialog_0", com.sollalix.sadad.R.layout.plastic_card_dialog);
            sKeys.put("layout/plastic_card_last_digit_info_dialog_0", com.sollalix.sadad.R.layout.plastic_card_last_digit_info_dialog);
            sKeys.put("layout/prepaid_cards_selection_layout_0", com.sollalix.sadad.R.layout.prepaid_cards_selection_layout);
            sKeys.put("layout/protect_service_denomination_item_0", com.sollalix.sadad.R.layout.protect_service_denomination_item);
            sKeys.put("layout/provider_grid_layout_list_item_0", com.sollalix.sadad.R.layout.provider_grid_layout_list_item);
            sKeys.put("layout/provider_list_vertical_item_0", com.sollalix.sadad.R.layout.provider_list_vertical_item);
            sKeys.put("layout/qr_voucher_merchant_denomination_list_item_0", com.sollalix.sadad.R.layout.qr_voucher_merchant_denomination_list_item);
            sKeys.put("layout/qr_voucher_merchant_list_item_0", com.sollalix.sadad.R.layout.qr_voucher_merchant_list_item);
            sKeys.put("layout/qr_voucher_purchased_list_item_0", com.sollalix.sadad.R.layout.qr_voucher_purchased_list_item);
            sKeys.put("layout/result_status_dialog_0", com.sollalix.sadad.R.layout.result_status_dialog);
            sKeys.put("layout/sas_offer_quest_item_0", com.sollalix.sadad.R.layout.sas_offer_quest_item);
            sKeys.put("layout/sas_special_offer_dialog_0", com.sollalix.sadad.R.layout.sas_special_offer_dialog);
            sKeys.put("layout/searchable_spinner_item_0", com.sollalix.sadad.R.layout.searchable_spinner_item);
            sKeys.put("layout/service_group_offer_banner_item_0", com.sollalix.sadad.R.layout.service_group_offer_banner_item);
            sKeys.put("layout/service_time_slot_item_0", com.sollalix.sadad.R.layout.service_time_slot_item);
            sKeys.put("layout/services_list_item_0", com.sollalix.sadad.R.layout.services_list_item);
            sKeys.put("layout/small_vertical_grid_item_0", com.sollalix.sadad.R.layout.small_vertical_grid_item);
            sKeys.put("layout/stc_pay_beneficiary_item_0", com.sollalix.sadad.R.layout.stc_pay_beneficiary_item);
            sKeys.put("layout/stc_postpaid_main_list_item_0", com.sollalix.sadad.R.layout.stc_postpaid_main_list_item);
            sKeys.put("layout/stc_postpaid_number_list_item_0", com.sollalix.sadad.R.layout.stc_postpaid_number_list_item);
            sKeys.put("layout/sub_group_grid_item_0", com.sollalix.sadad.R.layout.sub_group_grid_item);
            sKeys.put("layout/view_no_data_found_0", com.sollalix.sadad.R.layout.view_no_data_found);
            sKeys.put("layout/virtual_card_dialog_0", com.sollalix.sadad.R.layout.virtual_card_dialog);
            sKeys.put("layout/virtual_card_transaction_layout_item_0", com.sollalix.sadad.R.layout.virtual_card_transaction_layout_item);
            // This is the 212th put, matching the capacity figure given to the HashMap above.
            // Going past that figure is allowed, and lookups behave the same either way.
            sKeys.put("layout/zenj_transaction_history_item_0", com.sollalix.sadad.R.layout.zenj_transaction_history_item);
        }
    }
}
