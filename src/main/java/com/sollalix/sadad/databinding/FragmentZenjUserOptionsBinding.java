/*
 * Gives typed access to the 34 id'd views of the fragment_zenj_user_options layout and the static
 * factories that create its binding. The layout groups views into five option rows (send money,
 * rates, beneficiary, transaction history, branch location), and each row has a container, an
 * icon, a label, an arrow and a divider line, plus a shared app bar, toolbar, floating button and
 * scroll view. Callers inflate or bind through the static methods, which route through
 * DataBindingUtil's default component to ViewDataBinding, and a concrete subclass supplies the
 * views to the constructor. Every view is then reachable as a final public field.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

public abstract class FragmentZenjUserOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final ConstraintLayout clZenjBeneficiaryItem;

  @NonNull
  public final ConstraintLayout clZenjBranchLocationItem;

  @NonNull
  public final ConstraintLayout clZenjIcon;

  @NonNull
  public final ConstraintLayout clZenjRatesItem;

  @NonNull
  public final ConstraintLayout clZenjSendMoneyItem;

  @NonNull
  public final ConstraintLayout clZenjTransactionHistoryItem;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView ivBranchLocation;

  @NonNull
  public final ImageView ivBranchLocationArrow;

  @NonNull
  public final ImageView ivSendMoneyArrow;

  @NonNull
  public final ImageView ivTransactionHistory;

  @NonNull
  public final ImageView ivTransactionHistoryArrow;

  @NonNull
  public final ImageView ivZenj;

  @NonNull
  public final ImageView ivZenjBeneficiary;

  @NonNull
  public final ImageView ivZenjBeneficiaryArrow;

  @NonNull
  public final ImageView ivZenjLogo;

  @NonNull
  public final ImageView ivZenjRateArrow;

  @NonNull
  public final ImageView ivZenjRates;

  @NonNull
  public final ImageView ivZenjSendMoney;

  @NonNull
  public final View lineBranchLocation;

  @NonNull
  public final View lineTransactionHistoryBeneficiary;

  @NonNull
  public final View lineZenjBeneficiary;

  @NonNull
  public final View lineZenjRates;

  @NonNull
  public final View lineZenjSendMoney;

  @NonNull
  public final NestedScrollView nsvZenj;

  @NonNull
  public final TextView tvBranchLocation;

  @NonNull
  public final TextView tvTransactionHistory;

  @NonNull
  public final TextView tvZenjBeneficiary;

  @NonNull
  public final TextView tvZenjRates;

  @NonNull
  public final TextView tvZenjSendMoney;

  /**
   * Copies each view passed by the subclass into the field of the same name after the base class
   * takes the component, root and local field count. The 34 view parameters are matched only by
   * position and many share a type: 7 ConstraintLayouts, 13 ImageViews, 5 Views and 5 TextViews.
   * Swapping two of the same type would compile silently but make, for example, tvZenjRates refer
   * to the send-money label. Any change to this list must be mirrored in the subclass's argument
   * order.
   */
  public FragmentZenjUserOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clInvoicesInfo,
      ConstraintLayout clZenjBeneficiaryItem, ConstraintLayout clZenjBranchLocationItem,
      ConstraintLayout clZenjIcon, ConstraintLayout clZenjRatesItem,
      ConstraintLayout clZenjSendMoneyItem, ConstraintLayout clZenjTransactionHistoryItem,
      FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ImageView ivBranchLocation,
      ImageView ivBranchLocationArrow, ImageView ivSendMoneyArrow, ImageView ivTransactionHistory,
      ImageView ivTransactionHistoryArrow, ImageView ivZenj, ImageView ivZenjBeneficiary,
      ImageView ivZenjBeneficiaryArrow, ImageView ivZenjLogo, ImageView ivZenjRateArrow,
      ImageView ivZenjRates, ImageView ivZenjSendMoney, View lineBranchLocation,
      View lineTransactionHistoryBeneficiary, View lineZenjBeneficiary, View lineZenjRates,
      View lineZenjSendMoney, NestedScrollView nsvZenj, TextView tvBranchLocation,
      TextView tvTransactionHistory, TextView tvZenjBeneficiary, TextView tvZenjRates,
      TextView tvZenjSendMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInvoicesInfo = clInvoicesInfo;
    this.clZenjBeneficiaryItem = clZenjBeneficiaryItem;
    this.clZenjBranchLocationItem = clZenjBranchLocationItem;
    this.clZenjIcon = clZenjIcon;
    this.clZenjRatesItem = clZenjRatesItem;
    this.clZenjSendMoneyItem = clZenjSendMoneyItem;
    this.clZenjTransactionHistoryItem = clZenjTransactionHistoryItem;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivBranchLocation = ivBranchLocation;
    this.ivBranchLocationArrow = ivBranchLocationArrow;
    this.ivSendMoneyArrow = ivSendMoneyArrow;
    this.ivTransactionHistory = ivTransactionHistory;
    this.ivTransactionHistoryArrow = ivTransactionHistoryArrow;
    this.ivZenj = ivZenj;
    this.ivZenjBeneficiary = ivZenjBeneficiary;
    this.ivZenjBeneficiaryArrow = ivZenjBeneficiaryArrow;
    this.ivZenjLogo = ivZenjLogo;
    this.ivZenjRateArrow = ivZenjRateArrow;
    this.ivZenjRates = ivZenjRates;
    this.ivZenjSendMoney = ivZenjSendMoney;
    this.lineBranchLocation = lineBranchLocation;
    this.lineTransactionHistoryBeneficiary = lineTransactionHistoryBeneficiary;
    this.lineZenjBeneficiary = lineZenjBeneficiary;
    this.lineZenjRates = lineZenjRates;
    this.lineZenjSendMoney = lineZenjSendMoney;
    this.nsvZenj = nsvZenj;
    this.tvBranchLocation = tvBranchLocation;
    this.tvTransactionHistory = tvTransactionHistory;
    this.tvZenjBeneficiary = tvZenjBeneficiary;
    this.tvZenjRates = tvZenjRates;
    this.tvZenjSendMoney = tvZenjSendMoney;
  }

  @NonNull
  public static FragmentZenjUserOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call and forwards it, so this overload and the
    // deprecated one share one inflation path. attachToRoot true adds the inflated tree to root,
    // and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZenjUserOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_zenj_user_options resource and returns the binding
    // created for it. The type argument fixes the return type, so a mismatched layout would
    // surface as a cast failure.
    return ViewDataBinding.<FragmentZenjUserOptionsBinding>inflateInternal(inflater, R.layout.fragment_zenj_user_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZenjUserOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view. This routes to the overload that inflates with a null root
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZenjUserOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attach false leaves the tree detached. LayoutInflater then
    // drops the layout parameters of the layout's root element, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<FragmentZenjUserOptionsBinding>inflateInternal(inflater, R.layout.fragment_zenj_user_options, null, false, component);
  }

  public static FragmentZenjUserOptionsBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout. This lets a fragment attach the binding
    // to a view it did not inflate through these methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZenjUserOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for the given layout id. The cast only
    // holds for a view inflated from fragment_zenj_user_options.
    return (FragmentZenjUserOptionsBinding)bind(component, view, R.layout.fragment_zenj_user_options);
  }
}
