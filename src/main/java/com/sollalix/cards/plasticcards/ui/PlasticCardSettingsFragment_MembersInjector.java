/*
 * Injects a PlasticCardSettingsFragment with two values, each taken from a provider held since
 * construction. The inherited innerStcApiService is written through the static helper on
 * AbstractFragment_MembersInjector, and the fragment's own viewModelFactory is then written
 * through injectViewModelFactory. Nothing is cached between calls.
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
public final class PlasticCardSettingsFragment_MembersInjector implements MembersInjector<PlasticCardSettingsFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps both providers and defers every lookup to injectMembers.
   */
  public PlasticCardSettingsFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the constructor and returns the interface type, so the concrete class stays out of
   * callers' signatures.
   */
  public static MembersInjector<PlasticCardSettingsFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlasticCardSettingsFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlasticCardSettingsFragment instance) {
    // Sets the inherited field before the subclass's own. Every injectMembers call performs both
    // provider lookups afresh.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.cards.plasticcards.ui.PlasticCardSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(PlasticCardSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no validation. Because it is static, it can set this field alone,
    // without the inherited injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
