/*
 * Fills the four injectable fields of a MohFragment from providers handed in at construction. The
 * providers are stored once, and every injectMembers call asks each of them for a value and
 * assigns it, so whether the fragment gets a shared or a fresh object depends only on the
 * providers passed in. The StcApiService value goes through AbstractFragment_MembersInjector,
 * which writes a field declared higher in the fragment's class hierarchy. The other three values
 * go through the static inject methods here, which can also be called alone to set one field.
 */
package com.sollalix.moh;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;
import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcPaymentApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MohFragment_MembersInjector implements MembersInjector<MohFragment> {
  // Feeds the superclass injector rather than a field on MohFragment; the next three providers
  // feed fields declared on MohFragment itself.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public MohFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  // Same as calling the constructor, but typed as the MembersInjector interface, so callers do not
  // depend on this concrete class.
  public static MembersInjector<MohFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new MohFragment_MembersInjector(innerStcApiServiceProvider, appExecutorsProvider, viewModelFactoryProvider, stcPaymentApiServiceProvider);
  }

  // The inherited field is set first, then the fragment's own fields in declaration order. Each
  // get runs once per call, so calling this twice replaces all four fields. If one provider
  // throws, the fields before it are already set and the rest keep their old values.
  @Override
  public void injectMembers(MohFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStcPaymentApiService(instance, stcPaymentApiServiceProvider.get());
  }

  // Plain field write with no null check, so passing null leaves the field null.
  @InjectedFieldSignature("com.sollalix.moh.MohFragment.appExecutors")
  public static void injectAppExecutors(MohFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  @InjectedFieldSignature("com.sollalix.moh.MohFragment.viewModelFactory")
  public static void injectViewModelFactory(MohFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.moh.MohFragment.stcPaymentApiService")
  public static void injectStcPaymentApiService(MohFragment instance,
      StcPaymentApiService stcPaymentApiService) {
    instance.stcPaymentApiService = stcPaymentApiService;
  }
}
