package com.sollalix.sadad;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import com.sollalix.sadad.databinding.FragmentViewPlasticCardPinBindingImpl;
import com.sollalix.sadad.databinding.FragmentVirtualCardSettingsBindingImpl;
import com.sollalix.sadad.databinding.FragmentVirtualCardTransactionsBindingImpl;
import com.sollalix.sadad.databinding.FragmentVirtualCardsListBindingImpl;
import com.sollalix.sadad.databinding.FragmentWebViewTermsAndConditionsBindingImpl;
import com.sollalix.sadad.databinding.FragmentZenjAddBeneficiaryBindingImpl;
import com.sollalix.sadad.databinding.FragmentZenjBeneficiaryListBindingImpl;
import com.sollalix.sadad.databinding.FragmentZenjBeneficiarySelectionBindingImpl;
import com.sollalix.sadad.databinding.FragmentZenjBranchListBottomSheetBindingImpl;
import com.sollalix.sadad.databinding.FragmentZenjCheckRatesBindingImpl;
import com.sollalix.sadad.databinding.FragmentZenjDeliveryDetailsBindingImpl;
import com.sollalix.sadad.databinding.FragmentZenjMoneyTransferBindingImpl;
import com.sollalix.sadad.databinding.FragmentZenjTransactionHistoryBindingImpl;
import com.sollalix.sadad.databinding.FragmentZenjUserOptionsBindingImpl;
import com.sollalix.sadad.databinding.GetPrepaidCardsDialogBindingImpl;
import com.sollalix.sadad.databinding.GiftVoucherListItemBindingImpl;
import com.sollalix.sadad.databinding.ImageGridItemBindingImpl;
import com.sollalix.sadad.databinding.ImageTitleArrowRowBindingImpl;
import com.sollalix.sadad.databinding.InfiniosLogosAndDisclaimerLayoutBindingImpl;
import com.sollalix.sadad.databinding.ItemDropdownBindingImpl;
import com.sollalix.sadad.databinding.ItemDynamicPaymentListChildBindingImpl;
import com.sollalix.sadad.databinding.ItemDynamicPaymentListGroupBindingImpl;
import com.sollalix.sadad.databinding.ItemInputFieldBindingImpl;
import com.sollalix.sadad.databinding.ItemMohInvoiceBindingImpl;
import com.sollalix.sadad.databinding.LargeHorizontalGridItemBindingImpl;
import com.sollalix.sadad.databinding.ListBottomsheetItemBindingImpl;
import com.sollalix.sadad.databinding.ListItemBindingImpl;
import com.sollalix.sadad.databinding.LoyaltyRedeemDenominationItemBindingImpl;
import com.sollalix.sadad.databinding.LoyaltyRewardEnrollmentDialogBindingImpl;
import com.sollalix.sadad.databinding.LoyaltyTransactionStatusItemBindingImpl;
import com.sollalix.sadad.databinding.OfferCategoryItemBindingImpl;
import com.sollalix.sadad.databinding.OfferHorizontalLayoutItemBindingImpl;
import com.sollalix.sadad.databinding.OfferTypeItemBindingImpl;
import com.sollalix.sadad.databinding.OfferVerticalLayoutItemBindingImpl;
import com.sollalix.sadad.databinding.OtherIncomeSourceBottomSheetBindingImpl;
import com.sollalix.sadad.databinding.OtpBottomSheetBindingImpl;
import com.sollalix.sadad.databinding.PaymentGatewayBottomSheetBindingImpl;
import com.sollalix.sadad.databinding.PlasticCardDialogBindingImpl;
import com.sollalix.sadad.databinding.PlasticCardLastDigitInfoDialogBindingImpl;
import com.sollalix.sadad.databinding.PrepaidCardsSelectionLayoutBindingImpl;
import com.sollalix.sadad.databinding.ProtectServiceDenominationItemBindingImpl;
import com.sollalix.sadad.databinding.ProviderGridLayoutListItemBindingImpl;
import com.sollalix.sadad.databinding.ProviderListVerticalItemBindingImpl;
import com.sollalix.sadad.databinding.QrVoucherMerchantDenominationListItemBindingImpl;
import com.sollalix.sadad.databinding.QrVoucherMerchantListItemBindingImpl;
import com.sollalix.sadad.databinding.QrVoucherPurchasedListItemBindingImpl;
import com.sollalix.sadad.databinding.ResultStatusDialogBindingImpl;
import com.sollalix.sadad.databinding.SasOfferQuestItemBindingImpl;
import com.sollalix.sadad.databinding.SasSpecialOfferDialogBindingImpl;
import com.sollalix.sadad.databinding.SearchableSpinnerItemBindingImpl;

