/*
 * Dagger-generated injector that sets the two injected fields of a NotificationDetailFragment from
 * providers. injectMembers first sets the StcApiService inherited from AbstractFragment, through
 * AbstractFragment's injector. It then sets the notification service field through this class's
 * static helper. The injector keeps no state except its two providers. Each injectMembers call
 * asks both providers for a value, so whether one instance is shared across fragments depends on
 * the provider's binding.
 */
package com.sollalix.ui.fragment.authorized;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcNotificationApiService;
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
    "rawtypes"
})
public final class NotificationDetailFragment_MembersInjector implements MembersInjector<NotificationDetailFragment> {
  // Provides the value for the field declared in AbstractFragment, not in
  // NotificationDetailFragment.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcNotificationApiService> stcNotificationApiServiceProvider;

  public NotificationDetailFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcNotificationApiService> stcNotificationApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcNotificationApiServiceProvider = stcNotificationApiServiceProvider;
  }

  // Static factory that generated component code calls instead of the constructor. It only wraps
  // the two providers.
  public static MembersInjector<NotificationDetailFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcNotificationApiService> stcNotificationApiServiceProvider) {
    return new NotificationDetailFragment_MembersInjector(innerStcApiServiceProvider, stcNotificationApiServiceProvider);
  }

  @Override
  public void injectMembers(NotificationDetailFragment instance) {
    // Parent field first, then the subclass field, the same order as HistoryDetailFragment's
    // injector.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcNotificationApiService(instance, stcNotificationApiServiceProvider.get());
  }

  // Names the exact field this helper writes. The helper is public and static, so it can be reused
  // without an injector instance.
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.NotificationDetailFragment.stcNotificationApiService")
  public static void injectStcNotificationApiService(NotificationDetailFragment instance,
      StcNotificationApiService stcNotificationApiService) {
    instance.stcNotificationApiService = stcNotificationApiService;
  }
}
