/*
 * Fills a BeneficiariesFragment with an API service, a view-model factory and AppExecutors, taken
 * from three providers stored at construction. Each injectMembers call reads all three providers
 * once, sends the service to the shared base-fragment injector, then assigns the factory and
 * executors through the static helpers below. The static helpers also let a caller write a single
 * field directly with a prepared value.
 */
package com.sollalix.efts.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;
import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BeneficiariesFragment_MembersInjector implements MembersInjector<BeneficiariesFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Kept alongside the other two providers; used only in injectMembers.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public BeneficiariesFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<BeneficiariesFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Same as calling the constructor; no provider is invoked here.
    return new BeneficiariesFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(BeneficiariesFragment instance) {
    // Base-fragment field is set before the fragment's own fields, so inherited state comes first.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Last step; if the provider throws here, the two earlier fields are already assigned.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.BeneficiariesFragment.viewModelFactory")
  public static void injectViewModelFactory(BeneficiariesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value, including with null if the provider gives one.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation names the appExecutors field by its qualified name; that string must match the
   * field assigned below.
   */
  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.BeneficiariesFragment.appExecutors")
  public static void injectAppExecutors(BeneficiariesFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
