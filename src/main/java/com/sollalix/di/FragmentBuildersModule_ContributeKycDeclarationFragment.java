/*
 * Makes KycDeclarationFragment injectable. Any component that installs this module gains the
 * nested child subcomponent and a map entry that leads to its factory.
 */
package com.sollalix.di;

import com.sollalix.ui.ekyc.KycDeclarationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of KycDeclarationFragment, as dagger-android writes it for FragmentBuildersModule.contributeKycDeclarationFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeKycDeclarationFragment.KycDeclarationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeKycDeclarationFragment {
  private FragmentBuildersModule_ContributeKycDeclarationFragment() {}

  /**
   * This contributes one entry, KycDeclarationFragment's class mapped to the subcomponent Factory,
   * to the multibound map. Dagger generates the body and rejects duplicate keys when it builds the
   * graph.
   */
  @Binds
  @IntoMap
  @ClassKey(KycDeclarationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KycDeclarationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KycDeclarationFragmentSubcomponent extends AndroidInjector<KycDeclarationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KycDeclarationFragment> {}
  }
}