// Returns a view binding for a layout id by checking the tag of each known layout.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only internal ids 151 through 200. Any other id returns null rather than throwing.
   * That keeps an id outside this range apart from a known id whose view carries the wrong tag,
   * which throws instead.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ties three things together: the id, the exact tag string and the binding class.
    // Nothing else in this method links them. Changing one without the other two makes that id
    // throw for views it should accept, or build a binding of the wrong class. Within this range
    // the ids follow the alphabetical order of the layout names, from
    // fragment_view_plastic_card_pin at 151 to searchable_spinner_item at 200.
    switch(internalId) {
      // Every case from here on has the same shape: compare the tag, build the binding on a match,
      // throw otherwise. A layout added to this range needs all three parts, or its id drops
      // through to the null return.
      case 151: {
        // The literal comes first in equals, so a null tag yields false and reaches the throw
        // below instead of causing a NullPointerException. The match is exact, including the
        // "layout/" prefix and the "_0" suffix. A tag with any other suffix, or the tag of a
        // different layout, is rejected even when the rest of the name agrees.
        if ("layout/fragment_view_plastic_card_pin_0".equals(tag)) {
          // A new binding object is created on every call; nothing here keeps or reuses an earlier
          // one for the same view.
          return new FragmentViewPlasticCardPinBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error, not a null return. The id fixes which
        // layout the view must come from, so a disagreement means the view and the id do not
        // belong together, and no binding is built for that view. The received tag goes into the
        // message so the mismatch can be seen; it may be null.
        throw new IllegalArgumentException(a_2.a("The tag for fragment_view_plastic_card_pin is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/fragment_virtual_card_settings_0".equals(tag)) {
          return new FragmentVirtualCardSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_virtual_card_settings is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/fragment_virtual_card_transactions_0".equals(tag)) {
          return new FragmentVirtualCardTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_virtual_card_transactions is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/fragment_virtual_cards_list_0".equals(tag)) {
          return new FragmentVirtualCardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_virtual_cards_list is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/fragment_web_view_terms_and_conditions_0".equals(tag)) {
          return new FragmentWebViewTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_web_view_terms_and_conditions is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/fragment_zenj_add_beneficiary_0".equals(tag)) {
          return new FragmentZenjAddBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_zenj_add_beneficiary is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/fragment_zenj_beneficiary_list_0".equals(tag)) {
          return new FragmentZenjBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_zenj_beneficiary_list is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/fragment_zenj_beneficiary_selection_0".equals(tag)) {
          return new FragmentZenjBeneficiarySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_zenj_beneficiary_selection is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/fragment_zenj_branch_list_bottom_sheet_0".equals(tag)) {
          return new FragmentZenjBranchListBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_zenj_branch_list_bottom_sheet is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/fragment_zenj_check_rates_0".equals(tag)) {
          return new FragmentZenjCheckRatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_zenj_check_rates is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/fragment_zenj_delivery_details_0".equals(tag)) {
          return new FragmentZenjDeliveryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_zenj_delivery_details is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/fragment_zenj_money_transfer_0".equals(tag)) {
          return new FragmentZenjMoneyTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_zenj_money_transfer is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/fragment_zenj_transaction_history_0".equals(tag)) {
          return new FragmentZenjTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_zenj_transaction_history is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/fragment_zenj_user_options_0".equals(tag)) {
          return new FragmentZenjUserOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for fragment_zenj_user_options is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/get_prepaid_cards_dialog_0".equals(tag)) {
          return new GetPrepaidCardsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for get_prepaid_cards_dialog is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/gift_voucher_list_item_0".equals(tag)) {
          return new GiftVoucherListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for gift_voucher_list_item is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/image_grid_item_0".equals(tag)) {
          return new ImageGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for image_grid_item is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/image_title_arrow_row_0".equals(tag)) {
          return new ImageTitleArrowRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for image_title_arrow_row is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/infinios_logos_and_disclaimer_layout_0".equals(tag)) {
          return new InfiniosLogosAndDisclaimerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for infinios_logos_and_disclaimer_layout is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/item_dropdown_0".equals(tag)) {
          return new ItemDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_dropdown is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/item_dynamic_payment_list_child_0".equals(tag)) {
          return new ItemDynamicPaymentListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_dynamic_payment_list_child is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/item_dynamic_payment_list_group_0".equals(tag)) {
          return new ItemDynamicPaymentListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_dynamic_payment_list_group is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/item_input_field_0".equals(tag)) {
          return new ItemInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_input_field is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/item_moh_invoice_0".equals(tag)) {
          return new ItemMohInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_moh_invoice is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/large_horizontal_grid_item_0".equals(tag)) {
          return new LargeHorizontalGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for large_horizontal_grid_item is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/list_bottomsheet_item_0".equals(tag)) {
          return new ListBottomsheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for list_bottomsheet_item is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/list_item_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for list_item is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/loyalty_redeem_denomination_item_0".equals(tag)) {
          return new LoyaltyRedeemDenominationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for loyalty_redeem_denomination_item is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/loyalty_reward_enrollment_dialog_0".equals(tag)) {
          return new LoyaltyRewardEnrollmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for loyalty_reward_enrollment_dialog is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/loyalty_transaction_status_item_0".equals(tag)) {
          return new LoyaltyTransactionStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for loyalty_transaction_status_item is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/offer_category_item_0".equals(tag)) {
          return new OfferCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for offer_category_item is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/offer_horizontal_layout_item_0".equals(tag)) {
          return new OfferHorizontalLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for offer_horizontal_layout_item is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/offer_type_item_0".equals(tag)) {
          return new OfferTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for offer_type_item is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/offer_vertical_layout_item_0".equals(tag)) {
          return new OfferVerticalLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for offer_vertical_layout_item is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/other_income_source_bottom_sheet_0".equals(tag)) {
          return new OtherIncomeSourceBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for other_income_source_bottom_sheet is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/otp_bottom_sheet_0".equals(tag)) {
          return new OtpBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for otp_bottom_sheet is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/payment_gateway_bottom_sheet_0".equals(tag)) {
          return new PaymentGatewayBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for payment_gateway_bottom_sheet is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/plastic_card_dialog_0".equals(tag)) {
          return new PlasticCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for plastic_card_dialog is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/plastic_card_last_digit_info_dialog_0".equals(tag)) {
          return new PlasticCardLastDigitInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for plastic_card_last_digit_info_dialog is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/prepaid_cards_selection_layout_0".equals(tag)) {
          return new PrepaidCardsSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for prepaid_cards_selection_layout is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/protect_service_denomination_item_0".equals(tag)) {
          return new ProtectServiceDenominationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for protect_service_denomination_item is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/provider_grid_layout_list_item_0".equals(tag)) {
          return new ProviderGridLayoutListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for provider_grid_layout_list_item is invalid. Received: ", tag));
      }
      case 193: {
        if ("layout/provider_list_vertical_item_0".equals(tag)) {
          return new ProviderListVerticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for provider_list_vertical_item is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/qr_voucher_merchant_denomination_list_item_0".equals(tag)) {
          return new QrVoucherMerchantDenominationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for qr_voucher_merchant_denomination_list_item is invalid. Received: ", tag));
      }
      case 195: {
        if ("layout/qr_voucher_merchant_list_item_0".equals(tag)) {
          return new QrVoucherMerchantListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for qr_voucher_merchant_list_item is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/qr_voucher_purchased_list_item_0".equals(tag)) {
          return new QrVoucherPurchasedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for qr_voucher_purchased_list_item is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout/result_status_dialog_0".equals(tag)) {
          return new ResultStatusDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for result_status_dialog is invalid. Received: ", tag));
      }
      case 198: {
        if ("layout/sas_offer_quest_item_0".equals(tag)) {
          return new SasOfferQuestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for sas_offer_quest_item is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/sas_special_offer_dialog_0".equals(tag)) {
          return new SasSpecialOfferDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for sas_special_offer_dialog is invalid. Received: ", tag));
      }
      case 200: {
        if ("layout/searchable_spinner_item_0".equals(tag)) {
          return new SearchableSpinnerItemBindingImpl(component, view);
        }
        // The last id this method accepts is 200; ids above it get the null return below.
        throw new IllegalArgumentException(a_2.a("The tag for searchable_spinner_item is invalid. Received: ", tag));
      }
    }
    // Reached only for ids with no case above. Every matched case either returns a binding or
    // throws, so no case falls through into the next one, and a known id never ends up here.
    return null;
  }
}
