/*
 * Builds Android data-binding objects for this app's layouts, and also answers the reverse lookups
 * from a view's tag string to its layout id and from a variable id to its name. getDataBinder
 * first turns the sparse layout resource id into a dense internal id from 1 to 212 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then divides that id into blocks of 50 and hands the call to one
 * of five switch methods. Each switch method compares the root view's tag with one exact string of
 * the form "layout/<name>_0" before it constructs the binding. The LAYOUT_ constants with their
 * put calls, the switch cases and the InnerLayoutIdLookup keys describe the same 212 layouts and
 * must stay in step, because a layout absent from any of them is not resolved. All tables are
 * static, and the shown code writes them only in static initializers.
 */
package com.sollalix.sadad;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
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
import com.sollalix.sadad.databinding.ServiceGroupOfferBannerItemBindingImpl;
import com.sollalix.sadad.databinding.ServiceTimeSlotItemBindingImpl;
import com.sollalix.sadad.databinding.ServicesListItemBindingImpl;
import com.sollalix.sadad.databinding.SmallVerticalGridItemBindingImpl;
import com.sollalix.sadad.databinding.StcPayBeneficiaryItemBindingImpl;
import com.sollalix.sadad.databinding.StcPostpaidMainListItemBindingImpl;
import com.sollalix.sadad.databinding.StcPostpaidNumberListItemBindingImpl;
import com.sollalix.sadad.databinding.SubGroupGridItemBindingImpl;
import com.sollalix.sadad.databinding.ViewNoDataFoundBindingImpl;
import com.sollalix.sadad.databinding.VirtualCardDialogBindingImpl;
import com.sollalix.sadad.databinding.VirtualCardTransactionLayoutItemBindingImpl;
import com.sollalix.sadad.databinding.ZenjTransactionHistoryItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * Implements the androidx DataBinderMapper contract, through which the data-binding runtime calls
 * getDataBinder, getLayoutId and convertBrIdToString. The class has no instance fields, so every
 * instance reads the same static tables and instances are interchangeable. collectDependencies
 * adds the library's base adapters mapper alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 212, and they are the numbers the switch methods branch on.
   * They start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout this mapper does not know. Id 1 lands in block (1 - 1) / 50
   * = 0.
   */
  private static final int LAYOUT_ACTIVITYAUTHORIZEDDRAWER = 1;

  /**
   * Each constant serves both as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case number in one
   * switch method. If this value changed from 2 to 60 without moving its case, getDataBinder would
   * route it to block (60 - 1) / 50 = 1, find no case 2 there, and return null.
   */
  private static final int LAYOUT_ACTIVITYPLASTICCARDFLOW = 2;

  private static final int LAYOUT_ADDMONEYINFODIALOG = 3;

  private static final int LAYOUT_ALLPOSTPAIDNUMBERLISTBOTTOMSHEET = 4;

  private static final int LAYOUT_AMOUNTDENOMINATIONVERTICALLISTITEM = 5;

  private static final int LAYOUT_AVAILABLEGIFTVOUCHERITEM = 6;

  private static final int LAYOUT_BANKBENEFICIARYITEM = 7;

  /**
   * The value 8 ties together the put for R.layout.beneficiary_item and case 8 in
   * internalGetViewDataBinding0. That case checks the tag "layout/beneficiary_item_0", which is
   * also this layout's key in InnerLayoutIdLookup. The block is (8 - 1) / 50 = 0.
   */
  private static final int LAYOUT_BENEFICIARYITEM = 8;

  private static final int LAYOUT_BFCBENEFICIARYITEM = 9;

  private static final int LAYOUT_BFCTRANSACTIONHISTORYITEM = 10;

  private static final int LAYOUT_BOTTOMSHEETBFCBENEFICIARYDETAILS = 11;

  private static final int LAYOUT_BOTTOMSHEETBIOMETRICCONFIRMATION = 12;

  private static final int LAYOUT_BOTTOMSHEETPLASTICCARDACTIVATIONFLOW = 13;

  private static final int LAYOUT_BOTTOMSHEETSERVICEADDRESS = 14;

  private static final int LAYOUT_BOTTOMSHEETSERVICEDATETIME = 15;

  /**
   * For custom_edit_text, four items belong together: the value 16, the put with
   * R.layout.custom_edit_text, case 16, and the key "layout/custom_edit_text_0". Renaming the
   * layout means changing all four.
   */
  private static final int LAYOUT_CUSTOMEDITTEXT = 16;

  private static final int LAYOUT_CUSTOMPLASTICCARDNAMELISTITEM = 17;

  private static final int LAYOUT_DIGITALGIFTCARDDENOMINATIONITEM = 18;

  private static final int LAYOUT_DYNAMICPOPUPDIALOG = 19;

  private static final int LAYOUT_EFTSTRANSACTIONSTATUSITEM = 20;

  private static final int LAYOUT_EFTSTRANSFERSERVICEITEM = 21;

  private static final int LAYOUT_EMERGENCYCREDITHISTORYITEM = 22;

  private static final int LAYOUT_FAVORITEBOTTOMSHEET = 23;

  private static final int LAYOUT_FAVORITEITEMLIST = 24;

  private static final int LAYOUT_FAWRITRANSFERTYPE = 25;

  private static final int LAYOUT_FLEXIINVOICEITEM = 26;

  /**
   * The ids follow the alphabetical order of the layout resource names. Every name starting with
   * fragment_ therefore takes a consecutive run, from 27 here up to 164.
   */
  private static final int LAYOUT_FRAGMENTADDBENEFICIARYACCOUNT = 27;

  private static final int LAYOUT_FRAGMENTADDBENEFICIARYBIO = 28;

  private static final int LAYOUT_FRAGMENTADDBENEFICIARYREVIEW = 29;

  private static final int LAYOUT_FRAGMENTADDBFCBENEFICIARY = 30;

  private static final int LAYOUT_FRAGMENTADDGOCARD = 31;

  private static final int LAYOUT_FRAGMENTADDMONEYMAIN = 32;

  private static final int LAYOUT_FRAGMENTADDRESS = 33;

  private static final int LAYOUT_FRAGMENTAVAILABLEGIFTVOUCHERS = 34;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTSBENEFICIARY = 35;

  private static final int LAYOUT_FRAGMENTBENEFICIARIES = 36;

  private static final int LAYOUT_FRAGMENTBENEFICIARYACCOUNTS = 37;

  private static final int LAYOUT_FRAGMENTBENEFICIARYSTCPAY = 38;

  private static final int LAYOUT_FRAGMENTBFCBENEFICIARIESLIST = 39;

  private static final int LAYOUT_FRAGMENTBFCBENEFICIARYSELECTION = 40;

  private static final int LAYOUT_FRAGMENTBFCCPREXPIRY = 41;

  private static final int LAYOUT_FRAGMENTBFCDELIVERYDETAILS = 42;

  private static final int LAYOUT_FRAGMENTBFCGETQUOTE = 43;

  private static final int LAYOUT_FRAGMENTBFCMONEYTRANSFER = 44;

  private static final int LAYOUT_FRAGMENTBFCOTPBOTTOMSHEET = 45;

  private static final int LAYOUT_FRAGMENTBFCREGISTRATION = 46;

  private static final int LAYOUT_FRAGMENTBFCTRANSACTIONHISTORY = 47;

  private static final int LAYOUT_FRAGMENTBFCUSEROPTIONS = 48;

  private static final int LAYOUT_FRAGMENTBFCWEBEKYC = 49;

  /**
   * Id 50 is the last id of block 0, because 49 / 50 is 0 in integer division.
   * internalGetViewDataBinding0 still handles it.
   */
  private static final int LAYOUT_FRAGMENTBIOMETRICUSAGECONFIRMATION = 50;

  /**
   * Id 51 opens block 1, because (51 - 1) / 50 = 1. It routes to internalGetViewDataBinding1,
   * whose cases run from 51 to 100.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPLASTICCARDPIN = 51;

  private static final int LAYOUT_FRAGMENTCREATEGIFTVOUCHER = 52;

  /**
   * getDataBinder reads 53 for R.layout.fragment_dashboard. (53 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1, where case 53 expects the tag "layout/fragment_dashboard_0".
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 53;

  private static final int LAYOUT_FRAGMENTDASHBOARDOFFERS = 54;

  private static final int LAYOUT_FRAGMENTDASHBOARDSERVICES = 55;

  private static final int LAYOUT_FRAGMENTDASHBOARDTOPCONTAINER = 56;

  private static final int LAYOUT_FRAGMENTDIGITALGIFTCARDPAYMENT = 57;

  private static final int LAYOUT_FRAGMENTDIGITALGIFTCARDSLIST = 58;

  private static final int LAYOUT_FRAGMENTDINGAMOUNT = 59;

  private static final int LAYOUT_FRAGMENTDINGMSISDN = 60;

  private static final int LAYOUT_FRAGMENTDYNAMICDETAIL = 61;

  private static final int LAYOUT_FRAGMENTDYNAMICLIST = 62;

  private static final int LAYOUT_FRAGMENTDYNAMICPAYMENTPAGE = 63;

  private static final int LAYOUT_FRAGMENTDYNAMICSUMMARY = 64;

  private static final int LAYOUT_FRAGMENTEFTSPAYMENT = 65;

  private static final int LAYOUT_FRAGMENTEFTSTRANSACTIONHISTORY = 66;

  private static final int LAYOUT_FRAGMENTEFTSTRANSACTIONSSTATUS = 67;

  private static final int LAYOUT_FRAGMENTEKYCDECLERATION = 68;

  private static final int LAYOUT_FRAGMENTEMAIL = 69;

  private static final int LAYOUT_FRAGMENTEMERGENCYCREDIT = 70;

  private static final int LAYOUT_FRAGMENTEMERGENCYCREDITELIGIBLE = 71;

  private static final int LAYOUT_FRAGMENTEMERGENCYCREDITMAIN = 72;

  private static final int LAYOUT_FRAGMENTEMERGENCYCREDITNOTELIGIBLE = 73;

  private static final int LAYOUT_FRAGMENTEMPLOYMENTDETAILS = 74;

  private static final int LAYOUT_FRAGMENTEMPLOYMENTSTATUS = 75;

  private static final int LAYOUT_FRAGMENTFAVORITESLIST = 76;

  private static final int LAYOUT_FRAGMENTFLEXICPRVERIFICATION = 77;

  private static final int LAYOUT_FRAGMENTFLEXIINVOICEDETAIL = 78;

  private static final int LAYOUT_FRAGMENTFLEXIINVOICES = 79;

  private static final int LAYOUT_FRAGMENTGDTLIST = 80;

  private static final int LAYOUT_FRAGMENTGETPLASTICCARD = 81;

  private static final int LAYOUT_FRAGMENTGETPLASTICCARDOLDKYC = 82;

  private static final int LAYOUT_FRAGMENTGETPREPAIDCARDS = 83;

  private static final int LAYOUT_FRAGMENTGOCARDSLIST = 84;

  private static final int LAYOUT_FRAGMENTHISTORY = 85;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILS = 86;

  private static final int LAYOUT_FRAGMENTINCOMESOURCES = 87;

  private static final int LAYOUT_FRAGMENTKYCSIGNATURE = 88;

  /**
   * The digits in this layout name do not change its place in the sorted order. It still falls
   * between fragment_kyc_signature at 88 and fragment_list_bottomsheet at 90.
   */
  private static final int LAYOUT_FRAGMENTLAST4DIGITSSTEP1 = 89;

  private static final int LAYOUT_FRAGMENTLISTBOTTOMSHEET = 90;

  private static final int LAYOUT_FRAGMENTLOYALTYONBOARD = 91;

  private static final int LAYOUT_FRAGMENTLOYALTYREWARDSHISTORY = 92;

  private static final int LAYOUT_FRAGMENTLOYALTYREWARDSHISTORYCONTAINER = 93;

  private static final int LAYOUT_FRAGMENTMOHDETAILPAGE = 94;

  private static final int LAYOUT_FRAGMENTMOHPAYMENT = 95;

  private static final int LAYOUT_FRAGMENTMONTHLYINCOME = 96;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 97;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 98;

  private static final int LAYOUT_FRAGMENTOTPSTEP2 = 99;

  /**
   * Because (100 - 1) / 50 = 1, id 100 is the last id served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTROOT = 100;

  /**
   * Id 101 starts block 2, because (101 - 1) / 50 = 2. internalGetViewDataBinding2 covers 101 to
   * 150 and builds this layout's binding.
   */
  private static final int LAYOUT_FRAGMENTPINCONFIRMATION = 101;

  /**
   * R.layout.fragment_pin_login maps to 102, which falls in block (102 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTPINLOGIN = 102;

  private static final int LAYOUT_FRAGMENTPLASTICCARDNAME = 103;

  private static final int LAYOUT_FRAGMENTPLASTICCARDSETTINGS = 104;

  private static final int LAYOUT_FRAGMENTPLASTICCARDSUMMARY = 105;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDBALANCE = 106;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDDETAILS = 107;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDDISPUTE = 108;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDFREEZEUNFREEZE = 109;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDLIST = 110;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDLOSTSTOLENSETTINGS = 111;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDREPORTPROBLEM = 112;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDREPORTTRANSACTION = 113;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDREQUESTNEW = 114;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDSELECTPROBLEM = 115;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 116;

  private static final int LAYOUT_FRAGMENTQRREPORTPROBLEM = 117;

  private static final int LAYOUT_FRAGMENTQRSCANNER = 118;

  private static final int LAYOUT_FRAGMENTQRVOUCHERSMAIN = 119;

  private static final int LAYOUT_FRAGMENTQRVOUCHERSMERCHANTDENOMINATION = 120;

  private static final int LAYOUT_FRAGMENTQRVOUCHERSMERCHANTLIST = 121;

  private static final int LAYOUT_FRAGMENTREDEEMLOYALTY = 122;

  private static final int LAYOUT_FRAGMENTREVIEWREDEEMLOYALTY = 123;

  private static final int LAYOUT_FRAGMENTREWARDFAQ = 124;

  private static final int LAYOUT_FRAGMENTREWARDINFODETAIL = 125;

  private static final int LAYOUT_FRAGMENTSALARY = 126;

  private static final int LAYOUT_FRAGMENTSANITIZATIONSERVICEDETAIL = 127;

  private static final int LAYOUT_FRAGMENTSASOFFERDETAIL = 128;

  private static final int LAYOUT_FRAGMENTSASSPECIALOFFERS = 129;

  private static final int LAYOUT_FRAGMENTSEARCHSERVICE = 130;

  private static final int LAYOUT_FRAGMENTSECURITYQUESTION = 131;

  private static final int LAYOUT_FRAGMENTSERVICEGROUPLIST = 132;

  private static final int LAYOUT_FRAGMENTSERVICESGROUP = 133;

  private static final int LAYOUT_FRAGMENTSHOWPINSTEP3 = 134;

  private static final int LAYOUT_FRAGMENTSTATICSERVICE = 135;

  private static final int LAYOUT_FRAGMENTSTCPOSTPAIDMAIN = 136;

  private static final int LAYOUT_FRAGMENTSTCPOSTPAIDPAYMENT = 137;

  private static final int LAYOUT_FRAGMENTSUBGROUP = 138;

  /**
   * The four tab layouts take 139 to 142 in digit order, since fragment_tab1 through fragment_tab4
   * sort by that digit. All four fall in block 2.
   */
  private static final int LAYOUT_FRAGMENTTAB1ACCOUNT = 139;

  private static final int LAYOUT_FRAGMENTTAB2CARD = 140;

  private static final int LAYOUT_FRAGMENTTAB3REWARD = 141;

  private static final int LAYOUT_FRAGMENTTAB4SPECIALOFFER = 142;

  private static final int LAYOUT_FRAGMENTTAPANDGOPAYMENT = 143;

  private static final int LAYOUT_FRAGMENTTAPANDGOSETUP = 144;

  private static final int LAYOUT_FRAGMENTTAPANDGOSUCCESSFULTRANSACTION = 145;

  private static final int LAYOUT_FRAGMENTTRANSFERSERVICES = 146;

  private static final int LAYOUT_FRAGMENTTUTORIALONBOARDING = 147;

  private static final int LAYOUT_FRAGMENTUPDATEDPAYMENT = 148;

  private static final int LAYOUT_FRAGMENTVCTRANSACTIONCONTAINER = 149;

  /**
   * Because (150 - 1) / 50 = 2, id 150 is the last id handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTVERIFYCPR = 150;

  /**
   * Block 3 begins here, because (151 - 1) / 50 = 3. internalGetViewDataBinding3 covers 151 to
   * 200.
   */
  private static final int LAYOUT_FRAGMENTVIEWPLASTICCARDPIN = 151;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDSETTINGS = 152;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDTRANSACTIONS = 153;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDSLIST = 154;

  private static final int LAYOUT_FRAGMENTWEBVIEWTERMSANDCONDITIONS = 155;

  private static final int LAYOUT_FRAGMENTZENJADDBENEFICIARY = 156;

  private static final int LAYOUT_FRAGMENTZENJBENEFICIARYLIST = 157;

  private static final int LAYOUT_FRAGMENTZENJBENEFICIARYSELECTION = 158;

  private static final int LAYOUT_FRAGMENTZENJBRANCHLISTBOTTOMSHEET = 159;

  private static final int LAYOUT_FRAGMENTZENJCHECKRATES = 160;

  private static final int LAYOUT_FRAGMENTZENJDELIVERYDETAILS = 161;

  private static final int LAYOUT_FRAGMENTZENJMONEYTRANSFER = 162;

  private static final int LAYOUT_FRAGMENTZENJTRANSACTIONHISTORY = 163;

  private static final int LAYOUT_FRAGMENTZENJUSEROPTIONS = 164;

  /**
   * 165 is the first id after the fragment_ run, because get_prepaid_cards_dialog sorts after
   * every fragment_ name. From here on the layouts are dialogs, items and other small layouts.
   */
  private static final int LAYOUT_GETPREPAIDCARDSDIALOG = 165;

  private static final int LAYOUT_GIFTVOUCHERLISTITEM = 166;

  private static final int LAYOUT_IMAGEGRIDITEM = 167;

  private static final int LAYOUT_IMAGETITLEARROWROW = 168;

  private static final int LAYOUT_INFINIOSLOGOSANDDISCLAIMERLAYOUT = 169;

  private static final int LAYOUT_ITEMDROPDOWN = 170;

  private static final int LAYOUT_ITEMDYNAMICPAYMENTLISTCHILD = 171;

  private static final int LAYOUT_ITEMDYNAMICPAYMENTLISTGROUP = 172;

  private static final int LAYOUT_ITEMINPUTFIELD = 173;

  private static final int LAYOUT_ITEMMOHINVOICE = 174;

  private static final int LAYOUT_LARGEHORIZONTALGRIDITEM = 175;

  private static final int LAYOUT_LISTBOTTOMSHEETITEM = 176;

  /**
   * R.layout.list_item maps to 177. Block (177 - 1) / 50 = 3 sends it to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LISTITEM = 177;

  private static final int LAYOUT_LOYALTYREDEEMDENOMINATIONITEM = 178;

  private static final int LAYOUT_LOYALTYREWARDENROLLMENTDIALOG = 179;

  private static final int LAYOUT_LOYALTYTRANSACTIONSTATUSITEM = 180;

  private static final int LAYOUT_OFFERCATEGORYITEM = 181;

  private static final int LAYOUT_OFFERHORIZONTALLAYOUTITEM = 182;

  private static final int LAYOUT_OFFERTYPEITEM = 183;

  private static final int LAYOUT_OFFERVERTICALLAYOUTITEM = 184;

  private static final int LAYOUT_OTHERINCOMESOURCEBOTTOMSHEET = 185;

  private static final int LAYOUT_OTPBOTTOMSHEET = 186;

  private static final int LAYOUT_PAYMENTGATEWAYBOTTOMSHEET = 187;

  private static final int LAYOUT_PLASTICCARDDIALOG = 188;

  private static final int LAYOUT_PLASTICCARDLASTDIGITINFODIALOG = 189;

  private static final int LAYOUT_PREPAIDCARDSSELECTIONLAYOUT = 190;

  private static final int LAYOUT_PROTECTSERVICEDENOMINATIONITEM = 191;

  private static final int LAYOUT_PROVIDERGRIDLAYOUTLISTITEM = 192;

  private static final int LAYOUT_PROVIDERLISTVERTICALITEM = 193;

  private static final int LAYOUT_QRVOUCHERMERCHANTDENOMINATIONLISTITEM = 194;

  private static final int LAYOUT_QRVOUCHERMERCHANTLISTITEM = 195;

  private static final int LAYOUT_QRVOUCHERPURCHASEDLISTITEM = 196;

  private static final int LAYOUT_RESULTSTATUSDIALOG = 197;

  private static final int LAYOUT_SASOFFERQUESTITEM = 198;

  private static final int LAYOUT_SASSPECIALOFFERDIALOG = 199;

  /**
   * Because (200 - 1) / 50 = 3, id 200 is the final case of internalGetViewDataBinding3 rather
   * than the first of block 4.
   */
  private static final int LAYOUT_SEARCHABLESPINNERITEM = 200;

  /**
   * (201 - 1) / 50 = 4 routes ids 201 to 212 to internalGetViewDataBinding4. That method is the
   * only switch whose cases are written as these constants instead of literal numbers.
   */
  private static final int LAYOUT_SERVICEGROUPOFFERBANNERITEM = 201;

  /**
   * This constant is declared before LAYOUT_SERVICETIMESLOTITEM yet holds the larger value 203.
   * The constants are declared in order of their own names, and SERVICES sorts before SERVICET.
   * The values follow the resource names, and service_time_slot_item sorts before
   * services_list_item because '_' comes before 's'. Only the values matter for lookup and
   * dispatch.
   */
  private static final int LAYOUT_SERVICESLISTITEM = 203;

  /**
   * Value 202 lies between 201 and 203. Both the put calls and the switch in
   * internalGetViewDataBinding4 follow this numeric order. Each value must stay unique, since Java
   * rejects two case labels with the same constant value.
   */
  private static final int LAYOUT_SERVICETIMESLOTITEM = 202;

  private static final int LAYOUT_SMALLVERTICALGRIDITEM = 204;

  private static final int LAYOUT_STCPAYBENEFICIARYITEM = 205;

  private static final int LAYOUT_STCPOSTPAIDMAINLISTITEM = 206;

  private static final int LAYOUT_STCPOSTPAIDNUMBERLISTITEM = 207;

  private static final int LAYOUT_SUBGROUPGRIDITEM = 208;

  /**
   * R.layout.view_no_data_found maps to 209, and (209 - 1) / 50 = 4 sends it to
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWNODATAFOUND = 209;

  private static final int LAYOUT_VIRTUALCARDDIALOG = 210;

  private static final int LAYOUT_VIRTUALCARDTRANSACTIONLAYOUTITEM = 211;

  /**
   * 212 is the highest internal id, so the largest block index in use is (212 - 1) / 50 = 4. A new
   * layout given 213 would land in block 4 and needs its case there. One given 251 gives block 5,
   * which getDataBinder has no case for, so it returns null.
   */
  private static final int LAYOUT_ZENJTRANSACTIONHISTORYITEM = 212;

  /**
   * Translates a layout resource id, an R.layout value, into the dense internal id above. The
   * initial capacity of 212 equals the number of put calls below, so the array is sized for every
   * entry from the start. SparseIntArray keeps its keys sorted and finds them by binary search,
   * and a key it lacks reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(212);

  static {
    // Each put uses the resource id as the key and the internal id as the value. Resource ids come
    // from the R class and are not within 1 to 212, which is why they pass through this table
    // before any switch. The array keeps its keys sorted itself, so the order of these calls does
    // not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.activity_authorized_drawer, LAYOUT_ACTIVITYAUTHORIZEDDRAWER);
    // If the same resource id were put twice, SparseIntArray would keep only the later value. Each
    // line here uses a different layout, so every key appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.activity_plastic_card_flow, LAYOUT_ACTIVITYPLASTICCARDFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.add_money_info_dialog, LAYOUT_ADDMONEYINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.all_postpaid_number_list_bottom_sheet, LAYOUT_ALLPOSTPAIDNUMBERLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.amount_denomination_vertical_list_item, LAYOUT_AMOUNTDENOMINATIONVERTICALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.available_gift_voucher_item, LAYOUT_AVAILABLEGIFTVOUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.bank_beneficiary_item, LAYOUT_BANKBENEFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.beneficiary_item, LAYOUT_BENEFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.bfc_beneficiary_item, LAYOUT_BFCBENEFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.bfc_transaction_history_item, LAYOUT_BFCTRANSACTIONHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.bottom_sheet_bfc_beneficiary_details, LAYOUT_BOTTOMSHEETBFCBENEFICIARYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.bottom_sheet_biometric_confirmation, LAYOUT_BOTTOMSHEETBIOMETRICCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.bottom_sheet_plastic_card_activation_flow, LAYOUT_BOTTOMSHEETPLASTICCARDACTIVATIONFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.bottomsheet_service_address, LAYOUT_BOTTOMSHEETSERVICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.bottomsheet_service_date_time, LAYOUT_BOTTOMSHEETSERVICEDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.custom_edit_text, LAYOUT_CUSTOMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.custom_plastic_card_name_list_item, LAYOUT_CUSTOMPLASTICCARDNAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.digital_gift_card_denomination_item, LAYOUT_DIGITALGIFTCARDDENOMINATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.dynamic_popup_dialog, LAYOUT_DYNAMICPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.efts_transaction_status_item, LAYOUT_EFTSTRANSACTIONSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.efts_transfer_service_item, LAYOUT_EFTSTRANSFERSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.emergency_credit_history_item, LAYOUT_EMERGENCYCREDITHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.favorite_bottom_sheet, LAYOUT_FAVORITEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.favorite_item_list, LAYOUT_FAVORITEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fawri_transfer_type, LAYOUT_FAWRITRANSFERTYPE);
    // flexi_invoice_item gets 26, the last layout before the fragment_ run that starts on the next
    // line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.flexi_invoice_item, LAYOUT_FLEXIINVOICEITEM);
    // This is the first fragment layout, internal id 27, which still falls in block (27 - 1) / 50
    // = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_add_beneficiary_account, LAYOUT_FRAGMENTADDBENEFICIARYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_add_beneficiary_bio, LAYOUT_FRAGMENTADDBENEFICIARYBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_add_beneficiary_review, LAYOUT_FRAGMENTADDBENEFICIARYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_add_bfc_beneficiary, LAYOUT_FRAGMENTADDBFCBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_add_go_card, LAYOUT_FRAGMENTADDGOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_add_money_main, LAYOUT_FRAGMENTADDMONEYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_available_gift_vouchers, LAYOUT_FRAGMENTAVAILABLEGIFTVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_bank_accounts_beneficiary, LAYOUT_FRAGMENTBANKACCOUNTSBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_beneficiaries, LAYOUT_FRAGMENTBENEFICIARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_beneficiary_accounts, LAYOUT_FRAGMENTBENEFICIARYACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_beneficiary_stc_pay, LAYOUT_FRAGMENTBENEFICIARYSTCPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_bfc_beneficiaries_list, LAYOUT_FRAGMENTBFCBENEFICIARIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_bfc_beneficiary_selection, LAYOUT_FRAGMENTBFCBENEFICIARYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_bfc_cpr_expiry, LAYOUT_FRAGMENTBFCCPREXPIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_bfc_delivery_details, LAYOUT_FRAGMENTBFCDELIVERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_bfc_get_quote, LAYOUT_FRAGMENTBFCGETQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_bfc_money_transfer, LAYOUT_FRAGMENTBFCMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_bfc_otp_bottom_sheet, LAYOUT_FRAGMENTBFCOTPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_bfc_registration, LAYOUT_FRAGMENTBFCREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_bfc_transaction_history, LAYOUT_FRAGMENTBFCTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_bfc_user_options, LAYOUT_FRAGMENTBFCUSEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_bfc_web_ekyc, LAYOUT_FRAGMENTBFCWEBEKYC);
    // This entry maps to 50, the final id of block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_biometric_usage_confirmation, LAYOUT_FRAGMENTBIOMETRICUSAGECONFIRMATION);
    // This entry maps to 51. From here the block index is 1, so these layouts are built by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_change_plastic_card_pin, LAYOUT_FRAGMENTCHANGEPLASTICCARDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_create_gift_voucher, LAYOUT_FRAGMENTCREATEGIFTVOUCHER);
    // A call of getDataBinder(component, view, R.layout.fragment_dashboard) reads 53 from this
    // entry. It computes 52 / 50 = 1 and ends up in case 53 of internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_dashboard_offers, LAYOUT_FRAGMENTDASHBOARDOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_dashboard_services, LAYOUT_FRAGMENTDASHBOARDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_dashboard_top_container, LAYOUT_FRAGMENTDASHBOARDTOPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_digital_gift_card_payment, LAYOUT_FRAGMENTDIGITALGIFTCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_digital_gift_cards_list, LAYOUT_FRAGMENTDIGITALGIFTCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_ding_amount, LAYOUT_FRAGMENTDINGAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_ding_msisdn, LAYOUT_FRAGMENTDINGMSISDN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_dynamic_detail, LAYOUT_FRAGMENTDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_dynamic_list, LAYOUT_FRAGMENTDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_dynamic_payment_page, LAYOUT_FRAGMENTDYNAMICPAYMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_dynamic_summary, LAYOUT_FRAGMENTDYNAMICSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_efts_payment, LAYOUT_FRAGMENTEFTSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_efts_transaction_history, LAYOUT_FRAGMENTEFTSTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_efts_transactions_status, LAYOUT_FRAGMENTEFTSTRANSACTIONSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_ekyc_decleration, LAYOUT_FRAGMENTEKYCDECLERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_emergency_credit, LAYOUT_FRAGMENTEMERGENCYCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_emergency_credit_eligible, LAYOUT_FRAGMENTEMERGENCYCREDITELIGIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_emergency_credit_main, LAYOUT_FRAGMENTEMERGENCYCREDITMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_emergency_credit_not_eligible, LAYOUT_FRAGMENTEMERGENCYCREDITNOTELIGIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_employment_details, LAYOUT_FRAGMENTEMPLOYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_employment_status, LAYOUT_FRAGMENTEMPLOYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_favorites_list, LAYOUT_FRAGMENTFAVORITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_flexi_cpr_verification, LAYOUT_FRAGMENTFLEXICPRVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_flexi_invoice_detail, LAYOUT_FRAGMENTFLEXIINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_flexi_invoices, LAYOUT_FRAGMENTFLEXIINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_gdt_list, LAYOUT_FRAGMENTGDTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_get_plastic_card, LAYOUT_FRAGMENTGETPLASTICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_get_plastic_card_old_kyc, LAYOUT_FRAGMENTGETPLASTICCARDOLDKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_get_prepaid_cards, LAYOUT_FRAGMENTGETPREPAIDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_go_cards_list, LAYOUT_FRAGMENTGOCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_history_details, LAYOUT_FRAGMENTHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_income_sources, LAYOUT_FRAGMENTINCOMESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_kyc_signature, LAYOUT_FRAGMENTKYCSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_last_4_digits_step1, LAYOUT_FRAGMENTLAST4DIGITSSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_list_bottomsheet, LAYOUT_FRAGMENTLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_loyalty_onboard, LAYOUT_FRAGMENTLOYALTYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_loyalty_rewards_history, LAYOUT_FRAGMENTLOYALTYREWARDSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_loyalty_rewards_history_container, LAYOUT_FRAGMENTLOYALTYREWARDSHISTORYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_moh_detail_page, LAYOUT_FRAGMENTMOHDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_moh_payment, LAYOUT_FRAGMENTMOHPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_monthly_income, LAYOUT_FRAGMENTMONTHLYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_notification_details, LAYOUT_FRAGMENTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_offer_details, LAYOUT_FRAGMENTOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_otp_step2, LAYOUT_FRAGMENTOTPSTEP2);
    // This entry maps to 100, the last id that block 1 serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_payment_root, LAYOUT_FRAGMENTPAYMENTROOT);
    // This entry maps to 101, so (101 - 1) / 50 = 2 selects internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_pin_confirmation, LAYOUT_FRAGMENTPINCONFIRMATION);
    // R.layout.fragment_pin_login maps to 102. Its binding is built only when the view's tag is
    // exactly "layout/fragment_pin_login_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_pin_login, LAYOUT_FRAGMENTPINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_plastic_card_name, LAYOUT_FRAGMENTPLASTICCARDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_plastic_card_settings, LAYOUT_FRAGMENTPLASTICCARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_plastic_card_summary, LAYOUT_FRAGMENTPLASTICCARDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_prepaid_card_balance, LAYOUT_FRAGMENTPREPAIDCARDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_prepaid_card_details, LAYOUT_FRAGMENTPREPAIDCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_prepaid_card_dispute, LAYOUT_FRAGMENTPREPAIDCARDDISPUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_prepaid_card_freeze_unfreeze, LAYOUT_FRAGMENTPREPAIDCARDFREEZEUNFREEZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_prepaid_card_list, LAYOUT_FRAGMENTPREPAIDCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_prepaid_card_lost_stolen_settings, LAYOUT_FRAGMENTPREPAIDCARDLOSTSTOLENSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_prepaid_card_report_problem, LAYOUT_FRAGMENTPREPAIDCARDREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_prepaid_card_report_transaction, LAYOUT_FRAGMENTPREPAIDCARDREPORTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_prepaid_card_request_new, LAYOUT_FRAGMENTPREPAIDCARDREQUESTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_prepaid_card_select_problem, LAYOUT_FRAGMENTPREPAIDCARDSELECTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_qr_report_problem, LAYOUT_FRAGMENTQRREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_qr_scanner, LAYOUT_FRAGMENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_qr_vouchers_main, LAYOUT_FRAGMENTQRVOUCHERSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_qr_vouchers_merchant_denomination, LAYOUT_FRAGMENTQRVOUCHERSMERCHANTDENOMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_qr_vouchers_merchant_list, LAYOUT_FRAGMENTQRVOUCHERSMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_redeem_loyalty, LAYOUT_FRAGMENTREDEEMLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_review_redeem_loyalty, LAYOUT_FRAGMENTREVIEWREDEEMLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_reward_faq, LAYOUT_FRAGMENTREWARDFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_reward_info_detail, LAYOUT_FRAGMENTREWARDINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_salary, LAYOUT_FRAGMENTSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_sanitization_service_detail, LAYOUT_FRAGMENTSANITIZATIONSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_sas_offer_detail, LAYOUT_FRAGMENTSASOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_sas_special_offers, LAYOUT_FRAGMENTSASSPECIALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_search_service, LAYOUT_FRAGMENTSEARCHSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_security_question, LAYOUT_FRAGMENTSECURITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_service_group_list, LAYOUT_FRAGMENTSERVICEGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_services_group, LAYOUT_FRAGMENTSERVICESGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_show_pin_step3, LAYOUT_FRAGMENTSHOWPINSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_static_service, LAYOUT_FRAGMENTSTATICSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_stc_postpaid_main, LAYOUT_FRAGMENTSTCPOSTPAIDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_stc_postpaid_payment, LAYOUT_FRAGMENTSTCPOSTPAIDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_sub_group, LAYOUT_FRAGMENTSUBGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_tab1_account, LAYOUT_FRAGMENTTAB1ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_tab2_card, LAYOUT_FRAGMENTTAB2CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_tab3_reward, LAYOUT_FRAGMENTTAB3REWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_tab4_special_offer, LAYOUT_FRAGMENTTAB4SPECIALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_tap_and_go_payment, LAYOUT_FRAGMENTTAPANDGOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_tap_and_go_setup, LAYOUT_FRAGMENTTAPANDGOSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_tap_and_go_successful_transaction, LAYOUT_FRAGMENTTAPANDGOSUCCESSFULTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_transfer_services, LAYOUT_FRAGMENTTRANSFERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_tutorial_onboarding, LAYOUT_FRAGMENTTUTORIALONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_updated_payment, LAYOUT_FRAGMENTUPDATEDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_vc_transaction_container, LAYOUT_FRAGMENTVCTRANSACTIONCONTAINER);
    // This entry maps to 150, the top of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_verify_cpr, LAYOUT_FRAGMENTVERIFYCPR);
    // This entry maps to 151, the first id of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_view_plastic_card_pin, LAYOUT_FRAGMENTVIEWPLASTICCARDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_virtual_card_settings, LAYOUT_FRAGMENTVIRTUALCARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_virtual_card_transactions, LAYOUT_FRAGMENTVIRTUALCARDTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_virtual_cards_list, LAYOUT_FRAGMENTVIRTUALCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_web_view_terms_and_conditions, LAYOUT_FRAGMENTWEBVIEWTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_zenj_add_beneficiary, LAYOUT_FRAGMENTZENJADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_zenj_beneficiary_list, LAYOUT_FRAGMENTZENJBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_zenj_beneficiary_selection, LAYOUT_FRAGMENTZENJBENEFICIARYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_zenj_branch_list_bottom_sheet, LAYOUT_FRAGMENTZENJBRANCHLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_zenj_check_rates, LAYOUT_FRAGMENTZENJCHECKRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_zenj_delivery_details, LAYOUT_FRAGMENTZENJDELIVERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_zenj_money_transfer, LAYOUT_FRAGMENTZENJMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_zenj_transaction_history, LAYOUT_FRAGMENTZENJTRANSACTIONHISTORY);
    // This entry maps to 164, the last fragment layout in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.fragment_zenj_user_options, LAYOUT_FRAGMENTZENJUSEROPTIONS);
    // This entry maps to 165, the first dialog layout, still in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.get_prepaid_cards_dialog, LAYOUT_GETPREPAIDCARDSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.gift_voucher_list_item, LAYOUT_GIFTVOUCHERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.image_grid_item, LAYOUT_IMAGEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.image_title_arrow_row, LAYOUT_IMAGETITLEARROWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.infinios_logos_and_disclaimer_layout, LAYOUT_INFINIOSLOGOSANDDISCLAIMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.item_dropdown, LAYOUT_ITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.item_dynamic_payment_list_child, LAYOUT_ITEMDYNAMICPAYMENTLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.item_dynamic_payment_list_group, LAYOUT_ITEMDYNAMICPAYMENTLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.item_input_field, LAYOUT_ITEMINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.item_moh_invoice, LAYOUT_ITEMMOHINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.large_horizontal_grid_item, LAYOUT_LARGEHORIZONTALGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.list_bottomsheet_item, LAYOUT_LISTBOTTOMSHEETITEM);
    // R.layout.list_item maps to 177, which falls in block (177 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.loyalty_redeem_denomination_item, LAYOUT_LOYALTYREDEEMDENOMINATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.loyalty_reward_enrollment_dialog, LAYOUT_LOYALTYREWARDENROLLMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.loyalty_transaction_status_item, LAYOUT_LOYALTYTRANSACTIONSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.offer_category_item, LAYOUT_OFFERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.offer_horizontal_layout_item, LAYOUT_OFFERHORIZONTALLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.offer_type_item, LAYOUT_OFFERTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.offer_vertical_layout_item, LAYOUT_OFFERVERTICALLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.other_income_source_bottom_sheet, LAYOUT_OTHERINCOMESOURCEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.otp_bottom_sheet, LAYOUT_OTPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.payment_gateway_bottom_sheet, LAYOUT_PAYMENTGATEWAYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.plastic_card_dialog, LAYOUT_PLASTICCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.plastic_card_last_digit_info_dialog, LAYOUT_PLASTICCARDLASTDIGITINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.prepaid_cards_selection_layout, LAYOUT_PREPAIDCARDSSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.protect_service_denomination_item, LAYOUT_PROTECTSERVICEDENOMINATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.provider_grid_layout_list_item, LAYOUT_PROVIDERGRIDLAYOUTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.provider_list_vertical_item, LAYOUT_PROVIDERLISTVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.qr_voucher_merchant_denomination_list_item, LAYOUT_QRVOUCHERMERCHANTDENOMINATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.qr_voucher_merchant_list_item, LAYOUT_QRVOUCHERMERCHANTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.qr_voucher_purchased_list_item, LAYOUT_QRVOUCHERPURCHASEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.result_status_dialog, LAYOUT_RESULTSTATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.sas_offer_quest_item, LAYOUT_SASOFFERQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.sas_special_offer_dialog, LAYOUT_SASSPECIALOFFERDIALOG);
    // This entry maps to 200, the final id of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.searchable_spinner_item, LAYOUT_SEARCHABLESPINNERITEM);
    // This entry maps to 201, the first id routed to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.service_group_offer_banner_item, LAYOUT_SERVICEGROUPOFFERBANNERITEM);
    // These two lines pair their resource ids with 202 and 203 through the constants. Reordering
    // the constant declarations above would change nothing here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.service_time_slot_item, LAYOUT_SERVICETIMESLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.services_list_item, LAYOUT_SERVICESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.small_vertical_grid_item, LAYOUT_SMALLVERTICALGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.stc_pay_beneficiary_item, LAYOUT_STCPAYBENEFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.stc_postpaid_main_list_item, LAYOUT_STCPOSTPAIDMAINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.stc_postpaid_number_list_item, LAYOUT_STCPOSTPAIDNUMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.sub_group_grid_item, LAYOUT_SUBGROUPGRIDITEM);
    // R.layout.view_no_data_found maps to 209, which falls in block (209 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.view_no_data_found, LAYOUT_VIEWNODATAFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.virtual_card_dialog, LAYOUT_VIRTUALCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.virtual_card_transaction_layout_item, LAYOUT_VIRTUALCARDTRANSACTIONLAYOUTITEM);
    // This is the last of the 212 entries. Any resource id not put here reads back as 0, and
    // getDataBinder then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalix.sadad.R.layout.zenj_transaction_history_item, LAYOUT_ZENJTRANSACTIONHISTORYITEM);
  }

    /**
     * Builds the binding for internal ids 1 to 50. Every case compares the root view's tag with
     * one fixed string. On a match it returns a new binding for the given component and view;
     * otherwise it throws IllegalArgumentException naming the layout and the tag it received. No
     * case falls through to the next.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // layoutId here already holds the internal id from INTERNAL_LAYOUT_ID_LOOKUP, not a
        // resource id, despite the parameter name.
        switch (layoutId) {
        // Internal id 1 comes from R.layout.activity_authorized_drawer. The braces give each case
        // its own block. Every path in the block returns or throws, so no break is needed.
        case  1: {
          // The string literal is the receiver of equals. A tag that is a different string, or not
          // a String at all, therefore compares false and leads to the throw. getDataBinder has
          // already rejected a null tag.
          if ("layout/activity_authorized_drawer_0".equals(tag)) {
            // A new binding object is built on every call, and this method keeps no cache. Two
            // calls with the same view therefore return two distinct instances.
            return new ActivityAuthorizedDrawerBindingImpl(component, view);
          }
          // This line runs when the view carries some other tag. For example, a view tagged
          // "layout/list_item_0" passed with R.layout.activity_authorized_drawer gets internal id
          // 1 and fails the check above. It throws with the message "The tag for
          // activity_authorized_drawer is invalid. Received: layout/list_item_0".
          throw new IllegalArgumentException("The tag for activity_authorized_drawer is invalid. Received: " + tag);
        }
        // Id 2 belongs to R.layout.activity_plastic_card_flow. A view tagged for id 1's layout
        // would throw here, because each case accepts exactly one tag.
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
        // Id 16 is custom_edit_text. The expected tag is "layout/" + name + "_0", the same string
        // InnerLayoutIdLookup uses as its key.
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
        // Id 23 is favorite_bottom_sheet. Its tag string is also the key getLayoutId maps back to
        // this layout's resource id, so the two lookups agree.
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
        // Id 26 is the last case before the fragment layouts. Its check works the same way as
        // theirs.
        case  26: {
          if ("layout/flexi_invoice_item_0".equals(tag)) {
            return new FlexiInvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flexi_invoice_item is invalid. Received: " + tag);
        }
        // Id 27 is fragment_add_beneficiary_account. Cases 27, 28 and 29 differ only in layout
        // name, tag string and the binding class they construct.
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
        // This is the last case of the block. Ids from 51 up never reach this method, because
        // getDataBinder sends (51 - 1) / 50 = 1 to internalGetViewDataBinding1.
        case  50: {
          if ("layout/fragment_biometric_usage_confirmation_0".equals(tag)) {
            return new FragmentBiometricUsageConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_usage_confirmation is invalid. Received: " + tag);
        }
      }
      // This line is reached only for an id no case above names. getDataBinder sends only ids 1 to
      // 50 here, and each has a case, so on that path every call returns a binding or throws.
      return null;
    }

  /**
   * Handles internal ids 51 to 100 with the same pattern as block 0. A matching tag returns a
   * fresh binding, and a different tag throws IllegalArgumentException with the layout name and
   * the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The literal case numbers must equal the LAYOUT_ constants from 51 to 100. Only matching
    // values tie a case here to its entry in the lookup table.
    switch (internalId) {
        // Id 51 arrives from R.layout.fragment_change_plastic_card_pin through the lookup table,
        // and 50 / 50 = 1 routed it here.
        case 51: {
          if ("layout/fragment_change_plastic_card_pin_0".equals(tag)) {
            return new FragmentChangePlasticCardPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_plastic_card_pin is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/fragment_create_gift_voucher_0".equals(tag)) {
            return new FragmentCreateGiftVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_gift_voucher is invalid. Received: " + tag);
        }
        // Id 53 is fragment_dashboard. A root view tagged "layout/fragment_dashboard_0" yields a
        // FragmentDashboardBindingImpl built on the passed component and view.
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
          if ("layout/fragment_ekyc_decleration_0".equals(tag)) {
            return new FragmentEkycDeclerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ekyc_decleration is invalid. Received: " + tag);
        }
        // Id 69 is fragment_email, routed here because (69 - 1) / 50 = 1.
        case 69: {
          if ("layout/fragment_email_0".equals(tag)) {
            return new FragmentEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
        }
        case 70: {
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
        // This tag has digits inside the name and ends in the same "_0" as every other tag. The
        // whole string is compared as is, and no part of it is parsed.
        case 89: {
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
        // This is the highest id in the block. (100 - 1) / 50 = 1 keeps it here, while 101 goes to
        // internalGetViewDataBinding2.
        case 100: {
          if ("layout/fragment_payment_root_0".equals(tag)) {
            return new FragmentPaymentRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_root is invalid. Received: " + tag);
        }
    }
    // This line is reached only for an id this switch does not list. Every id getDataBinder routes
    // to this method has a case.
    return null;
  }

  /**
   * Maps the layout ids 101 to 150 (pin confirmation through verify CPR) to their
   * binding implementations, and throws when the view's tag does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Unlike the other blocks, these cases have no braces. Each one still ends in return or throw,
    // so control never falls into the next case label.
    switch(localizedLayoutId) {
      // Id 101 is R.layout.fragment_pin_confirmation, routed here because (101 - 1) / 50 = 2.
      case 101:
      if ("layout/fragment_pin_confirmation_0".equals(tag)) {
        return new FragmentPinConfirmationBindingImpl(component, view);
      }
      // The message joins the tag with +, which calls its toString. A non-String tag therefore
      // appears as whatever that object prints.
      throw new IllegalArgumentException("The tag for fragment_pin_confirmation is invalid. Received: " + tag);
      // This label directly follows the throw of case 101, and that throw is what ends case 101.
      // Without it, case 101 would run on into case 102's check.
      case 102:
      // Id 102 is fragment_pin_login. It matches only the exact tag "layout/fragment_pin_login_0",
      // and the comparison is case-sensitive.
      if ("layout/fragment_pin_login_0".equals(tag)) {
        return new FragmentPinLoginBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_pin_login is invalid. Received: " + tag);
      case 103:
      if ("layout/fragment_plastic_card_name_0".equals(tag)) {
        return new FragmentPlasticCardNameBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_plastic_card_name is invalid. Received: " + tag);
      case 104:
      if ("layout/fragment_plastic_card_settings_0".equals(tag)) {
        return new FragmentPlasticCardSettingsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_plastic_card_settings is invalid. Received: " + tag);
      case 105:
      if ("layout/fragment_plastic_card_summary_0".equals(tag)) {
        return new FragmentPlasticCardSummaryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_plastic_card_summary is invalid. Received: " + tag);
      case 106:
      if ("layout/fragment_prepaid_card_balance_0".equals(tag)) {
        return new FragmentPrepaidCardBalanceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_prepaid_card_balance is invalid. Received: " + tag);
      case 107:
      if ("layout/fragment_prepaid_card_details_0".equals(tag)) {
        return new FragmentPrepaidCardDetailsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_prepaid_card_details is invalid. Received: " + tag);
      case 108:
      if ("layout/fragment_prepaid_card_dispute_0".equals(tag)) {
        return new FragmentPrepaidCardDisputeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_prepaid_card_dispute is invalid. Received: " + tag);
      // Id 109 is fragment_prepaid_card_freeze_unfreeze. The prepaid-card layouts take the
      // consecutive ids 106 to 115 because their names sort together, yet each has its own exact
      // tag.
      case 109:
      if ("layout/fragment_prepaid_card_freeze_unfreeze_0".equals(tag)) {
        return new FragmentPrepaidCardFreezeUnfreezeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_prepaid_card_freeze_unfreeze is invalid. Received: " + tag);
      case 110:
      if ("layout/fragment_prepaid_card_list_0".equals(tag)) {
        return new FragmentPrepaidCardListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_prepaid_card_list is invalid. Received: " + tag);
      case 111:
      if ("layout/fragment_prepaid_card_lost_stolen_settings_0".equals(tag)) {
        return new FragmentPrepaidCardLostStolenSettingsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_prepaid_card_lost_stolen_settings is invalid. Received: " + tag);
      case 112:
      if ("layout/fragment_prepaid_card_report_problem_0".equals(tag)) {
        return new FragmentPrepaidCardReportProblemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_prepaid_card_report_problem is invalid. Received: " + tag);
      case 113:
      if ("layout/fragment_prepaid_card_report_transaction_0".equals(tag)) {
        return new FragmentPrepaidCardReportTransactionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_prepaid_card_report_transaction is invalid. Received: " + tag);
      case 114:
      if ("layout/fragment_prepaid_card_request_new_0".equals(tag)) {
        return new FragmentPrepaidCardRequestNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_prepaid_card_request_new is invalid. Received: " + tag);
      case 115:
      if ("layout/fragment_prepaid_card_select_problem_0".equals(tag)) {
        return new FragmentPrepaidCardSelectProblemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_prepaid_card_select_problem is invalid. Received: " + tag);
      // Id 116 is fragment_profile_detail, handled by block (116 - 1) / 50 = 2.
      case 116:
      if ("layout/fragment_profile_detail_0".equals(tag)) {
        return new FragmentProfileDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
      case 117:
      if ("layout/fragment_qr_report_problem_0".equals(tag)) {
        return new FragmentQrReportProblemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_qr_report_problem is invalid. Received: " + tag);
      case 118:
      if ("layout/fragment_qr_scanner_0".equals(tag)) {
        return new FragmentQrScannerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
      case 119:
      if ("layout/fragment_qr_vouchers_main_0".equals(tag)) {
        return new FragmentQrVouchersMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_qr_vouchers_main is invalid. Received: " + tag);
      case 120:
      if ("layout/fragment_qr_vouchers_merchant_denomination_0".equals(tag)) {
        return new FragmentQrVouchersMerchantDenominationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_qr_vouchers_merchant_denomination is invalid. Received: " + tag);
      case 121:
      if ("layout/fragment_qr_vouchers_merchant_list_0".equals(tag)) {
        return new FragmentQrVouchersMerchantListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_qr_vouchers_merchant_list is invalid. Received: " + tag);
      case 122:
      if ("layout/fragment_redeem_loyalty_0".equals(tag)) {
        return new FragmentRedeemLoyaltyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_redeem_loyalty is invalid. Received: " + tag);
      case 123:
      if ("layout/fragment_review_redeem_loyalty_0".equals(tag)) {
        return new FragmentReviewRedeemLoyaltyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_review_redeem_loyalty is invalid. Received: " + tag);
      case 124:
      if ("layout/fragment_reward_faq_0".equals(tag)) {
        return new FragmentRewardFaqBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_reward_faq is invalid. Received: " + tag);
      case 125:
      if ("layout/fragment_reward_info_detail_0".equals(tag)) {
        return new FragmentRewardInfoDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_reward_info_detail is invalid. Received: " + tag);
      case 126:
      if ("layout/fragment_salary_0".equals(tag)) {
        return new FragmentSalaryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_salary is invalid. Received: " + tag);
      case 127:
      if ("layout/fragment_sanitization_service_detail_0".equals(tag)) {
        return new FragmentSanitizationServiceDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_sanitization_service_detail is invalid. Received: " + tag);
      case 128:
      if ("layout/fragment_sas_offer_detail_0".equals(tag)) {
        return new FragmentSasOfferDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_sas_offer_detail is invalid. Received: " + tag);
      case 129:
      if ("layout/fragment_sas_special_offers_0".equals(tag)) {
        return new FragmentSasSpecialOffersBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_sas_special_offers is invalid. Received: " + tag);
      case 130:
      if ("layout/fragment_search_service_0".equals(tag)) {
        return new FragmentSearchServiceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_search_service is invalid. Received: " + tag);
      case 131:
      if ("layout/fragment_security_question_0".equals(tag)) {
        return new FragmentSecurityQuestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_security_question is invalid. Received: " + tag);
      case 132:
      if ("layout/fragment_service_group_list_0".equals(tag)) {
        return new FragmentServiceGroupListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_service_group_list is invalid. Received: " + tag);
      case 133:
      if ("layout/fragment_services_group_0".equals(tag)) {
        return new FragmentServicesGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_services_group is invalid. Received: " + tag);
      case 134:
      if ("layout/fragment_show_pin_step3_0".equals(tag)) {
        return new FragmentShowPinStep3BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_show_pin_step3 is invalid. Received: " + tag);
      case 135:
      if ("layout/fragment_static_service_0".equals(tag)) {
        return new FragmentStaticServiceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_static_service is invalid. Received: " + tag);
      case 136:
      if ("layout/fragment_stc_postpaid_main_0".equals(tag)) {
        return new FragmentStcPostpaidMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_stc_postpaid_main is invalid. Received: " + tag);
      case 137:
      if ("layout/fragment_stc_postpaid_payment_0".equals(tag)) {
        return new FragmentStcPostpaidPaymentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_stc_postpaid_payment is invalid. Received: " + tag);
      case 138:
      if ("layout/fragment_sub_group_0".equals(tag)) {
        return new FragmentSubGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_sub_group is invalid. Received: " + tag);
      // Ids 139 to 142 are the four tab layouts. Each builds its own binding class from its own
      // tag.
      case 139:
      if ("layout/fragment_tab1_account_0".equals(tag)) {
        return new FragmentTab1AccountBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tab1_account is invalid. Received: " + tag);
      case 140:
      if ("layout/fragment_tab2_card_0".equals(tag)) {
        return new FragmentTab2CardBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tab2_card is invalid. Received: " + tag);
      case 141:
      if ("layout/fragment_tab3_reward_0".equals(tag)) {
        return new FragmentTab3RewardBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tab3_reward is invalid. Received: " + tag);
      case 142:
      if ("layout/fragment_tab4_special_offer_0".equals(tag)) {
        return new FragmentTab4SpecialOfferBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tab4_special_offer is invalid. Received: " + tag);
      case 143:
      if ("layout/fragment_tap_and_go_payment_0".equals(tag)) {
        return new FragmentTapAndGoPaymentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tap_and_go_payment is invalid. Received: " + tag);
      case 144:
      if ("layout/fragment_tap_and_go_setup_0".equals(tag)) {
        return new FragmentTapAndGoSetupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tap_and_go_setup is invalid. Received: " + tag);
      case 145:
      if ("layout/fragment_tap_and_go_successful_transaction_0".equals(tag)) {
        return new FragmentTapAndGoSuccessfulTransactionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tap_and_go_successful_transaction is invalid. Received: " + tag);
      case 146:
      if ("layout/fragment_transfer_services_0".equals(tag)) {
        return new FragmentTransferServicesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_transfer_services is invalid. Received: " + tag);
      case 147:
      if ("layout/fragment_tutorial_onboarding_0".equals(tag)) {
        return new FragmentTutorialOnboardingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tutorial_onboarding is invalid. Received: " + tag);
      case 148:
      if ("layout/fragment_updated_payment_0".equals(tag)) {
        return new FragmentUpdatedPaymentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_updated_payment is invalid. Received: " + tag);
      case 149:
      if ("layout/fragment_vc_transaction_container_0".equals(tag)) {
        return new FragmentVcTransactionContainerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_vc_transaction_container is invalid. Received: " + tag);
      // This is the last case of block 2, since (150 - 1) / 50 = 2.
      case 150:
      if ("layout/fragment_verify_cpr_0".equals(tag)) {
        return new FragmentVerifyCprBindingImpl(component, view);
      }
      // The switch ends after this throw. getDataBinder routes ids 151 and above to
      // internalGetViewDataBinding3.
      throw new IllegalArgumentException("The tag for fragment_verify_cpr is invalid. Received: " + tag);
    }
    // This value is returned only for an id this switch does not list, and the routing in
    // getDataBinder never produces such an id.
    return null;
  }

  /**
   * Handles ids 151 to 200, checking the tag and then building the binding. Each case has braces,
   * as in blocks 0 and 1.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // In this block the fragment layouts run through 164. From 165 on come the dialogs, list items
    // and other small layouts, all checked the same way.
    switch(internalId) {
      // Id 151 is R.layout.fragment_view_plastic_card_pin, and (151 - 1) / 50 = 3 routed it here.
      case 151: {
        if ("layout/fragment_view_plastic_card_pin_0".equals(tag)) {
          return new FragmentViewPlasticCardPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_plastic_card_pin is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_virtual_card_settings_0".equals(tag)) {
          return new FragmentVirtualCardSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_card_settings is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_virtual_card_transactions_0".equals(tag)) {
          return new FragmentVirtualCardTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_card_transactions is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_virtual_cards_list_0".equals(tag)) {
          return new FragmentVirtualCardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_cards_list is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_web_view_terms_and_conditions_0".equals(tag)) {
          return new FragmentWebViewTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view_terms_and_conditions is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_zenj_add_beneficiary_0".equals(tag)) {
          return new FragmentZenjAddBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zenj_add_beneficiary is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_zenj_beneficiary_list_0".equals(tag)) {
          return new FragmentZenjBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zenj_beneficiary_list is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_zenj_beneficiary_selection_0".equals(tag)) {
          return new FragmentZenjBeneficiarySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zenj_beneficiary_selection is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_zenj_branch_list_bottom_sheet_0".equals(tag)) {
          return new FragmentZenjBranchListBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zenj_branch_list_bottom_sheet is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_zenj_check_rates_0".equals(tag)) {
          return new FragmentZenjCheckRatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zenj_check_rates is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_zenj_delivery_details_0".equals(tag)) {
          return new FragmentZenjDeliveryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zenj_delivery_details is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_zenj_money_transfer_0".equals(tag)) {
          return new FragmentZenjMoneyTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zenj_money_transfer is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_zenj_transaction_history_0".equals(tag)) {
          return new FragmentZenjTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zenj_transaction_history is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_zenj_user_options_0".equals(tag)) {
          return new FragmentZenjUserOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zenj_user_options is invalid. Received: " + tag);
      }
      // Id 165 is the first non-fragment layout here. It is checked and built exactly like the
      // fragment layouts, because this method treats all layouts alike.
      case 165: {
        if ("layout/get_prepaid_cards_dialog_0".equals(tag)) {
          return new GetPrepaidCardsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for get_prepaid_cards_dialog is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/gift_voucher_list_item_0".equals(tag)) {
          return new GiftVoucherListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_voucher_list_item is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/image_grid_item_0".equals(tag)) {
          return new ImageGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_grid_item is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/image_title_arrow_row_0".equals(tag)) {
          return new ImageTitleArrowRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_title_arrow_row is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/infinios_logos_and_disclaimer_layout_0".equals(tag)) {
          return new InfiniosLogosAndDisclaimerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infinios_logos_and_disclaimer_layout is invalid. Received: " + tag);
      }
      // Id 170 is item_dropdown, a list-item layout. Its binding is built afresh for each view,
      // which suits views that are inflated many times.
      case 170: {
        if ("layout/item_dropdown_0".equals(tag)) {
          return new ItemDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dropdown is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_dynamic_payment_list_child_0".equals(tag)) {
          return new ItemDynamicPaymentListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_payment_list_child is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_dynamic_payment_list_group_0".equals(tag)) {
          return new ItemDynamicPaymentListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_payment_list_group is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_input_field_0".equals(tag)) {
          return new ItemInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_field is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_moh_invoice_0".equals(tag)) {
          return new ItemMohInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moh_invoice is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/large_horizontal_grid_item_0".equals(tag)) {
          return new LargeHorizontalGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for large_horizontal_grid_item is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/list_bottomsheet_item_0".equals(tag)) {
          return new ListBottomsheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_bottomsheet_item is invalid. Received: " + tag);
      }
      // Id 177 is list_item. As a worked example, getDataBinder(component, view,
      // R.layout.list_item) reads 177 and computes (177 - 1) / 50 = 3. With the tag
      // "layout/list_item_0" it returns a ListItemBindingImpl.
      case 177: {
        if ("layout/list_item_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/loyalty_redeem_denomination_item_0".equals(tag)) {
          return new LoyaltyRedeemDenominationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_redeem_denomination_item is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/loyalty_reward_enrollment_dialog_0".equals(tag)) {
          return new LoyaltyRewardEnrollmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_reward_enrollment_dialog is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/loyalty_transaction_status_item_0".equals(tag)) {
          return new LoyaltyTransactionStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_transaction_status_item is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/offer_category_item_0".equals(tag)) {
          return new OfferCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_category_item is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/offer_horizontal_layout_item_0".equals(tag)) {
          return new OfferHorizontalLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_horizontal_layout_item is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/offer_type_item_0".equals(tag)) {
          return new OfferTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_type_item is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/offer_vertical_layout_item_0".equals(tag)) {
          return new OfferVerticalLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_vertical_layout_item is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/other_income_source_bottom_sheet_0".equals(tag)) {
          return new OtherIncomeSourceBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_income_source_bottom_sheet is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/otp_bottom_sheet_0".equals(tag)) {
          return new OtpBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_bottom_sheet is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/payment_gateway_bottom_sheet_0".equals(tag)) {
          return new PaymentGatewayBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_gateway_bottom_sheet is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/plastic_card_dialog_0".equals(tag)) {
          return new PlasticCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plastic_card_dialog is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/plastic_card_last_digit_info_dialog_0".equals(tag)) {
          return new PlasticCardLastDigitInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plastic_card_last_digit_info_dialog is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/prepaid_cards_selection_layout_0".equals(tag)) {
          return new PrepaidCardsSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prepaid_cards_selection_layout is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/protect_service_denomination_item_0".equals(tag)) {
          return new ProtectServiceDenominationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for protect_service_denomination_item is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/provider_grid_layout_list_item_0".equals(tag)) {
          return new ProviderGridLayoutListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_grid_layout_list_item is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/provider_list_vertical_item_0".equals(tag)) {
          return new ProviderListVerticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_list_vertical_item is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/qr_voucher_merchant_denomination_list_item_0".equals(tag)) {
          return new QrVoucherMerchantDenominationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_voucher_merchant_denomination_list_item is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/qr_voucher_merchant_list_item_0".equals(tag)) {
          return new QrVoucherMerchantListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_voucher_merchant_list_item is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/qr_voucher_purchased_list_item_0".equals(tag)) {
          return new QrVoucherPurchasedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_voucher_purchased_list_item is invalid. Received: " + tag);
      }
      // Id 197 is result_status_dialog. A tag from any other layout, including another dialog,
      // throws here.
      case 197: {
        if ("layout/result_status_dialog_0".equals(tag)) {
          return new ResultStatusDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_status_dialog is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/sas_offer_quest_item_0".equals(tag)) {
          return new SasOfferQuestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sas_offer_quest_item is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/sas_special_offer_dialog_0".equals(tag)) {
          return new SasSpecialOfferDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sas_special_offer_dialog is invalid. Received: " + tag);
      }
      // This is the highest id of block 3. Id 201 gives (201 - 1) / 50 = 4 and is not listed here.
      case 200: {
        if ("layout/searchable_spinner_item_0".equals(tag)) {
          return new SearchableSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for searchable_spinner_item is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids this switch does not list. getDataBinder sends only 151 to
    // 200 here.
    return null;
  }

  /**
   * Handles the last block, ids 201 to 212. Ids up to 250 would also map to this block before
   * getDataBinder's block index reached 5.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels here are the LAYOUT_ constants rather than literal numbers. They are
    // compile-time constants, which a Java switch requires, so they stand for the fixed values 201
    // to 212.
    switch(internalId) {
      // LAYOUT_SERVICEGROUPOFFERBANNERITEM is 201, the first id in this block.
      case  LAYOUT_SERVICEGROUPOFFERBANNERITEM: {
        if ("layout/service_group_offer_banner_item_0".equals(tag)) {
          return new ServiceGroupOfferBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_group_offer_banner_item is invalid. Received: " + tag);
      }
      // LAYOUT_SERVICETIMESLOTITEM is 202, although its constant is declared after the 203 one.
      // The order of these cases follows the values.
      case  LAYOUT_SERVICETIMESLOTITEM: {
        if ("layout/service_time_slot_item_0".equals(tag)) {
          return new ServiceTimeSlotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_time_slot_item is invalid. Received: " + tag);
      }
      // 203 is services_list_item. Its tag "layout/services_list_item_0" differs from the
      // time-slot layout's tag only in the name part.
      case  LAYOUT_SERVICESLISTITEM: {
        if ("layout/services_list_item_0".equals(tag)) {
          return new ServicesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for services_list_item is invalid. Received: " + tag);
      }
      // 204 is small_vertical_grid_item, checked against "layout/small_vertical_grid_item_0".
      case  LAYOUT_SMALLVERTICALGRIDITEM: {
        if ("layout/small_vertical_grid_item_0".equals(tag)) {
          return new SmallVerticalGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_vertical_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STCPAYBENEFICIARYITEM: {
        if ("layout/stc_pay_beneficiary_item_0".equals(tag)) {
          return new StcPayBeneficiaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stc_pay_beneficiary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STCPOSTPAIDMAINLISTITEM: {
        if ("layout/stc_postpaid_main_list_item_0".equals(tag)) {
          return new StcPostpaidMainListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stc_postpaid_main_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STCPOSTPAIDNUMBERLISTITEM: {
        if ("layout/stc_postpaid_number_list_item_0".equals(tag)) {
          return new StcPostpaidNumberListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stc_postpaid_number_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBGROUPGRIDITEM: {
        if ("layout/sub_group_grid_item_0".equals(tag)) {
          return new SubGroupGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_group_grid_item is invalid. Received: " + tag);
      }
      // 209 is view_no_data_found. A view inflated from any other layout throws here, the same as
      // in every other case.
      case  LAYOUT_VIEWNODATAFOUND: {
        if ("layout/view_no_data_found_0".equals(tag)) {
          return new ViewNoDataFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_data_found is invalid. Received: " + tag);
      }
      // 210 is virtual_card_dialog. Both the constant and the tag have to match for a binding to
      // be built.
      case  LAYOUT_VIRTUALCARDDIALOG: {
        if ("layout/virtual_card_dialog_0".equals(tag)) {
          return new VirtualCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_card_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIRTUALCARDTRANSACTIONLAYOUTITEM: {
        if ("layout/virtual_card_transaction_layout_item_0".equals(tag)) {
          return new VirtualCardTransactionLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_card_transaction_layout_item is invalid. Received: " + tag);
      }
      // 212 is the final internal id and the final case in the mapper.
      case  LAYOUT_ZENJTRANSACTIONHISTORYITEM: {
        if ("layout/zenj_transaction_history_item_0".equals(tag)) {
          return new ZenjTransactionHistoryItemBindingImpl(component, view);
        }
        // This is the final throw. Ids 213 to 250 would reach this method but match no case, so
        // they fall through to the null return below.
        throw new IllegalArgumentException("The tag for zenj_transaction_history_item is invalid. Received: " + tag);
      }
    }
    // Returned for ids 213 to 250, none of which INTERNAL_LAYOUT_ID_LOOKUP currently produces.
    return null;
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the androidx library. The
   * runtime can then consult that mapper as well. The list is built fresh on each call, and its
   * capacity of 1 matches its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that mapper has the same simple name,
    // DataBinderMapperImpl, as this class. An import of it would clash with the class being
    // declared here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to the internal id, requires
   * a tag on the view, and passes the call to the block method that owns the id. It returns null
   * when the layout is not one of the 212 listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default argument returns 0 for a missing key, so an unknown
    // layout yields internalId 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing > 0 works the same as != 0 here, because every stored value is between 1 and 212.
    if (internalId > 0) {
      // The tag is read only for known layouts, so an unknown layout returns null without touching
      // the view. A null view with a known layout throws NullPointerException on this call.
      final Object tag = view.getTag();
      // A missing tag is rejected before any switch, so the block methods always receive a
      // non-null tag for their checks and messages.
      if(tag == null) {
        // This throws a plain RuntimeException rather than the IllegalArgumentException used for a
        // wrong tag. A caller catching only IllegalArgumentException will not catch this case.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((internalId - 1) / 50) {
        // Block 0 covers internal ids 1 to 50, because (1 - 1) / 50 through (50 - 1) / 50 all
        // equal 0 in integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 covers ids 51 to 100. For example, id 53 gives 52 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2 covers ids 101 to 150. For example, id 102 gives 101 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Block 3 covers ids 151 to 200. For example, id 177 gives 176 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // Block 4 covers ids from 201. With 212 as the top id, 211 / 50 = 4 is the largest block
        // index that occurs.
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout. It would also be reached for a block index above 4, which the
    // switch has no case for.
    return null;
  }

  /**
   * Looks up a view's tag string and returns its layout resource id, using InnerLayoutIdLookup.
   * Both a null tag and an unknown tag give 0 rather than an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so get(null) would just return null. The early return makes the 0
    // explicit and skips the map lookup.
    if (tag == null) {
      return 0;
    }
    // Matching is exact. "layout/fragment_dashboard_0" gives R.layout.fragment_dashboard, while
    // "layout/fragment_dashboard_1" or plain "fragment_dashboard" gives null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes tmpVal only on its non-null branch, so a missing key returns 0 instead
    // of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup and returns its name. Ids 0 to 83 have names.
   * Any other id, including a negative one, gets null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 0 gives "_all", 40 gives "item" and 79 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a layout whose binding spans several root views. It checks that the array is
   * non-empty and, for a layout this mapper knows, that the first view has a tag. After those
   * checks it returns null for every input, since no branch constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view overload, where 0 means an unknown layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only views[0] is checked here, and tags on later views are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts, and for known layouts whose first view has a tag.
    return null;
  }

    // Maps each generated layout tag to its layout resource id.
    public static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings the switch methods compare against, and values are
         * R.layout ids. The map holds 212 entries, one per layout, and 212 is passed as its
         * initial capacity hint. The map is public and mutable, and the shown code writes to it
         * only in the static block below.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(212);

        static {
            // This key is the same literal that case 1 checks, so a tagged view round-trips.
            // getLayoutId gives R.layout.activity_authorized_drawer, and getDataBinder with that
            // id builds the binding for internal id 1 again.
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
            // This is the first fragment key, paired with the layout that holds internal id 27 in
            // the forward table.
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
            // This key belongs to the layout with internal id 50, the last one in block 0.
            sKeys.put("layout/fragment_biometric_usage_confirmation_0", com.sollalix.sadad.R.layout.fragment_biometric_usage_confirmation);
            // This key belongs to the layout with internal id 51, the first one in block 1.
            sKeys.put("layout/fragment_change_plastic_card_pin_0", com.sollalix.sadad.R.layout.fragment_change_plastic_card_pin);
            sKeys.put("layout/fragment_create_gift_voucher_0", com.sollalix.sadad.R.layout.fragment_create_gift_voucher);
            // This key maps "layout/fragment_dashboard_0" to R.layout.fragment_dashboard, the
            // reverse of the route that ends in case 53.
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
            sKeys.put("layout/fragment_get_plastic_card_0", com.sollalix.sadad.R.layout.fragment_get_plastic_card);
            sKeys.put("layout/fragment_get_plastic_card_old_kyc_0", com.sollalix.sadad.R.layout.fragment_get_plastic_card_old_kyc);
            sKeys.put("layout/fragment_get_prepaid_cards_0", com.sollalix.sadad.R.layout.fragment_get_prepaid_cards);
            sKeys.put("layout/fragment_go_cards_list_0", com.sollalix.sadad.R.layout.fragment_go_cards_list);
            sKeys.put("layout/fragment_history_0", com.sollalix.sadad.R.layout.fragment_history);
            sKeys.put("layout/fragment_history_details_0", com.sollalix.sadad.R.layout.fragment_history_details);
            sKeys.put("layout/fragment_income_sources_0", com.sollalix.sadad.R.layout.fragment_income_sources);
            sKeys.put("layout/fragment_kyc_signature_0", com.sollalix.sadad.R.layout.fragment_kyc_signature);
            // The key keeps the digits that belong to the resource name. Only the trailing "_0" is
            // a suffix every key shares.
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
            // This key belongs to the layout with internal id 100, the last one handled by block
            // 1.
            sKeys.put("layout/fragment_payment_root_0", com.sollalix.sadad.R.layout.fragment_payment_root);
            // This key belongs to the layout with internal id 101, the first one handled by block
            // 2.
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
            // This key belongs to internal id 150, the top of block 2.
            sKeys.put("layout/fragment_verify_cpr_0", com.sollalix.sadad.R.layout.fragment_verify_cpr);
            // This key belongs to internal id 151, the start of block 3.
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
            // This is the first non-fragment key after the fragment_ run, matching internal id
            // 165.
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
            // This key belongs to internal id 200, the last one in block 3.
            sKeys.put("layout/searchable_spinner_item_0", com.sollalix.sadad.R.layout.searchable_spinner_item);
            // This key belongs to internal id 201, the first one in block 4.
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
            // This is the last of the 212 keys, matching internal id 212 in the forward table.
            sKeys.put("layout/zenj_transaction_history_item_0", com.sollalix.sadad.R.layout.zenj_transaction_history_item);
        }

        /**
         * The private constructor means the class cannot be instantiated from outside. It exists
         * only to hold the static map.
         */
        private InnerLayoutIdLookup() {
        }
    }

    /**
     * Holds the table of variable ids and names that convertBrIdToString reads.
     */
    public static class InnerBrLookup {
        // Maps binding variable ids to their names.
        public static final SparseArray<String> sKeys = new SparseArray<String>(84);

        static {
            // Id 0 is named "_all", the data-binding name that stands for all variables at once.
            // It comes before the alphabetical run of variable names that starts at id 1.
            sKeys.put(0, "_all");
            // From id 1 the names are in alphabetical order. The ids are dense, 0 to 83, which
            // matches the 84 given as the SparseArray's initial capacity.
            sKeys.put(1, "adapter");
            sKeys.put(2, "availableBalance");
            sKeys.put(3, "availableGiftVoucher");
            sKeys.put(4, "beneficiariesCount");
            sKeys.put(5, "beneficiary");
            sKeys.put(6, "callback");
            sKeys.put(7, "cardBalance");
            sKeys.put(8, "cardDetails");
            sKeys.put(9, "cardImage");
            sKeys.put(10, "cardImages");
            sKeys.put(11, "cardName");
            sKeys.put(12, "cardNumber");
            sKeys.put(13, "cardTransaction");
            sKeys.put(14, "cardType");
            sKeys.put(15, "cardUrl");
            sKeys.put(16, "child");
            sKeys.put(17, "context");
            sKeys.put(18, "denomination");
            sKeys.put(19, "desc");
            sKeys.put(20, "dialogData");
            sKeys.put(21, "dialogType");
            sKeys.put(22, "dingAmountViewModel");
            sKeys.put(23, "dingViewModel");
            sKeys.put(24, "drawable");
            sKeys.put(25, "dropdown");
            sKeys.put(26, "favoriteItem");
            sKeys.put(27, "gateway");
            sKeys.put(28, "groupName");
            sKeys.put(29, "image");
            sKeys.put(30, "imageVisible");
            sKeys.put(31, "inputFieldLayout");
            sKeys.put(32, "invoice");
            sKeys.put(33, "invoiceData");
            sKeys.put(34, "isChecked");
            sKeys.put(35, "isLast");
            sKeys.put(36, "isLoading");
            sKeys.put(37, "isNewKyc");
            sKeys.put(38, "isQuickPay");
            sKeys.put(39, "isUserActivated");
            // Id 40 is "item", a name in the middle of the range. A lookup for it runs the same
            // binary search as any other id.
            sKeys.put(40, "item");
            sKeys.put(41, "kycProfile");
            sKeys.put(42, "layoutType");
            sKeys.put(43, "local");
            sKeys.put(44, "maxBalance");
            sKeys.put(45, "message");
            sKeys.put(46, "mode");
            sKeys.put(47, "name");
            sKeys.put(48, "offer");
            sKeys.put(49, "offerParentCategory");
            sKeys.put(50, "offerType");
            sKeys.put(51, "onHoldBalance");
            sKeys.put(52, "pin");
            sKeys.put(53, "plasticCard");
            sKeys.put(54, "plasticCardActive");
            sKeys.put(55, "plasticCardApplicationStatusResponse");
            sKeys.put(56, "problemObject");
            sKeys.put(57, "profile");
            sKeys.put(58, "receiveCountry");
            sKeys.put(59, "selectedName");
            sKeys.put(60, "service");
            sKeys.put(61, "serviceAvailableDate");
            sKeys.put(62, "serviceGroup");
            sKeys.put(63, "serviceGroupItem");
            sKeys.put(64, "serviceGroupOffer");
            sKeys.put(65, "serviceNextAvailableTimeSlot");
            sKeys.put(66, "shouldFreezeCard");
            sKeys.put(67, "showLoading");
            sKeys.put(68, "showMenu");
            sKeys.put(69, "spinnerItemName");
            sKeys.put(70, "stcPostpaidMainItem");
            sKeys.put(71, "stcPostpaidNumberItem");
            sKeys.put(72, "subtitle");
            sKeys.put(73, "title");
            sKeys.put(74, "totalBalance");
            sKeys.put(75, "transaction");
            sKeys.put(76, "transactionHistoryItem");
            sKeys.put(77, "type");
            sKeys.put(78, "view");
            // Id 79 is "viewModel", so convertBrIdToString(79) returns this string.
            sKeys.put(79, "viewModel");
            sKeys.put(80, "virtualCard");
            sKeys.put(81, "virtualCardActive");
            sKeys.put(82, "virtualCardApplicationStatusResponse");
            // 83 is the highest id, so convertBrIdToString(84) finds no entry and returns null.
            sKeys.put(83, "voucherResult");
        }

        /**
         * Like InnerLayoutIdLookup, this class holds only static state, and its private
         * constructor stops outside code from making an instance.
         */
        private InnerBrLookup() {
        }
    }
}
