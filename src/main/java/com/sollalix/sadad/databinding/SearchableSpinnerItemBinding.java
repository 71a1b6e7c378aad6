/*
 * Binds the searchable_spinner_item layout, whose single TextView shows one bindable string,
 * spinnerItemName. Callers create the binding with inflate or bind, then call setSpinnerItemName.
 * The subclass stores the value and updates the text view on the next binding pass, and
 * getSpinnerItemName returns the stored value.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class SearchableSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSpinnerItemName;

  /**
   * Written by the subclass setter; assigning it directly would not update the text view.
   */
  @Bindable
  public String mSpinnerItemName;

  /**
   * tvSpinnerItemName is the only view passed in, so it also serves as the root.
   */
  public SearchableSpinnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSpinnerItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpinnerItemName = tvSpinnerItemName;
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind along with storing
   * the value.
   */
  public abstract void setSpinnerItemName(@Nullable String spinnerItemName);

  @Nullable
  public String getSpinnerItemName() {
    return mSpinnerItemName;
  }

  @NonNull
  public static SearchableSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchableSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchableSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the new view detached, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<SearchableSpinnerItemBinding>inflateInternal(inflater, R.layout.searchable_spinner_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchableSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchableSpinnerItemBinding>inflateInternal(inflater, R.layout.searchable_spinner_item, root, attachToRoot, component);
  }

  public static SearchableSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchableSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from searchable_spinner_item.
    return (SearchableSpinnerItemBinding)bind(component, view, R.layout.searchable_spinner_item);
  }
}
