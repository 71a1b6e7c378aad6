/*
 * Completes a ChangePlasticCardPinFragment by setting two fields in turn. First it sets the
 * inherited innerStcApiService through the static helper on AbstractFragment_MembersInjector, then
 * this class's own viewModelFactory. Both values are fetched from providers held since
 * construction, so the injector itself keeps no service or factory instance.
 */
package com.sollalix.cards.plasticcards.ui;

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
public final class ChangePlasticCardPinFragment_MembersInjector implements MembersInjector<ChangePlasticCardPinFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the two providers. Nothing is fetched from them until injectMembers runs.
   */
  public ChangePlasticCardPinFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Arguments keep the constructor's order, the API service provider first and then the factory
   * provider.
   */
  public static MembersInjector<ChangePlasticCardPinFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangePlasticCardPinFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePlasticCardPinFragment instance) {
    // The inherited field is written before the subclass's own field. Each provider's get is
    // called exactly once per injectMembers call.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.cards.plasticcards.ui.ChangePlasticCardPinFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangePlasticCardPinFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the argument unchecked. Being static, it can set just this field without running the
    // inherited injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
