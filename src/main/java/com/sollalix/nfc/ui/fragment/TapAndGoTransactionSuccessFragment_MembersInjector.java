/*
 * Injects a TapAndGoTransactionSuccessFragment after it exists, writing the StcApiService kept in
 * its AbstractFragment base and the ViewModelProvider.Factory and AppExecutors it declares itself.
 * The three stored providers sit unused until injectMembers takes one value from each. It passes
 * them on in a fixed order: base field through AbstractFragment_MembersInjector, then factory,
 * then executors. The two local setters are public and static, so other code can fill single
 * fields with chosen values.
 */
package com.sollalix.nfc.ui.fragment;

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
public final class TapAndGoTransactionSuccessFragment_MembersInjector implements MembersInjector<TapAndGoTransactionSuccessFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public TapAndGoTransactionSuccessFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<TapAndGoTransactionSuccessFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new TapAndGoTransactionSuccessFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(TapAndGoTransactionSuccessFragment instance) {
    // Order matters on failure: an exception from any get() leaves that field and the ones after
    // it unwritten, while earlier fields keep their new values.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.nfc.ui.fragment.TapAndGoTransactionSuccessFragment.viewModelFactory")
  public static void injectViewModelFactory(TapAndGoTransactionSuccessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The direct write means that renaming appExecutors or making it private breaks this class.
   */
  @InjectedFieldSignature("com.sollalix.nfc.ui.fragment.TapAndGoTransactionSuccessFragment.appExecutors")
  public static void injectAppExecutors(TapAndGoTransactionSuccessFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
