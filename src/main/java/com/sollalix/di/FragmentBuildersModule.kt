/*
 * Registers a Dagger-Android injector for each listed screen class, so that each screen can
 * receive its dependencies when it asks to be injected. Every abstract method carries
 * @ContributesAndroidInjector. From it, Dagger builds a subcomponent for the returned type and
 * stores that subcomponent's factory in a map keyed by the class. A dispatching injector later
 * picks a factory by the runtime class of the object being injected and fills that object's
 * @Inject members. The methods share no state, and their order has no effect. Whatever component
 * installs this module becomes the parent of every one of these subcomponents, so all dependencies
 * the screens receive come from that parent.
 */
package com.sollalix.di

import com.sollalix.addmoney.AddMoneyMainFragment
import com.sollalix.bahrainbus.ui.fragment.AddGoCardFragmentKotlin
import com.sollalix.bahrainbus.ui.fragment.GoCardsListFragmentKotlin
import com.sollalix.bahrainbus.ui.fragment.RechargeGoCardFragment
import com.sollalix.bfc.ui.fragment.BfcAddNewBeneficiaryFragment
import com.sollalix.bfc.ui.fragment.BfcBeneficiaryDetailsBottomSheet
import com.sollalix.bfc.ui.fragment.BfcBeneficiaryListFragment
import com.sollalix.bfc.ui.fragment.BfcBeneficiarySelectionFragment
import com.sollalix.bfc.ui.fragment.BfcCprExpiryFragment
import com.sollalix.bfc.ui.fragment.BfcDeliveryDetailsFragment
import com.sollalix.bfc.ui.fragment.BfcGetQuoteFragment
import com.sollalix.bfc.ui.fragment.BfcMoneyTransferFragment
import com.sollalix.bfc.ui.fragment.BfcOtpBottomSheet
import com.sollalix.bfc.ui.fragment.BfcRegistrationFragment
import com.sollalix.bfc.ui.fragment.BfcTransactionHistoryFragment
import com.sollalix.bfc.ui.fragment.BfcUserOptionsFragment
import com.sollalix.bfc.ui.fragment.BfcWebEkycFragment
import com.sollalix.billpayments.fragment.FavoriteBottomSheetFragment
import com.sollalix.billpayments.fragment.FavoritesListFragment
import com.sollalix.billpayments.fragment.PaymentRootFragment
import com.sollalix.billpayments.fragment.PaymentTabsFragment
import com.sollalix.billpayments.fragment.StaticServiceFragment
import com.sollalix.billpayments.stcpostpaid.AllPostpaidNumberBottomSheetFragment
import com.sollalix.billpayments.stcpostpaid.StcPostpaidMainFragment
import com.sollalix.billpayments.stcpostpaid.StcPostpaidPaymentFragment
import com.sollalix.bottomsheet.OtherIncomeSourceBottomSheet
import com.sollalix.cards.debitcards.ui.AddDebitCardFragment
import com.sollalix.cards.debitcards.ui.DebitCardListFragment
import com.sollalix.cards.plasticcards.activate.Last4DigitsFragmentStep1
import com.sollalix.cards.plasticcards.activate.OtpFragmentStep2
import com.sollalix.cards.plasticcards.activate.PlasticCardActivationFlowBottomSheet
import com.sollalix.cards.plasticcards.activate.ShowPinFragmentStep3
import com.sollalix.cards.plasticcards.dialog.OtpBottomSheet
import com.sollalix.cards.plasticcards.ui.ChangePlasticCardPinFragment
import com.sollalix.cards.plasticcards.ui.GetPlasticCardFragment
import com.sollalix.cards.plasticcards.ui.GetPlasticCardOldKycFragment
import com.sollalix.cards.plasticcards.ui.PlasticCardNameFragment
import com.sollalix.cards.plasticcards.ui.PlasticCardSettingsFragment
import com.sollalix.cards.plasticcards.ui.PlasticCardSummaryFragment
import com.sollalix.cards.plasticcards.ui.ViewPlasticCardPinFragment
import com.sollalix.cards.prepaidcards.ui.GetPrepaidCardsFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardBalanceFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardDetailsFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardFreezeUnfreezeFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardListFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardLostStolenFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardReportProblemFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardSelectProblemFragment
import com.sollalix.cards.virtualcards.ui.PrepaidCardDisputeFragment
import com.sollalix.cards.virtualcards.ui.PrepaidCardRequestNewFragment
import com.sollalix.cards.virtualcards.ui.VirtualCardSettingsFragment
import com.sollalix.cards.virtualcards.ui.VirtualCardTransactionsContainerFragment
import com.sollalix.cards.virtualcards.ui.VirtualCardTransactionsFragment
import com.sollalix.cards.virtualcards.ui.VirtualCardsListFragment
import com.sollalix.cashwithdrawal.ui.WithdrawMoneyFragment
import com.sollalix.dashboard.DashboardFragment
import com.sollalix.dashboard.offers.DashboardOffersFragment
import com.sollalix.dashboard.services.DashboardServicesFragment
import com.sollalix.dashboard.top.DashboardTopContainerFragment
import com.sollalix.dashboard.top.fragments.tab1.Tab1AccountFragment
import com.sollalix.dashboard.top.fragments.tab2.Tab2CardFragment
import com.sollalix.dashboard.top.fragments.tab3.Tab3RewardFragment
import com.sollalix.dashboard.top.fragments.tab4.Tab4SpecialOfferFragment
import com.sollalix.digitalgiftcards.ui.fragment.DigitalGiftCardListFragment
import com.sollalix.digitalgiftcards.ui.fragment.DigitalGiftCardPaymentFragment
import com.sollalix.ding.ui.fragment.DingPaymentAmountFragment
import com.sollalix.ding.ui.fragment.DingPaymentMsisdnFragment
import com.sollalix.dynamicpaymentpage.ui.DynamicDetailFragment
import com.sollalix.dynamicpaymentpage.ui.DynamicListFragment
import com.sollalix.dynamicpaymentpage.ui.DynamicPaymentPageFragment
import com.sollalix.dynamicpaymentpage.ui.DynamicSummaryFragment
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.efts.ui.fragment.AddBeneficiaryAccountFragment
import com.sollalix.efts.ui.fragment.AddBeneficiaryBioFragment
import com.sollalix.efts.ui.fragment.AddBeneficiaryReviewFragment
import com.sollalix.efts.ui.fragment.BankAccountsBeneficiaryFragment
import com.sollalix.efts.ui.fragment.BeneficiariesFragment
import com.sollalix.efts.ui.fragment.BeneficiaryAccountsFragment
import com.sollalix.efts.ui.fragment.BeneficiaryOTPFragment
import com.sollalix.efts.ui.fragment.EFTSTransactionStatusFragment
import com.sollalix.efts.ui.fragment.EftsPaymentFragment
import com.sollalix.efts.ui.fragment.EftsTransactionHistoryFragment
import com.sollalix.efts.ui.fragment.StcPayBeneficiaryFragment
import com.sollalix.efts.ui.fragment.TransferServicesFragment
import com.sollalix.emergencycredit.EmergencyCreditEligibleFragment
import com.sollalix.emergencycredit.EmergencyCreditFragment
import com.sollalix.emergencycredit.EmergencyCreditMainFragment
import com.sollalix.emergencycredit.EmergencyCreditNotEligibleFragment
import com.sollalix.flexi.ui.fragment.FlexiInvoiceDetailFragment
import com.sollalix.flexi.ui.fragment.FlexiInvoicesFragment
import com.sollalix.giftvoucher.ui.AvailableVouchersFragment
import com.sollalix.giftvoucher.ui.CreateGiftVoucherFragment
import com.sollalix.loyaltyrewards.ui.fragment.LoyaltyHistoryDetailFragment
import com.sollalix.loyaltyrewards.ui.fragment.LoyaltyOnBoardFragment
import com.sollalix.loyaltyrewards.ui.fragment.LoyaltyRewardsHistoryContainerFragment
import com.sollalix.loyaltyrewards.ui.fragment.LoyaltyRewardsHistoryFragment
import com.sollalix.loyaltyrewards.ui.fragment.RedeemLoyaltyFragment
import com.sollalix.loyaltyrewards.ui.fragment.ReviewRedeemLoyaltyFragment
import com.sollalix.loyaltyrewards.ui.fragment.RewardInfoDetailFragment
import com.sollalix.loyaltyrewards.ui.fragment.RewardsInformationFragment
import com.sollalix.moh.MohDetailPageFragment
import com.sollalix.moh.MohFragment
import com.sollalix.moh.MohListFragment
import com.sollalix.nec.ui.fragment.AbstractNecAddUpdateFragment
import com.sollalix.nec.ui.fragment.NecAddBeneficiaryFragment
import com.sollalix.nec.ui.fragment.NecAddBeneficiaryResultFragment
import com.sollalix.nec.ui.fragment.NecBeneficiaryBankBranchFragment
import com.sollalix.nec.ui.fragment.NecBeneficiaryBankFragment
import com.sollalix.nec.ui.fragment.NecBeneficiaryBankStateFragment
import com.sollalix.nec.ui.fragment.NecBranchesFragment
import com.sollalix.nec.ui.fragment.NecEditBeneficiaryFragment
import com.sollalix.nec.ui.fragment.NecEkycWebViewFragment
import com.sollalix.nec.ui.fragment.NecSendMoneyAmountSelectFragment
import com.sollalix.nec.ui.fragment.NecSendMoneyBeneficiarySelectFragment
import com.sollalix.nec.ui.fragment.NecSendMoneyConfirmationFragment
import com.sollalix.nec.ui.fragment.NecSendMoneyFragment
import com.sollalix.nec.ui.fragment.NecSendMoneyResultFragment
import com.sollalix.nec.ui.fragment.NecTermsAndConditionsFragment
import com.sollalix.nec.ui.fragment.RegisterNecFragment
import com.sollalix.nec.ui.fragment.RegisterNecResultFragment
import com.sollalix.nfc.ui.fragment.BiometricConfirmationBottomSheet
import com.sollalix.nfc.ui.fragment.DigitizationPinConfirmationFragment
import com.sollalix.nfc.ui.fragment.SetupTapAndGoFragment
import com.sollalix.nfc.ui.fragment.TapAndGoCardFragment
import com.sollalix.nfc.ui.fragment.TapAndGoPaymentFragment
import com.sollalix.nfc.ui.fragment.TapAndGoTransactionSuccessFragment
import com.sollalix.protectservices.ui.bottomsheet.SanitizationServiceAddressBottomSheet
import com.sollalix.protectservices.ui.bottomsheet.SanitizationServiceDateTimeBottomSheet
import com.sollalix.protectservices.ui.fragment.ProtectServiceDetailFragment
import com.sollalix.ui.ekyc.EmailFragment
import com.sollalix.ui.ekyc.EmploymentDetailsFragment
import com.sollalix.ui.ekyc.EmploymentStatusFragment
import com.sollalix.ui.ekyc.IncomeSourcesFragment
import com.sollalix.ui.ekyc.KycAddressFragment
import com.sollalix.ui.ekyc.KycDeclarationFragment
import com.sollalix.ui.ekyc.KycSignatureFragment
import com.sollalix.ui.ekyc.MonthlyIncomeFragment
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.ActivityHistoryFragment
import com.sollalix.ui.fragment.authorized.AddContactFragment
import com.sollalix.ui.fragment.authorized.AllContactFragment
import com.sollalix.ui.fragment.authorized.AllGroupsListFragment
import com.sollalix.ui.fragment.authorized.BiometricUsageConfirmationFragment
import com.sollalix.ui.fragment.authorized.ContactSADADFragment
import com.sollalix.ui.fragment.authorized.DeviceBindingOTPFragment
import com.sollalix.ui.fragment.authorized.FavoriteContactFragment
import com.sollalix.ui.fragment.authorized.FlexiCprVerificationFragment
import com.sollalix.ui.fragment.authorized.HistoryDetailFragment
import com.sollalix.ui.fragment.authorized.HistoryFragment
import com.sollalix.ui.fragment.authorized.InfoFragment
import com.sollalix.ui.fragment.authorized.NotificationDetailFragment
import com.sollalix.ui.fragment.authorized.NotificationsFragment
import com.sollalix.ui.fragment.authorized.OfferDetailsFragment
import com.sollalix.ui.fragment.authorized.OffersGroupFragment
import com.sollalix.ui.fragment.authorized.OffersGroupListFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.ui.fragment.authorized.ProfileDetailFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.ui.fragment.authorized.RewardFaqFragment
import com.sollalix.ui.fragment.authorized.SasSpecialOfferDetailFragment
import com.sollalix.ui.fragment.authorized.SasSpecialOffersFragment
import com.sollalix.ui.fragment.authorized.SecurityQuestionFragment
import com.sollalix.ui.fragment.authorized.ServicesGroupFragment
import com.sollalix.ui.fragment.authorized.ServicesSearchFragment
import com.sollalix.ui.fragment.authorized.SubGroupFragment
import com.sollalix.ui.fragment.authorized.UserHistoryDetailFragment
import com.sollalix.ui.fragment.authorized.VerifySecurityQuestionFragment
import com.sollalix.ui.fragment.authorized.WebViewFragment
import com.sollalix.ui.fragment.authorized.WebViewInfoFragment
import com.sollalix.ui.fragment.authorized.WebViewPaymentFragment
import com.sollalix.ui.fragment.payment.PaymentFragment
import com.sollalix.ui.fragment.payment.PaymentHistoryFragment
import com.sollalix.ui.fragment.qr.QRGenerationFragment
import com.sollalix.ui.fragment.qr.QRScannerFragment
import com.sollalix.ui.fragment.qr.QrReportProblemFragment
import com.sollalix.ui.fragment.qr.QrVouchersMainFragment
import com.sollalix.ui.fragment.qr.QrVouchersMerchantDenominationsFragment
import com.sollalix.ui.fragment.qr.QrVouchersMerchantListFragment
import com.sollalix.ui.fragment.topup.KioskMapFragment
import com.sollalix.ui.fragment.unauthorized.ActivationCodeFragmentV2
import com.sollalix.ui.fragment.unauthorized.CreatePinFragment
import com.sollalix.ui.fragment.unauthorized.DeviceBindingFragment
import com.sollalix.ui.fragment.unauthorized.LoginPINFragment
import com.sollalix.ui.fragment.unauthorized.OnBoardingFragment
import com.sollalix.ui.fragment.unauthorized.PINFragment
import com.sollalix.ui.fragment.unauthorized.PhoneNumberFragment
import com.sollalix.ui.fragment.unauthorized.PinConfirmationFragment
import com.sollalix.ui.fragment.unauthorized.SplashScreenFragment
import com.sollalix.ui.fragment.unauthorized.UntrustedDeviceFragment
import com.sollalix.ui.fragment.unauthorized.VerifyCprFragment
import com.sollalix.zenj.ui.fragment.ZenjAddNewBeneficiaryFragment
import com.sollalix.zenj.ui.fragment.ZenjBankBranchBottomSheet
import com.sollalix.zenj.ui.fragment.ZenjBeneficiaryListFragment
import com.sollalix.zenj.ui.fragment.ZenjBeneficiarySelectionFragment
import com.sollalix.zenj.ui.fragment.ZenjCheckRatesFragment
import com.sollalix.zenj.ui.fragment.ZenjDeliveryDetailsFragment
import com.sollalix.zenj.ui.fragment.ZenjMoneyTransferFragment
import com.sollalix.zenj.ui.fragment.ZenjTransactionHistoryFragment
import com.sollalix.zenj.ui.fragment.ZenjUserOptionsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Holds only abstract declarations. Dagger reads the annotations at build time and never creates
 * an instance of this class or calls its methods. That is why the class needs no constructor, no
 * method bodies and no provider functions.
 */
