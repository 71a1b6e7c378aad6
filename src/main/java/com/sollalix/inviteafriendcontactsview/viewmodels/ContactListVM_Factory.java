/*
 * Builds ContactListVM instances for Dagger. The constructor stores four providers. Each get()
 * call takes one value from every provider and passes them, in a fixed order, to newInstance,
 * which calls the ContactListVM constructor. create is the static way to wrap the providers.
 * newInstance lets a caller that already holds the four values build the view model directly. The
 * stored providers are the only state kept between calls.
 */
package com.sollalix.inviteafriendcontactsview.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.inviteafriendcontactsview.database.ContactsDAO;
import com.sollalix.repository.contact.ContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListVM_Factory implements Factory<ContactListVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ContactsDAO> contactsDaoProvider;

  public ContactListVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Application> mApplicationProvider, Provider<ContactsDAO> contactsDaoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.contactsDaoProvider = contactsDaoProvider;
  }

  @Override
  public ContactListVM get() {
    // Every provider is asked again on each get(), so each call yields a new view model. Whether
    // the repository, DAO or Application instance is shared across view models depends on each
    // provider's own scope, not on this factory.
    return newInstance(savedStateHandleProvider.get(), contactRepositoryProvider.get(), mApplicationProvider.get(), contactsDaoProvider.get());
  }

  public static ContactListVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<ContactsDAO> contactsDaoProvider) {
    return new ContactListVM_Factory(savedStateHandleProvider, contactRepositoryProvider, mApplicationProvider, contactsDaoProvider);
  }

  public static ContactListVM newInstance(SavedStateHandle savedStateHandle,
      ContactRepository contactRepository, Application mApplication, ContactsDAO contactsDAO) {
    return new ContactListVM(savedStateHandle, contactRepository, mApplication, contactsDAO);
  }
}
