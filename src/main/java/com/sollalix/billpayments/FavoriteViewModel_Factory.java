/*
 * Creates FavoriteViewModel objects for Dagger from an Application and a FavoriteRepository, each
 * pulled from its own provider. The scope annotation names no scope and nothing is stored here, so
 * every get() yields a fresh view model.
 */
package com.sollalix.billpayments;

import android.app.Application;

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
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public FavoriteViewModel_Factory(Provider<Application> mApplicationProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Both providers are resolved in constructor order, application first and repository second.
    // newInstance then passes them positionally to the FavoriteViewModel constructor.
    return newInstance(mApplicationProvider.get(), favoriteRepositoryProvider.get());
  }

  public static FavoriteViewModel_Factory create(Provider<Application> mApplicationProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new FavoriteViewModel_Factory(mApplicationProvider, favoriteRepositoryProvider);
  }

  // Static path for callers that already hold both dependencies, which skips the providers
  // entirely.
  public static FavoriteViewModel newInstance(Application application,
      FavoriteRepository favoriteRepository) {
    return new FavoriteViewModel(application, favoriteRepository);
  }
}