@Module
abstract class FragmentBuildersModule {
    @ContributesAndroidInjector
    abstract fun contributeActivationCodeFragmentV2(): ActivationCodeFragmentV2

    /**
     * No annotation in this module passes a modules argument. Each subcomponent therefore adds no
     * bindings of its own and can supply only what its parent component already exposes. A screen
     * that needs a new dependency must get it from the parent's modules, or from modules listed on
     * that screen's own annotation.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashScreenFragment(): SplashScreenFragment

    /**
     * The subcomponents created here carry no scope annotation, so every injection builds a new
     * one. A value injected into one fragment instance is shared with another only if the parent
     * component holds it in a scope.
     */
    @ContributesAndroidInjector
    abstract fun contributeOnBoardingFragment(): OnBoardingFragment

    /**
     * The method name spells the type differently from the return type. Dagger keys the entry on
     * the return type alone. The name only has to be unique within the class.
     */
    @ContributesAndroidInjector
    abstract fun contributePinFragment(): PINFragment

    /**
     * LoginPINFragment and PINFragment are separate keys. Even if one class extended the other,
     * each would still need its own line, because lookup matches the exact runtime class and does
     * not walk up to supertypes.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoginPinFragment(): LoginPINFragment

    /**
     * Screens reached before sign-in are declared exactly like signed-in screens. This module
     * draws no line between them, so any limit on what each group may inject must come from the
     * parent component's bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributePhoneNumberFragment(): PhoneNumberFragment

    /**
     * The contributions form an unordered map. Declaration order here has no link to the order in
     * which the PIN screens appear, and entries can be regrouped freely.
     */
    @ContributesAndroidInjector
    abstract fun contributeCreatePinFragment(): CreatePinFragment

