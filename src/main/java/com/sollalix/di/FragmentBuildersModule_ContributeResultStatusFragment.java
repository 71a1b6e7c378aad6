/*
 * Registers ResultStatusFragment with dagger-android by binding its subcomponent factory into the
 * class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.ResultStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ResultStatusFragment, as dagger-android writes it for FragmentBuildersModule.contributeResultStatusFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeResultStatusFragment.ResultStatusFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeResultStatusFragment {
  /**
   * Private: Dagger never needs an instance of this module.
   */
  private FragmentBuildersModule_ContributeResultStatusFragment() {}

  /**
   * Lookup uses the fragment's class, so this key must be exactly ResultStatusFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ResultStatusFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResultStatusFragmentSubcomponent.Factory builder);

  /**
   * Draws all bindings from its parent, declaring no modules itself.
   */
  @Subcomponent
  public interface ResultStatusFragmentSubcomponent extends AndroidInjector<ResultStatusFragment> {
    /**
     * create(fragment) yields an injector bound to that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResultStatusFragment> {}
  }
}
