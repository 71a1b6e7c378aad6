/*
 * Adds TapAndGoCardFragment to the class-keyed injector map, whose factory builds a subcomponent
 * that injects the fragment with bindings inherited from its parent component.
 */
package com.sollalix.di;

import com.sollalix.nfc.ui.fragment.TapAndGoCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of TapAndGoCardFragment, as dagger-android writes it for FragmentBuildersModule.contributeTapAndGoCardFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTapAndGoCardFragment.TapAndGoCardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTapAndGoCardFragment {
  /**
   * The module is never instantiated, because its methods are abstract.
   */
  private FragmentBuildersModule_ContributeTapAndGoCardFragment() {}

  /**
   * If no entry matched the fragment's class, the dispatching injector would throw instead of
   * injecting.
   */
  @Binds
  @IntoMap
  @ClassKey(TapAndGoCardFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TapAndGoCardFragmentSubcomponent.Factory builder);

  /**
   * It is a child of whichever component installs this module.
   */
  @Subcomponent
  public interface TapAndGoCardFragmentSubcomponent extends AndroidInjector<TapAndGoCardFragment> {
    /**
     * The factory builds the subcomponent from the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TapAndGoCardFragment> {}
  }
}
