/*
 * Writes a ViewModelProvider.Factory into the viewModelFactory field of an OtpBottomSheet. The
 * provider captured at construction is read once per injectMembers call, and the static
 * injectViewModelFactory performs the actual assignment.
 */
package com.sollalix.cards.plasticcards.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OtpBottomSheet_MembersInjector implements MembersInjector<OtpBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OtpBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Delegates to the constructor and returns the interface type.
   */
  public static MembersInjector<OtpBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OtpBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OtpBottomSheet instance) {
    // The factory is resolved only at injection time, not when this injector is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.cards.plasticcards.dialog.OtpBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(OtpBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment with no validation. The field must be non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
