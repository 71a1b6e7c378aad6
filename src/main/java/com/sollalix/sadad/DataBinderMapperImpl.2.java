package com.sollalix.sadad;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.databinding.ActivityAuthorizedDrawerBindingImpl;
import com.sollalix.sadad.databinding.ActivityPlasticCardFlowBindingImpl;
import com.sollalix.sadad.databinding.AddMoneyInfoDialogBindingImpl;
import com.sollalix.sadad.databinding.AllPostpaidNumberListBottomSheetBindingImpl;
import com.sollalix.sadad.databinding.AmountDenominationVerticalListItemBindingImpl;
import com.sollalix.sadad.databinding.AvailableGiftVoucherItemBindingImpl;
import com.sollalix.sadad.databinding.BankBeneficiaryItemBindingImpl;
import com.sollalix.sadad.databinding.BeneficiaryItemBindingImpl;
import com.sollalix.sadad.databinding.BfcBeneficiaryItemBindingImpl;
import com.sollalix.sadad.databinding.BfcTransactionHistoryItemBindingImpl;
import com.sollalix.sadad.databinding.BottomSheetBfcBeneficiaryDetailsBindingImpl;
import com.sollalix.sadad.databinding.BottomSheetBiometricConfirmationBindingImpl;
import com.sollalix.sadad.databinding.BottomSheetPlasticCardActivationFlowBindingImpl;
import com.sollalix.sadad.databinding.BottomsheetServiceAddressBindingImpl;
import com.sollalix.sadad.databinding.BottomsheetServiceDateTimeBindingImpl;
import com.sollalix.sadad.databinding.CustomEditTextBindingImpl;
import com.sollalix.sadad.databinding.CustomPlasticCardNameListItemBindingImpl;
import com.sollalix.sadad.databinding.DigitalGiftCardDenominationItemBindingImpl;
import com.sollalix.sadad.databinding.DynamicPopupDialogBindingImpl;
import com.sollalix.sadad.databinding.EftsTransactionStatusItemBindingImpl;
import com.sollalix.sadad.databinding.EftsTransferServiceItemBindingImpl;
import com.sollalix.sadad.databinding.EmergencyCreditHistoryItemBindingImpl;
import com.sollalix.sadad.databinding.FavoriteBottomSheetBindingImpl;
import com.sollalix.sadad.databinding.FavoriteItemListBindingImpl;
import com.sollalix.sadad.databinding.FawriTransferTypeBindingImpl;
import com.sollalix.sadad.databinding.FlexiInvoiceItemBindingImpl;
import com.sollalix.sadad.databinding.FragmentAddBeneficiaryAccountBindingImpl;
import com.sollalix.sadad.databinding.FragmentAddBeneficiaryBioBindingImpl;
import com.sollalix.sadad.databinding.FragmentAddBeneficiaryReviewBindingImpl;
import com.sollalix.sadad.databinding.FragmentAddBfcBeneficiaryBindingImpl;
import com.sollalix.sadad.databinding.FragmentAddGoCardBindingImpl;
import com.sollalix.sadad.databinding.FragmentAddMoneyMainBindingImpl;
import com.sollalix.sadad.databinding.FragmentAddressBindingImpl;
import com.sollalix.sadad.databinding.FragmentAvailableGiftVouchersBindingImpl;
import com.sollalix.sadad.databinding.FragmentBankAccountsBeneficiaryBindingImpl;
import com.sollalix.sadad.databinding.FragmentBeneficiariesBindingImpl;
import com.sollalix.sadad.databinding.FragmentBeneficiaryAccountsBindingImpl;
import com.sollalix.sadad.databinding.FragmentBeneficiaryStcPayBindingImpl;
import com.sollalix.sadad.databinding.FragmentBfcBeneficiariesListBindingImpl;
import com.sollalix.sadad.databinding.FragmentBfcBeneficiarySelectionBindingImpl;
import com.sollalix.sadad.databinding.FragmentBfcCprExpiryBindingImpl;
import com.sollalix.sadad.databinding.FragmentBfcDeliveryDetailsBindingImpl;
import com.sollalix.sadad.databinding.FragmentBfcGetQuoteBindingImpl;
import com.sollalix.sadad.databinding.FragmentBfcMoneyTransferBindingImpl;
import com.sollalix.sadad.databinding.FragmentBfcOtpBottomSheetBindingImpl;
import com.sollalix.sadad.databinding.FragmentBfcRegistrationBindingImpl;
import com.sollalix.sadad.databinding.FragmentBfcTransactionHistoryBindingImpl;
import com.sollalix.sadad.databinding.FragmentBfcUserOptionsBindingImpl;
import com.sollalix.sadad.databinding.FragmentBfcWebEkycBindingImpl;
import com.sollalix.sadad.databinding.FragmentBiometricUsageConfirmationBindingImpl;

