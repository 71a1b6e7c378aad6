package com.sollalix.sadad;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sollalix.sadad.databinding.FragmentChangePlasticCardPinBindingImpl;
import com.sollalix.sadad.databinding.FragmentCreateGiftVoucherBindingImpl;
import com.sollalix.sadad.databinding.FragmentDashboardBindingImpl;
import com.sollalix.sadad.databinding.FragmentDashboardOffersBindingImpl;
import com.sollalix.sadad.databinding.FragmentDashboardServicesBindingImpl;
import com.sollalix.sadad.databinding.FragmentDashboardTopContainerBindingImpl;
import com.sollalix.sadad.databinding.FragmentDigitalGiftCardPaymentBindingImpl;
import com.sollalix.sadad.databinding.FragmentDigitalGiftCardsListBindingImpl;
import com.sollalix.sadad.databinding.FragmentDingAmountBindingImpl;
import com.sollalix.sadad.databinding.FragmentDingMsisdnBindingImpl;
import com.sollalix.sadad.databinding.FragmentDynamicDetailBindingImpl;
import com.sollalix.sadad.databinding.FragmentDynamicListBindingImpl;
import com.sollalix.sadad.databinding.FragmentDynamicPaymentPageBindingImpl;
import com.sollalix.sadad.databinding.FragmentDynamicSummaryBindingImpl;
import com.sollalix.sadad.databinding.FragmentEftsPaymentBindingImpl;
import com.sollalix.sadad.databinding.FragmentEftsTransactionHistoryBindingImpl;
import com.sollalix.sadad.databinding.FragmentEftsTransactionsStatusBindingImpl;
import com.sollalix.sadad.databinding.FragmentEkycDeclerationBindingImpl;
import com.sollalix.sadad.databinding.FragmentEmailBindingImpl;
import com.sollalix.sadad.databinding.FragmentEmergencyCreditBindingImpl;
import com.sollalix.sadad.databinding.FragmentEmergencyCreditEligibleBindingImpl;
import com.sollalix.sadad.databinding.FragmentEmergencyCreditMainBindingImpl;
import com.sollalix.sadad.databinding.FragmentEmergencyCreditNotEligibleBindingImpl;
import com.sollalix.sadad.databinding.FragmentEmploymentDetailsBindingImpl;
import com.sollalix.sadad.databinding.FragmentEmploymentStatusBindingImpl;
import com.sollalix.sadad.databinding.FragmentFavoritesListBindingImpl;
import com.sollalix.sadad.databinding.FragmentFlexiCprVerificationBindingImpl;
import com.sollalix.sadad.databinding.FragmentFlexiInvoiceDetailBindingImpl;
import com.sollalix.sadad.databinding.FragmentFlexiInvoicesBindingImpl;
import com.sollalix.sadad.databinding.FragmentGdtListBindingImpl;
import com.sollalix.sadad.databinding.FragmentGetPlasticCardBindingImpl;
import com.sollalix.sadad.databinding.FragmentGetPlasticCardOldKycBindingImpl;
import com.sollalix.sadad.databinding.FragmentGetPrepaidCardsBindingImpl;
import com.sollalix.sadad.databinding.FragmentGoCardsListBindingImpl;
import com.sollalix.sadad.databinding.FragmentHistoryBindingImpl;
import com.sollalix.sadad.databinding.FragmentHistoryDetailsBindingImpl;
import com.sollalix.sadad.databinding.FragmentIncomeSourcesBindingImpl;
import com.sollalix.sadad.databinding.FragmentKycSignatureBindingImpl;
import com.sollalix.sadad.databinding.FragmentLast4DigitsStep1BindingImpl;
import com.sollalix.sadad.databinding.FragmentListBottomsheetBindingImpl;
import com.sollalix.sadad.databinding.FragmentLoyaltyOnboardBindingImpl;
import com.sollalix.sadad.databinding.FragmentLoyaltyRewardsHistoryBindingImpl;
import com.sollalix.sadad.databinding.FragmentLoyaltyRewardsHistoryContainerBindingImpl;
import com.sollalix.sadad.databinding.FragmentMohDetailPageBindingImpl;
import com.sollalix.sadad.databinding.FragmentMohPaymentBindingImpl;
import com.sollalix.sadad.databinding.FragmentMonthlyIncomeBindingImpl;
import com.sollalix.sadad.databinding.FragmentNotificationDetailsBindingImpl;
import com.sollalix.sadad.databinding.FragmentOfferDetailsBindingImpl;
import com.sollalix.sadad.databinding.FragmentOtpStep2BindingImpl;
import com.sollalix.sadad.databinding.FragmentPaymentRootBindingImpl;

