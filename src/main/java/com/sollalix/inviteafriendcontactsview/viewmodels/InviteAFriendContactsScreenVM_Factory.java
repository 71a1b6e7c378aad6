/*
 * Builds InviteAFriendContactsScreenVM for Dagger from four providers held in final fields: a
 * contact repository, a remittance repository, the saved-state handle and the Application. get()
 * reads each provider once per call and hands the values to newInstance, which invokes the
 * constructor. create is the static way to wrap the providers. The argument order in newInstance
 * follows this view model's constructor. It differs from ContactListVM's, which puts the
 * saved-state handle first.
 */
package com.sollalix.inviteafriendcontactsview.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.contact.ContactRepository;
import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteAFriendContactsScreenVM_Factory implements Factory<InviteAFriendContactsScreenVM> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteAFriendContactsScreenVM_Factory(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteAFriendContactsScreenVM get() {
    // Each call asks every provider again, so every get() makes a fresh view model. Whether its
    // dependencies are shared depends on the providers' own scopes.
    return newInstance(contactRepositoryProvider.get(), remittanceRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static InviteAFriendContactsScreenVM_Factory create(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteAFriendContactsScreenVM_Factory(contactRepositoryProvider, remittanceRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  public static InviteAFriendContactsScreenVM newInstance(ContactRepository contactRepository,
      RemittanceRepository remittanceRepository, SavedStateHandle savedStateHandle,
      Application mApplication) {
    return new InviteAFriendContactsScreenVM(contactRepository, remittanceRepository, savedStateHandle, mApplication);
  }
}
