/*
 * Fills an ActivityHistoryFragment's injected fields from two providers for Dagger. injectMembers
 * first sets the StcApiService inherited from AbstractFragment through that class's static setter.
 * It then sets the fragment's own StcHistoryApiService field. One value is taken from each
 * provider on every call. The static setter can also be called alone to set just the history
 * service field.
 */
package com.sollalix.ui.fragment.authorized;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcHistoryApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityHistoryFragment_MembersInjector implements MembersInjector<ActivityHistoryFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  /**
   * Supplies the history service that the fragment uses to send its paged history requests.
   */
  private final Provider<StcHistoryApiService> stcHistoryApiServiceProvider;

  public ActivityHistoryFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcHistoryApiService> stcHistoryApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcHistoryApiServiceProvider = stcHistoryApiServiceProvider;
  }

  /**
   * Static factory with the same effect as the constructor. The providers are not called until
   * injectMembers runs.
   */
  public static MembersInjector<ActivityHistoryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcHistoryApiService> stcHistoryApiServiceProvider) {
    return new ActivityHistoryFragment_MembersInjector(innerStcApiServiceProvider, stcHistoryApiServiceProvider);
  }

  @Override
  public void injectMembers(ActivityHistoryFragment instance) {
    // The parent's field is set first, through the shared setter in
    // AbstractFragment_MembersInjector.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcHistoryApiService(instance, stcHistoryApiServiceProvider.get());
  }

  /**
   * Writes the public field directly and reads nothing else from the fragment.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.ActivityHistoryFragment.stcHistoryApiService")
  public static void injectStcHistoryApiService(ActivityHistoryFragment instance,
      StcHistoryApiService stcHistoryApiService) {
    instance.stcHistoryApiService = stcHistoryApiService;
  }
}
