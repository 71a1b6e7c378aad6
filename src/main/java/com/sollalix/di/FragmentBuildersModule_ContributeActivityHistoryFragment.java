/*
 * Registers ActivityHistoryFragment for dagger.android injection. The subcomponent factory is
 * bound into the map keyed by ActivityHistoryFragment.class. The injector looks up the fragment's
 * class there and calls the factory with the fragment instance.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.ActivityHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeActivityHistoryFragment.ActivityHistoryFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeActivityHistoryFragment {
  private FragmentBuildersModule_ContributeActivityHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityHistoryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityHistoryFragmentSubcomponent extends AndroidInjector<ActivityHistoryFragment> {
    /**
     * create(instance), inherited from AndroidInjector.Factory, receives the fragment being
     * injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ActivityHistoryFragment> {}
  }
}
