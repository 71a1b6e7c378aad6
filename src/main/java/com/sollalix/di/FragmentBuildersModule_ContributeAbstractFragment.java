/*
 * Registers AbstractFragment with dagger.android. The binding below adds the subcomponent factory
 * to a map keyed by fragment class, and the subcomponent that factory builds then injects the
 * fragment.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.AbstractFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeAbstractFragment.AbstractFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAbstractFragment {
  private FragmentBuildersModule_ContributeAbstractFragment() {}

  /**
   * Lookup uses the fragment's exact runtime class, so this key does not match subclasses of
   * AbstractFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(AbstractFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AbstractFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AbstractFragmentSubcomponent extends AndroidInjector<AbstractFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AbstractFragment> {}
  }
}
