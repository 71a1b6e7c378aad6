/*
 * Sets the injectable fields of a NecSendMoneyAmountSelectFragment: the StcApiService field
 * declared higher in the hierarchy and its own viewModelFactory field. Both providers are captured
 * when the injector is built and are only read inside injectMembers, which writes the inherited
 * field through AbstractFragment_MembersInjector before writing the factory through the static
 * setter here.
 */
package com.sollalix.nec.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NecSendMoneyAmountSelectFragment_MembersInjector implements MembersInjector<NecSendMoneyAmountSelectFragment> {
  // Read only inside injectMembers and handed straight to the superclass injector.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Only stores references; calling no provider here keeps construction cheap and free of side
  // effects.
  public NecSendMoneyAmountSelectFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NecSendMoneyAmountSelectFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NecSendMoneyAmountSelectFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  // Repeated calls replace both fields with whatever the providers return at that moment.
  @Override
  public void injectMembers(NecSendMoneyAmountSelectFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly; null is stored without complaint.
  @InjectedFieldSignature("com.sollalix.nec.ui.fragment.NecSendMoneyAmountSelectFragment.viewModelFactory")
  public static void injectViewModelFactory(NecSendMoneyAmountSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