    @ContributesAndroidInjector
    abstract fun contributePinConfirmationFragment(): PinConfirmationFragment

    /**
     * The key for this entry is AbstractPaymentFragment itself. It serves only an object whose
     * runtime class is exactly that type. A class that extends it is injected only through an
     * entry of its own.
     */
    @ContributesAndroidInjector
    abstract fun contributeAbstractPaymentFragment(): AbstractPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributeInfoFragment(): InfoFragment

    /**
     * The exact-class rule applies here as well. This entry injects only objects whose runtime
     * class is AbstractFragment, so a screen that inherits from it needs its own line to be
     * injected.
     */
    @ContributesAndroidInjector
    abstract fun contributeAbstractFragment(): AbstractFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentFragment(): PaymentFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentSummaryFragment(): PaymentSummaryFragment

    /**
     * Fragments shown inside the dashboard are injected under their own classes, not under the
     * class of the screen around them. That is why the dashboard, its service and offer panels,
     * its top container and its tab fragments each have separate entries.
     */
    @ContributesAndroidInjector
    abstract fun contributeDashboardFragment(): DashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeHistoryFragment(): HistoryFragment

    /**
     * A detail screen and its list screen are distinct keys. Removing either line leaves that one
     * class without an injector, while the other class keeps working.
     */
    @ContributesAndroidInjector
    abstract fun contributeHistoryDetailFragment(): HistoryDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeActivityHistoryFragment(): ActivityHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileDetailFragment(): ProfileDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeUserHistoryDetailFragment(): UserHistoryDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeOfferDetailsFragment(): OfferDetailsFragment

