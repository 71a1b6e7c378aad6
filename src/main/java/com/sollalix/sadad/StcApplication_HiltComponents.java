/*
 * Declares the app's dependency-injection graph with Dagger and Hilt: one singleton root component
 * and a tree of subcomponents for services, retained activity state, activities, fragments, views
 * and ViewModels. The root installs app-wide modules for the application context, a database,
 * HTTP, repositories and Retrofit services, and every descendant can draw on those bindings. Each
 * child is reached only through a small module that declares it as a subcomponent and binds its
 * builder to Hilt's matching builder interface, so the component that installs a builder module
 * becomes that child's parent. Hilt's component managers fetch these builders through the
 * entry-point interfaces each component implements, so parents are always built before children:
 * singleton, then retained activity, then activity, then fragment or view. ViewModel support is
 * split between the retained component, which lists the KeyModule of each ViewModel, and the
 * ViewModel component, which lists the matching BindsModule.
 */
package com.sollalix.sadad;

import com.sollalix.accountOpening.viewmodels.AccountCardsScreenVM_HiltModules;
import com.sollalix.accountOpening.viewmodels.AccountDetailsScreenVM_HiltModules;
import com.sollalix.addmoney.viewModel.AddMoneyVM_HiltModules;
import com.sollalix.addmoney.viewModel.AmountTransferScreenVM_HiltModules;
import com.sollalix.addmoney.viewModel.InjectionsProvider_HiltModules;
import com.sollalix.addmoney.viewModel.MapsViewModel_HiltModules;
import com.sollalix.addmoney.viewModel.SavedDebitCardBottomSheetVM_HiltModules;
import com.sollalix.addmoney.viewModel.TransferAmountConfirmationVM_HiltModules;
import com.sollalix.base.viewmodels.EkycStartScreenVM_HiltModules;
import com.sollalix.biometricview.BioMetricVM_HiltModules;
import com.sollalix.cards.transaction.TransactionVM_HiltModules;
import com.sollalix.cards.viewmodels.CardActivateOtpVerifyVM_HiltModules;
import com.sollalix.cards.viewmodels.CardDetailsInjectionsProvider_HiltModules;
import com.sollalix.cards.viewmodels.CardDetailsVM_HiltModules;
import com.sollalix.cards.viewmodels.CardPinInjectionsProvider_HiltModules;
import com.sollalix.cards.viewmodels.CardPinVM_HiltModules;
import com.sollalix.cards.viewmodels.CardsBaseVM_HiltModules;
import com.sollalix.cards.viewmodels.CardsTabVM_HiltModules;
import com.sollalix.cards.viewmodels.ChangeCardPinVM_HiltModules;
import com.sollalix.cards.viewmodels.CreateCardApplyVM_HiltModules;
import com.sollalix.cards.viewmodels.FeaturesVM_HiltModules;
import com.sollalix.cards.viewmodels.ReportStolenVM_HiltModules;
import com.sollalix.cards.viewmodels.ShowCardPinInjectionsProvider_HiltModules;
import com.sollalix.cards.viewmodels.ShowCardPinVM_HiltModules;
import com.sollalix.cards.viewmodels.SpendingsVM_HiltModules;
import com.sollalix.cards.viewmodels.VerifyCardPinInjectionsProvider_HiltModules;
import com.sollalix.cards.viewmodels.ViewPinVM_HiltModules;
import com.sollalix.commonui.cashback.CashbackVM_HiltModules;
import com.sollalix.commonui.ekyc.IxrerexManagerVM_HiltModules;
import com.sollalix.ekyc.verification.viewmodels.EkycDataVerificationScreenVM_HiltModules;
import com.sollalix.ekyc.verification.viewmodels.EkycDetailsScreenVM_HiltModules;
import com.sollalix.ekyc.verification.viewmodels.EkycDocumentVerificationScreenVM_HiltModules;
import com.sollalix.ekyc.verification.viewmodels.EkycDocumentVerificationStatusScreenVM_HiltModules;
import com.sollalix.ekyc.verification.viewmodels.EkycFailureScreenVM_HiltModules;
import com.sollalix.history.viewModel.AppHistoryScreenVM_HiltModules;
import com.sollalix.history.viewModel.FilterBottomSheetVM_HiltModules;
import com.sollalix.history.viewModel.HistoryDetailsVM_HiltModules;
import com.sollalix.home.viewmodel.AccountSettingsVM_HiltModules;
import com.sollalix.home.viewmodel.BalanceDetailsVM_HiltModules;
import com.sollalix.home.viewmodel.DeviceManagementVM_HiltModules;
import com.sollalix.home.viewmodel.HomeScreenVM_HiltModules;
import com.sollalix.home.viewmodel.MainContainerHomeScreenVM_HiltModules;
import com.sollalix.home.viewmodel.OfferHomeScreenVM_HiltModules;
import com.sollalix.home.viewmodel.OffersMainPageVM_HiltModules;
import com.sollalix.home.viewmodel.QuickActionsVM_HiltModules;
import com.sollalix.inviteafriend.viewmodels.InviteFriendHomeVM_HiltModules;
import com.sollalix.inviteafriend.viewmodels.SendInvitationVM_HiltModules;
import com.sollalix.inviteafriendcontactsview.database.DatabaseModule;
import com.sollalix.inviteafriendcontactsview.viewmodels.ContactListVM_HiltModules;
import com.sollalix.inviteafriendcontactsview.viewmodels.InviteAFriendContactsScreenVM_HiltModules;
import com.sollalix.login.viewmodels.AnnouncementDetailVM_HiltModules;
import com.sollalix.login.viewmodels.AnnouncementsVM_HiltModules;
import com.sollalix.login.viewmodels.CreateNewPinVM_HiltModules;
import com.sollalix.login.viewmodels.HelpScreenVM_HiltModules;
import com.sollalix.login.viewmodels.PinScreenVM_HiltModules;
import com.sollalix.login.viewmodels.UserExistScreenVM_HiltModules;
import com.sollalix.marketplace.viewmodels.BahrainBusGoCardServiceScreenVM_HiltModules;
import com.sollalix.marketplace.viewmodels.FavoritesViewModel_HiltModules;
import com.sollalix.marketplace.viewmodels.GigHomeScreenVM_HiltModules;
import com.sollalix.marketplace.viewmodels.GigReviewScreenVM_HiltModules;
import com.sollalix.marketplace.viewmodels.MapfreAdditionalInfoSheetVM_HiltModules;
import com.sollalix.marketplace.viewmodels.MapfreHomeScreenVM_HiltModules;
import com.sollalix.marketplace.viewmodels.MapfreReviewScreenVM_HiltModules;
import com.sollalix.marketplace.viewmodels.MarketPlacePagerVM_HiltModules;
import com.sollalix.marketplace.viewmodels.MarketPlaceSubGroupsVM_HiltModules;
import com.sollalix.marketplace.viewmodels.PurchaseServiceVM_HiltModules;
import com.sollalix.marketplace.viewmodels.ServiceDetailsVM_HiltModules;
import com.sollalix.network.HttpModule;
import com.sollalix.network.RetrofitServicesModule;
import com.sollalix.notification.viewmodels.NotificationDetailVM_HiltModules;
import com.sollalix.notification.viewmodels.NotificationsVM_HiltModules;
import com.sollalix.onboarding.viewmodels.SplashScreenVM_HiltModules;
import com.sollalix.otpview.viewmodels.VerifyOtpVM_HiltModules;
import com.sollalix.payment.viewModel.PaymentGatewayBottomSheetVM_HiltModules;
import com.sollalix.payment.viewModel.PaymentWebViewVM_HiltModules;
import com.sollalix.paymentservices.viewModels.DingPaymentServiceScreenVM_HiltModules;
import com.sollalix.paymentservices.viewModels.EwaPayScreenVM_HiltModules;
import com.sollalix.paymentservices.viewModels.MenaPayScreenVM_HiltModules;
import com.sollalix.paymentservices.viewModels.PackagesScreenVM_HiltModules;
import com.sollalix.paymentservices.viewModels.PaymentHistoryScreenVM_HiltModules;
import com.sollalix.paymentservices.viewModels.PaymentScreenVM_HiltModules;
import com.sollalix.paymentservices.viewModels.PaymentServiceScreenVM_HiltModules;
import com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM_HiltModules;
import com.sollalix.paymentservices.viewModels.PaymentServicesViewPagerVM_HiltModules;
import com.sollalix.paymentservices.viewModels.PaymentSubGroupsVM_HiltModules;
import com.sollalix.paymentservices.viewModels.PostpaidInjectionsProvider_HiltModules;
import com.sollalix.paymentservices.viewModels.PostpaidPayScreenVM_HiltModules;
import com.sollalix.paymentservices.viewModels.PrepaidPayScreenVM_HiltModules;
import com.sollalix.paymentservices.viewModels.RhfScreenVM_HiltModules;
import com.sollalix.paymentservices.viewModels.SelectAllContactsVM_HiltModules;
import com.sollalix.qrcodescanner.viewModels.QrCodeReviewTransactionVM_HiltModules;
import com.sollalix.qrcodescanner.viewModels.QrCodeScreenVM_HiltModules;
import com.sollalix.registration.viewmodels.ChangePhoneNumberVM_HiltModules;
import com.sollalix.registration.viewmodels.CreatePinVM_HiltModules;
import com.sollalix.registration.viewmodels.EmailVM_HiltModules;
import com.sollalix.registration.viewmodels.EmailVerificationVM_HiltModules;
import com.sollalix.registration.viewmodels.EnterPhoneNumberVM_HiltModules;
import com.sollalix.registration.viewmodels.InternalUserCheckVM_HiltModules;
import com.sollalix.registration.viewmodels.RegisterPhoneNumberVM_HiltModules;
import com.sollalix.registration.viewmodels.VerifyEmailVM_HiltModules;
import com.sollalix.remittance.viewModels.AddNewReceiverVM_HiltModules;
import com.sollalix.remittance.viewModels.CurrencyItemVM_HiltModules;
import com.sollalix.remittance.viewModels.RemittanceAddBeneficiaryVM_HiltModules;
import com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM_HiltModules;
import com.sollalix.remittance.viewModels.RemittanceReviewTransactionVM_HiltModules;
import com.sollalix.remittance.viewModels.RemittanceTransactionVM_HiltModules;
import com.sollalix.remittance.viewModels.RemittanceVM_HiltModules;
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM_HiltModules;
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM_HiltModules;
import com.sollalix.remittance.viewModels.SendMoneyInjectionsProvider_HiltModules;
import com.sollalix.remittance.viewModels.SendMoneyScreenVM_HiltModules;
import com.sollalix.remittance.viewModels.SendMoneyVM_HiltModules;
import com.sollalix.remittance.viewModels.ViewCountriesVM_HiltModules;
import com.sollalix.repository.di.RepositoryModule;
import com.sollalix.sadad.viewmodel.MainActivityVM_HiltModules;
import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM_HiltModules;
import com.sollalix.savedebitcard.viewModels.SavedDebitCardsListingScreenVM_HiltModules;
import com.sollalix.sendmoney.viewmodels.FundTransferReviewVM_HiltModules;
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM_HiltModules;
import com.sollalix.sendmoney.viewmodels.SendMoneyHistoryVM_HiltModules;
import com.sollalix.sendmoney.viewmodels.SendMoneyHomeVM_HiltModules;
import com.sollalix.sendmoney.viewmodels.SendMoneyQrScannerVM_HiltModules;
import com.sollalix.stc_pay_checkout.viewmodels.StcPayCheckoutVM_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Nests every component and builder module so they share one namespace. The holder has no state of
 * its own, and Dagger builds the components from these declarations rather than any caller
 * constructing them.
 */
