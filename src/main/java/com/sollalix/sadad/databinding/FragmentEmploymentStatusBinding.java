/*
 * Holds the four views of the fragment_employment_status layout as final fields for callers to
 * configure: a continue button, a plain View, a RecyclerView and a label. The layout declares no
 * variables, so there is no view model accessor. The bind and inflate overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.fragment_employment_status to ViewDataBinding and cast the result.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.sadad.R;

public abstract class FragmentEmploymentStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final View lineEmploymentStatus;

  @NonNull
  public final RecyclerView rvEmploymentStatus;

  @NonNull
  public final TextView tvSelectEmploymentStatusLabel;

  /**
   * The fields are final and set only here, so each binding keeps the same views for its lifetime.
   */
  public FragmentEmploymentStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, View lineEmploymentStatus,
      RecyclerView rvEmploymentStatus, TextView tvSelectEmploymentStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.lineEmploymentStatus = lineEmploymentStatus;
    this.rvEmploymentStatus = rvEmploymentStatus;
    this.tvSelectEmploymentStatusLabel = tvSelectEmploymentStatusLabel;
  }

  public static FragmentEmploymentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true with a non-null root adds the inflated view to root. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded to the binding for its adapters. The cast relies on the layout id
   * matching this class.
   */
  @Deprecated
  public static FragmentEmploymentStatusBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (FragmentEmploymentStatusBinding)bind(component, view, R.layout.fragment_employment_status);
  }

  @Deprecated
  @NonNull
  public static FragmentEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEmploymentStatusBinding)inflateInternal(inflater, R.layout.fragment_employment_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEmploymentStatusBinding)inflateInternal(inflater, R.layout.fragment_employment_status, null, false, component);
  }
}
