/*
 * Writes injected dependencies into a KioskMapFragment: the StcApiService inherited from the base
 * fragment and the fragment's own StcTerminalsApiService. The constructor and the create factory
 * only store the providers. Their get methods run on every injectMembers call, so whether one
 * instance is shared is decided by the providers' bindings, not here. The inherited field is
 * written first through the base class's injector, then the subclass field.
 */
package com.sollalix.ui.fragment.topup;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcTerminalsApiService;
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

    "rawtypes"

})

public final class KioskMapFragment_MembersInjector implements MembersInjector<KioskMapFragment> {

  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Source of the terminals service that only KioskMapFragment declares.
  private final Provider<StcTerminalsApiService> stcTerminalsApiServiceProvider;

  public KioskMapFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,

      Provider<StcTerminalsApiService> stcTerminalsApiServiceProvider) {

    this.innerStcApiServiceProvider = innerStcApiServiceProvider;

    this.stcTerminalsApiServiceProvider = stcTerminalsApiServiceProvider;

  }

  // Factory used by generated component code; it is equivalent to calling the constructor
  // directly.
  public static MembersInjector<KioskMapFragment> create(

      Provider<StcApiService> innerStcApiServiceProvider,

      Provider<StcTerminalsApiService> stcTerminalsApiServiceProvider) {

    return new KioskMapFragment_MembersInjector(innerStcApiServiceProvider, stcTerminalsApiServiceProvider);

  }

  @Override

  public void injectMembers(KioskMapFragment instance) {

    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());

    injectStcTerminalsApiService(instance, stcTerminalsApiServiceProvider.get());

  }

  // Sets only the terminals service, and is reusable by other generated code through its public
  // static form. The plain field assignment requires KioskMapFragment.stcTerminalsApiService to be
  // non-private and reachable from this package.
  @InjectedFieldSignature("com.sollalix.ui.fragment.topup.KioskMapFragment.stcTerminalsApiService")

  public static void injectStcTerminalsApiService(KioskMapFragment instance,

      StcTerminalsApiService stcTerminalsApiService) {

    instance.stcTerminalsApiService = stcTerminalsApiService;

  }

}