    /**
     * VerifySecurityQuestionFragment and SecurityQuestionFragment are unrelated keys here. Each
     * needs its own entry, whatever relation the two classes have.
     */
    @ContributesAndroidInjector
    abstract fun contributeVerifySecurityQuestionFragment(): VerifySecurityQuestionFragment

    @ContributesAndroidInjector
    abstract fun contributeOffersGroupFragment(): OffersGroupFragment

    @ContributesAndroidInjector
    abstract fun contributeServicesGroupFragment(): ServicesGroupFragment

    @ContributesAndroidInjector
    abstract fun contributeSubGroupFragment(): SubGroupFragment

    @ContributesAndroidInjector
    abstract fun contributeContactSADADFragment(): ContactSADADFragment

    /**
     * NotificationsFragment and NotificationDetailFragment are registered independently. Each is
     * resolved only when an instance of that exact class is injected.
     */
    @ContributesAndroidInjector
    abstract fun contributeNotificationsFragment(): NotificationsFragment

    @ContributesAndroidInjector
    abstract fun contributeNotificationDetailFragment(): NotificationDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeOffersGroupListFragment(): OffersGroupListFragment

    @ContributesAndroidInjector
    abstract fun contributeSasSpecialOffersFragment(): SasSpecialOffersFragment

    @ContributesAndroidInjector
    abstract fun contributeAllGroupsListFragment(): AllGroupsListFragment

    @ContributesAndroidInjector
    abstract fun contributeSasSpecialOfferDetailFragment(): SasSpecialOfferDetailFragment

    /**
     * These dashboard panels get subcomponents whose parent is the same component as the
     * dashboard's. The panels and the dashboard therefore see the same set of parent bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeDashboardServicesFragment(): DashboardServicesFragment

    @ContributesAndroidInjector
    abstract fun contributeDashboardOffersFragment(): DashboardOffersFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentHistoryFragment(): PaymentHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeRewardsInformationFragment(): RewardsInformationFragment

    /**
     * Nothing injected through this container's entry reaches the tab fragments listed below. Each
     * tab is looked up and filled through its own factory.
     */
    @ContributesAndroidInjector
    abstract fun contributeDashboardTopContainerFragment(): DashboardTopContainerFragment

    @ContributesAndroidInjector
    abstract fun contributeStaticServiceFragment(): StaticServiceFragment

    /**
     * PaymentRootFragment and PaymentTabsFragment are keyed separately. A fragment nested in
     * another must be listed itself, or it gets no injector.
     */
    @ContributesAndroidInjector
    abstract fun contributePaymentRootFragment(): PaymentRootFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentTabsFragment(): PaymentTabsFragment

    /**
     * The three web view screens are distinct classes with separate keys. If one of them extends
     * another, this line still has to stay, since lookup never follows inheritance.
     */
    @ContributesAndroidInjector
    abstract fun contributeWebViewFragment(): WebViewFragment

    @ContributesAndroidInjector
    abstract fun contributeWebViewPaymentFragment(): WebViewPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributeSecurityQuestionFragment(): SecurityQuestionFragment

    /**
     * Each device-binding screen is its own key. Deleting any one of these lines affects only that
     * screen's injection.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeviceBindingFragment(): DeviceBindingFragment

    @ContributesAndroidInjector
    abstract fun contributeUntrustedDeviceFragment(): UntrustedDeviceFragment

    @ContributesAndroidInjector
    abstract fun contributeDeviceBindingOTPFragment(): DeviceBindingOTPFragment

    @ContributesAndroidInjector
    abstract fun contributeResultStatusFragment(): ResultStatusFragment

    @ContributesAndroidInjector
    abstract fun contributeBiometricUsageConfirmationFragment(): BiometricUsageConfirmationFragment

    /**
     * A bottom sheet is registered the same way as a full-screen fragment. The mechanism depends
     * only on the class being injected, not on how that class is shown.
     */
    @ContributesAndroidInjector
    abstract fun contributeBiometricConfirmationBottomSheet(): BiometricConfirmationBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeQrGenerationFragment(): QRGenerationFragment

