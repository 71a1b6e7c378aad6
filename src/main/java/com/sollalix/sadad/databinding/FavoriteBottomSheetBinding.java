/*
 * Typed binding for the favorite_bottom_sheet layout. It exposes the btnSave button, the etAccount
 * and etNickName inputs with their TextInputLayouts, the ivCross image, the lineOther view, the
 * pbLoading bar, the tvLabel text and the groupLayout Group, plus a bindable FavoriteViewModel.
 * Callers create it with an inflate overload or wrap an existing view with bind. Each path goes
 * through ViewDataBinding with R.layout.favorite_bottom_sheet, and the caller then attaches the
 * model with setViewModel.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.billpayments.FavoriteViewModel;
import com.sollalix.sadad.R;

public abstract class FavoriteBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etAccount;

  @NonNull
  public final TextInputEditText etNickName;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once and
   * draws nothing itself.
   */
  @NonNull
  public final Group groupLayout;

  @NonNull
  public final ImageView ivCross;

  /**
   * Typed as a plain View, so only View methods can be called on it.
   */
  @NonNull
  public final View lineOther;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout tilAccount;

  @NonNull
  public final TextInputLayout tilNickName;

  @NonNull
  public final TextView tvLabel;

  /**
   * Written through setViewModel in the concrete subclass and read through getViewModel; it stays
   * null until a model is attached.
   */
  @Bindable
  public FavoriteViewModel mViewModel;

  /**
   * Stores the views the subclass found; _localFieldCount is the number of observable fields the
   * binding tracks, passed straight to ViewDataBinding.
   */
  public FavoriteBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, TextInputEditText etAccount, TextInputEditText etNickName,
      Group groupLayout, ImageView ivCross, View lineOther, ProgressBar pbLoading,
      TextInputLayout tilAccount, TextInputLayout tilNickName, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAccount = etAccount;
    this.etNickName = etNickName;
    this.groupLayout = groupLayout;
    this.ivCross = ivCross;
    this.lineOther = lineOther;
    this.pbLoading = pbLoading;
    this.tilAccount = tilAccount;
    this.tilNickName = tilNickName;
    this.tvLabel = tvLabel;
  }

  @Nullable
  public FavoriteViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FavoriteViewModel viewModel);

  @NonNull
  public static FavoriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the sheet's view comes back unattached and the
    // caller has to place it.
    return ViewDataBinding.<FavoriteBottomSheetBinding>inflateInternal(inflater, R.layout.favorite_bottom_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FavoriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteBottomSheetBinding>inflateInternal(inflater, R.layout.favorite_bottom_sheet, root, attachToRoot, component);
  }

  public static FavoriteBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; the cast assumes the view was inflated from
    // favorite_bottom_sheet.
    return (FavoriteBottomSheetBinding)bind(component, view, R.layout.favorite_bottom_sheet);
  }
}
