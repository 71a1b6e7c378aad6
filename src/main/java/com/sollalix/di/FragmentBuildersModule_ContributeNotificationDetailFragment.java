/*
 * Registers a factory under the NotificationDetailFragment class key, and the short-lived
 * subcomponent it builds fills that fragment's injected members through its inject call.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.NotificationDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NotificationDetailFragment, as dagger-android writes it for FragmentBuildersModule.contributeNotificationDetailFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNotificationDetailFragment.NotificationDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNotificationDetailFragment {
  private FragmentBuildersModule_ContributeNotificationDetailFragment() {}

  /**
   * At inject time the dispatching injector looks up the instance's runtime class here, so a
   * subclass of the fragment finds no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationDetailFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so everything it injects comes from the parent component plus the bound
   * fragment.
   */
  @Subcomponent
  public interface NotificationDetailFragmentSubcomponent extends AndroidInjector<NotificationDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationDetailFragment> {}
  }
}