    @ContributesAndroidInjector
    abstract fun contributeWebViewInfoFragment(): WebViewInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeRewardInfoDetailFragment(): RewardInfoDetailFragment

    /**
     * The four tab fragments each get their own subcomponent. Adding a fifth tab class needs a new
     * line in this same form.
     */
    @ContributesAndroidInjector
    abstract fun contributeTab1AccountFragment(): Tab1AccountFragment

    @ContributesAndroidInjector
    abstract fun contributeTab2CardFragment(): Tab2CardFragment

    @ContributesAndroidInjector
    abstract fun contributeTab3RewardFragment(): Tab3RewardFragment

    @ContributesAndroidInjector
    abstract fun contributeTab4SpecialOfferFragment(): Tab4SpecialOfferFragment

    /**
     * A container fragment and the history fragment listed after it are resolved separately.
     * Registering the container does not cover what it displays.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoyaltyRewardsHistoryContainerFragment(): LoyaltyRewardsHistoryContainerFragment

    @ContributesAndroidInjector
    abstract fun contributeLoyaltyHistoryDetailFragment(): LoyaltyHistoryDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeRedeemLoyaltyFragment(): RedeemLoyaltyFragment

    @ContributesAndroidInjector
    abstract fun contributeRewardFaqFragment(): RewardFaqFragment

    @ContributesAndroidInjector
    abstract fun contributeReviewRedeemLoyaltyFragment(): ReviewRedeemLoyaltyFragment

    @ContributesAndroidInjector
    abstract fun contributeLoyaltyOnBoardFragment(): LoyaltyOnBoardFragment

    @ContributesAndroidInjector
    abstract fun contributeLoyaltyRewardsHistoryFragment(): LoyaltyRewardsHistoryFragment

    /**
     * The key is ProtectServiceDetailFragment, the return type. The word in the method name plays
     * no part in the binding.
     */
    @ContributesAndroidInjector
    abstract fun contributeSanitizationServiceDetailFragment(): ProtectServiceDetailFragment

    /**
     * The type bound here is SanitizationServiceAddressBottomSheet, even though the method name
     * says ProtectService. The same holds for the date-time sheet on the next entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeProtectServiceAddressBottomSheet(): SanitizationServiceAddressBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeProtectServiceDateTimeBottomSheet(): SanitizationServiceDateTimeBottomSheet

    /**
     * The KYC screens from here down to the employment details screen are independent entries.
     * Their step order in the app is not expressed anywhere in this module.
     */
    @ContributesAndroidInjector
    abstract fun contributeKycAddressFragment(): KycAddressFragment

    @ContributesAndroidInjector
    abstract fun contributeEmploymentStatusFragment(): EmploymentStatusFragment

    @ContributesAndroidInjector
    abstract fun contributeIncomeSourcesFragment(): IncomeSourcesFragment

    @ContributesAndroidInjector
    abstract fun contributeMonthlyIncomeFragment(): MonthlyIncomeFragment

    @ContributesAndroidInjector
    abstract fun contributeEmailFragment(): EmailFragment

    @ContributesAndroidInjector
    abstract fun contributeKycDeclarationFragment(): KycDeclarationFragment

    @ContributesAndroidInjector
    abstract fun contributeKycSignatureFragment(): KycSignatureFragment

    @ContributesAndroidInjector
    abstract fun contributeEmploymentDetailsFragment(): EmploymentDetailsFragment

    /**
     * The return type is ListBottomSheet, so that class is what gets an injector. Each return type
     * must be a concrete, non-parameterized class, because it is used directly as the map key.
     */
    @ContributesAndroidInjector
    abstract fun contributeCustomBottomSheet(): ListBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeOtherIncomeSourcesBottomSheet(): OtherIncomeSourceBottomSheet

    /**
     * The method name abbreviates the type. The binding itself is for VerifyCprFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeVerifyCPR(): VerifyCprFragment

    /**
     * The four emergency-credit screens are registered one by one. Eligibility screens and the
     * main screen share only the parent component, and no instances pass between their
     * subcomponents.
     */
    @ContributesAndroidInjector
    abstract fun contributeEmergencyCreditEligibleFragment(): EmergencyCreditEligibleFragment

    @ContributesAndroidInjector
    abstract fun contributeEmergencyCreditNotEligibleFragment(): EmergencyCreditNotEligibleFragment

    @ContributesAndroidInjector
    abstract fun contributeEmergencyCreditFragment(): EmergencyCreditFragment

    @ContributesAndroidInjector
    abstract fun contributeEmergencyCreditMainFragment(): EmergencyCreditMainFragment

    /**
     * The beneficiary screens declared here and the account screens further down are all separate
     * keys. Whatever data they pass between themselves does not travel through this module.
     */
    @ContributesAndroidInjector
    abstract fun contributeBeneficiariesFragment(): BeneficiariesFragment

    /**
     * The method name says AddBeneficiary, but the key is AddBeneficiaryBioFragment. That is the
     * only class this entry ever injects.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddBeneficiaryFragment(): AddBeneficiaryBioFragment

    @ContributesAndroidInjector
    abstract fun contributeAddBeneficiaryReviewFragment(): AddBeneficiaryReviewFragment

    @ContributesAndroidInjector
    abstract fun contributeBankAccountsBeneficiaryFragment(): BankAccountsBeneficiaryFragment

    @ContributesAndroidInjector
    abstract fun contributeTransferServicesFragment(): TransferServicesFragment

    @ContributesAndroidInjector
    abstract fun contributeFavoriteContactFragment(): FavoriteContactFragment

    @ContributesAndroidInjector
    abstract fun contributeAddContactFragment(): AddContactFragment

    @ContributesAndroidInjector
    abstract fun contributeAllContactFragment(): AllContactFragment

    /**
     * Like the other base-class entries, this one is used only for an object whose runtime class
     * is exactly AbstractNecAddUpdateFragment. The NEC add and edit screens below need their own
     * lines.
     */
    @ContributesAndroidInjector
    abstract fun contributeAbstractNecAddUpdateFragment(): AbstractNecAddUpdateFragment

