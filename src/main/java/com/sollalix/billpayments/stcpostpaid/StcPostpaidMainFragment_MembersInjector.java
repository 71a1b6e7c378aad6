/*
 * Injects the two fields a StcPostpaidMainFragment needs: the inherited innerStcApiService, set
 * through AbstractFragment_MembersInjector, and its own viewModelFactory. injectMembers asks each
 * provider for a value per call and assigns them in a fixed order, base-class field first. The
 * static injectViewModelFactory writes only the subclass field and can be called on its own.
 */
package com.sollalix.billpayments.stcpostpaid;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StcPostpaidMainFragment_MembersInjector implements MembersInjector<StcPostpaidMainFragment> {
  /**
   * Supplies a field declared on the base fragment type rather than on StcPostpaidMainFragment
   * itself.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StcPostpaidMainFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StcPostpaidMainFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StcPostpaidMainFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StcPostpaidMainFragment instance) {
    // The inherited field is filled before the subclass field, so the service is already in place
    // when viewModelFactory is assigned.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.billpayments.stcpostpaid.StcPostpaidMainFragment.viewModelFactory")
  public static void injectViewModelFactory(StcPostpaidMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write; the argument is not checked for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
