/*
 * Fills the dependency fields of a StcPayBeneficiaryFragment that already exists, for Dagger's
 * members injection. Three providers are stored at construction. Each injectMembers call takes one
 * value from each provider and writes it into the fragment. The StcApiService goes through the
 * base-fragment injector, while the view-model factory and executors are assigned here. The static
 * inject methods take a ready value, so other injectors can reuse them without providers.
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
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StcPayBeneficiaryFragment_MembersInjector implements MembersInjector<StcPayBeneficiaryFragment> {
  // Resolved on every injectMembers call rather than once at construction, so what each call
  // receives depends on how the binding behind it is scoped.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public StcPayBeneficiaryFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<StcPayBeneficiaryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new StcPayBeneficiaryFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  // The inherited field is set first through AbstractFragment_MembersInjector, then this class's
  // own two fields, with one get per provider per call.
  @Override
  public void injectMembers(StcPayBeneficiaryFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.StcPayBeneficiaryFragment.viewModelFactory")
  public static void injectViewModelFactory(StcPayBeneficiaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write from another class, so the fragment's field must not be private or this
    // line stops compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.StcPayBeneficiaryFragment.appExecutors")
  public static void injectAppExecutors(StcPayBeneficiaryFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
