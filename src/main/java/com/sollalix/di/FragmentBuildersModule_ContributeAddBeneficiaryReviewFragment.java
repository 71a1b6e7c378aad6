/*
 * Makes AddBeneficiaryReviewFragment injectable with dagger.android. The class-keyed map entry
 * leads to the subcomponent factory, which builds a subcomponent for the given fragment and
 * injects it.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.fragment.AddBeneficiaryReviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeAddBeneficiaryReviewFragment.AddBeneficiaryReviewFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAddBeneficiaryReviewFragment {
  private FragmentBuildersModule_ContributeAddBeneficiaryReviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddBeneficiaryReviewFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddBeneficiaryReviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddBeneficiaryReviewFragmentSubcomponent extends AndroidInjector<AddBeneficiaryReviewFragment> {
    /**
     * Dagger implements this factory; its create(fragment) is what the dispatching injector calls
     * after the class lookup succeeds.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddBeneficiaryReviewFragment> {}
  }
}
