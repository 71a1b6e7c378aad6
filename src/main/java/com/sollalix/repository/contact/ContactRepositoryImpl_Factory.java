/*
 * Builds ContactRepositoryImpl objects for Dagger from two held providers, one for
 * SendMoneyApiService and one for InviteFriendApiService. Both are only queried when get() runs.
 * get() feeds their results to newInstance, which calls the two-argument constructor, so each
 * get() produces a fresh repository.
 */
package com.sollalix.repository.contact;

import com.sollalix.network.services.InviteFriendApiService;
import com.sollalix.network.services.SendMoneyApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  /**
   * Stored unresolved: the constructor never calls get() on either provider.
   */
  private final Provider<SendMoneyApiService> sendMoneyApiServiceProvider;

  private final Provider<InviteFriendApiService> inviteFriendApiServiceProvider;

  public ContactRepositoryImpl_Factory(
      Provider<SendMoneyApiService> sendMoneyApiServiceProvider,
      Provider<InviteFriendApiService> inviteFriendApiServiceProvider) {
    this.sendMoneyApiServiceProvider = sendMoneyApiServiceProvider;
    this.inviteFriendApiServiceProvider = inviteFriendApiServiceProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    // Java evaluates arguments left to right, so the send-money provider is asked before the
    // invite-friend one.
    return newInstance(sendMoneyApiServiceProvider.get(), inviteFriendApiServiceProvider.get());
  }

  public static ContactRepositoryImpl_Factory create(
      Provider<SendMoneyApiService> sendMoneyApiServiceProvider,
      Provider<InviteFriendApiService> inviteFriendApiServiceProvider) {
    return new ContactRepositoryImpl_Factory(sendMoneyApiServiceProvider, inviteFriendApiServiceProvider);
  }

  public static ContactRepositoryImpl newInstance(SendMoneyApiService sendMoneyApiService,
      InviteFriendApiService inviteFriendApiService) {
    return new ContactRepositoryImpl(sendMoneyApiService, inviteFriendApiService);
  }
}
