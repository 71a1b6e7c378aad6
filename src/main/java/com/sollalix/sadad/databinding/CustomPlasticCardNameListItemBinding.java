/*
 * Binding for custom_plastic_card_name_list_item, whose one view handle is a RadioButton exposed
 * as checkbox. It carries two bindable values, a nullable Boolean checked state and a nullable
 * String name. The getters read the m-fields directly, but the setters are abstract, so a subclass
 * decides how a new value reaches the view. Every inflate and bind overload resolves to the same
 * layout id, with DataBindingUtil's default component when none is given.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class CustomPlasticCardNameListItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton checkbox;

  /**
   * These fields are public, so writing one directly skips setIsChecked or setName and whatever
   * those setters do to refresh the view.
   */
  @Bindable
  public Boolean mIsChecked;

  @Bindable
  public String mName;

  public CustomPlasticCardNameListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * getIsChecked returns mIsChecked, so an implementation must store the value there for the
   * getter to reflect it.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    // Returns null until setIsChecked has stored a value.
    return mIsChecked;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * An implementation must store the value in mName for getName to return it.
   */
  public abstract void setName(@Nullable String name);

  @NonNull
  public static CustomPlasticCardNameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPlasticCardNameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller, for example a list adapter, adds
    // the root itself.
    return ViewDataBinding.<CustomPlasticCardNameListItemBinding>inflateInternal(inflater, R.layout.custom_plastic_card_name_list_item, null, false, component);
  }

  @NonNull
  public static CustomPlasticCardNameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPlasticCardNameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root supplied and attachToRoot false, the item gets root's layout params but stays
    // detached.
    return ViewDataBinding.<CustomPlasticCardNameListItemBinding>inflateInternal(inflater, R.layout.custom_plastic_card_name_list_item, root, attachToRoot, component);
  }

  public static CustomPlasticCardNameListItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the layout-id lookup to produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPlasticCardNameListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomPlasticCardNameListItemBinding)bind(component, view, R.layout.custom_plastic_card_name_list_item);
  }
}
