/*
 * Declares the binding for one offer category row: the root ConstraintLayout, the TextView that
 * shows the name, and the OfferParentCategory the row displays. The static inflate and bind
 * methods build an instance from the offer_category_item layout. The overloads without a component
 * pass DataBindingUtil's default one to the deprecated versions, which do the actual inflation.
 * The subclass supplies setOfferParentCategory to push the name into textViewName.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.rest.dto.response.OfferParentCategory;
import com.sollalix.sadad.R;

public abstract class OfferCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textViewName;

  /**
   * Read back by getOfferParentCategory; writing the field directly does not schedule a rebind,
   * only the setter does.
   */
  @Bindable
  public OfferParentCategory mOfferParentCategory;

  public OfferCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.textViewName = textViewName;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind so the name text follows
   * it.
   */
  public abstract void setOfferParentCategory(@Nullable OfferParentCategory offerParentCategory);

  @Nullable
  public OfferParentCategory getOfferParentCategory() {
    return mOfferParentCategory;
  }

  @NonNull
  public static OfferCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfferCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OfferCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferCategoryItemBinding>inflateInternal(inflater, R.layout.offer_category_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OfferCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OfferCategoryItemBinding>inflateInternal(inflater, R.layout.offer_category_item, null, false, component);
  }

  @Deprecated
  public static OfferCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding built for this layout id, hence the cast.
    return (OfferCategoryItemBinding)bind(component, view, R.layout.offer_category_item);
  }
}
