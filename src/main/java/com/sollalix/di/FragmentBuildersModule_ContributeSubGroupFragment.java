/*
 * Maps SubGroupFragment to a subcomponent factory, so each fragment instance gets a short-lived
 * subcomponent that injects its members.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.SubGroupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of SubGroupFragment, as dagger-android writes it for FragmentBuildersModule.contributeSubGroupFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSubGroupFragment.SubGroupFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSubGroupFragment {
  /**
   * Dagger needs no instance of this module, so the constructor is private.
   */
  private FragmentBuildersModule_ContributeSubGroupFragment() {}

  /**
   * The key is the exact class, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SubGroupFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubGroupFragmentSubcomponent.Factory builder);

  /**
   * Listed in the module's subcomponents attribute, which makes it a child of the installer.
   */
  @Subcomponent
  public interface SubGroupFragmentSubcomponent extends AndroidInjector<SubGroupFragment> {
    /**
     * One subcomponent is built for each fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubGroupFragment> {}
  }
}
