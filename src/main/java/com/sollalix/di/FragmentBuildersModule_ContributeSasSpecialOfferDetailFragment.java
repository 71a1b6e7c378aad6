/*
 * Registers SasSpecialOfferDetailFragment for injection: the parent holds this subcomponent, and
 * its factory is entered in the injector map under the fragment class.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.SasSpecialOfferDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of SasSpecialOfferDetailFragment, as dagger-android writes it for FragmentBuildersModule.contributeSasSpecialOfferDetailFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSasSpecialOfferDetailFragment.SasSpecialOfferDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSasSpecialOfferDetailFragment {
  /**
   * Private because no module instance is ever needed.
   */
  private FragmentBuildersModule_ContributeSasSpecialOfferDetailFragment() {}

  /**
   * Lookup goes by the fragment's class, so the key must be exactly
   * SasSpecialOfferDetailFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SasSpecialOfferDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SasSpecialOfferDetailFragmentSubcomponent.Factory builder);

  /**
   * Has no modules and depends fully on its parent for bindings.
   */
  @Subcomponent
  public interface SasSpecialOfferDetailFragmentSubcomponent extends AndroidInjector<SasSpecialOfferDetailFragment> {
    /**
     * create(fragment) binds that fragment and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SasSpecialOfferDetailFragment> {}
  }
}
