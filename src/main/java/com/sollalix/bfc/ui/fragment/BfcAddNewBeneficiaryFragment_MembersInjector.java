/*
 * Assigns the injectable fields of an existing BfcAddNewBeneficiaryFragment from two providers.
 * injectMembers fetches the API service and writes it through AbstractFragment_MembersInjector,
 * since that field belongs to the inherited fragment type. It then fetches and writes the
 * fragment's own viewModelFactory. The fields hold nothing from this class until injectMembers has
 * run on the instance.
 */
package com.sollalix.bfc.ui.fragment;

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
public final class BfcAddNewBeneficiaryFragment_MembersInjector implements MembersInjector<BfcAddNewBeneficiaryFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BfcAddNewBeneficiaryFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BfcAddNewBeneficiaryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BfcAddNewBeneficiaryFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BfcAddNewBeneficiaryFragment instance) {
    // The providers are asked on every call, so injecting the same fragment twice overwrites both
    // fields with whatever the providers return then.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null instance throws NullPointerException
   * and the field must stay visible to this package.
   */
  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcAddNewBeneficiaryFragment.viewModelFactory")
  public static void injectViewModelFactory(BfcAddNewBeneficiaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
