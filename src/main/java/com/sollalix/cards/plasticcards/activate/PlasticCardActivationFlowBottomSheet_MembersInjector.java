/*
 * Injects a ViewModelProvider.Factory into a PlasticCardActivationFlowBottomSheet after the sheet
 * has been created. The provider is stored when the injector is built, resolved in injectMembers,
 * and the resulting factory is written straight to the sheet's field by the static helper.
 */
package com.sollalix.cards.plasticcards.activate;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlasticCardActivationFlowBottomSheet_MembersInjector implements MembersInjector<PlasticCardActivationFlowBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlasticCardActivationFlowBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<PlasticCardActivationFlowBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlasticCardActivationFlowBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlasticCardActivationFlowBottomSheet instance) {
    // Each call asks the provider again, so whether repeated injections share one factory depends
    // on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.cards.plasticcards.activate.PlasticCardActivationFlowBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(PlasticCardActivationFlowBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Because it is public and static, this can be called without an injector instance. It
    // overwrites any earlier value without checking it.
    instance.viewModelFactory = viewModelFactory;
  }
}
