/*
 * Populates the two injectable fields of a PrepaidCardRequestNewFragment: the inherited
 * StcApiService and the view-model factory. The providers are stored when the injector is built,
 * and each is read once every time injectMembers is called. The inherited field is assigned
 * through AbstractFragment_MembersInjector and the factory through the static helper below.
 */
package com.sollalix.cards.virtualcards.ui;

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

public final class PrepaidCardRequestNewFragment_MembersInjector
    implements MembersInjector<PrepaidCardRequestNewFragment> {

  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrepaidCardRequestNewFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it resolves nothing.
   */
  public static MembersInjector<PrepaidCardRequestNewFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrepaidCardRequestNewFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  /**
   * Plain field assignment, so the fragment's viewModelFactory must be visible from this package.
   */
  @InjectedFieldSignature("com.sollalix.cards.virtualcards.ui.PrepaidCardRequestNewFragment.viewModelFactory")
  public static void injectViewModelFactory(PrepaidCardRequestNewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the superclass field first and the factory second; neither step depends on the other's
   * value.
   */
  @Override
  public void injectMembers(PrepaidCardRequestNewFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
