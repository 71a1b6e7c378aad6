/*
 * Builds AddMoneyViewModel instances for Dagger from an Application and a Tab1AccountRepository.
 * get asks both providers for a value on every call and passes them to newInstance, so each call
 * constructs a new view model. create and newInstance are static hooks for generated code that
 * needs the factory or a direct construction.
 */
package com.sollalix.addmoney;

import android.app.Application;

import com.sollalix.dashboard.top.fragments.tab1.Tab1AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMoneyViewModel_Factory implements Factory<AddMoneyViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Tab1AccountRepository> tab1AccountRepositoryProvider;

  public AddMoneyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Tab1AccountRepository> tab1AccountRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.tab1AccountRepositoryProvider = tab1AccountRepositoryProvider;
  }

  @Override
  public AddMoneyViewModel get() {
    // Providers are queried here, at each request, not when the factory is built.
    return newInstance(applicationProvider.get(), tab1AccountRepositoryProvider.get());
  }

  public static AddMoneyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Tab1AccountRepository> tab1AccountRepositoryProvider) {
    return new AddMoneyViewModel_Factory(applicationProvider, tab1AccountRepositoryProvider);
  }

  /**
   * Constructs the view model directly, without providers, using the given arguments as they are.
   */
  public static AddMoneyViewModel newInstance(Application application,
      Tab1AccountRepository tab1AccountRepository) {
    return new AddMoneyViewModel(application, tab1AccountRepository);
  }
}