    @ContributesAndroidInjector
    abstract fun contributeNecAddBeneficiaryFragment(): NecAddBeneficiaryFragment

    @ContributesAndroidInjector
    abstract fun contributeNecBeneficiaryBankFragment(): NecBeneficiaryBankFragment

    @ContributesAndroidInjector
    abstract fun contributeNecBeneficiaryBankBranchFragment(): NecBeneficiaryBankBranchFragment

    @ContributesAndroidInjector
    abstract fun contributeNecBeneficiaryBankStateFragment(): NecBeneficiaryBankStateFragment

    @ContributesAndroidInjector
    abstract fun contributeNecBranchesFragment(): NecBranchesFragment

    @ContributesAndroidInjector
    abstract fun contributeNecAddBeneficiaryResultFragment(): NecAddBeneficiaryResultFragment

    /**
     * The NEC send-money screens each have separate keys. Their step order in the app is not tied
     * to the order of lines here.
     */
    @ContributesAndroidInjector
    abstract fun contributeNecSendMoneyFragment(): NecSendMoneyFragment

    @ContributesAndroidInjector
    abstract fun contributeNecSendMoneyResultFragment(): NecSendMoneyResultFragment

    @ContributesAndroidInjector
    abstract fun contributeNecTermsAndConditionsFragment(): NecTermsAndConditionsFragment

    @ContributesAndroidInjector
    abstract fun contributeRegisterNecFragment(): RegisterNecFragment

    @ContributesAndroidInjector
    abstract fun contributeRegisterNecResultFragment(): RegisterNecResultFragment

    @ContributesAndroidInjector
    abstract fun contributeNecSendMoneyAmountSelectFragment(): NecSendMoneyAmountSelectFragment

    /**
     * The method name omits the words "SendMoney", but the bound type is
     * NecSendMoneyBeneficiarySelectFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeNecBeneficiarySelectFragment(): NecSendMoneyBeneficiarySelectFragment

    @ContributesAndroidInjector
    abstract fun contributeNecEditBeneficiaryFragment(): NecEditBeneficiaryFragment

    /**
     * A web view screen used for eKYC is registered like any other fragment. Its injector supplies
     * only members declared on that class and its superclasses.
     */
    @ContributesAndroidInjector
    abstract fun contributeNecEkycWebViewFragment(): NecEkycWebViewFragment

    @ContributesAndroidInjector
    abstract fun contributeNecSendMoneyConfirmationFragment(): NecSendMoneyConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributeServicesSearchFragment(): ServicesSearchFragment

    @ContributesAndroidInjector
    abstract fun contributeKioskMapFragment(): KioskMapFragment

    /**
     * AddMoneyMainFragment gets its own key. Screens it may open elsewhere need separate lines to
     * be injected.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddMoneyMainFragment(): AddMoneyMainFragment

    /**
     * The three MOH screens are registered separately. Each depends only on what the parent
     * component can provide.
     */
    @ContributesAndroidInjector
    abstract fun contributeMohFragment(): MohFragment

    @ContributesAndroidInjector
    abstract fun contributeMohListFragment(): MohListFragment

    @ContributesAndroidInjector
    abstract fun contributeMohDetailPageFragment(): MohDetailPageFragment

    @ContributesAndroidInjector
    abstract fun contributeEftsTransactionHistoryFragment(): EftsTransactionHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeAddBeneficiaryAccountFragment(): AddBeneficiaryAccountFragment

    /**
     * The method name speaks of a main fragment, but the key is BeneficiaryAccountsFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeBeneficiaryMainFragment(): BeneficiaryAccountsFragment

    @ContributesAndroidInjector
    abstract fun contributeBeneficiaryOTPFragment(): BeneficiaryOTPFragment

    /**
     * The method is named for a transfer, but the key is EftsPaymentFragment. Dagger takes only
     * the return type, so renaming the method changes no behavior.
     */
    @ContributesAndroidInjector
    abstract fun contributeFawriTransferFragment(): EftsPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributeEFTSTransactionStatusFragment(): EFTSTransactionStatusFragment

    /**
     * The dynamic payment page and its list, detail and summary screens are four independent
     * entries. None of them injects the others.
     */
    @ContributesAndroidInjector
    abstract fun contributeDynamicPaymentPageFragment(): DynamicPaymentPageFragment

    @ContributesAndroidInjector
    abstract fun contributeDynamicListFragment(): DynamicListFragment

    @ContributesAndroidInjector
    abstract fun contributeDynamicDetailFragment(): DynamicDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeDynamicSummaryFragment(): DynamicSummaryFragment

    /**
     * The Flexi invoices list and the invoice detail screen are resolved separately. The CPR
     * verification screen for Flexi is registered at the end of the class.
     */
    @ContributesAndroidInjector
    abstract fun contributeFlexiInvoicesFragment(): FlexiInvoicesFragment

    @ContributesAndroidInjector
    abstract fun contributeFlexiInvoiceDetailFragment(): FlexiInvoiceDetailFragment

    /**
     * The prepaid card screens from here on each get their own subcomponent, even where several
     * screens belong to one card flow.
     */
    @ContributesAndroidInjector
    abstract fun contributePrepaidCardListFragment(): PrepaidCardListFragment

    @ContributesAndroidInjector
    abstract fun contributeGetPrepaidCardsFragment(): GetPrepaidCardsFragment

