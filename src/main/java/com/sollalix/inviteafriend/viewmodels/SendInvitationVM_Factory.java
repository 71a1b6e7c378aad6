/*
 * Builds SendInvitationVM instances for Dagger from four providers: InviteFriendRepository,
 * RemittanceRepository, SavedStateHandle and Application. The constructor only stores them. get
 * resolves each one in that fixed order and hands the values to newInstance, which passes them to
 * the view model's constructor in the same order, so each call makes a new view model. create and
 * the public constructor build the factory the same way.
 */
package com.sollalix.inviteafriend.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.invitefriend.InviteFriendRepository;
import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendInvitationVM_Factory implements Factory<SendInvitationVM> {
  private final Provider<InviteFriendRepository> inviteFriendRepositoryProvider;

  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  /**
   * Read per call like the others, so each view model gets the handle the binding yields at that
   * moment, not one captured when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public SendInvitationVM_Factory(
      Provider<InviteFriendRepository> inviteFriendRepositoryProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.inviteFriendRepositoryProvider = inviteFriendRepositoryProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SendInvitationVM get() {
    // Providers are read left to right in argument order. If one throws, no view model is built
    // and the later providers are not asked.
    return newInstance(inviteFriendRepositoryProvider.get(), remittanceRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static SendInvitationVM_Factory create(
      Provider<InviteFriendRepository> inviteFriendRepositoryProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new SendInvitationVM_Factory(inviteFriendRepositoryProvider, remittanceRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Static, so a caller that already holds all four values can build the view model without a
   * factory or providers. The parameter order must match the view model's constructor.
   */
  public static SendInvitationVM newInstance(InviteFriendRepository inviteFriendRepository,
      RemittanceRepository remittanceRepository, SavedStateHandle savedStateHandle,
      Application mApplication) {
    return new SendInvitationVM(inviteFriendRepository, remittanceRepository, savedStateHandle, mApplication);
  }
}
