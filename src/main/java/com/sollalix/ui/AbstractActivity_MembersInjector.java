/*
 * Fills the five API-service fields of an AbstractActivity from providers. injectMembers asks each
 * provider for an instance in a fixed order and hands it to a static helper that writes the field
 * directly. This requires those fields to be visible from this package. create is a static factory
 * that builds the same injector as the constructor. The static helpers can also be called on their
 * own to set a single field.
 */
package com.sollalix.ui;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcBfcApiService;
import com.sollalix.rest.StcEkycApiService;
import com.sollalix.rest.StcNecApiService;
import com.sollalix.rest.StcZenjApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AbstractActivity_MembersInjector implements MembersInjector<AbstractActivity> {
  // Providers are held instead of instances, so each injectMembers call asks them again; whether
  // activities share one service instance depends on how each provider is scoped.
  private final Provider<StcApiService> stcApiServiceProvider;

  private final Provider<StcZenjApiService> stcZenjApiServiceProvider;

  private final Provider<StcNecApiService> stcNecApiServiceProvider;

  private final Provider<StcBfcApiService> stcBfcApiServiceProvider;

  private final Provider<StcEkycApiService> stcEkycApiServiceProvider;

  public AbstractActivity_MembersInjector(Provider<StcApiService> stcApiServiceProvider,
      Provider<StcZenjApiService> stcZenjApiServiceProvider,
      Provider<StcNecApiService> stcNecApiServiceProvider,
      Provider<StcBfcApiService> stcBfcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider) {
    this.stcApiServiceProvider = stcApiServiceProvider;
    this.stcZenjApiServiceProvider = stcZenjApiServiceProvider;
    this.stcNecApiServiceProvider = stcNecApiServiceProvider;
    this.stcBfcApiServiceProvider = stcBfcApiServiceProvider;
    this.stcEkycApiServiceProvider = stcEkycApiServiceProvider;
  }

  public static MembersInjector<AbstractActivity> create(
      Provider<StcApiService> stcApiServiceProvider,
      Provider<StcZenjApiService> stcZenjApiServiceProvider,
      Provider<StcNecApiService> stcNecApiServiceProvider,
      Provider<StcBfcApiService> stcBfcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider) {
    return new AbstractActivity_MembersInjector(stcApiServiceProvider, stcZenjApiServiceProvider, stcNecApiServiceProvider, stcBfcApiServiceProvider, stcEkycApiServiceProvider);
  }

  // Fields are assigned one at a time in this order; if a provider's get throws, the fields
  // assigned before it stay set and the rest remain untouched.
  @Override
  public void injectMembers(AbstractActivity instance) {
    injectStcApiService(instance, stcApiServiceProvider.get());
    injectStcZenjApiService(instance, stcZenjApiServiceProvider.get());
    injectStcNecApiService(instance, stcNecApiServiceProvider.get());
    injectStcBfcApiService(instance, stcBfcApiServiceProvider.get());
    injectStcEkycApiService(instance, stcEkycApiServiceProvider.get());
  }

  // The annotation records which field this helper writes; the write is a plain assignment with no
  // null check, so a null from a provider is stored as is.
  @InjectedFieldSignature("com.sollalix.ui.AbstractActivity.stcApiService")
  public static void injectStcApiService(AbstractActivity instance, StcApiService stcApiService) {
    instance.stcApiService = stcApiService;
  }

  @InjectedFieldSignature("com.sollalix.ui.AbstractActivity.stcZenjApiService")
  public static void injectStcZenjApiService(AbstractActivity instance,
      StcZenjApiService stcZenjApiService) {
    instance.stcZenjApiService = stcZenjApiService;
  }

  @InjectedFieldSignature("com.sollalix.ui.AbstractActivity.stcNecApiService")
  public static void injectStcNecApiService(AbstractActivity instance,
      StcNecApiService stcNecApiService) {
    instance.stcNecApiService = stcNecApiService;
  }

  @InjectedFieldSignature("com.sollalix.ui.AbstractActivity.stcBfcApiService")
  public static void injectStcBfcApiService(AbstractActivity instance,
      StcBfcApiService stcBfcApiService) {
    instance.stcBfcApiService = stcBfcApiService;
  }

  @InjectedFieldSignature("com.sollalix.ui.AbstractActivity.stcEkycApiService")
  public static void injectStcEkycApiService(AbstractActivity instance,
      StcEkycApiService stcEkycApiService) {
    instance.stcEkycApiService = stcEkycApiService;
  }
}
