/*
 * Abstract data binding class for the add_money_info_dialog layout. It exposes the dialog's views
 * as final fields and holds four nullable String variables for the total, available, on-hold and
 * maximum balances. Setters are abstract so the concrete subclass can mark the matching dirty flag
 * and request a rebind whenever a value changes. The getters here just read the stored field.
 * Inflate and bind factories pass the layout id to ViewDataBinding to obtain that subclass.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class AddMoneyInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAvailableBalance;

  @NonNull
  public final LinearLayout llOnHoldBalance;

  @NonNull
  public final TextView tvAddMoneyInfo1;

  @NonNull
  public final TextView tvAddMoneyInfo2;

  @NonNull
  public final TextView tvAddMoneyInfo3;

  @NonNull
  public final TextView tvAvailableBalanceLabel;

  @NonNull
  public final TextView tvAvailableBalanceValue;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMaxBalance;

  @NonNull
  public final TextView tvOnHoldBalanceLabel;

  @NonNull
  public final TextView tvOnHoldBalanceValue;

  @NonNull
  public final TextView tvTotalBalance;

  @Bindable
  public String mAvailableBalance;

  @Bindable
  public String mMaxBalance;

  @Bindable
  public String mOnHoldBalance;

  @Bindable
  public String mTotalBalance;

  /**
   * Fourteen views in fixed order; the subclass must pass each mapped view at the position of the
   * field it belongs to.
   */
  public AddMoneyInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMain, ImageView ivIcon, LinearLayout llAvailableBalance,
      LinearLayout llOnHoldBalance, TextView tvAddMoneyInfo1, TextView tvAddMoneyInfo2,
      TextView tvAddMoneyInfo3, TextView tvAvailableBalanceLabel, TextView tvAvailableBalanceValue,
      TextView tvHeading, TextView tvMaxBalance, TextView tvOnHoldBalanceLabel,
      TextView tvOnHoldBalanceValue, TextView tvTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMain = btnMain;
    this.ivIcon = ivIcon;
    this.llAvailableBalance = llAvailableBalance;
    this.llOnHoldBalance = llOnHoldBalance;
    this.tvAddMoneyInfo1 = tvAddMoneyInfo1;
    this.tvAddMoneyInfo2 = tvAddMoneyInfo2;
    this.tvAddMoneyInfo3 = tvAddMoneyInfo3;
    this.tvAvailableBalanceLabel = tvAvailableBalanceLabel;
    this.tvAvailableBalanceValue = tvAvailableBalanceValue;
    this.tvHeading = tvHeading;
    this.tvMaxBalance = tvMaxBalance;
    this.tvOnHoldBalanceLabel = tvOnHoldBalanceLabel;
    this.tvOnHoldBalanceValue = tvOnHoldBalanceValue;
    this.tvTotalBalance = tvTotalBalance;
  }

  /**
   * Inflates under the given parent with the default binding component; attachToRoot picks whether
   * the dialog root joins that parent.
   */
  @NonNull
  public static AddMoneyInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddMoneyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddMoneyInfoDialogBinding>inflateInternal(inflater, R.layout.add_money_info_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must place the returned root itself.
   */
  @NonNull
  public static AddMoneyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddMoneyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddMoneyInfoDialogBinding>inflateInternal(inflater, R.layout.add_money_info_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static AddMoneyInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMoneyInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddMoneyInfoDialogBinding)bind(component, view, R.layout.add_money_info_dialog);
  }

  /**
   * Implemented by the subclass, which stores the value, marks its flag and schedules a rebind.
   * The view updates on the next binding pass, not during this call.
   */
  public abstract void setAvailableBalance(@Nullable String availableBalance);

  @Nullable
  public String getAvailableBalance() {
    return mAvailableBalance;
  }

  /**
   * Same contract as setAvailableBalance; the max balance is formatted into a string resource
   * before display.
   */
  public abstract void setMaxBalance(@Nullable String maxBalance);

  @Nullable
  public String getMaxBalance() {
    return mMaxBalance;
  }

  public abstract void setOnHoldBalance(@Nullable String onHoldBalance);

  @Nullable
  public String getOnHoldBalance() {
    return mOnHoldBalance;
  }

  public abstract void setTotalBalance(@Nullable String totalBalance);

  @Nullable
  public String getTotalBalance() {
    return mTotalBalance;
  }
}
