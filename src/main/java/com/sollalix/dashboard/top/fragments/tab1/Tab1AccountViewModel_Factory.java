/*
 * Creates Tab1AccountViewModel objects from a Tab1AccountRepository provider. create stores the
 * provider in a new factory. get fetches a repository and passes it to newInstance, which calls
 * the view model constructor. Tab1AccountRepository_Factory implements Dagger's Factory, which
 * extends Provider, so it can be passed here as the source of repositories.
 */
package com.sollalix.dashboard.top.fragments.tab1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class Tab1AccountViewModel_Factory implements Factory<Tab1AccountViewModel> {
  private final Provider<Tab1AccountRepository> tab1AccountRepositoryProvider;

  public Tab1AccountViewModel_Factory(
      Provider<Tab1AccountRepository> tab1AccountRepositoryProvider) {
    this.tab1AccountRepositoryProvider = tab1AccountRepositoryProvider;
  }

  @Override
  public Tab1AccountViewModel get() {
    // A fresh view model is constructed on every call, around whatever repository the provider
    // returns at that moment.
    return newInstance(tab1AccountRepositoryProvider.get());
  }

  public static Tab1AccountViewModel_Factory create(
      Provider<Tab1AccountRepository> tab1AccountRepositoryProvider) {
    return new Tab1AccountViewModel_Factory(tab1AccountRepositoryProvider);
  }

  public static Tab1AccountViewModel newInstance(Tab1AccountRepository tab1AccountRepository) {
    return new Tab1AccountViewModel(tab1AccountRepository);
  }
}
