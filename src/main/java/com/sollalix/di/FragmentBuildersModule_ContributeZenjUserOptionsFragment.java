/*
 * Puts the ZenjUserOptionsFragment subcomponent factory into the class-keyed map of injector
 * factories. A lookup by that fragment class returns the factory, and the subcomponent it builds
 * injects the fragment.
 */
package com.sollalix.di;

import com.sollalix.zenj.ui.fragment.ZenjUserOptionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeZenjUserOptionsFragment.ZenjUserOptionsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeZenjUserOptionsFragment {
  private FragmentBuildersModule_ContributeZenjUserOptionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ZenjUserOptionsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZenjUserOptionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ZenjUserOptionsFragmentSubcomponent
      extends AndroidInjector<ZenjUserOptionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZenjUserOptionsFragment> {}
  }
}
