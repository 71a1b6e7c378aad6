/*
 * Builds InviteFriendHomeVM instances for Dagger from two providers, an InviteFriendRepository and
 * the Application. The constructor only stores them, and get resolves both and passes them to
 * newInstance, repository first, to match the view model's constructor. Each call to get creates a
 * new view model.
 */
package com.sollalix.inviteafriend.viewmodels;

import android.app.Application;

import com.sollalix.repository.invitefriend.InviteFriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendHomeVM_Factory implements Factory<InviteFriendHomeVM> {
  private final Provider<InviteFriendRepository> inviteFriendRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendHomeVM_Factory(
      Provider<InviteFriendRepository> inviteFriendRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.inviteFriendRepositoryProvider = inviteFriendRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteFriendHomeVM get() {
    // Both providers are asked again on every call. Whether the repository is shared depends on
    // how its own binding is scoped, not on this factory.
    return newInstance(inviteFriendRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static InviteFriendHomeVM_Factory create(
      Provider<InviteFriendRepository> inviteFriendRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendHomeVM_Factory(inviteFriendRepositoryProvider, mApplicationProvider);
  }

  /**
   * Static, so a caller that already holds both values can build the view model without providers.
   */
  public static InviteFriendHomeVM newInstance(InviteFriendRepository inviteFriendRepository,
      Application mApplication) {
    return new InviteFriendHomeVM(inviteFriendRepository, mApplication);
  }
}
