/*
 * Makes CreateGiftVoucherFragment injectable through dagger-android by mapping its class to a
 * subcomponent factory; each injection request builds a subcomponent for that instance and injects
 * it.
 */
package com.sollalix.di;

import com.sollalix.giftvoucher.ui.CreateGiftVoucherFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of CreateGiftVoucherFragment, as dagger-android writes it for FragmentBuildersModule.contributeCreateVoucherFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCreateVoucherFragment.CreateGiftVoucherFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCreateVoucherFragment {
  private FragmentBuildersModule_ContributeCreateVoucherFragment() {}

  /**
   * Only CreateGiftVoucherFragment is served by this entry, since lookup matches the key class
   * exactly.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateGiftVoucherFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateGiftVoucherFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateGiftVoucherFragmentSubcomponent extends AndroidInjector<CreateGiftVoucherFragment> {
    /**
     * create binds the fragment instance into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateGiftVoucherFragment> {}
  }
}
