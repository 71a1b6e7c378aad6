/*
 * Supplies MyCardsRepository instances for dependency injection: the constructor stores a Provider
 * of the prepaid-cards API service, and each get() pulls a service from it and passes it to
 * newInstance. The Singleton scope in the annotation is not enforced here, because get() builds a
 * new repository on every call.
 */
package com.sollalix.cards.debitcards.repository;

import com.sollalix.rest.StcPrepaidCardsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MyCardsRepository_Factory implements Factory<MyCardsRepository> {
  private final Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider;

  public MyCardsRepository_Factory(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    this.stcPrepaidCardsApiServiceProvider = stcPrepaidCardsApiServiceProvider;
  }

  @Override
  public MyCardsRepository get() {
    return newInstance(stcPrepaidCardsApiServiceProvider.get());
  }

  public static MyCardsRepository_Factory create(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    return new MyCardsRepository_Factory(stcPrepaidCardsApiServiceProvider);
  }

  /**
   * A plain constructor call that works without a Provider when the service is already at hand.
   */
  public static MyCardsRepository newInstance(
      StcPrepaidCardsApiService stcPrepaidCardsApiService) {
    return new MyCardsRepository(stcPrepaidCardsApiService);
  }
}
