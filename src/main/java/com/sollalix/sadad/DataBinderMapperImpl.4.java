package com.sollalix.sadad;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import com.sollalix.sadad.databinding.FragmentPinConfirmationBindingImpl;
import com.sollalix.sadad.databinding.FragmentPinLoginBindingImpl;
import com.sollalix.sadad.databinding.FragmentPlasticCardNameBindingImpl;
import com.sollalix.sadad.databinding.FragmentPlasticCardSettingsBindingImpl;
import com.sollalix.sadad.databinding.FragmentPlasticCardSummaryBindingImpl;
import com.sollalix.sadad.databinding.FragmentPrepaidCardBalanceBindingImpl;
import com.sollalix.sadad.databinding.FragmentPrepaidCardDetailsBindingImpl;
import com.sollalix.sadad.databinding.FragmentPrepaidCardDisputeBindingImpl;
import com.sollalix.sadad.databinding.FragmentPrepaidCardFreezeUnfreezeBindingImpl;
import com.sollalix.sadad.databinding.FragmentPrepaidCardListBindingImpl;
import com.sollalix.sadad.databinding.FragmentPrepaidCardLostStolenSettingsBindingImpl;
import com.sollalix.sadad.databinding.FragmentPrepaidCardReportProblemBindingImpl;
import com.sollalix.sadad.databinding.FragmentPrepaidCardReportTransactionBindingImpl;
import com.sollalix.sadad.databinding.FragmentPrepaidCardRequestNewBindingImpl;
import com.sollalix.sadad.databinding.FragmentPrepaidCardSelectProblemBindingImpl;
import com.sollalix.sadad.databinding.FragmentProfileDetailBindingImpl;
import com.sollalix.sadad.databinding.FragmentQrReportProblemBindingImpl;
import com.sollalix.sadad.databinding.FragmentQrScannerBindingImpl;
import com.sollalix.sadad.databinding.FragmentQrVouchersMainBindingImpl;
import com.sollalix.sadad.databinding.FragmentQrVouchersMerchantDenominationBindingImpl;
import com.sollalix.sadad.databinding.FragmentQrVouchersMerchantListBindingImpl;
import com.sollalix.sadad.databinding.FragmentRedeemLoyaltyBindingImpl;
import com.sollalix.sadad.databinding.FragmentReviewRedeemLoyaltyBindingImpl;
import com.sollalix.sadad.databinding.FragmentRewardFaqBindingImpl;
import com.sollalix.sadad.databinding.FragmentRewardInfoDetailBindingImpl;
import com.sollalix.sadad.databinding.FragmentSalaryBindingImpl;
import com.sollalix.sadad.databinding.FragmentSanitizationServiceDetailBindingImpl;
import com.sollalix.sadad.databinding.FragmentSasOfferDetailBindingImpl;
import com.sollalix.sadad.databinding.FragmentSasSpecialOffersBindingImpl;
import com.sollalix.sadad.databinding.FragmentSearchServiceBindingImpl;
import com.sollalix.sadad.databinding.FragmentSecurityQuestionBindingImpl;
import com.sollalix.sadad.databinding.FragmentServiceGroupListBindingImpl;
import com.sollalix.sadad.databinding.FragmentServicesGroupBindingImpl;
import com.sollalix.sadad.databinding.FragmentShowPinStep3BindingImpl;
import com.sollalix.sadad.databinding.FragmentStaticServiceBindingImpl;
import com.sollalix.sadad.databinding.FragmentStcPostpaidMainBindingImpl;
import com.sollalix.sadad.databinding.FragmentStcPostpaidPaymentBindingImpl;
import com.sollalix.sadad.databinding.FragmentSubGroupBindingImpl;
import com.sollalix.sadad.databinding.FragmentTab1AccountBindingImpl;
import com.sollalix.sadad.databinding.FragmentTab2CardBindingImpl;
import com.sollalix.sadad.databinding.FragmentTab3RewardBindingImpl;
import com.sollalix.sadad.databinding.FragmentTab4SpecialOfferBindingImpl;
import com.sollalix.sadad.databinding.FragmentTapAndGoPaymentBindingImpl;
import com.sollalix.sadad.databinding.FragmentTapAndGoSetupBindingImpl;
import com.sollalix.sadad.databinding.FragmentTapAndGoSuccessfulTransactionBindingImpl;
import com.sollalix.sadad.databinding.FragmentTransferServicesBindingImpl;
import com.sollalix.sadad.databinding.FragmentTutorialOnboardingBindingImpl;
import com.sollalix.sadad.databinding.FragmentUpdatedPaymentBindingImpl;
import com.sollalix.sadad.databinding.FragmentVcTransactionContainerBindingImpl;
import com.sollalix.sadad.databinding.FragmentVerifyCprBindingImpl;

