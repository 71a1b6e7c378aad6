/*
 * Injects a ProfileDetailFragment with two Dagger providers: the service field it inherits from
 * AbstractFragment, then its own ViewModelProvider.Factory. injectMembers resolves each provider
 * and passes the value to the matching static inject method. The static method can be called alone
 * to set only the factory field.
 */
package com.sollalix.ui.fragment.authorized;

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
public final class ProfileDetailFragment_MembersInjector implements MembersInjector<ProfileDetailFragment> {
  /**
   * Neither provider is resolved at construction; each get() happens inside injectMembers, once
   * per provider for each fragment injected.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileDetailFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileDetailFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileDetailFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  /**
   * The inherited service is assigned first, then the view-model factory; both stay unset until
   * this method runs on the instance.
   */
  @Override
  public void injectMembers(ProfileDetailFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment, so the factory field must not be private; the annotation string names
   * the full field being written.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.ProfileDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
