/*
 * Adds ContactSADADFragment to dagger-android's class-keyed factory map; a dispatching injector
 * then creates its subcomponent and calls inject to fill the fragment's members.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.ContactSADADFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ContactSADADFragment, as dagger-android writes it for FragmentBuildersModule.contributeContactSADADFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeContactSADADFragment.ContactSADADFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeContactSADADFragment {
  private FragmentBuildersModule_ContributeContactSADADFragment() {}

  /**
   * If this entry were missing, injecting the fragment would throw, as no factory would be bound
   * for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactSADADFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactSADADFragmentSubcomponent.Factory builder);

  /**
   * Its inject method is inherited from AndroidInjector.
   */
  @Subcomponent
  public interface ContactSADADFragmentSubcomponent extends AndroidInjector<ContactSADADFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactSADADFragment> {}
  }
}
