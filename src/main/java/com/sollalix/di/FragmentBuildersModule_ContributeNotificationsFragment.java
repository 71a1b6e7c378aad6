/*
 * Lets dagger-android inject NotificationsFragment: the class key maps to a subcomponent factory,
 * and each injection creates a fresh subcomponent for the given instance.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.NotificationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NotificationsFragment, as dagger-android writes it for FragmentBuildersModule.contributeNotificationsFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNotificationsFragment {
  private FragmentBuildersModule_ContributeNotificationsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    /**
     * Its create method receives the fragment instance and binds it, so the instance is available
     * inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsFragment> {}
  }
}
