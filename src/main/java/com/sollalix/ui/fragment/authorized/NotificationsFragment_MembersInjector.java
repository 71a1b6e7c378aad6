/*
 * Fills the two injected fields of NotificationsFragment through Dagger's MembersInjector
 * interface. injectMembers first sets the base fragment's inner API service through
 * AbstractFragment_MembersInjector, then sets the notification service that the fragment uses for
 * fetching, deleting and reading notifications. Each call takes a fresh value from its Provider at
 * injection time, not when the injector is built.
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
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcNotificationApiService> stcNotificationApiServiceProvider;

  public NotificationsFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcNotificationApiService> stcNotificationApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcNotificationApiServiceProvider = stcNotificationApiServiceProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcNotificationApiService> stcNotificationApiServiceProvider) {
    return new NotificationsFragment_MembersInjector(innerStcApiServiceProvider, stcNotificationApiServiceProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The base class field is set first, then the subclass field.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcNotificationApiService(instance, stcNotificationApiServiceProvider.get());
  }

  /**
   * Writes the field directly, so stcNotificationApiService must stay non-private for this to
   * compile.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.NotificationsFragment.stcNotificationApiService")
  public static void injectStcNotificationApiService(NotificationsFragment instance,
      StcNotificationApiService stcNotificationApiService) {
    instance.stcNotificationApiService = stcNotificationApiService;
  }
}
