/*
 * Injects a SasSpecialOffersFragment with three Dagger providers. injectMembers sets the
 * AbstractFragment service field through that class's injector, then the fragment's AppExecutors,
 * then its ViewModelProvider.Factory. Each static inject method writes one field, so callers can
 * set a single dependency without the rest. The create factory and the constructor take the
 * providers in the same order that injectMembers uses them.
 */
package com.sollalix.ui.fragment.authorized;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;
import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SasSpecialOffersFragment_MembersInjector implements MembersInjector<SasSpecialOffersFragment> {
  /**
   * Each provider is kept as given and only asked for a value inside injectMembers, once per call.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SasSpecialOffersFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Argument order matches the constructor exactly; swapping the two later providers would not
   * compile because their types differ.
   */
  public static MembersInjector<SasSpecialOffersFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SasSpecialOffersFragment_MembersInjector(innerStcApiServiceProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  /**
   * Order of assignment: inherited service, executors, then view-model factory. None is set until
   * this method is called on the instance.
   */
  @Override
  public void injectMembers(SasSpecialOffersFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the executors field directly, so that field must be reachable from this class and
   * cannot be private.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.SasSpecialOffersFragment.appExecutors")
  public static void injectAppExecutors(SasSpecialOffersFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Writes the factory field directly; the annotation holds the field's full name.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.SasSpecialOffersFragment.viewModelFactory")
  public static void injectViewModelFactory(SasSpecialOffersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