/**
 * Maps an integer layout id, plus the tag found on an inflated root view, to the binding class for
 * that layout. This part covers ids 1 through 50. Each id is tied to exactly one tag string of the
 * form "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Returns a new binding for a known id whose tag matches, and throws for a known id whose tag
     * does not match. It returns null for every id with no case here, including 0, negatives and
     * anything above 50. Callers therefore see two different failures: null means the id is
     * unknown to this method, while an exception means the id is known but the view carries the
     * wrong tag.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // The case numbers and the tag strings form fixed pairs. If a case number moves without
        // its tag and constructor moving with it, every view of that layout reaches the wrong
        // branch and throws. Case labels must stay unique, or the switch will not compile.
        switch (layoutId) {
        case  1: {
          // The literal is on the left so that a null tag compares as false instead of raising a
          // NullPointerException. The null then shows up in the message below as "Received: null".
          // Matching is exact and case-sensitive, so a tag with any other suffix than "_0" is
          // rejected.
          if ("layout/activity_authorized_drawer_0".equals(tag)) {
            // A fresh binding object is built on every call. Nothing is cached here, so two calls
            // with the same view produce two separate instances.
            return new ActivityAuthorizedDrawerBindingImpl(component, view);
          }
          // On a tag mismatch neither the component nor the view is used and no binding is
          // created. The message names the layout without the "layout/" prefix and the "_0"
          // suffix, followed by the tag actually received. This makes it easy to tell which id was
          // requested and what the view really carried.
          throw new IllegalArgumentException("The tag for activity_authorized_drawer is invalid. Received: " + tag);
        }
        // Every case from here to 50 follows the same pattern as case 1. There is one accepted tag
        // and one binding class per id, with an exception on any other tag. A new layout needs a
        // new id, its own tag literal, its constructor and a matching error message, all kept in
        // step.
        case  2: {
          if ("layout/activity_plastic_card_flow_0".equals(tag)) {
            return new ActivityPlasticCardFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plastic_card_flow is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/add_money_info_dialog_0".equals(tag)) {
            return new AddMoneyInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_money_info_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/all_postpaid_number_list_bottom_sheet_0".equals(tag)) {
            return new AllPostpaidNumberListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_postpaid_number_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/amount_denomination_vertical_list_item_0".equals(tag)) {
            return new AmountDenominationVerticalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amount_denomination_vertical_list_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/available_gift_voucher_item_0".equals(tag)) {
            return new AvailableGiftVoucherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for available_gift_voucher_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/bank_beneficiary_item_0".equals(tag)) {
            return new BankBeneficiaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_beneficiary_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/beneficiary_item_0".equals(tag)) {
            return new BeneficiaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beneficiary_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/bfc_beneficiary_item_0".equals(tag)) {
            return new BfcBeneficiaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bfc_beneficiary_item is invalid. Received: " + tag);
        }
        // Ids are not grouped by feature. Layouts sharing a prefix, such as the bfc_ ones, are
        // spread across cases 9 to 11 and 39 to 49, so adding or removing a layout must not assume
        // neighbouring ids belong together.
        case  10: {
          if ("layout/bfc_transaction_history_item_0".equals(tag)) {
            return new BfcTransactionHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bfc_transaction_history_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/bottom_sheet_bfc_beneficiary_details_0".equals(tag)) {
            return new BottomSheetBfcBeneficiaryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_bfc_beneficiary_details is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/bottom_sheet_biometric_confirmation_0".equals(tag)) {
            return new BottomSheetBiometricConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_biometric_confirmation is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/bottom_sheet_plastic_card_activation_flow_0".equals(tag)) {
            return new BottomSheetPlasticCardActivationFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_plastic_card_activation_flow is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/bottomsheet_service_address_0".equals(tag)) {
            return new BottomsheetServiceAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_service_address is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/bottomsheet_service_date_time_0".equals(tag)) {
            return new BottomsheetServiceDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_service_date_time is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/custom_edit_text_0".equals(tag)) {
            return new CustomEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_edit_text is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/custom_plastic_card_name_list_item_0".equals(tag)) {
            return new CustomPlasticCardNameListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_plastic_card_name_list_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/digital_gift_card_denomination_item_0".equals(tag)) {
            return new DigitalGiftCardDenominationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for digital_gift_card_denomination_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dynamic_popup_dialog_0".equals(tag)) {
            return new DynamicPopupDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_popup_dialog is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/efts_transaction_status_item_0".equals(tag)) {
            return new EftsTransactionStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efts_transaction_status_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/efts_transfer_service_item_0".equals(tag)) {
            return new EftsTransferServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efts_transfer_service_item is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/emergency_credit_history_item_0".equals(tag)) {
            return new EmergencyCreditHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_credit_history_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/favorite_bottom_sheet_0".equals(tag)) {
            return new FavoriteBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_bottom_sheet is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/favorite_item_list_0".equals(tag)) {
            return new FavoriteItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_item_list is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fawri_transfer_type_0".equals(tag)) {
            return new FawriTransferTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fawri_transfer_type is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/flexi_invoice_item_0".equals(tag)) {
            return new FlexiInvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flexi_invoice_item is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_add_beneficiary_account_0".equals(tag)) {
            return new FragmentAddBeneficiaryAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_beneficiary_account is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_add_beneficiary_bio_0".equals(tag)) {
            return new FragmentAddBeneficiaryBioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_beneficiary_bio is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_add_beneficiary_review_0".equals(tag)) {
            return new FragmentAddBeneficiaryReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_beneficiary_review is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_add_bfc_beneficiary_0".equals(tag)) {
            return new FragmentAddBfcBeneficiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bfc_beneficiary is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_add_go_card_0".equals(tag)) {
            return new FragmentAddGoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_go_card is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_add_money_main_0".equals(tag)) {
            return new FragmentAddMoneyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_money_main is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_available_gift_vouchers_0".equals(tag)) {
            return new FragmentAvailableGiftVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_available_gift_vouchers is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_bank_accounts_beneficiary_0".equals(tag)) {
            return new FragmentBankAccountsBeneficiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_accounts_beneficiary is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_beneficiaries_0".equals(tag)) {
            return new FragmentBeneficiariesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiaries is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_beneficiary_accounts_0".equals(tag)) {
            return new FragmentBeneficiaryAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_accounts is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_beneficiary_stc_pay_0".equals(tag)) {
            return new FragmentBeneficiaryStcPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_stc_pay is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_bfc_beneficiaries_list_0".equals(tag)) {
            return new FragmentBfcBeneficiariesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bfc_beneficiaries_list is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_bfc_beneficiary_selection_0".equals(tag)) {
            return new FragmentBfcBeneficiarySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bfc_beneficiary_selection is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_bfc_cpr_expiry_0".equals(tag)) {
            return new FragmentBfcCprExpiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bfc_cpr_expiry is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_bfc_delivery_details_0".equals(tag)) {
            return new FragmentBfcDeliveryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bfc_delivery_details is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_bfc_get_quote_0".equals(tag)) {
            return new FragmentBfcGetQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bfc_get_quote is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_bfc_money_transfer_0".equals(tag)) {
            return new FragmentBfcMoneyTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bfc_money_transfer is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_bfc_otp_bottom_sheet_0".equals(tag)) {
            return new FragmentBfcOtpBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bfc_otp_bottom_sheet is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_bfc_registration_0".equals(tag)) {
            return new FragmentBfcRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bfc_registration is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_bfc_transaction_history_0".equals(tag)) {
            return new FragmentBfcTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bfc_transaction_history is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_bfc_user_options_0".equals(tag)) {
            return new FragmentBfcUserOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bfc_user_options is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_bfc_web_ekyc_0".equals(tag)) {
            return new FragmentBfcWebEkycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bfc_web_ekyc is invalid. Received: " + tag);
        }
        // Id 50 is the highest handled in this method. Any larger id falls out of the switch and
        // gets null, not an exception.
        case  50: {
          if ("layout/fragment_biometric_usage_confirmation_0".equals(tag)) {
            return new FragmentBiometricUsageConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_usage_confirmation is invalid. Received: " + tag);
        }
      }
      // This line is reached only when no case label matched, because the switch has no default
      // branch. Every matching case either returns or throws, so none of them falls through to
      // here.
      return null;
    }

}
