/*
 * Registers the dagger-android injector of EftsPaymentFragment. The map entry is keyed by
 * EftsPaymentFragment.class, and the subcomponent injects instances of that type.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.fragment.EftsPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of EftsPaymentFragment, as dagger-android writes it for FragmentBuildersModule.contributeFawriTransferFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFawriTransferFragment.EftsPaymentFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFawriTransferFragment {
  private FragmentBuildersModule_ContributeFawriTransferFragment() {}

  /**
   * Map lookups use the key class, not the module name, so EftsPaymentFragment instances are the
   * ones that reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(EftsPaymentFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EftsPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EftsPaymentFragmentSubcomponent extends AndroidInjector<EftsPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EftsPaymentFragment> {}
  }
}