    /**
     * The method name says plastic card, but the bound type is PrepaidCardDetailsFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributePlasticCardDetailsFragment(): PrepaidCardDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeGetPlasticCardFragment(): GetPlasticCardFragment

    @ContributesAndroidInjector
    abstract fun contributeGetPlasticCardOldKycFragment(): GetPlasticCardOldKycFragment

    /**
     * This activation bottom sheet and its three step fragments are four separate keys. A step
     * fragment is injected under its own class, not through the sheet's entry.
     */
    @ContributesAndroidInjector
    abstract fun contributePlasticCardActivationFlowBottomSheet(): PlasticCardActivationFlowBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeLast4DigitsFragmentStep1(): Last4DigitsFragmentStep1

    @ContributesAndroidInjector
    abstract fun contributeOtpFragmentStep2(): OtpFragmentStep2

    /**
     * PlasticCardNameFragment sits between the activation steps in the source. Its position has no
     * link to that flow.
     */
    @ContributesAndroidInjector
    abstract fun contributePlasticCardNameFragment(): PlasticCardNameFragment

    @ContributesAndroidInjector
    abstract fun contributeShowPinFragmentStep3(): ShowPinFragmentStep3

    @ContributesAndroidInjector
    abstract fun contributePlasticCardSummaryFragment(): PlasticCardSummaryFragment

    @ContributesAndroidInjector
    abstract fun contributeViewPlasticCardPinFragment(): ViewPlasticCardPinFragment

    /**
     * The method name mentions activation, but the key is ChangePlasticCardPinFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributePlasticCardActivationFragment(): ChangePlasticCardPinFragment

    /**
     * The key is OtpBottomSheet from the plastic cards dialog package. It is a different class
     * from BfcOtpBottomSheet, so each keeps its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributePlasticCardActivationBottomSheet(): OtpBottomSheet

    /**
     * The virtual card list, the transaction screens and the settings screen are registered
     * independently.
     */
    @ContributesAndroidInjector
    abstract fun contributeVirtualCardsListFragment(): VirtualCardsListFragment

    /**
     * StcPayBeneficiaryFragment sits among the card entries here. Its place in the list has no
     * meaning for Dagger.
     */
    @ContributesAndroidInjector
    abstract fun contributeStcPayBeneficiaryFragment(): StcPayBeneficiaryFragment

    @ContributesAndroidInjector
    abstract fun contributeVirtualCardTransactionsFragment(): VirtualCardTransactionsFragment

    @ContributesAndroidInjector
    abstract fun contributeVirtualCardTransactionsContainerFragment(): VirtualCardTransactionsContainerFragment

    /**
     * The digit in the method name has no effect. The bound type is VirtualCardSettingsFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeVirtualCardSettings2Fragment(): VirtualCardSettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeFavoritesListFragment(): FavoritesListFragment

    /**
     * FavoriteBottomSheetFragment and FavoritesListFragment each get their own injector.
     */
    @ContributesAndroidInjector
    abstract fun contributeFavoriteBottomSheetFragment(): FavoriteBottomSheetFragment

    /**
     * The method name shortens the type. The entry binds CreateGiftVoucherFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeCreateVoucherFragment(): CreateGiftVoucherFragment

    @ContributesAndroidInjector
    abstract fun contributeAvailableVouchersFragment(): AvailableVouchersFragment

    /**
     * The method name drops the word "Prepaid", but the key is PrepaidCardBalanceFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeCardBalanceFragment(): PrepaidCardBalanceFragment

    /**
     * The method name says plastic card, but the key is PrepaidCardRequestNewFragment, imported
     * from the virtualcards package.
     */
    @ContributesAndroidInjector
    abstract fun contributePlasticCardRequestNewFragment(): PrepaidCardRequestNewFragment

    /**
     * The method name says virtual card, but the key is PrepaidCardDisputeFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeVirtualCardDisputeFragment(): PrepaidCardDisputeFragment

    @ContributesAndroidInjector
    abstract fun contributePrepaidCardLostStolenFragment(): PrepaidCardLostStolenFragment

    @ContributesAndroidInjector
    abstract fun contributePrepaidCardFreezeUnfreezeFragment(): PrepaidCardFreezeUnfreezeFragment

    @ContributesAndroidInjector
    abstract fun contributePrepaidCardSelectProblemFragment(): PrepaidCardSelectProblemFragment

    @ContributesAndroidInjector
    abstract fun contributePrepaidCardReportProblemFragment(): PrepaidCardReportProblemFragment

    /**
     * PlasticCardSettingsFragment is a separate key from VirtualCardSettingsFragment. Each
     * settings screen is injected on its own.
     */
    @ContributesAndroidInjector
    abstract fun contributePlasticCardSettingsFragment(): PlasticCardSettingsFragment

    /**
     * The Go card recharge, list and add screens are registered at different places in the class.
     * The map does not care where they appear.
     */
    @ContributesAndroidInjector
    abstract fun contributeRechargeGoCardFragment(): RechargeGoCardFragment

    @ContributesAndroidInjector
    abstract fun contributeGoCardListFragment(): GoCardsListFragmentKotlin

    @ContributesAndroidInjector
    abstract fun contributeDigitalGiftCardListFragment(): DigitalGiftCardListFragment

    @ContributesAndroidInjector
    abstract fun contributeDigitalGiftCardPaymentFragment(): DigitalGiftCardPaymentFragment

    /**
     * The two Ding payment screens are separate keys. They share nothing beyond what the parent
     * component provides.
     */
    @ContributesAndroidInjector
    abstract fun contributeDingPaymentAmountFragment(): DingPaymentAmountFragment

    @ContributesAndroidInjector
    abstract fun contributeDingPaymentMsisdnFragment(): DingPaymentMsisdnFragment

