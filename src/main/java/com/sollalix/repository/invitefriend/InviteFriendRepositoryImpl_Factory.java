/*
 * Builds InviteFriendRepositoryImpl objects for Dagger from a held Provider of
 * InviteFriendApiService. get() asks the provider for a service at call time and hands it to
 * newInstance, which wraps it in a new repository, so no repository instance is reused between
 * get() calls.
 */
package com.sollalix.repository.invitefriend;

import com.sollalix.network.services.InviteFriendApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendRepositoryImpl_Factory implements Factory<InviteFriendRepositoryImpl> {
  private final Provider<InviteFriendApiService> inviteFriendApiServiceProvider;

  public InviteFriendRepositoryImpl_Factory(
      Provider<InviteFriendApiService> inviteFriendApiServiceProvider) {
    this.inviteFriendApiServiceProvider = inviteFriendApiServiceProvider;
  }

  @Override
  public InviteFriendRepositoryImpl get() {
    return newInstance(inviteFriendApiServiceProvider.get());
  }

  public static InviteFriendRepositoryImpl_Factory create(
      Provider<InviteFriendApiService> inviteFriendApiServiceProvider) {
    return new InviteFriendRepositoryImpl_Factory(inviteFriendApiServiceProvider);
  }

  /**
   * Needs a ready service rather than a provider.
   */
  public static InviteFriendRepositoryImpl newInstance(
      InviteFriendApiService inviteFriendApiService) {
    return new InviteFriendRepositoryImpl(inviteFriendApiService);
  }
}
