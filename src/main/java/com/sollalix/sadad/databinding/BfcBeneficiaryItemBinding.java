/*
 * Declares a typed holder for one BFC beneficiary row that only exposes views: a root constraint
 * layout, a card and text view for a first-letter icon, a menu button, and name and type text
 * views. It declares no bindable variables, so any content must be set on those views directly.
 * Instances are made by inflating bfc_beneficiary_item or by binding a view already inflated from
 * it, with the default binding component unless one is passed.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class BfcBeneficiaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBfcBeneficiary;

  @NonNull
  public final CardView cvBfcBeneficiaryFirstLetterIcon;

  @NonNull
  public final ImageButton ibBfcBeneficiaryMenu;

  @NonNull
  public final TextView tvBfcBeneficiaryFirstLetterIcon;

  @NonNull
  public final TextView tvBfcBeneficiaryName;

  @NonNull
  public final TextView tvBfcBeneficiaryType;

  /**
   * Views arrive resolved from the layout and each is stored once; _localFieldCount goes to the
   * base class unchanged.
   */
  public BfcBeneficiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBfcBeneficiary, CardView cvBfcBeneficiaryFirstLetterIcon,
      ImageButton ibBfcBeneficiaryMenu, TextView tvBfcBeneficiaryFirstLetterIcon,
      TextView tvBfcBeneficiaryName, TextView tvBfcBeneficiaryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBfcBeneficiary = clBfcBeneficiary;
    this.cvBfcBeneficiaryFirstLetterIcon = cvBfcBeneficiaryFirstLetterIcon;
    this.ibBfcBeneficiaryMenu = ibBfcBeneficiaryMenu;
    this.tvBfcBeneficiaryFirstLetterIcon = tvBfcBeneficiaryFirstLetterIcon;
    this.tvBfcBeneficiaryName = tvBfcBeneficiaryName;
    this.tvBfcBeneficiaryType = tvBfcBeneficiaryType;
  }

  @NonNull
  public static BfcBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so this overload matches the deprecated one
    // when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BfcBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BfcBeneficiaryItemBinding>inflateInternal(inflater, R.layout.bfc_beneficiary_item, root, attachToRoot, component);
  }

  @NonNull
  public static BfcBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BfcBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, returning a detached root that the caller must
    // attach.
    return ViewDataBinding.<BfcBeneficiaryItemBinding>inflateInternal(inflater, R.layout.bfc_beneficiary_item, null, false, component);
  }

  public static BfcBeneficiaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BfcBeneficiaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build; the cast assumes the view came from
    // bfc_beneficiary_item.
    return (BfcBeneficiaryItemBinding)bind(component, view, R.layout.bfc_beneficiary_item);
  }
}
