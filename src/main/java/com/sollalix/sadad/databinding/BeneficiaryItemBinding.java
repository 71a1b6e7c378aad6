/*
 * Declares the typed holder for one general beneficiary row. It exposes the row's arrow image and
 * four text views as final fields, plus one bindable Beneficiary input whose setter a subclass
 * must supply. Instances come from inflating the beneficiary_item layout or from binding a view
 * already inflated from it, with the default binding component used unless one is passed.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.efts.rest.dto.response.Beneficiary;
import com.sollalix.sadad.R;

public abstract class BeneficiaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBeneficiaryArrow;

  @NonNull
  public final TextView tvBeneficiaryInitial;

  @NonNull
  public final TextView tvBeneficiaryName;

  @NonNull
  public final TextView tvChannelsCount;

  @NonNull
  public final TextView tvNickName;

  /**
   * Null until set; getBeneficiary returns whatever was last stored, including null.
   */
  @Bindable
  public Beneficiary mBeneficiary;

  /**
   * Each view argument is the already resolved view from the layout and is stored once in its
   * final field.
   */
  public BeneficiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBeneficiaryArrow, TextView tvBeneficiaryInitial, TextView tvBeneficiaryName,
      TextView tvChannelsCount, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeneficiaryArrow = ivBeneficiaryArrow;
    this.tvBeneficiaryInitial = tvBeneficiaryInitial;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvChannelsCount = tvChannelsCount;
    this.tvNickName = tvNickName;
  }

  public abstract void setBeneficiary(@Nullable Beneficiary beneficiary);

  @Nullable
  public Beneficiary getBeneficiary() {
    return mBeneficiary;
  }

  @NonNull
  public static BeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this overload and the deprecated one behave alike
    // when no component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeneficiaryItemBinding>inflateInternal(inflater, R.layout.beneficiary_item, root, attachToRoot, component);
  }

  @NonNull
  public static BeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller gets a detached root and adds it to a
    // container itself.
    return ViewDataBinding.<BeneficiaryItemBinding>inflateInternal(inflater, R.layout.beneficiary_item, null, false, component);
  }

  public static BeneficiaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeneficiaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast assumes the view was
    // inflated from beneficiary_item.
    return (BeneficiaryItemBinding)bind(component, view, R.layout.beneficiary_item);
  }
}
