/*
 * Abstract binding for the MOH payment layout, holding six views as public final fields: a
 * continue button, the target text field, the collapsing toolbar and its toolbar, the invoice list
 * and a balance view. It also keeps one bindable MohViewModel, which the subclass's setViewModel
 * stores and getViewModel returns. Instances come from the inflate overloads, which pass
 * R.layout.fragment_moh_payment to inflateInternal, or from bind on an already inflated view. The
 * overloads without a component argument use DataBindingUtil's default.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.sollalix.moh.MohViewModel;
import com.sollalix.sadad.R;

/**
 * Base for fragment_moh_payment: the MOH target field, its invoices and the balance.
 */
public abstract class FragmentMohPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etMohTarget;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final RecyclerView rvTargetInvoices;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBalance;

  /**
   * Set only through setViewModel; the subclass reads it when binding the target field and when
   * text is typed.
   */
  @Bindable
  protected MohViewModel mViewModel;

  /**
   * The six views arrive already cast by the subclass in layout slot order 1 to 6;
   * _localFieldCount is 1 because the subclass observes one field.
   */
  protected FragmentMohPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, TextInputEditText etMohTarget, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, RecyclerView rvTargetInvoices, View viewBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etMohTarget = etMohTarget;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.rvTargetInvoices = rvTargetInvoices;
    this.viewBalance = viewBalance;
  }

  /**
   * Implemented by the concrete class to store the view model, mark it dirty and rebind the target
   * text.
   */
  public abstract void setViewModel(@Nullable MohViewModel viewModel);

  @Nullable
  public MohViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none has been.
    return mViewModel;
  }

  @NonNull
  public static FragmentMohPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; attachToRoot controls whether root receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMohPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed by the generic argument.
    return ViewDataBinding.<FragmentMohPaymentBinding>inflateInternal(inflater, R.layout.fragment_moh_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMohPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMohPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment: the root's layout_ attributes are not resolved against a
    // parent.
    return ViewDataBinding.<FragmentMohPaymentBinding>inflateInternal(inflater, R.layout.fragment_moh_payment, null, false, component);
  }

  public static FragmentMohPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMohPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of an existing view under this layout id and casts it to this type.
    return (FragmentMohPaymentBinding)bind(component, view, R.layout.fragment_moh_payment);
  }
}
