/*
 * Abstract data binding class for the activity_plastic_card_flow layout, exposing its fragment
 * container and toolbar view as final fields. It declares no variables. The static inflate and
 * bind factories pass the layout id to ViewDataBinding, which builds the concrete subclass that
 * fills these fields.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sollalix.sadad.R;

public abstract class ActivityPlasticCardFlowBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View toolbar;

  /**
   * Subclasses must pass the fragment container first and the toolbar second, matching the field
   * each lands in.
   */
  public ActivityPlasticCardFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Inflates under the given parent using the default binding component; attachToRoot decides
   * whether the new root is added to that parent.
   */
  @NonNull
  public static ActivityPlasticCardFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlasticCardFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlasticCardFlowBinding>inflateInternal(inflater, R.layout.activity_plastic_card_flow, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller adds the returned root view to a hierarchy.
   */
  @NonNull
  public static ActivityPlasticCardFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlasticCardFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlasticCardFlowBinding>inflateInternal(inflater, R.layout.activity_plastic_card_flow, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout rather than inflating again.
   */
  public static ActivityPlasticCardFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlasticCardFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlasticCardFlowBinding)bind(component, view, R.layout.activity_plastic_card_flow);
  }
}