    @ContributesAndroidInjector
    abstract fun contributeAddGoCardFragment(): AddGoCardFragmentKotlin

    /**
     * The debit card list and add screens each get their own subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeDebitCardListFragment(): DebitCardListFragment

    @ContributesAndroidInjector
    abstract fun contributeAddDebitCardFragment(): AddDebitCardFragment

    @ContributesAndroidInjector
    abstract fun contributeWithdrawMoneyFragment(): WithdrawMoneyFragment

    @ContributesAndroidInjector
    abstract fun contributeAllPostpaidNumberBottomSheetFragment(): AllPostpaidNumberBottomSheetFragment

    /**
     * The three QR voucher screens, the QR report screen and the scanner are separate entries.
     * None of them depends on another entry being present.
     */
    @ContributesAndroidInjector
    abstract fun contributeQrVouchersMainFragment(): QrVouchersMainFragment

    @ContributesAndroidInjector
    abstract fun contributeQrVouchersMerchantListFragment(): QrVouchersMerchantListFragment

    @ContributesAndroidInjector
    abstract fun contributeQrVouchersMerchantDenominationsFragment(): QrVouchersMerchantDenominationsFragment

    /**
     * The STC postpaid main and payment screens are listed here. The postpaid number bottom sheet
     * is registered a few lines earlier.
     */
    @ContributesAndroidInjector
    abstract fun contributeStcPostpaidMainFragment(): StcPostpaidMainFragment

    @ContributesAndroidInjector
    abstract fun contributeStcPostpaidPaymentFragment(): StcPostpaidPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributeQrReportProblemFragment(): QrReportProblemFragment

    @ContributesAndroidInjector
    abstract fun contributeQrScannerFragment(): QRScannerFragment

    /**
     * The Tap and Go screens, including the setup, PIN confirmation, payment and success screens,
     * are each looked up by their own class.
     */
    @ContributesAndroidInjector
    abstract fun contributeTapAndGoCardFragment(): TapAndGoCardFragment

    @ContributesAndroidInjector
    abstract fun contributeSetupTapAndGoFragment(): SetupTapAndGoFragment

    @ContributesAndroidInjector
    abstract fun contributeDigitizationPinConfirmationFragment(): DigitizationPinConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributeTapAndGoTransactionSuccessFragment(): TapAndGoTransactionSuccessFragment

    @ContributesAndroidInjector
    abstract fun contributeTapAndGoPaymentFragment(): TapAndGoPaymentFragment

    /**
     * The Zenj transfer screens from here on each need an entry. That includes the bank-branch
     * bottom sheet, since bottom sheets follow the same rule as other fragments.
     */
    @ContributesAndroidInjector
    abstract fun contributeZenjAddNewBeneficiaryFragment(): ZenjAddNewBeneficiaryFragment

    @ContributesAndroidInjector
    abstract fun contributeZenjBankBranchBottomSheet(): ZenjBankBranchBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeZenjBeneficiaryListFragment(): ZenjBeneficiaryListFragment

    @ContributesAndroidInjector
    abstract fun contributeZenjBeneficiarySelectionFragment(): ZenjBeneficiarySelectionFragment

    @ContributesAndroidInjector
    abstract fun contributeZenjMoneyTransferFragment(): ZenjMoneyTransferFragment

    @ContributesAndroidInjector
    abstract fun contributeZenjCheckRatesFragment(): ZenjCheckRatesFragment

    @ContributesAndroidInjector
    abstract fun contributeZenjDeliveryDetailsFragment(): ZenjDeliveryDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeZenjTransactionHistoryFragment(): ZenjTransactionHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeZenjUserOptionsFragment(): ZenjUserOptionsFragment

    /**
     * The BFC screens mirror the Zenj group in shape, but the classes are distinct. No entry here
     * serves a class from the other group.
     */
    @ContributesAndroidInjector
    abstract fun contributeBfcAddNewBeneficiaryFragment(): BfcAddNewBeneficiaryFragment

    @ContributesAndroidInjector
    abstract fun contributeBfcBeneficiaryDetailsBottomSheet(): BfcBeneficiaryDetailsBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeBfcBeneficiaryListFragment(): BfcBeneficiaryListFragment

    @ContributesAndroidInjector
    abstract fun contributeBfcBeneficiarySelectionFragment(): BfcBeneficiarySelectionFragment

    @ContributesAndroidInjector
    abstract fun contributeBfcMoneyTransferFragment(): BfcMoneyTransferFragment

    @ContributesAndroidInjector
    abstract fun contributeBfcGetQuoteFragment(): BfcGetQuoteFragment

    @ContributesAndroidInjector
    abstract fun contributeBfcDeliveryDetailsFragment(): BfcDeliveryDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeBfcTransactionHistoryFragment(): BfcTransactionHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeBfcUserOptionsFragment(): BfcUserOptionsFragment

    /**
     * BfcOtpBottomSheet is keyed apart from the plastic card OtpBottomSheet. Each is matched by
     * its own class.
     */
    @ContributesAndroidInjector
    abstract fun contributeBfcOtpBottomSheet(): BfcOtpBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeBfcRegistrationFragment(): BfcRegistrationFragment

    /**
     * The method name repeats the word Fragment, but the bound type is BfcCprExpiryFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeBfcCprExpiryFragmentFragment(): BfcCprExpiryFragment

    @ContributesAndroidInjector
    abstract fun contributeBfcWebEkycFragment(): BfcWebEkycFragment

    /**
     * To add a screen, declare a method here or anywhere in the class. It needs a unique name, a
     * return type not already listed and this annotation. Listing a type twice would put two
     * factories under one map key, which Dagger rejects at build time.
     */
    @ContributesAndroidInjector
    abstract fun contributeFlexiCprVerificationFragment(): FlexiCprVerificationFragment
}
