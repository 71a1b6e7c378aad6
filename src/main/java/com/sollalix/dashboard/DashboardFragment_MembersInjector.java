/*
 * Supplies a DashboardFragment with four dependencies after the fragment is created: the inherited
 * StcApiService, a ViewModel factory, a StcPrepaidCardsApiService and a StcEkycApiService. The
 * injector holds one provider per dependency. injectMembers draws one value from each provider and
 * hands it to the matching setter, starting with the inherited field through the base fragment's
 * injector. The static setters can also be called alone, for example to put a test double into a
 * single field.
 */
package com.sollalix.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcEkycApiService;
import com.sollalix.rest.StcPrepaidCardsApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  /**
   * Providers are kept instead of values so that each injectMembers call obtains its dependencies
   * at injection time. Whether that yields a new or a shared object depends on how each binding is
   * scoped.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider;

  private final Provider<StcEkycApiService> stcEkycApiServiceProvider;

  public DashboardFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stcPrepaidCardsApiServiceProvider = stcPrepaidCardsApiServiceProvider;
    this.stcEkycApiServiceProvider = stcEkycApiServiceProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider) {
    return new DashboardFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, stcPrepaidCardsApiServiceProvider, stcEkycApiServiceProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // The inherited field is set first, the same order the withdraw fragment's injector uses.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    // ViewModelProvider.Factory is the hook through which ViewModelProvider builds ViewModel
    // instances that need constructor arguments.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStcPrepaidCardsApiService(instance, stcPrepaidCardsApiServiceProvider.get());
    injectStcEkycApiService(instance, stcEkycApiServiceProvider.get());
  }

  /**
   * The annotation string names the exact field this setter writes, which lets Dagger match the
   * setter to its field.
   */
  @InjectedFieldSignature("com.sollalix.dashboard.DashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(DashboardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.dashboard.DashboardFragment.stcPrepaidCardsApiService")
  public static void injectStcPrepaidCardsApiService(DashboardFragment instance,
      StcPrepaidCardsApiService stcPrepaidCardsApiService) {
    instance.stcPrepaidCardsApiService = stcPrepaidCardsApiService;
  }

  @InjectedFieldSignature("com.sollalix.dashboard.DashboardFragment.stcEkycApiService")
  public static void injectStcEkycApiService(DashboardFragment instance,
      StcEkycApiService stcEkycApiService) {
    instance.stcEkycApiService = stcEkycApiService;
  }
}
