/*
 * Injects a ServicesSearchFragment with two Dagger providers: injectMembers sets the
 * AbstractFragment service field through that class's injector, then the fragment's AppExecutors.
 * The static inject method sets only the executors field.
 */
package com.sollalix.ui.fragment.authorized;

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
public final class ServicesSearchFragment_MembersInjector implements MembersInjector<ServicesSearchFragment> {
  /**
   * Providers are not resolved here; injectMembers calls get() on each once per fragment injected.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ServicesSearchFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ServicesSearchFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ServicesSearchFragment_MembersInjector(innerStcApiServiceProvider, appExecutorsProvider);
  }

  /**
   * The inherited service is set before the executors; neither is available on the fragment until
   * this method runs.
   */
  @Override
  public void injectMembers(ServicesSearchFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Direct assignment, which requires the executors field to be non-private; the annotation
   * records its full name.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.ServicesSearchFragment.appExecutors")
  public static void injectAppExecutors(ServicesSearchFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
