/*
 * Makes EmploymentDetailsFragment injectable by dagger-android through a class-keyed factory entry
 * and a child subcomponent generated from the interface below.
 */
package com.sollalix.di;

import com.sollalix.ui.ekyc.EmploymentDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of EmploymentDetailsFragment, as dagger-android writes it for FragmentBuildersModule.contributeEmploymentDetailsFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEmploymentDetailsFragment.EmploymentDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEmploymentDetailsFragment {
  private FragmentBuildersModule_ContributeEmploymentDetailsFragment() {}

  /**
   * Unlike a provides method, this binding creates no object; the map entry is simply the
   * generated implementation of the nested Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(EmploymentDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmploymentDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmploymentDetailsFragmentSubcomponent extends AndroidInjector<EmploymentDetailsFragment> {
    /**
     * Binds the fragment instance passed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmploymentDetailsFragment> {}
  }
}
