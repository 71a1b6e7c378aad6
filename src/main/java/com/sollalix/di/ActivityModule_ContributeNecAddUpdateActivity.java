/*
 * Registers NecAddUpdateBeneficiaryActivity for injection: its subcomponent factory is filed under
 * that class key, which AndroidInjection.inject in AppInjector looks up for each created activity.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.activity.NecAddUpdateBeneficiaryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecAddUpdateBeneficiaryActivity, as dagger-android writes it for ActivityModule.contributeNecAddUpdateActivity. */
@dagger.Module(subcomponents = ActivityModule_ContributeNecAddUpdateActivity.NecAddUpdateBeneficiaryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeNecAddUpdateActivity {
  /**
   * Private, because Dagger reads only the abstract binding.
   */
  private ActivityModule_ContributeNecAddUpdateActivity() {}

  /**
   * Lookup is by exact class, so subclasses of this activity need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NecAddUpdateBeneficiaryActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecAddUpdateBeneficiaryActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule's bindings become part of this activity's injector.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface NecAddUpdateBeneficiaryActivitySubcomponent extends AndroidInjector<NecAddUpdateBeneficiaryActivity> {
    /**
     * Dagger implements this factory, and its create call returns an injector for that single
     * activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecAddUpdateBeneficiaryActivity> {}
  }
}
