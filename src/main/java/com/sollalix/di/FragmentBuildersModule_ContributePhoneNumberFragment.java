/*
 * Makes PhoneNumberFragment injectable through dagger-android by keying a subcomponent factory on
 * its class; the parent component that installs this module supplies all dependencies.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.unauthorized.PhoneNumberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PhoneNumberFragment, as dagger-android writes it for FragmentBuildersModule.contributePhoneNumberFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePhoneNumberFragment.PhoneNumberFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePhoneNumberFragment {
  private FragmentBuildersModule_ContributePhoneNumberFragment() {}

  /**
   * Duplicate keys across installed modules break the build, so PhoneNumberFragment can be bound
   * only here.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoneNumberFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneNumberFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PhoneNumberFragmentSubcomponent extends AndroidInjector<PhoneNumberFragment> {
    /**
     * Its create method binds the PhoneNumberFragment instance and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneNumberFragment> {}
  }
}
