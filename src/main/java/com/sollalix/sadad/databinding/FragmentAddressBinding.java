/*
 * Declares the typed access point for the address form layout. Its public final fields hold the
 * layout's two buttons, seven TextInputEditTexts with their TextInputLayouts, several text views,
 * three constraint Groups and a plain View, and mViewModel holds the KycAddressViewModel the
 * layout reads. Instances come from the static bind and inflate factories, which resolve
 * R.layout.fragment_address and return the concrete binding. setViewModel is left abstract so that
 * binding can respond to a new model; this class itself only stores the views and returns
 * mViewModel.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.sadad.R;
import com.sollalix.viewmodel.KycAddressViewModel;

public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddressType;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etAddressType;

  @NonNull
  public final TextInputEditText etBlock;

  @NonNull
  public final TextInputEditText etBuilding;

  @NonNull
  public final TextInputEditText etCamp;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etFlatNo;

  @NonNull
  public final TextInputEditText etRoad;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a whole set of fields.
   */
  @NonNull
  public final Group groupCamp;

  @NonNull
  public final Group groupFlatNo;

  @NonNull
  public final Group groupFlatVilla;

  @NonNull
  public final View lineAddressDetails;

  @NonNull
  public final TextInputLayout tilAddressType;

  @NonNull
  public final TextInputLayout tilBlock;

  @NonNull
  public final TextInputLayout tilBuilding;

  @NonNull
  public final TextInputLayout tilCamp;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilFlatNo;

  @NonNull
  public final TextInputLayout tilRoad;

  @NonNull
  public final TextView tvAddressDetailsLabel;

  @NonNull
  public final TextView tvAddressTypeWarning;

  @NonNull
  public final TextView tvBlockWarning;

  @NonNull
  public final TextView tvBuildingWarning;

  @NonNull
  public final TextView tvCampWarning;

  @NonNull
  public final TextView tvCityWarning;

  @NonNull
  public final TextView tvFlatNoWarning;

  @NonNull
  public final TextView tvRoadWarning;

  @Bindable
  public KycAddressViewModel mViewModel;

  /**
   * Receives every view already located and stores each once, so the fields never change
   * afterwards. Arguments are matched by position, so their order decides which view lands in
   * which field. The first three arguments go straight to ViewDataBinding.
   */
  public FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddressType, Button btnContinue, TextInputEditText etAddressType,
      TextInputEditText etBlock, TextInputEditText etBuilding, TextInputEditText etCamp,
      TextInputEditText etCity, TextInputEditText etFlatNo, TextInputEditText etRoad,
      Group groupCamp, Group groupFlatNo, Group groupFlatVilla, View lineAddressDetails,
      TextInputLayout tilAddressType, TextInputLayout tilBlock, TextInputLayout tilBuilding,
      TextInputLayout tilCamp, TextInputLayout tilCity, TextInputLayout tilFlatNo,
      TextInputLayout tilRoad, TextView tvAddressDetailsLabel, TextView tvAddressTypeWarning,
      TextView tvBlockWarning, TextView tvBuildingWarning, TextView tvCampWarning,
      TextView tvCityWarning, TextView tvFlatNoWarning, TextView tvRoadWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressType = btnAddressType;
    this.btnContinue = btnContinue;
    this.etAddressType = etAddressType;
    this.etBlock = etBlock;
    this.etBuilding = etBuilding;
    this.etCamp = etCamp;
    this.etCity = etCity;
    this.etFlatNo = etFlatNo;
    this.etRoad = etRoad;
    this.groupCamp = groupCamp;
    this.groupFlatNo = groupFlatNo;
    this.groupFlatVilla = groupFlatVilla;
    this.lineAddressDetails = lineAddressDetails;
    this.tilAddressType = tilAddressType;
    this.tilBlock = tilBlock;
    this.tilBuilding = tilBuilding;
    this.tilCamp = tilCamp;
    this.tilCity = tilCity;
    this.tilFlatNo = tilFlatNo;
    this.tilRoad = tilRoad;
    this.tvAddressDetailsLabel = tvAddressDetailsLabel;
    this.tvAddressTypeWarning = tvAddressTypeWarning;
    this.tvBlockWarning = tvBlockWarning;
    this.tvBuildingWarning = tvBuildingWarning;
    this.tvCampWarning = tvCampWarning;
    this.tvCityWarning = tvCityWarning;
    this.tvFlatNoWarning = tvFlatNoWarning;
    this.tvRoadWarning = tvRoadWarning;
  }

  /**
   * Left to the concrete binding, which must record the model and request a rebind; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable KycAddressViewModel viewModel);

  @Nullable
  public KycAddressViewModel getViewModel() {
    // Returns the field as it is, which is null until something assigns it.
    return mViewModel;
  }

  /**
   * Wraps a view already inflated from fragment_address, using the default component. The cast in
   * the two-argument overload assumes that layout.
   */
  public static FragmentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal with this layout id and differ only
    // in the parent and attach flag they pass.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }
}
