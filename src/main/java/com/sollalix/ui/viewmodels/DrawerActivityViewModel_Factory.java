/*
 * Dagger factory that builds a DrawerActivityViewModel from a DrawerActivityRepository provider,
 * one step after the repository factory. create wraps the provider once, and get resolves the
 * repository and passes it to newInstance, which holds the only constructor call.
 */
package com.sollalix.ui.viewmodels;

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
    "KotlinInternalInJava"
})
public final class DrawerActivityViewModel_Factory implements Factory<DrawerActivityViewModel> {
  private final Provider<DrawerActivityRepository> drawerActivityRepositoryProvider;

  public DrawerActivityViewModel_Factory(
      Provider<DrawerActivityRepository> drawerActivityRepositoryProvider) {
    this.drawerActivityRepositoryProvider = drawerActivityRepositoryProvider;
  }

  @Override
  public DrawerActivityViewModel get() {
    // The repository is fetched when get runs, not when the factory is built, so the provider's
    // own binding decides whether it is shared or rebuilt.
    return newInstance(drawerActivityRepositoryProvider.get());
  }

  public static DrawerActivityViewModel_Factory create(
      Provider<DrawerActivityRepository> drawerActivityRepositoryProvider) {
    return new DrawerActivityViewModel_Factory(drawerActivityRepositoryProvider);
  }

  public static DrawerActivityViewModel newInstance(
      DrawerActivityRepository drawerActivityRepository) {
    return new DrawerActivityViewModel(drawerActivityRepository);
  }
}
