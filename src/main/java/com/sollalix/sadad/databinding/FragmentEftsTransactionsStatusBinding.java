/*
 * Holds typed references to the fourteen views of the fragment_efts_transactions_status layout,
 * among them three ConstraintLayout Groups and the ConstraintLayout parentView. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id, and bind wraps a tree
 * that is already inflated. Either way, a subclass constructor sets each final field once.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentEftsTransactionsStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNewSearch;

  @NonNull
  public final Button btnTransferMoney;

  @NonNull
  public final EditText etSearchViewTransactions;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * groupHeader shows or hides that whole set; groupNoStatus and groupSearchQuery work the same
   * way.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final Group groupNoStatus;

  @NonNull
  public final Group groupSearchQuery;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final LinearLayout llDynamicStatusItems;

  /**
   * Typed as ConstraintLayout rather than View, so its constraint-specific methods are reachable
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubtitleLbl;

  @NonNull
  public final TextView tvTitleLbl;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final View viewSearch;

  /**
   * The fourteen views arrive in a fixed order that a subclass must match. Three Groups, three
   * TextViews and two Views share types, so a swap compiles but sends a field to the wrong view.
   */
  public FragmentEftsTransactionsStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNewSearch, Button btnTransferMoney,
      EditText etSearchViewTransactions, Group groupHeader, Group groupNoStatus,
      Group groupSearchQuery, ImageView ivPlaceholder, LinearLayout llDynamicStatusItems,
      ConstraintLayout parentView, TextView tvLabel, TextView tvSubtitleLbl, TextView tvTitleLbl,
      View viewLabel, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewSearch = btnNewSearch;
    this.btnTransferMoney = btnTransferMoney;
    this.etSearchViewTransactions = etSearchViewTransactions;
    this.groupHeader = groupHeader;
    this.groupNoStatus = groupNoStatus;
    this.groupSearchQuery = groupSearchQuery;
    this.ivPlaceholder = ivPlaceholder;
    this.llDynamicStatusItems = llDynamicStatusItems;
    this.parentView = parentView;
    this.tvLabel = tvLabel;
    this.tvSubtitleLbl = tvSubtitleLbl;
    this.tvTitleLbl = tvTitleLbl;
    this.viewLabel = viewLabel;
    this.viewSearch = viewSearch;
  }

  @NonNull
  public static FragmentEftsTransactionsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEftsTransactionsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEftsTransactionsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, yet the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<FragmentEftsTransactionsStatusBinding>inflateInternal(inflater, R.layout.fragment_efts_transactions_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEftsTransactionsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument overload, but with a component the caller chooses.
    return ViewDataBinding.<FragmentEftsTransactionsStatusBinding>inflateInternal(inflater, R.layout.fragment_efts_transactions_status, null, false, component);
  }

  public static FragmentEftsTransactionsStatusBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere; the view is expected to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEftsTransactionsStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned by the shared helper to this layout's type.
    return (FragmentEftsTransactionsStatusBinding)bind(component, view, R.layout.fragment_efts_transactions_status);
  }
}
