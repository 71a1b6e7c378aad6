/*
 * Declares the views and two bindable variables of the service address bottom sheet: a UserAddress
 * profile and a ProtectServiceDetailViewModel. It also provides static factories that inflate or
 * bind R.layout.bottomsheet_service_address. The concrete subclass passes the mapped views into
 * the constructor, implements the two setters and decides which of them refresh the views. Callers
 * get the typed fields from inflate or bind and set profile to fill the address inputs.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.protectservices.rest.dto.UserAddress;
import com.sollalix.protectservices.viewmodel.ProtectServiceDetailViewModel;
import com.sollalix.sadad.R;

public abstract class BottomsheetServiceAddressBinding extends ViewDataBinding {
  /**
   * Confirm button of the sheet. No click handling is wired in this binding.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * Edit texts for the address parts. The concrete binding fills them from the matching profile
   * getters.
   */
  @NonNull
  public final TextInputEditText etBlock;

  @NonNull
  public final TextInputEditText etBuilding;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etFlat;

  @NonNull
  public final TextInputEditText etRoad;

  /**
   * Plain View with no binding expression.
   */
  @NonNull
  public final View line1;

  /**
   * Layouts wrapping the edit texts. They are exposed for direct access only.
   */
  @NonNull
  public final TextInputLayout tilBlock;

  @NonNull
  public final TextInputLayout tilBuilding;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilFlat;

  @NonNull
  public final TextInputLayout tilRoad;

  /**
   * Text views with no binding expressions.
   */
  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvEnterAddress;

  /**
   * Address shown in the edit texts. It is read when the binding executes, not observed for later
   * changes.
   */
  @Bindable
  public UserAddress mProfile;

  /**
   * Stored for the layout's use. The concrete binding does not read it when updating views.
   */
  @Bindable
  public ProtectServiceDetailViewModel mViewModel;

  public BottomsheetServiceAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextInputEditText etBlock,
      TextInputEditText etBuilding, TextInputEditText etCity, TextInputEditText etFlat,
      TextInputEditText etRoad, View line1, TextInputLayout tilBlock, TextInputLayout tilBuilding,
      TextInputLayout tilCity, TextInputLayout tilFlat, TextInputLayout tilRoad,
      TextView tvAddressType, TextView tvEnterAddress) {
    // Views are assigned after super, so they are null while the ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etBlock = etBlock;
    this.etBuilding = etBuilding;
    this.etCity = etCity;
    this.etFlat = etFlat;
    this.etRoad = etRoad;
    this.line1 = line1;
    this.tilBlock = tilBlock;
    this.tilBuilding = tilBuilding;
    this.tilCity = tilCity;
    this.tilFlat = tilFlat;
    this.tilRoad = tilRoad;
    this.tvAddressType = tvAddressType;
    this.tvEnterAddress = tvEnterAddress;
  }

  /**
   * In the concrete binding this marks the profile dirty and requests a rebind.
   */
  public abstract void setProfile(@Nullable UserAddress profile);

  @Nullable
  public UserAddress getProfile() {
    return mProfile;
  }

  /**
   * In the concrete binding this only stores the reference.
   */
  public abstract void setViewModel(@Nullable ProtectServiceDetailViewModel viewModel);

  @Nullable
  public ProtectServiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetServiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding. attachToRoot controls whether the view is added
    // to root.
    return ViewDataBinding.<BottomsheetServiceAddressBinding>inflateInternal(inflater, R.layout.bottomsheet_service_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<BottomsheetServiceAddressBinding>inflateInternal(inflater, R.layout.bottomsheet_service_address, null, false, component);
  }

  public static BottomsheetServiceAddressBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetServiceAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.bottomsheet_service_address.
    return (BottomsheetServiceAddressBinding)bind(component, view, R.layout.bottomsheet_service_address);
  }
}
