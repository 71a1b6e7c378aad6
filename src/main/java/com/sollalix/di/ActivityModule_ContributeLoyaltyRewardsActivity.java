/*
 * Makes LoyaltyRewardsActivity injectable: Dagger files its subcomponent factory under the class
 * key, and AndroidInjection.inject in AppInjector uses that entry when the activity is created.
 */
package com.sollalix.di;

import com.sollalix.loyaltyrewards.ui.LoyaltyRewardsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of LoyaltyRewardsActivity, as dagger-android writes it for ActivityModule.contributeLoyaltyRewardsActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeLoyaltyRewardsActivity.LoyaltyRewardsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoyaltyRewardsActivity {
  /**
   * Private, since a module of abstract bindings is never instantiated.
   */
  private ActivityModule_ContributeLoyaltyRewardsActivity() {}

  /**
   * Two bindings for one class key in this map make the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(LoyaltyRewardsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyRewardsActivitySubcomponent.Factory builder);

  /**
   * Installing FragmentBuildersModule brings its bindings into this activity's injector.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface LoyaltyRewardsActivitySubcomponent extends AndroidInjector<LoyaltyRewardsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyRewardsActivity> {}
  }
}