/**
 * Picks the binding implementation for an inflated view from its layout id and the tag on its
 * root. The ids handled here, 101 to 150, follow the alphabetical order of the layout names, from
 * fragment_pin_confirmation to fragment_verify_cpr.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps the layout ids 101 to 150 (pin confirmation through verify CPR) to their
   * binding implementations, and throws when the view's tag does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case number and the tag literal inside it must name the same layout, because the tag is
    // the only check made. A number moved to another case would pair a view with the wrong binding
    // class, or reject a view that is valid. Worked case: id 126 with tag
    // "layout/fragment_salary_0" builds FragmentSalaryBindingImpl; id 126 with
    // "layout/fragment_verify_cpr_0" throws; id 151 returns null.
    switch(localizedLayoutId) {
      case 101:
      // The string literal is the receiver of equals, so a null tag gives false and reaches the
      // throw below rather than a NullPointerException. Only this exact text matches. A view whose
      // tag names another resource folder or another suffix for the same layout is rejected.
      if ("layout/fragment_pin_confirmation_0".equals(tag)) {
        return new FragmentPinConfirmationBindingImpl(component, view);
      }
      // Every case ends in either a return or a throw, so control never falls through into the
      // next case. A case added here must keep that shape, or a bad tag would be tested against
      // the next layout's tag.
      throw new IllegalArgumentException(a_2.a("The tag for fragment_pin_confirmation is invalid. Received: ", tag));
      case 102:
      if ("layout/fragment_pin_login_0".equals(tag)) {
        return new FragmentPinLoginBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_pin_login is invalid. Received: ", tag));
      case 103:
      if ("layout/fragment_plastic_card_name_0".equals(tag)) {
        return new FragmentPlasticCardNameBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_plastic_card_name is invalid. Received: ", tag));
      case 104:
      if ("layout/fragment_plastic_card_settings_0".equals(tag)) {
        return new FragmentPlasticCardSettingsBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_plastic_card_settings is invalid. Received: ", tag));
      case 105:
      if ("layout/fragment_plastic_card_summary_0".equals(tag)) {
        return new FragmentPlasticCardSummaryBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_plastic_card_summary is invalid. Received: ", tag));
      case 106:
      if ("layout/fragment_prepaid_card_balance_0".equals(tag)) {
        return new FragmentPrepaidCardBalanceBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_prepaid_card_balance is invalid. Received: ", tag));
      case 107:
      if ("layout/fragment_prepaid_card_details_0".equals(tag)) {
        return new FragmentPrepaidCardDetailsBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_prepaid_card_details is invalid. Received: ", tag));
      case 108:
      if ("layout/fragment_prepaid_card_dispute_0".equals(tag)) {
        return new FragmentPrepaidCardDisputeBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_prepaid_card_dispute is invalid. Received: ", tag));
      case 109:
      if ("layout/fragment_prepaid_card_freeze_unfreeze_0".equals(tag)) {
        return new FragmentPrepaidCardFreezeUnfreezeBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_prepaid_card_freeze_unfreeze is invalid. Received: ", tag));
      case 110:
      if ("layout/fragment_prepaid_card_list_0".equals(tag)) {
        return new FragmentPrepaidCardListBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_prepaid_card_list is invalid. Received: ", tag));
      case 111:
      if ("layout/fragment_prepaid_card_lost_stolen_settings_0".equals(tag)) {
        return new FragmentPrepaidCardLostStolenSettingsBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_prepaid_card_lost_stolen_settings is invalid. Received: ", tag));
      case 112:
      if ("layout/fragment_prepaid_card_report_problem_0".equals(tag)) {
        return new FragmentPrepaidCardReportProblemBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_prepaid_card_report_problem is invalid. Received: ", tag));
      case 113:
      if ("layout/fragment_prepaid_card_report_transaction_0".equals(tag)) {
        return new FragmentPrepaidCardReportTransactionBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_prepaid_card_report_transaction is invalid. Received: ", tag));
      case 114:
      if ("layout/fragment_prepaid_card_request_new_0".equals(tag)) {
        return new FragmentPrepaidCardRequestNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_prepaid_card_request_new is invalid. Received: ", tag));
      case 115:
      if ("layout/fragment_prepaid_card_select_problem_0".equals(tag)) {
        return new FragmentPrepaidCardSelectProblemBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_prepaid_card_select_problem is invalid. Received: ", tag));
      // The three tap_and_go layouts hold consecutive ids 143 to 145 and differ only in their
      // suffix. Each tag must be compared in full, because a shared prefix does not make a match.
      case 116:
      if ("layout/fragment_profile_detail_0".equals(tag)) {
        return new FragmentProfileDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_profile_detail is invalid. Received: ", tag));
      case 117:
      if ("layout/fragment_qr_report_problem_0".equals(tag)) {
        return new FragmentQrReportProblemBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_qr_report_problem is invalid. Received: ", tag));
      case 118:
      if ("layout/fragment_qr_scanner_0".equals(tag)) {
        return new FragmentQrScannerBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_qr_scanner is invalid. Received: ", tag));
      case 119:
      if ("layout/fragment_qr_vouchers_main_0".equals(tag)) {
        return new FragmentQrVouchersMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_qr_vouchers_main is invalid. Received: ", tag));
      case 120:
      if ("layout/fragment_qr_vouchers_merchant_denomination_0".equals(tag)) {
        return new FragmentQrVouchersMerchantDenominationBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_qr_vouchers_merchant_denomination is invalid. Received: ", tag));
      case 121:
      if ("layout/fragment_qr_vouchers_merchant_list_0".equals(tag)) {
        return new FragmentQrVouchersMerchantListBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_qr_vouchers_merchant_list is invalid. Received: ", tag));
      case 122:
      if ("layout/fragment_redeem_loyalty_0".equals(tag)) {
        return new FragmentRedeemLoyaltyBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_redeem_loyalty is invalid. Received: ", tag));
      case 123:
      if ("layout/fragment_review_redeem_loyalty_0".equals(tag)) {
        return new FragmentReviewRedeemLoyaltyBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_review_redeem_loyalty is invalid. Received: ", tag));
      case 124:
      if ("layout/fragment_reward_faq_0".equals(tag)) {
        return new FragmentRewardFaqBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_reward_faq is invalid. Received: ", tag));
      case 125:
      if ("layout/fragment_reward_info_detail_0".equals(tag)) {
        return new FragmentRewardInfoDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_reward_info_detail is invalid. Received: ", tag));
      case 126:
      if ("layout/fragment_salary_0".equals(tag)) {
        return new FragmentSalaryBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_salary is invalid. Received: ", tag));
      case 127:
      if ("layout/fragment_sanitization_service_detail_0".equals(tag)) {
        return new FragmentSanitizationServiceDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_sanitization_service_detail is invalid. Received: ", tag));
      case 128:
      if ("layout/fragment_sas_offer_detail_0".equals(tag)) {
        return new FragmentSasOfferDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_sas_offer_detail is invalid. Received: ", tag));
      case 129:
      if ("layout/fragment_sas_special_offers_0".equals(tag)) {
        return new FragmentSasSpecialOffersBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_sas_special_offers is invalid. Received: ", tag));
      case 130:
      if ("layout/fragment_search_service_0".equals(tag)) {
        return new FragmentSearchServiceBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_search_service is invalid. Received: ", tag));
      case 131:
      if ("layout/fragment_security_question_0".equals(tag)) {
        return new FragmentSecurityQuestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_security_question is invalid. Received: ", tag));
      // fragment_service_group_list (132) and fragment_services_group (133) differ by a single
      // letter and by word order. Each has its own binding class, and swapping the tags would bind
      // either view to the other's class.
      case 132:
      if ("layout/fragment_service_group_list_0".equals(tag)) {
        return new FragmentServiceGroupListBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_service_group_list is invalid. Received: ", tag));
      case 133:
      if ("layout/fragment_services_group_0".equals(tag)) {
        return new FragmentServicesGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_services_group is invalid. Received: ", tag));
      case 134:
      if ("layout/fragment_show_pin_step3_0".equals(tag)) {
        return new FragmentShowPinStep3BindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_show_pin_step3 is invalid. Received: ", tag));
      case 135:
      if ("layout/fragment_static_service_0".equals(tag)) {
        return new FragmentStaticServiceBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_static_service is invalid. Received: ", tag));
      case 136:
      if ("layout/fragment_stc_postpaid_main_0".equals(tag)) {
        return new FragmentStcPostpaidMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_stc_postpaid_main is invalid. Received: ", tag));
      case 137:
      if ("layout/fragment_stc_postpaid_payment_0".equals(tag)) {
        return new FragmentStcPostpaidPaymentBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_stc_postpaid_payment is invalid. Received: ", tag));
      case 138:
      if ("layout/fragment_sub_group_0".equals(tag)) {
        return new FragmentSubGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_sub_group is invalid. Received: ", tag));
      case 139:
      if ("layout/fragment_tab1_account_0".equals(tag)) {
        return new FragmentTab1AccountBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_tab1_account is invalid. Received: ", tag));
      // Ids 139 to 142 are the four tab layouts. The digit in each name is part of the tag text,
      // so "fragment_tab2_card" matches only at 140.
      case 140:
      if ("layout/fragment_tab2_card_0".equals(tag)) {
        return new FragmentTab2CardBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_tab2_card is invalid. Received: ", tag));
      case 141:
      if ("layout/fragment_tab3_reward_0".equals(tag)) {
        return new FragmentTab3RewardBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_tab3_reward is invalid. Received: ", tag));
      case 142:
      if ("layout/fragment_tab4_special_offer_0".equals(tag)) {
        return new FragmentTab4SpecialOfferBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_tab4_special_offer is invalid. Received: ", tag));
      case 143:
      if ("layout/fragment_tap_and_go_payment_0".equals(tag)) {
        return new FragmentTapAndGoPaymentBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_tap_and_go_payment is invalid. Received: ", tag));
      case 144:
      if ("layout/fragment_tap_and_go_setup_0".equals(tag)) {
        return new FragmentTapAndGoSetupBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_tap_and_go_setup is invalid. Received: ", tag));
      case 145:
      if ("layout/fragment_tap_and_go_successful_transaction_0".equals(tag)) {
        return new FragmentTapAndGoSuccessfulTransactionBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_tap_and_go_successful_transaction is invalid. Received: ", tag));
      case 146:
      if ("layout/fragment_transfer_services_0".equals(tag)) {
        return new FragmentTransferServicesBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_transfer_services is invalid. Received: ", tag));
      case 147:
      if ("layout/fragment_tutorial_onboarding_0".equals(tag)) {
        return new FragmentTutorialOnboardingBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_tutorial_onboarding is invalid. Received: ", tag));
      case 148:
      if ("layout/fragment_updated_payment_0".equals(tag)) {
        return new FragmentUpdatedPaymentBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_updated_payment is invalid. Received: ", tag));
      case 149:
      if ("layout/fragment_vc_transaction_container_0".equals(tag)) {
        return new FragmentVcTransactionContainerBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_vc_transaction_container is invalid. Received: ", tag));
      // The highest id in this range. An id above it reaches the null return rather than a case,
      // so a layout added after fragment_verify_cpr needs its own case with a matching tag before
      // it can be bound.
      case 150:
      if ("layout/fragment_verify_cpr_0".equals(tag)) {
        return new FragmentVerifyCprBindingImpl(component, view);
      }
      throw new IllegalArgumentException(a_2.a("The tag for fragment_verify_cpr is invalid. Received: ", tag));
    }
    // Only ids outside 101 to 150 reach this point. Null means this range does not cover the id.
    // That differs from a covered id with the wrong tag, which throws instead of returning null.
    return null;
  }
}
