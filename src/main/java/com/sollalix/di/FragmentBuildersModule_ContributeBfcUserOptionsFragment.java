/*
 * Registers a subcomponent factory for BfcUserOptionsFragment in the multibound map that a
 * dispatching AndroidInjector consults by class; the resulting subcomponent injects that
 * fragment's members.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcUserOptionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcUserOptionsFragment, as dagger-android writes it for FragmentBuildersModule.contributeBfcUserOptionsFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcUserOptionsFragment.BfcUserOptionsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcUserOptionsFragment {
  /**
   * No instances are made: the private constructor and abstract class leave only the declarations
   * for Dagger to read.
   */
  private FragmentBuildersModule_ContributeBfcUserOptionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BfcUserOptionsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcUserOptionsFragmentSubcomponent.Factory builder);

  /**
   * Being a subcomponent, it resolves dependencies from the component that installs this module.
   */
  @Subcomponent
  public interface BfcUserOptionsFragmentSubcomponent extends AndroidInjector<BfcUserOptionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcUserOptionsFragment> {}
  }
}
