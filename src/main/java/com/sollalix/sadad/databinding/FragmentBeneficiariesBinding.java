/*
 * Typed handle for the fragment_beneficiaries layout: a collapsing app bar with a toolbar, a
 * search box, a header label, the beneficiaries list, an add button and an included no-data
 * layout. Two bindable variables, a beneficiaries count and a Locale, feed the header label text
 * in the subclass. Their getters return the stored fields, and the abstract setters let the
 * subclass mark them dirty and schedule a rebind. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

import java.util.Locale;

public abstract class FragmentBeneficiariesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBeneficiary;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final Group groupBeneficiaryHeader;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  /**
   * Binding of the included no-data layout; the subclass keeps its lifecycle and pending state in
   * step with this one.
   */
  @NonNull
  public final ViewNoDataFoundBinding noBeneficiary;

  @NonNull
  public final RecyclerView rvBeneficiaries;

  /**
   * Its text is the only value that executeBindings writes, and it is built from the count and
   * locale variables.
   */
  @NonNull
  public final TextView tvBeneficiariesLabel;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final View viewSearch;

  /**
   * Null is allowed; the subclass unboxes it with safeUnbox, which turns null into 0.
   */
  @Bindable
  public Integer mBeneficiariesCount;

  /**
   * Used as the formatting locale for the label; null is allowed and is passed straight to
   * String.format, which then applies no localization.
   */
  @Bindable
  public Locale mLocal;

  public FragmentBeneficiariesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddBeneficiary, EditText etSearch,
      FloatingActionButton fabServiceIcon, Group groupBeneficiaryHeader, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
      ViewNoDataFoundBinding noBeneficiary, RecyclerView rvBeneficiaries,
      TextView tvBeneficiariesLabel, View viewLabel, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBeneficiary = btnAddBeneficiary;
    this.etSearch = etSearch;
    this.fabServiceIcon = fabServiceIcon;
    this.groupBeneficiaryHeader = groupBeneficiaryHeader;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.noBeneficiary = noBeneficiary;
    this.rvBeneficiaries = rvBeneficiaries;
    this.tvBeneficiariesLabel = tvBeneficiariesLabel;
    this.viewLabel = viewLabel;
    this.viewSearch = viewSearch;
  }

  /**
   * The subclass setter also sets a dirty bit, notifies listeners and requests a rebind; assigning
   * the public field directly skips all three.
   */
  public abstract void setBeneficiariesCount(@Nullable Integer beneficiariesCount);

  @Nullable
  public Integer getBeneficiariesCount() {
    return mBeneficiariesCount;
  }

  /**
   * Same contract as setBeneficiariesCount: stores the value, sets its own dirty bit, notifies and
   * requests a rebind.
   */
  public abstract void setLocal(@Nullable Locale local);

  @Nullable
  public Locale getLocal() {
    return mLocal;
  }

  @NonNull
  public static FragmentBeneficiariesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeneficiariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeneficiariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared endpoint of the inflate overloads for R.layout.fragment_beneficiaries.
    return ViewDataBinding.<FragmentBeneficiariesBinding>inflateInternal(inflater, R.layout.fragment_beneficiaries, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBeneficiariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeneficiariesBinding>inflateInternal(inflater, R.layout.fragment_beneficiaries, null, false, component);
  }

  public static FragmentBeneficiariesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeneficiariesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_beneficiaries; the base lookup's result is cast to this
    // type.
    return (FragmentBeneficiariesBinding)bind(component, view, R.layout.fragment_beneficiaries);
  }
}
