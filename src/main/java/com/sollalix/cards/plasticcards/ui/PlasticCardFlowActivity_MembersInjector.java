/*
 * Injects six fields into a PlasticCardFlowActivity. Five are API service fields declared on the
 * activity's base class and set through static helpers on AbstractActivity_MembersInjector. The
 * sixth is the activity's own DispatchingAndroidInjector, set last through
 * injectDispatchingAndroidInjector. All six values come from providers captured at construction,
 * and each provider is read once per injectMembers call, in a fixed order.
 */
package com.sollalix.cards.plasticcards.ui;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcBfcApiService;
import com.sollalix.rest.StcEkycApiService;
import com.sollalix.rest.StcNecApiService;
import com.sollalix.rest.StcZenjApiService;
import com.sollalix.ui.AbstractActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlasticCardFlowActivity_MembersInjector implements MembersInjector<PlasticCardFlowActivity> {
  /**
   * Feeds the base class's stcApiService field through the AbstractActivity helper.
   */
  private final Provider<StcApiService> stcApiServiceProvider;

  private final Provider<StcZenjApiService> stcZenjApiServiceProvider;

  private final Provider<StcNecApiService> stcNecApiServiceProvider;

  private final Provider<StcBfcApiService> stcBfcApiServiceProvider;

  private final Provider<StcEkycApiService> stcEkycApiServiceProvider;

  /**
   * The only provider whose value lands in a field declared on PlasticCardFlowActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Only assigns the six providers. No provider is called until injectMembers, so a failing
   * binding surfaces at injection time, not here.
   */
  public PlasticCardFlowActivity_MembersInjector(Provider<StcApiService> stcApiServiceProvider,
      Provider<StcZenjApiService> stcZenjApiServiceProvider,
      Provider<StcNecApiService> stcNecApiServiceProvider,
      Provider<StcBfcApiService> stcBfcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.stcApiServiceProvider = stcApiServiceProvider;
    this.stcZenjApiServiceProvider = stcZenjApiServiceProvider;
    this.stcNecApiServiceProvider = stcNecApiServiceProvider;
    this.stcBfcApiServiceProvider = stcBfcApiServiceProvider;
    this.stcEkycApiServiceProvider = stcEkycApiServiceProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  /**
   * Takes the providers in exactly the constructor's order and returns them wrapped as a
   * MembersInjector.
   */
  public static MembersInjector<PlasticCardFlowActivity> create(
      Provider<StcApiService> stcApiServiceProvider,
      Provider<StcZenjApiService> stcZenjApiServiceProvider,
      Provider<StcNecApiService> stcNecApiServiceProvider,
      Provider<StcBfcApiService> stcBfcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new PlasticCardFlowActivity_MembersInjector(stcApiServiceProvider, stcZenjApiServiceProvider, stcNecApiServiceProvider, stcBfcApiServiceProvider, stcEkycApiServiceProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PlasticCardFlowActivity instance) {
    // The five inherited service fields are set in the order listed, each from its own provider,
    // before the activity's own field is touched.
    AbstractActivity_MembersInjector.injectStcApiService(instance, stcApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcZenjApiService(instance, stcZenjApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcNecApiService(instance, stcNecApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcBfcApiService(instance, stcBfcApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcEkycApiService(instance, stcEkycApiServiceProvider.get());
    // Set after every inherited field. Like the others, it is fetched from its provider on each
    // injectMembers call.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.cards.plasticcards.ui.PlasticCardFlowActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(PlasticCardFlowActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Stores the injector without checking it. Being public and static, this can set this one
    // field without an injector instance.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
