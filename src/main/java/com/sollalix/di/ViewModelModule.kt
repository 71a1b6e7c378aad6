/*
 * Registers ViewModel classes with Dagger and names the ViewModelProvider.Factory implementation
 * for any component that installs this module. Each @IntoMap method adds one entry to a multibound
 * map: the key is the class given to ViewModelKey, and the value produces an instance of the
 * parameter's class, typed only as ViewModel. The final method is not a map entry. It binds
 * StcViewModelFactory as the ViewModelProvider.Factory, so any class in the component that asks
 * for a factory receives it. Dagger turns all of these declarations into generated code at compile
 * time. Nothing here runs on its own, and the module takes effect only in a component that lists
 * it.
 */
package com.sollalix.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sollalix.addmoney.AddMoneyViewModel
import com.sollalix.bahrainbus.viewmodel.GoCardsListViewModel
import com.sollalix.bfc.viewmodel.BfcAddNewBeneficiaryViewModel
import com.sollalix.bfc.viewmodel.BfcBeneficiaryListViewModel
import com.sollalix.bfc.viewmodel.BfcCprExpiryViewModel
import com.sollalix.bfc.viewmodel.BfcDeliveryDetailsViewModel
import com.sollalix.bfc.viewmodel.BfcGetQuoteViewModel
import com.sollalix.bfc.viewmodel.BfcMoneyTransferViewModel
import com.sollalix.bfc.viewmodel.BfcRegistrationViewModel
import com.sollalix.bfc.viewmodel.BfcTransactionHistoryViewModel
import com.sollalix.billpayments.FavoriteViewModel
import com.sollalix.billpayments.PaymentTabsFragmentViewModel
import com.sollalix.billpayments.stcpostpaid.AllPostpaidNumberBottomSheetViewModel
import com.sollalix.billpayments.stcpostpaid.StcPostpaidMainViewModel
import com.sollalix.billpayments.stcpostpaid.StcPostpaidPaymentFragmentViewModel
import com.sollalix.cards.debitcards.viewmodel.MyCardsViewModel
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationViewModel
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardChangePinViewModel
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardNameViewModel
import com.sollalix.cards.prepaidcards.viewmodel.PrepaidCardFreezeUnFreezeViewModel
import com.sollalix.cards.prepaidcards.viewmodel.PrepaidCardSettingsViewModel
import com.sollalix.cards.virtualcards.viewmodel.PrepaidCardDisputeViewModel
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardBalanceViewModel
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardDetailsViewModel
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardSettingsViewModel
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardTopUpSummaryViewModel
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardTransactionViewModel
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardWithdrawSummaryViewModel
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardsListViewModel
import com.sollalix.dashboard.DashboardViewModel
import com.sollalix.dashboard.offers.DashboardOffersViewModel
import com.sollalix.dashboard.services.DashboardServicesViewModel
import com.sollalix.dashboard.top.DashboardTopContainerViewModel
import com.sollalix.dashboard.top.fragments.tab1.Tab1AccountViewModel
import com.sollalix.digitalgiftcards.viewmodel.DigitalGiftCardListViewModel
import com.sollalix.digitalgiftcards.viewmodel.DigitalGiftCardPaymentViewModel
import com.sollalix.ding.viewmodel.DingPaymentAmountViewModel
import com.sollalix.ding.viewmodel.DingPaymentViewModel
import com.sollalix.efts.viewmodel.AddBeneficiaryViewModel
import com.sollalix.efts.viewmodel.BeneficiariesViewModel
import com.sollalix.efts.viewmodel.BeneficiaryAccountsViewModel
import com.sollalix.efts.viewmodel.BeneficiaryActivationViewModel
import com.sollalix.efts.viewmodel.EftsPaymentViewModel
import com.sollalix.efts.viewmodel.EftsTransactionStatusViewModel
import com.sollalix.efts.viewmodel.P2PPaymentViewModel
import com.sollalix.emergencycredit.EmergencyCreditViewModel
import com.sollalix.flexi.viewmodel.FlexiInvoiceDetailViewModel
import com.sollalix.flexi.viewmodel.FlexiInvoicesViewModel
import com.sollalix.giftvoucher.viewmodel.AvailableVouchersViewModel
import com.sollalix.giftvoucher.viewmodel.CreateGiftVoucherViewModel
import com.sollalix.loyaltyrewards.viewmodel.LoyaltyOnBoardViewModel
import com.sollalix.loyaltyrewards.viewmodel.LoyaltyReviewViewModel
import com.sollalix.loyaltyrewards.viewmodel.RedeemLoyaltyViewModel
import com.sollalix.moh.MohViewModel
import com.sollalix.nec.viewmodel.NecAddUpdateBeneficiaryViewModel
import com.sollalix.nec.viewmodel.NecAmountSelectViewModel
import com.sollalix.nec.viewmodel.NecBeneficiaryBankBranchViewModel
import com.sollalix.nec.viewmodel.NecBeneficiaryBankStateViewModel
import com.sollalix.nec.viewmodel.NecBeneficiaryBankViewModel
import com.sollalix.nec.viewmodel.NecBeneficiarySelectViewModel
import com.sollalix.nec.viewmodel.NecBranchesViewModel
import com.sollalix.nec.viewmodel.NecSendMoneyConfirmationViewModel
import com.sollalix.nec.viewmodel.NecSendMoneyViewModel
import com.sollalix.nec.viewmodel.NecTermsAndConditionViewModel
import com.sollalix.nec.viewmodel.RegisterNecViewModel
import com.sollalix.nfc.viewmodel.SetupTapAndGoViewModel
import com.sollalix.protectservices.viewmodel.ProtectServiceDetailViewModel
import com.sollalix.ui.viewmodels.DrawerActivityViewModel
import com.sollalix.viewmodel.EmailViewModel
import com.sollalix.viewmodel.EmploymentDetailViewModel
import com.sollalix.viewmodel.EmploymentStatusViewModel
import com.sollalix.viewmodel.FlexiCprVerificationViewModel
import com.sollalix.viewmodel.KycAddressViewModel
import com.sollalix.viewmodel.MonthlyIncomeViewModel
import com.sollalix.viewmodel.OfferDetailViewModel
import com.sollalix.viewmodel.PinConfirmationViewModel
import com.sollalix.viewmodel.QrReportProblemViewModel
import com.sollalix.viewmodel.QrVouchersViewModel
import com.sollalix.viewmodel.SasSpecialOfferViewModel
import com.sollalix.viewmodel.StcViewModelFactory
import com.sollalix.zenj.rest.dto.request.ZenjBankBranchViewModel
import com.sollalix.zenj.viewmodel.ZenjAddNewBeneficiaryViewModel
import com.sollalix.zenj.viewmodel.ZenjBeneficiaryListViewModel
import com.sollalix.zenj.viewmodel.ZenjCheckRatesViewModel
import com.sollalix.zenj.viewmodel.ZenjDeliveryDetailsViewModel
import com.sollalix.zenj.viewmodel.ZenjMoneyTransferViewModel
import com.sollalix.zenj.viewmodel.ZenjTransactionHistoryViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /*
        Keys for view models are used to identify each view model class-
        differentiated at runtime
         */
    @Binds
    @IntoMap
    @ViewModelKey(VirtualCardDetailsViewModel::class)
    abstract fun bindVirtualCardHistoryViewModel(viewModel: VirtualCardDetailsViewModel): ViewModel

    /**
     * The key names the same class as the parameter. If the key named a different ViewModel, a
     * caller asking for that class would receive an instance of another type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VirtualCardsListViewModel::class)
    abstract fun bindVirtualCardListViewModel(viewModel: VirtualCardsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GoCardsListViewModel::class)
    abstract fun bindGoCardsListViewModel(viewModel: GoCardsListViewModel): ViewModel

    /**
     * The value is declared as ViewModel, so Dagger widens each contributed type to that common
     * supertype. That widening is what lets every entry sit in a single map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlasticCardActivationViewModel::class)
    abstract fun bindPlasticCardActivationViewModel(viewModel: PlasticCardActivationViewModel):
        ViewModel

    /**
     * When the map is injected with Provider values, this constructor runs only when get() is
     * called, not when the map is built. If the bound class has no scope annotation, each get()
     * creates a fresh instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(P2PPaymentViewModel::class)
    abstract fun bindP2PPaymentViewModel(viewModel: P2PPaymentViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlasticCardNameViewModel::class)
    abstract fun bindPlasticCardNameViewModel(viewModel: PlasticCardNameViewModel): ViewModel

    /**
     * Declaration order carries no meaning for lookups, because entries are found by key. Moving a
     * binding between groups or to the end of the module changes nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VirtualCardBalanceViewModel::class)
    abstract fun bindVirtualCardBalanceViewModel(viewModel: VirtualCardBalanceViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VirtualCardSettingsViewModel::class)
    abstract fun bindVirtualCardSettingsViewModel(viewModel: VirtualCardSettingsViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VirtualCardTransactionViewModel::class)
    abstract fun bindVirtualCardTransactionViewModel(viewModel: VirtualCardTransactionViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrepaidCardSettingsViewModel::class)
    abstract fun bindPrepaidCardSettingsViewModel(viewModel: PrepaidCardSettingsViewModel):
        ViewModel

    /**
     * MyCardsViewModel's constructor dependencies are resolved from the component that installs
     * this module. Whatever that constructor asks for must be bound in that component or one of
     * its parents.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyCardsViewModel::class)
    abstract fun bindMyCardsViewModel(viewModel: MyCardsViewModel):
        ViewModel

    /**
     * Callers must request PrepaidCardDisputeViewModel, the class in the key. The VirtualCard
     * wording in the method name plays no part in finding this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrepaidCardDisputeViewModel::class)
    abstract fun bindVirtualCardDisputeViewModel(viewModel: PrepaidCardDisputeViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VirtualCardTopUpSummaryViewModel::class)
    abstract fun bindVirtualCardTopSummaryViewModel(viewModel: VirtualCardTopUpSummaryViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VirtualCardWithdrawSummaryViewModel::class)
    abstract fun bindVirtualCardWithdrawlSummaryViewModel(viewModel: VirtualCardWithdrawSummaryViewModel):
        ViewModel

    /**
     * This module only says how to build the instance. Whether two screens share one
     * DashboardViewModel is decided by the ViewModelStore the caller hands to ViewModelProvider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun bindDashboardViewModel(viewModel: DashboardViewModel):
        ViewModel

    /**
     * The NEC classes contribute eleven separate keys, starting here. Dagger checks only that each
     * listed class can be built. It cannot tell whether a class someone later looks up by key has
     * an entry, so every new ViewModel in that flow needs its own binding here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegisterNecViewModel::class)
    abstract fun bindRegisterNecViewModel(viewModel: RegisterNecViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NecSendMoneyViewModel::class)
    abstract fun bindNecSendMoneyViewModel(viewModel: NecSendMoneyViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NecBranchesViewModel::class)
    abstract fun bindNecBranchesViewModel(viewModel: NecBranchesViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NecAmountSelectViewModel::class)
    abstract fun bindNecAmountSelectViewModel(viewModel: NecAmountSelectViewModel):
        ViewModel

    /**
     * The key is NecAddUpdateBeneficiaryViewModel, even though the method name mentions only
     * adding. One entry serves whatever that class handles.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NecAddUpdateBeneficiaryViewModel::class)
    abstract fun bindNecAddBeneficiaryViewModel(viewModel: NecAddUpdateBeneficiaryViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NecBeneficiaryBankViewModel::class)
    abstract fun bindNecBeneficiaryBankViewModel(viewModel: NecBeneficiaryBankViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NecBeneficiaryBankBranchViewModel::class)
    abstract fun bindNecBeneficiaryBankBranchViewModel(viewModel: NecBeneficiaryBankBranchViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NecBeneficiaryBankStateViewModel::class)
    abstract fun bindNecBeneficiaryBankStateViewModel(viewModel: NecBeneficiaryBankStateViewModel):
        ViewModel

    /**
     * The Conditions spelling in the method name is irrelevant to Dagger. Only
     * NecTermsAndConditionViewModel, as written in the key, identifies the entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NecTermsAndConditionViewModel::class)
    abstract fun bindNecTermsAndConditionsViewModel(viewModel: NecTermsAndConditionViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NecSendMoneyConfirmationViewModel::class)
    abstract fun bindNecSendMoneyConfirmationViewModel(viewModel: NecSendMoneyConfirmationViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NecBeneficiarySelectViewModel::class)
    abstract fun bindNecSelectBeneficiaryViewModel(viewModel: NecBeneficiarySelectViewModel):
        ViewModel

    /**
     * Tab1AccountViewModel is keyed separately from DashboardViewModel. A screen needing both
     * obtains two independent instances, each created through its own entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(Tab1AccountViewModel::class)
    abstract fun bindTab1AccountViewModel(viewModel: Tab1AccountViewModel):
        ViewModel

    /**
     * This method and the next two say Provider in their names but key on the dashboard services,
     * offers and top container classes. Renaming the methods is harmless; changing a key class
     * moves where callers must look.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DashboardServicesViewModel::class)
    abstract fun bindProviderServicesViewModel(viewModel: DashboardServicesViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardOffersViewModel::class)
    abstract fun bindProviderOffersViewModel(viewModel: DashboardOffersViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardTopContainerViewModel::class)
    abstract fun bindProviderTopContainerViewModel(viewModel: DashboardTopContainerViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddMoneyViewModel::class)
    abstract fun bindAddMoneyViewModel(viewModel: AddMoneyViewModel):
        ViewModel

    /**
     * The two Qr classes come from the shared viewmodel package, like the KYC and PIN classes
     * further down. The key refers to the exact imported class, not to a simple name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QrVouchersViewModel::class)
    abstract fun bindQrVouchersViewModel(viewModel: QrVouchersViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QrReportProblemViewModel::class)
    abstract fun bindQrReportProblemViewModel(viewModel: QrReportProblemViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AvailableVouchersViewModel::class)
    abstract fun bindAvailableVouchersViewModel(viewModel: AvailableVouchersViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OfferDetailViewModel::class)
    abstract fun bindOfferDetailViewModel(viewModel: OfferDetailViewModel):
        ViewModel

    /**
     * This efts AddBeneficiaryViewModel is a different class from the NEC, BFC and Zenj
     * beneficiary ViewModels. Each of those has its own key, so adding one never replaces another.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddBeneficiaryViewModel::class)
    abstract fun bindAddBeneficiaryViewModel(viewModel: AddBeneficiaryViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DingPaymentAmountViewModel::class)
    abstract fun bindDingPaymentAmountViewModel(viewModel: DingPaymentAmountViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DingPaymentViewModel::class)
    abstract fun bindDingPaymentViewModel(viewModel: DingPaymentViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DigitalGiftCardPaymentViewModel::class)
    abstract fun bindDigitalGiftCardPaymentViewModel(viewModel: DigitalGiftCardPaymentViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DigitalGiftCardListViewModel::class)
    abstract fun bindDigitalGiftCardListViewModel(viewModel: DigitalGiftCardListViewModel):
        ViewModel

    /**
     * The key and parameter are CreateGiftVoucherViewModel, while the method name drops Create.
     * Lookups use the key only.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreateGiftVoucherViewModel::class)
    abstract fun bindGiftVoucherViewModel(viewModel: CreateGiftVoucherViewModel):
        ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmergencyCreditViewModel::class)
    abstract fun bindEmergencyCreditViewModel(viewModel: EmergencyCreditViewModel):
        ViewModel

    /**
     * A ViewModel used by a bottom sheet is registered exactly like one used by a full screen. The
     * binding records only the class, not the kind of host.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllPostpaidNumberBottomSheetViewModel::class)
    abstract fun bindAllPostpaidNumberBottomSheetViewModel(viewModel: AllPostpaidNumberBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel::class)
    abstract fun bindFavoriteViewModel(viewModel: FavoriteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EftsPaymentViewModel::class)
    abstract fun bindEftsPaymentViewModel(viewModel: EftsPaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StcPostpaidMainViewModel::class)
    abstract fun bindStcPostpaidMainViewModel(viewModel: StcPostpaidMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StcPostpaidPaymentFragmentViewModel::class)
    abstract fun bindStcPostpaidPaymentFragmentViewModel(viewModel: StcPostpaidPaymentFragmentViewModel): ViewModel

    /**
     * Eight BFC bindings follow. This one is named bindRegistrationViewModel without the Bfc
     * prefix, but its key is still BfcRegistrationViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BfcRegistrationViewModel::class)
    abstract fun bindRegistrationViewModel(viewModel: BfcRegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BfcBeneficiaryListViewModel::class)
    abstract fun bindBfcBeneficiaryListViewModel(viewModel: BfcBeneficiaryListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BfcAddNewBeneficiaryViewModel::class)
    abstract fun bindBfcAddNewBeneficiaryViewModel(viewModel: BfcAddNewBeneficiaryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BfcMoneyTransferViewModel::class)
    abstract fun bindBfcMoneyTransferViewModel(viewModel: BfcMoneyTransferViewModel): ViewModel

    /**
     * bindGetQuoteViewModel also omits the prefix. Callers still request BfcGetQuoteViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BfcGetQuoteViewModel::class)
    abstract fun bindGetQuoteViewModel(viewModel: BfcGetQuoteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BfcTransactionHistoryViewModel::class)
    abstract fun bindBfcTransactionHistoryViewModel(viewModel: BfcTransactionHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BfcDeliveryDetailsViewModel::class)
    abstract fun bindBfcDeliveryDetailViewModel(viewModel: BfcDeliveryDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BfcCprExpiryViewModel::class)
    abstract fun bindBfcCprExpiryViewModel(viewModel: BfcCprExpiryViewModel): ViewModel

    /**
     * Seven Zenj bindings follow, one per class. The blank line after the money transfer entry has
     * no effect on the generated map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ZenjAddNewBeneficiaryViewModel::class)
    abstract fun bindZenjAddNewBeneficiaryViewModel(viewModel: ZenjAddNewBeneficiaryViewModel): ViewModel

    /**
     * ZenjBankBranchViewModel is the class imported from the zenj rest dto request package.
     * Another class with the same simple name elsewhere would count as a different key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ZenjBankBranchViewModel::class)
    abstract fun bindZenjBankBranchViewModel(viewModel: ZenjBankBranchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ZenjBeneficiaryListViewModel::class)
    abstract fun bindZenjBeneficiaryListViewModel(viewModel: ZenjBeneficiaryListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ZenjCheckRatesViewModel::class)
    abstract fun bindZenjCheckRatesViewModel(viewModel: ZenjCheckRatesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ZenjMoneyTransferViewModel::class)
    abstract fun bindZenjMoneyTransferViewModel(viewModel: ZenjMoneyTransferViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ZenjDeliveryDetailsViewModel::class)
    abstract fun bindZenjDeliveryDetailsViewModel(viewModel: ZenjDeliveryDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ZenjTransactionHistoryViewModel::class)
    abstract fun bindZenjTransactionHistoryViewModel(viewModel: ZenjTransactionHistoryViewModel): ViewModel

    /**
     * An activity-level ViewModel is bound the same way as the fragment ones. The map does not
     * record which kind of component asks for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DrawerActivityViewModel::class)
    abstract fun bindDrawerActivityViewModel(viewModel: DrawerActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RedeemLoyaltyViewModel::class)
    abstract fun bindRedeemLoyaltyViewModel(viewModel: RedeemLoyaltyViewModel): ViewModel

    /**
     * KycAddressViewModel starts five consecutive bindings: address, email, employment detail,
     * employment status and monthly income. Each resolves independently, so no state passes
     * between them through this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(KycAddressViewModel::class)
    abstract fun bindKycAddressViewModel(viewModel: KycAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmailViewModel::class)
    abstract fun bindEmailViewModel(viewModel: EmailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmploymentDetailViewModel::class)
    abstract fun bindEmploymentDetailViewModel(viewModel: EmploymentDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmploymentStatusViewModel::class)
    abstract fun bindEmploymentStatusViewModel(viewModel: EmploymentStatusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MonthlyIncomeViewModel::class)
    abstract fun bindMonthlyIncomeViewModel(viewModel: MonthlyIncomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MohViewModel::class)
    abstract fun bindMohViewModel(viewModel: MohViewModel): ViewModel

    /**
     * The method name says Main, but the key is BeneficiaryAccountsViewModel. Callers must ask for
     * that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BeneficiaryAccountsViewModel::class)
    abstract fun bindBeneficiaryMainViewModel(viewModel: BeneficiaryAccountsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BeneficiaryActivationViewModel::class)
    abstract fun bindBeneficiaryActivationViewModel(viewModel: BeneficiaryActivationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BeneficiariesViewModel::class)
    abstract fun bindBeneficiariesViewModel(viewModel: BeneficiariesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EftsTransactionStatusViewModel::class)
    abstract fun bindEftsTransactionStatusViewModel(viewModel: EftsTransactionStatusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyReviewViewModel::class)
    abstract fun bindLoyaltyReviewViewModel(viewModel: LoyaltyReviewViewModel): ViewModel

    /**
     * This binding and the next two cover the Flexi CPR verification, invoice list and invoice
     * detail classes. Each must remain injectable for the component to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FlexiCprVerificationViewModel::class)
    abstract fun bindFlexiCprVerificationViewModel(viewModel: FlexiCprVerificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FlexiInvoicesViewModel::class)
    abstract fun bindFlexiInvoicesViewModel(viewModel: FlexiInvoicesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FlexiInvoiceDetailViewModel::class)
    abstract fun bindFlexiInvoiceDetailViewModel(viewModel: FlexiInvoiceDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyOnBoardViewModel::class)
    abstract fun bindLoyaltyOnBoardViewModel(viewModel: LoyaltyOnBoardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SasSpecialOfferViewModel::class)
    abstract fun bindSasSpecialOfferViewModel(viewModel: SasSpecialOfferViewModel): ViewModel

    /**
     * PinConfirmationViewModel gets a single entry. Screens that ask for it with different
     * ViewModelStores get separate instances, each built through this one binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PinConfirmationViewModel::class)
    abstract fun bindPinConfirmationViewModel(viewModel: PinConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProtectServiceDetailViewModel::class)
    abstract fun bindProtectServiceDetailViewModel(viewModel: ProtectServiceDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SetupTapAndGoViewModel::class)
    abstract fun bindSetupTapAndGoViewModel(viewModel: SetupTapAndGoViewModel): ViewModel

    /**
     * The activation bottom sheet has its own class and key, separate from
     * PlasticCardActivationViewModel earlier in the module. The two are never confused in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlasticCardActivationBottomSheetViewModel::class)
    abstract fun bindPlasticCardActivationBottomSheetViewModel(viewModel: PlasticCardActivationBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlasticCardChangePinViewModel::class)
    abstract fun bindPlasticCardChangePinViewModel(viewModel: PlasticCardChangePinViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrepaidCardFreezeUnFreezeViewModel::class)
    abstract fun bindPrepaidCardFreezeUnFreezeViewModel(viewModel: PrepaidCardFreezeUnFreezeViewModel): ViewModel


    /**
     * This is the last map contribution. The method is named for an update payment fragment, but
     * the key is PaymentTabsFragmentViewModel, and that class is what callers must request.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentTabsFragmentViewModel::class)
    abstract fun bindUpdatePaymentFragmentViewModel(viewModel: PaymentTabsFragmentViewModel):
        ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: StcViewModelFactory): ViewModelProvider.Factory
}
