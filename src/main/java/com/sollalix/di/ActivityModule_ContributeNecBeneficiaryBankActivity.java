/*
 * Makes NecBeneficiaryBankActivity injectable by filing its subcomponent factory under the class
 * key that AndroidInjection.inject, called from AppInjector as the activity is created, looks up.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.activity.NecBeneficiaryBankActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecBeneficiaryBankActivity, as dagger-android writes it for ActivityModule.contributeNecBeneficiaryBankActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeNecBeneficiaryBankActivity.NecBeneficiaryBankActivitySubcomponent.class)
public abstract class ActivityModule_ContributeNecBeneficiaryBankActivity {
  /**
   * Private, because a module of abstract bindings is never instantiated.
   */
  private ActivityModule_ContributeNecBeneficiaryBankActivity() {}

  /**
   * The key is the exact runtime class, so subclasses do not match it.
   */
  @Binds
  @IntoMap
  @ClassKey(NecBeneficiaryBankActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecBeneficiaryBankActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule is installed, so its bindings are visible to this injector.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface NecBeneficiaryBankActivitySubcomponent extends AndroidInjector<NecBeneficiaryBankActivity> {
    /**
     * Dagger implements this factory, and each create call builds a new injector for the given
     * activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecBeneficiaryBankActivity> {}
  }
}
