/*
 * Fills the injected fields of an AddGoCardFragmentKotlin that already exists. injectMembers asks
 * each of the two providers for a value and assigns it. The StcApiService goes through the shared
 * AbstractFragment_MembersInjector helper, and the StcGoCardApiService goes through this class's
 * own static setter. The static create method and setter let component code build this injector or
 * set the field without an instance in hand.
 */
package com.sollalix.bahrainbus.ui.fragment;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcGoCardApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddGoCardFragmentKotlin_MembersInjector implements MembersInjector<AddGoCardFragmentKotlin> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcGoCardApiService> stcGoCardApiServiceProvider;

  public AddGoCardFragmentKotlin_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcGoCardApiService> stcGoCardApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcGoCardApiServiceProvider = stcGoCardApiServiceProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<AddGoCardFragmentKotlin> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcGoCardApiService> stcGoCardApiServiceProvider) {
    return new AddGoCardFragmentKotlin_MembersInjector(innerStcApiServiceProvider, stcGoCardApiServiceProvider);
  }

  @Override
  public void injectMembers(AddGoCardFragmentKotlin instance) {
    // The inherited field is set by the base fragment's injector, the same helper the list
    // fragment's injector calls.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcGoCardApiService(instance, stcGoCardApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.bahrainbus.ui.fragment.AddGoCardFragmentKotlin.stcGoCardApiService")
  public static void injectStcGoCardApiService(AddGoCardFragmentKotlin instance,
      StcGoCardApiService stcGoCardApiService) {
    // A direct field write, so the fragment's field cannot be private. The annotation records
    // which field this setter fills.
    instance.stcGoCardApiService = stcGoCardApiService;
  }
}