public final class StcApplication_HiltComponents {
  /**
   * Private and empty so the holder can never be instantiated; only its nested types are
   * referenced.
   */
  private StcApplication_HiltComponents() {
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HttpModule.class,
          RepositoryModule.class,
          RetrofitServicesModule.class,
          StcApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          StcApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements StcApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ServiceC as a subcomponent of whichever component installs this module. Only
   * SingletonC lists it, so services can reach app-wide bindings but nothing from an activity or a
   * ViewModel.
   */
  @dagger.Module(
      subcomponents = StcApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps Hilt's general ServiceComponentBuilder type onto ServiceC's own builder.
     * ServiceComponentManager asks SingletonC for the general type through its entry point and
     * receives a builder for ServiceC. The binding compiles only because the subcomponents
     * attribute above makes ServiceC.Builder available in this module's graph.
     */
    @Binds
    ServiceComponentBuilder bind(StcApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Declares ActivityRetainedC as a child of SingletonC, the only component that installs this
   * module. Every retained component can therefore use the singleton database, HTTP and repository
   * bindings.
   */
  @dagger.Module(
      subcomponents = StcApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets Hilt's retained-component manager obtain a builder through SingletonC's entry point.
     * Hilt builds one ActivityRetainedC for an activity and keeps it across configuration changes.
     * A rotation therefore reuses the same retained component while a new activity component is
     * built under it.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        StcApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Has no modules and no scope annotation. It resolves only SingletonC's bindings plus the
   * instance its builder is handed, and any scoped binding installed here would be rejected by
   * Dagger.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own; its setter and build() come from Hilt's
     * ServiceComponentBuilder interface, which Dagger implements for this subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = StcApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager requests ActivityComponentBuilder through ActivityRetainedC's entry
     * point. This binding hands it ActivityC's builder, and the manager then passes in the
     * activity before building.
     */
    @Binds
    ActivityComponentBuilder bind(StcApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, not in ActivityC. ViewModels are therefore built beside
   * activity components rather than under them and cannot see activity bindings. This keeps a
   * ViewModel, which outlives a rotated activity, from holding anything tied to one activity
   * instance.
   */
  @dagger.Module(
      subcomponents = StcApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Hilt's ViewModel factory uses this binding to get a ViewModelC builder, and it builds a
     * fresh ViewModelC for each ViewModel it creates. Each ViewModel therefore gets its own
     * component, while all of them share the retained and singleton bindings above.
     */
    @Binds
    ViewModelComponentBuilder bind(StcApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Builds ViewModel instances. Each BindsModule entry contributes one ViewModel to the provider
   * map that Hilt's factory reads through ViewModelFactoriesEntryPoint. A few entries are fully
   * qualified because two packages define modules with the same simple name. For example, the
   * unqualified CardDetailsInjectionsProvider_HiltModules resolves through the import to the cards
   * package, so the cashback one has to be spelled out. The same holds for
   * InjectionsProvider_HiltModules and SendMoneyVM_HiltModules. Without the qualification the
   * second module would silently be the first, and its ViewModel would get no binding. This list
   * names the same ViewModel modules as the KeyModule list in ActivityRetainedC, so a ViewModel
   * added to one list is added to the other.
   */
  @Subcomponent(
      modules = {
          AccountCardsScreenVM_HiltModules.BindsModule.class,
          AccountDetailsScreenVM_HiltModules.BindsModule.class,
          AccountSettingsVM_HiltModules.BindsModule.class,
          AddEditDebitCardVM_HiltModules.BindsModule.class,
          AddMoneyVM_HiltModules.BindsModule.class,
          AddNewReceiverVM_HiltModules.BindsModule.class,
          AmountTransferScreenVM_HiltModules.BindsModule.class,
          AnnouncementDetailVM_HiltModules.BindsModule.class,
          AnnouncementsVM_HiltModules.BindsModule.class,
          AppHistoryScreenVM_HiltModules.BindsModule.class,
          BahrainBusGoCardServiceScreenVM_HiltModules.BindsModule.class,
          BalanceDetailsVM_HiltModules.BindsModule.class,
          BioMetricVM_HiltModules.BindsModule.class,
          CardActivateOtpVerifyVM_HiltModules.BindsModule.class,
          CardDetailsInjectionsProvider_HiltModules.BindsModule.class,
          com.sollalix.commonui.cashback.CardDetailsInjectionsProvider_HiltModules.BindsModule.class,
          CardDetailsVM_HiltModules.BindsModule.class,
          CardPinInjectionsProvider_HiltModules.BindsModule.class,
          CardPinVM_HiltModules.BindsModule.class,
          CardsBaseVM_HiltModules.BindsModule.class,
          CardsTabVM_HiltModules.BindsModule.class,
          CashbackVM_HiltModules.BindsModule.class,
          ChangeCardPinVM_HiltModules.BindsModule.class,
          ChangePhoneNumberVM_HiltModules.BindsModule.class,
          ContactListVM_HiltModules.BindsModule.class,
          CreateCardApplyVM_HiltModules.BindsModule.class,
          CreateNewPinVM_HiltModules.BindsModule.class,
          CreatePinVM_HiltModules.BindsModule.class,
          CurrencyItemVM_HiltModules.BindsModule.class,
          DeviceManagementVM_HiltModules.BindsModule.class,
          DingPaymentServiceScreenVM_HiltModules.BindsModule.class,
          EkycDataVerificationScreenVM_HiltModules.BindsModule.class,
          EkycDetailsScreenVM_HiltModules.BindsModule.class,
          EkycDocumentVerificationScreenVM_HiltModules.BindsModule.class,
          EkycDocumentVerificationStatusScreenVM_HiltModules.BindsModule.class,
          EkycFailureScreenVM_HiltModules.BindsModule.class,
          EkycStartScreenVM_HiltModules.BindsModule.class,
          EmailVM_HiltModules.BindsModule.class,
          EmailVerificationVM_HiltModules.BindsModule.class,
          EnterPhoneNumberVM_HiltModules.BindsModule.class,
          EwaPayScreenVM_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          FeaturesVM_HiltModules.BindsModule.class,
          FilterBottomSheetVM_HiltModules.BindsModule.class,
          FundTransferReviewVM_HiltModules.BindsModule.class,
          GigHomeScreenVM_HiltModules.BindsModule.class,
          GigReviewScreenVM_HiltModules.BindsModule.class,
          HelpScreenVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryDetailsVM_HiltModules.BindsModule.class,
          HomeScreenVM_HiltModules.BindsModule.class,
          InjectionsProvider_HiltModules.BindsModule.class,
          com.sollalix.cards.viewmodels.InjectionsProvider_HiltModules.BindsModule.class,
          InternalUserCheckVM_HiltModules.BindsModule.class,
          InviteAFriendContactsScreenVM_HiltModules.BindsModule.class,
          InviteFriendHomeVM_HiltModules.BindsModule.class,
          IxrerexManagerVM_HiltModules.BindsModule.class,
          MainActivityVM_HiltModules.BindsModule.class,
          MainContainerHomeScreenVM_HiltModules.BindsModule.class,
          MapfreAdditionalInfoSheetVM_HiltModules.BindsModule.class,
          MapfreHomeScreenVM_HiltModules.BindsModule.class,
          MapfreReviewScreenVM_HiltModules.BindsModule.class,
          MapsViewModel_HiltModules.BindsModule.class,
          MarketPlacePagerVM_HiltModules.BindsModule.class,
          MarketPlaceSubGroupsVM_HiltModules.BindsModule.class,
          MenaPayScreenVM_HiltModules.BindsModule.class,
          NotificationDetailVM_HiltModules.BindsModule.class,
          NotificationsVM_HiltModules.BindsModule.class,
          OfferHomeScreenVM_HiltModules.BindsModule.class,
          OffersMainPageVM_HiltModules.BindsModule.class,
          PackagesScreenVM_HiltModules.BindsModule.class,
          PaymentGatewayBottomSheetVM_HiltModules.BindsModule.class,
          PaymentHistoryScreenVM_HiltModules.BindsModule.class,
          PaymentScreenVM_HiltModules.BindsModule.class,
          PaymentServiceScreenVM_HiltModules.BindsModule.class,
          PaymentServicesReviewTransactionVM_HiltModules.BindsModule.class,
          PaymentServicesViewPagerVM_HiltModules.BindsModule.class,
          PaymentSubGroupsVM_HiltModules.BindsModule.class,
          PaymentWebViewVM_HiltModules.BindsModule.class,
          PinScreenVM_HiltModules.BindsModule.class,
          PostpaidInjectionsProvider_HiltModules.BindsModule.class,
          PostpaidPayScreenVM_HiltModules.BindsModule.class,
          PrepaidPayScreenVM_HiltModules.BindsModule.class,
          PurchaseServiceVM_HiltModules.BindsModule.class,
          QrCodeReviewTransactionVM_HiltModules.BindsModule.class,
          QrCodeScreenVM_HiltModules.BindsModule.class,
          QuickActionsVM_HiltModules.BindsModule.class,
          ReceiversScreenVM_HiltModules.BindsModule.class,
          RegisterPhoneNumberVM_HiltModules.BindsModule.class,
          RemittanceAddBeneficiaryVM_HiltModules.BindsModule.class,
          RemittanceAdditionalReceiverDetailsVM_HiltModules.BindsModule.class,
          RemittanceReviewTransactionVM_HiltModules.BindsModule.class,
          RemittanceTransactionVM_HiltModules.BindsModule.class,
          RemittanceVM_HiltModules.BindsModule.class,
          ReportStolenVM_HiltModules.BindsModule.class,
          RhfScreenVM_HiltModules.BindsModule.class,
          SavedDebitCardBottomSheetVM_HiltModules.BindsModule.class,
          SavedDebitCardsListingScreenVM_HiltModules.BindsModule.class,
          SelectAllContactsVM_HiltModules.BindsModule.class,
          SelectBeneficiaryVM_HiltModules.BindsModule.class,
          SendInvitationVM_HiltModules.BindsModule.class,
          SendMoneyDeliveryMethodScreenVM_HiltModules.BindsModule.class,
          SendMoneyHistoryVM_HiltModules.BindsModule.class,
          SendMoneyHomeVM_HiltModules.BindsModule.class,
          SendMoneyInjectionsProvider_HiltModules.BindsModule.class,
          SendMoneyQrScannerVM_HiltModules.BindsModule.class,
          SendMoneyScreenVM_HiltModules.BindsModule.class,
          SendMoneyVM_HiltModules.BindsModule.class,
          com.sollalix.sendmoney.viewmodels.SendMoneyVM_HiltModules.BindsModule.class,
          ServiceDetailsVM_HiltModules.BindsModule.class,
          ShowCardPinInjectionsProvider_HiltModules.BindsModule.class,
          ShowCardPinVM_HiltModules.BindsModule.class,
          SpendingsVM_HiltModules.BindsModule.class,
          SplashScreenVM_HiltModules.BindsModule.class,
          StcPayCheckoutVM_HiltModules.BindsModule.class,
          TransactionVM_HiltModules.BindsModule.class,
          TransferAmountConfirmationVM_HiltModules.BindsModule.class,
          UserExistScreenVM_HiltModules.BindsModule.class,
          VerifyCardPinInjectionsProvider_HiltModules.BindsModule.class,
          VerifyEmailVM_HiltModules.BindsModule.class,
          VerifyOtpVM_HiltModules.BindsModule.class,
          ViewCountriesVM_HiltModules.BindsModule.class,
          ViewPinVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own. Hilt's ViewModelComponentBuilder supplies the setter for the
    // ViewModel's SavedStateHandle and build(), so each ViewModelC can inject the saved state of
    // the screen that requested it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountCardsScreenVM_HiltModules.KeyModule.class,
          AccountDetailsScreenVM_HiltModules.KeyModule.class,
          AccountSettingsVM_HiltModules.KeyModule.class,
          AddEditDebitCardVM_HiltModules.KeyModule.class,
          AddMoneyVM_HiltModules.KeyModule.class,
          AddNewReceiverVM_HiltModules.KeyModule.class,
          AmountTransferScreenVM_HiltModules.KeyModule.class,
          AnnouncementDetailVM_HiltModules.KeyModule.class,
          AnnouncementsVM_HiltModules.KeyModule.class,
          AppHistoryScreenVM_HiltModules.KeyModule.class,
          BahrainBusGoCardServiceScreenVM_HiltModules.KeyModule.class,
          BalanceDetailsVM_HiltModules.KeyModule.class,
          BioMetricVM_HiltModules.KeyModule.class,
          CardActivateOtpVerifyVM_HiltModules.KeyModule.class,
          CardDetailsInjectionsProvider_HiltModules.KeyModule.class,
          com.sollalix.commonui.cashback.CardDetailsInjectionsProvider_HiltModules.KeyModule.class,
          CardDetailsVM_HiltModules.KeyModule.class,
          CardPinInjectionsProvider_HiltModules.KeyModule.class,
          CardPinVM_HiltModules.KeyModule.class,
          CardsBaseVM_HiltModules.KeyModule.class,
          CardsTabVM_HiltModules.KeyModule.class,
          CashbackVM_HiltModules.KeyModule.class,
          ChangeCardPinVM_HiltModules.KeyModule.class,
          ChangePhoneNumberVM_HiltModules.KeyModule.class,
          ContactListVM_HiltModules.KeyModule.class,
          CreateCardApplyVM_HiltModules.KeyModule.class,
          CreateNewPinVM_HiltModules.KeyModule.class,
          CreatePinVM_HiltModules.KeyModule.class,
          CurrencyItemVM_HiltModules.KeyModule.class,
          DeviceManagementVM_HiltModules.KeyModule.class,
          DingPaymentServiceScreenVM_HiltModules.KeyModule.class,
          EkycDataVerificationScreenVM_HiltModules.KeyModule.class,
          EkycDetailsScreenVM_HiltModules.KeyModule.class,
          EkycDocumentVerificationScreenVM_HiltModules.KeyModule.class,
          EkycDocumentVerificationStatusScreenVM_HiltModules.KeyModule.class,
          EkycFailureScreenVM_HiltModules.KeyModule.class,
          EkycStartScreenVM_HiltModules.KeyModule.class,
          EmailVM_HiltModules.KeyModule.class,
          EmailVerificationVM_HiltModules.KeyModule.class,
          EnterPhoneNumberVM_HiltModules.KeyModule.class,
          EwaPayScreenVM_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          FeaturesVM_HiltModules.KeyModule.class,
          FilterBottomSheetVM_HiltModules.KeyModule.class,
          FundTransferReviewVM_HiltModules.KeyModule.class,
          GigHomeScreenVM_HiltModules.KeyModule.class,
          GigReviewScreenVM_HiltModules.KeyModule.class,
          HelpScreenVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HistoryDetailsVM_HiltModules.KeyModule.class,
          HomeScreenVM_HiltModules.KeyModule.class,
          InjectionsProvider_HiltModules.KeyModule.class,
          com.sollalix.cards.viewmodels.InjectionsProvider_HiltModules.KeyModule.class,
          InternalUserCheckVM_HiltModules.KeyModule.class,
          InviteAFriendContactsScreenVM_HiltModules.KeyModule.class,
          InviteFriendHomeVM_HiltModules.KeyModule.class,
          IxrerexManagerVM_HiltModules.KeyModule.class,
          MainActivityVM_HiltModules.KeyModule.class,
          MainContainerHomeScreenVM_HiltModules.KeyModule.class,
          MapfreAdditionalInfoSheetVM_HiltModules.KeyModule.class,
          MapfreHomeScreenVM_HiltModules.KeyModule.class,
          MapfreReviewScreenVM_HiltModules.KeyModule.class,
          MapsViewModel_HiltModules.KeyModule.class,
          MarketPlacePagerVM_HiltModules.KeyModule.class,
          MarketPlaceSubGroupsVM_HiltModules.KeyModule.class,
          MenaPayScreenVM_HiltModules.KeyModule.class,
          NotificationDetailVM_HiltModules.KeyModule.class,
          NotificationsVM_HiltModules.KeyModule.class,
          OfferHomeScreenVM_HiltModules.KeyModule.class,
          OffersMainPageVM_HiltModules.KeyModule.class,
          PackagesScreenVM_HiltModules.KeyModule.class,
          PaymentGatewayBottomSheetVM_HiltModules.KeyModule.class,
          PaymentHistoryScreenVM_HiltModules.KeyModule.class,
          PaymentScreenVM_HiltModules.KeyModule.class,
          PaymentServiceScreenVM_HiltModules.KeyModule.class,
          PaymentServicesReviewTransactionVM_HiltModules.KeyModule.class,
          PaymentServicesViewPagerVM_HiltModules.KeyModule.class,
          PaymentSubGroupsVM_HiltModules.KeyModule.class,
          PaymentWebViewVM_HiltModules.KeyModule.class,
          PinScreenVM_HiltModules.KeyModule.class,
          PostpaidInjectionsProvider_HiltModules.KeyModule.class,
          PostpaidPayScreenVM_HiltModules.KeyModule.class,
          PrepaidPayScreenVM_HiltModules.KeyModule.class,
          PurchaseServiceVM_HiltModules.KeyModule.class,
          QrCodeReviewTransactionVM_HiltModules.KeyModule.class,
          QrCodeScreenVM_HiltModules.KeyModule.class,
          QuickActionsVM_HiltModules.KeyModule.class,
          ReceiversScreenVM_HiltModules.KeyModule.class,
          RegisterPhoneNumberVM_HiltModules.KeyModule.class,
          RemittanceAddBeneficiaryVM_HiltModules.KeyModule.class,
          RemittanceAdditionalReceiverDetailsVM_HiltModules.KeyModule.class,
          RemittanceReviewTransactionVM_HiltModules.KeyModule.class,
          RemittanceTransactionVM_HiltModules.KeyModule.class,
          RemittanceVM_HiltModules.KeyModule.class,
          ReportStolenVM_HiltModules.KeyModule.class,
          RhfScreenVM_HiltModules.KeyModule.class,
          SavedDebitCardBottomSheetVM_HiltModules.KeyModule.class,
          SavedDebitCardsListingScreenVM_HiltModules.KeyModule.class,
          SelectAllContactsVM_HiltModules.KeyModule.class,
          SelectBeneficiaryVM_HiltModules.KeyModule.class,
          SendInvitationVM_HiltModules.KeyModule.class,
          SendMoneyDeliveryMethodScreenVM_HiltModules.KeyModule.class,
          SendMoneyHistoryVM_HiltModules.KeyModule.class,
          SendMoneyHomeVM_HiltModules.KeyModule.class,
          SendMoneyInjectionsProvider_HiltModules.KeyModule.class,
          SendMoneyQrScannerVM_HiltModules.KeyModule.class,
          SendMoneyScreenVM_HiltModules.KeyModule.class,
          SendMoneyVM_HiltModules.KeyModule.class,
          com.sollalix.sendmoney.viewmodels.SendMoneyVM_HiltModules.KeyModule.class,
          ServiceDetailsVM_HiltModules.KeyModule.class,
          ShowCardPinInjectionsProvider_HiltModules.KeyModule.class,
          ShowCardPinVM_HiltModules.KeyModule.class,
          SpendingsVM_HiltModules.KeyModule.class,
          SplashScreenVM_HiltModules.KeyModule.class,
          StcApplication_HiltComponents.ActivityCBuilderModule.class,
          StcApplication_HiltComponents.ViewModelCBuilderModule.class,
          StcPayCheckoutVM_HiltModules.KeyModule.class,
          TransactionVM_HiltModules.KeyModule.class,
          TransferAmountConfirmationVM_HiltModules.KeyModule.class,
          UserExistScreenVM_HiltModules.KeyModule.class,
          VerifyCardPinInjectionsProvider_HiltModules.KeyModule.class,
          VerifyEmailVM_HiltModules.KeyModule.class,
          VerifyOtpVM_HiltModules.KeyModule.class,
          ViewCountriesVM_HiltModules.KeyModule.class,
          ViewPinVM_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own; the build method comes from Hilt's
    // ActivityRetainedComponentBuilder, and SingletonC exposes this builder through its entry
    // point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed only in ActivityC, so each FragmentC is built beneath the activity that hosts the
   * fragment and can use the Activity instance and the activity's bindings.
   */
  @dagger.Module(
      subcomponents = StcApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager fetches FragmentComponentBuilder through ActivityC's entry point
     * and receives FragmentC's builder. The host activity's component must already exist when a
     * fragment requests injection.
     */
    @Binds
    FragmentComponentBuilder bind(StcApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Also installed only in ActivityC. It gives a view attached straight to an activity its own
   * ViewC, separate from views that need fragment bindings.
   */
  @dagger.Module(
      subcomponents = StcApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager requests ViewComponentBuilder through ActivityC's entry point for views
     * that use only activity bindings, and this binding returns ViewC's builder.
     */
    @Binds
    ViewComponentBuilder bind(StcApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Built once for each activity instance beneath ActivityRetainedC. The two wrapper modules
   * supply activity bindings and Hilt's default ViewModel factory. The two builder modules make
   * FragmentC and ViewC its children. Through the implemented interfaces it injects MainActivity
   * and exposes the default factories along with the fragment and view builders. It has no scope
   * annotation, so Dagger would reject any binding installed here that carries a scope.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          StcApplication_HiltComponents.FragmentCBuilderModule.class,
          StcApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own. Hilt's ActivityComponentBuilder provides the setter that
    // receives the activity and build(), so the activity becomes a binding every descendant can
    // inject.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installs only ViewWithFragmentCBuilderModule, so fragments add no bindings of their own beyond
   * the fragment instance passed to the builder. FragmentEntryPoint exposes Hilt's default
   * ViewModel factory for fragments, and the builder entry point hands fragment-aware views their
   * component. There is no scope annotation, so a scoped binding installed here would fail the
   * Dagger build.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Declares no methods of its own. Hilt's FragmentComponentBuilder supplies the fragment setter
     * and build().
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, so a ViewWithFragmentC is always a child of a fragment's
   * component and can see the fragment, its activity and everything above.
   */
  @dagger.Module(
      subcomponents = StcApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * ViewComponentManager fetches this builder through FragmentC's entry point for views that ask
     * for fragment bindings. Other views go through ViewC under the activity instead, so the same
     * view class can end up in either branch depending on how it is set up.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        StcApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules and no scope. A plain view's graph is the activity's graph plus the view
   * instance, with no fragment bindings visible.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own. Hilt's ViewComponentBuilder supplies the view setter and
     * build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Has no modules and no scope, like ViewC, but its parent is FragmentC. Views built here can
   * therefore inject the fragment as well as the activity bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own. Hilt's ViewWithFragmentComponentBuilder supplies the view
     * setter and build(); the matching fragment component must exist first, because this builder
     * is only reachable through it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