// Maps layout identifiers to their generated binding implementations. The lookup below
// picks the binding for a given layout id and validates the view tag.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout whose internal id lies in the range 51 to 100. Each id is
   * tied to exactly one layout name and one binding class, so the case number, the tag string and
   * the constructed type must change together. If a case moves to another id without its tag,
   * every inflation of that layout fails the tag check. The component is passed through unchanged
   * to the binding constructor, and the view is the root whose tag was read.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has no default branch. An id with no case here drops out of it and reaches the
    // null return at the end, so an unknown id never throws in this method.
    switch (internalId) {
        // This is the lowest id handled here. The cases rise one by one from here up to 100 with
        // no gaps, one layout per id.
        case 51: {
          // The tag is matched by calling equals on the literal, so a null tag compares as false
          // instead of throwing a NullPointerException, and then ends in the
          // IllegalArgumentException below. Only the exact "layout/<name>_0" form is accepted. The
          // same layout name with any other suffix is rejected.
          if ("layout/fragment_change_plastic_card_pin_0".equals(tag)) {
            // A new binding object is created on every call and nothing here is cached, so two
            // calls with the same view give two separate bindings.
            return new FragmentChangePlasticCardPinBindingImpl(component, view);
          }
          // A known id with the wrong tag fails loudly instead of returning null, so the caller
          // cannot mistake a mismatched view for a layout that has no binding. The message quotes
          // the received tag, which prints as "null" when the view carried none.
          throw new IllegalArgumentException("The tag for fragment_change_plastic_card_pin is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/fragment_create_gift_voucher_0".equals(tag)) {
            return new FragmentCreateGiftVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_gift_voucher is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/fragment_dashboard_offers_0".equals(tag)) {
            return new FragmentDashboardOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_offers is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/fragment_dashboard_services_0".equals(tag)) {
            return new FragmentDashboardServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_services is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/fragment_dashboard_top_container_0".equals(tag)) {
            return new FragmentDashboardTopContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_top_container is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/fragment_digital_gift_card_payment_0".equals(tag)) {
            return new FragmentDigitalGiftCardPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_gift_card_payment is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/fragment_digital_gift_cards_list_0".equals(tag)) {
            return new FragmentDigitalGiftCardsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_gift_cards_list is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/fragment_ding_amount_0".equals(tag)) {
            return new FragmentDingAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ding_amount is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/fragment_ding_msisdn_0".equals(tag)) {
            return new FragmentDingMsisdnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ding_msisdn is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/fragment_dynamic_detail_0".equals(tag)) {
            return new FragmentDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_detail is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/fragment_dynamic_list_0".equals(tag)) {
            return new FragmentDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_list is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/fragment_dynamic_payment_page_0".equals(tag)) {
            return new FragmentDynamicPaymentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_payment_page is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/fragment_dynamic_summary_0".equals(tag)) {
            return new FragmentDynamicSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_summary is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/fragment_efts_payment_0".equals(tag)) {
            return new FragmentEftsPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_efts_payment is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/fragment_efts_transaction_history_0".equals(tag)) {
            return new FragmentEftsTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_efts_transaction_history is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/fragment_efts_transactions_status_0".equals(tag)) {
            return new FragmentEftsTransactionsStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_efts_transactions_status is invalid. Received: " + tag);
        }
        case 68: {
          // The comparison is exact and case-sensitive. The spelling in this literal must match
          // the tag on the inflated view character for character, so changing the layout name in
          // only one place makes this case throw.
          if ("layout/fragment_ekyc_decleration_0".equals(tag)) {
            return new FragmentEkycDeclerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ekyc_decleration is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/fragment_email_0".equals(tag)) {
            return new FragmentEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
        }
        case 70: {
          // Several layouts here share the "fragment_emergency_credit" prefix. Because equals
          // compares whole strings, a tag for the eligible, main or not-eligible layouts never
          // matches this shorter case. Each id still accepts only its own full name.
          if ("layout/fragment_emergency_credit_0".equals(tag)) {
            return new FragmentEmergencyCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency_credit is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/fragment_emergency_credit_eligible_0".equals(tag)) {
            return new FragmentEmergencyCreditEligibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency_credit_eligible is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/fragment_emergency_credit_main_0".equals(tag)) {
            return new FragmentEmergencyCreditMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency_credit_main is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/fragment_emergency_credit_not_eligible_0".equals(tag)) {
            return new FragmentEmergencyCreditNotEligibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency_credit_not_eligible is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/fragment_employment_details_0".equals(tag)) {
            return new FragmentEmploymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employment_details is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/fragment_employment_status_0".equals(tag)) {
            return new FragmentEmploymentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employment_status is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/fragment_favorites_list_0".equals(tag)) {
            return new FragmentFavoritesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites_list is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/fragment_flexi_cpr_verification_0".equals(tag)) {
            return new FragmentFlexiCprVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flexi_cpr_verification is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/fragment_flexi_invoice_detail_0".equals(tag)) {
            return new FragmentFlexiInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flexi_invoice_detail is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/fragment_flexi_invoices_0".equals(tag)) {
            return new FragmentFlexiInvoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flexi_invoices is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/fragment_gdt_list_0".equals(tag)) {
            return new FragmentGdtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdt_list is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/fragment_get_plastic_card_0".equals(tag)) {
            return new FragmentGetPlasticCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_plastic_card is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/fragment_get_plastic_card_old_kyc_0".equals(tag)) {
            return new FragmentGetPlasticCardOldKycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_plastic_card_old_kyc is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/fragment_get_prepaid_cards_0".equals(tag)) {
            return new FragmentGetPrepaidCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_prepaid_cards is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/fragment_go_cards_list_0".equals(tag)) {
            return new FragmentGoCardsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_go_cards_list is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/fragment_history_details_0".equals(tag)) {
            return new FragmentHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_details is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/fragment_income_sources_0".equals(tag)) {
            return new FragmentIncomeSourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_sources is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/fragment_kyc_signature_0".equals(tag)) {
            return new FragmentKycSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_signature is invalid. Received: " + tag);
        }
        case 89: {
          // The tag keeps an underscore before the digit while the class name runs the words
          // together. The tag literal therefore cannot be derived mechanically from the class
          // name, and both must be edited by hand if this layout is renamed.
          if ("layout/fragment_last_4_digits_step1_0".equals(tag)) {
            return new FragmentLast4DigitsStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_last_4_digits_step1 is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/fragment_list_bottomsheet_0".equals(tag)) {
            return new FragmentListBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_bottomsheet is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/fragment_loyalty_onboard_0".equals(tag)) {
            return new FragmentLoyaltyOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_onboard is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/fragment_loyalty_rewards_history_0".equals(tag)) {
            return new FragmentLoyaltyRewardsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_rewards_history is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/fragment_loyalty_rewards_history_container_0".equals(tag)) {
            return new FragmentLoyaltyRewardsHistoryContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_rewards_history_container is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/fragment_moh_detail_page_0".equals(tag)) {
            return new FragmentMohDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moh_detail_page is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/fragment_moh_payment_0".equals(tag)) {
            return new FragmentMohPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moh_payment is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/fragment_monthly_income_0".equals(tag)) {
            return new FragmentMonthlyIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_income is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/fragment_notification_details_0".equals(tag)) {
            return new FragmentNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new FragmentOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/fragment_otp_step2_0".equals(tag)) {
            return new FragmentOtpStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_step2 is invalid. Received: " + tag);
        }
        case 100: {
          // This is the highest id handled here. An id of 101 or more matches no case and gets
          // null back.
          if ("layout/fragment_payment_root_0".equals(tag)) {
            return new FragmentPaymentRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_root is invalid. Received: " + tag);
        }
    }
    // This is reached only when no case matched the id. Every matched case either returns a new
    // binding or throws, so a null here means the id is outside 51 to 100, not that the tag was
    // bad.
    return null;
  }

}
