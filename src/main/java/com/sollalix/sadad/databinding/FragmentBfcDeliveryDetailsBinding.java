/*
 * Holds typed references to every view in the R.layout.fragment_bfc_delivery_details layout and
 * one slot for a BfcDeliveryDetailsViewModel, so callers reach views through fields instead of
 * looking them up by id. An instance comes from an inflate overload, which builds a new view tree,
 * or from bind, which wraps a tree that already exists. Every path passes either a caller-chosen
 * binding component or DataBindingUtil's default. The constructor fills each view field exactly
 * once. The view model is attached afterwards through setViewModel and read back through
 * getViewModel.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.bfc.viewmodel.BfcDeliveryDetailsViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentBfcDeliveryDetailsBinding extends ViewDataBinding {
  @NonNull

  public final Button btnBfcAgentLocation;

  @NonNull

  public final Button btnBfcCashPickupAgent;

  @NonNull

  public final Button btnBfcPurpose;

  @NonNull

  public final Button btnBfcSource;

  @NonNull

  public final Button btnContinue;

  @NonNull

  public final Button btnUploadCorporateDoc;

  @NonNull

  public final CoordinatorLayout clInvoicesInfo;

  @NonNull

  public final TextInputEditText etBfcAgentLocation;

  @NonNull

  public final TextInputEditText etBfcCashPickupAgent;

  @NonNull

  public final TextInputEditText etBfcPurpose;

  @NonNull

  public final TextInputEditText etBfcSource;

  @NonNull

  public final TextInputEditText etCorporateDocument;

  @NonNull

  public final TextInputEditText etDeliveryType;

  @NonNull

  public final FloatingActionButton fabServiceIcon;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * setting visibility on groupCashPickupAgent or groupCorporateDoc shows or hides all of those
   * views together rather than one field at a time.
   */
  @NonNull

  public final Group groupCashPickupAgent;

  @NonNull

  public final Group groupCorporateDoc;

  @NonNull

  public final AppBarLayout htabAppbar;

  @NonNull

  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull

  public final Toolbar htabToolbar;

  @NonNull

  public final ImageView ivBfc;

  @NonNull

  public final ImageView ivBfcLogo;

  @NonNull

  public final ImageView ivStep1;

  @NonNull

  public final ImageView ivStep2;

  @NonNull

  public final ImageView ivStep3;

  /**
   * The line* fields are typed as plain View, so only generic View operations such as visibility
   * are available on them without a cast.
   */
  @NonNull

  public final View lineBfcAgentLocation;

  @NonNull

  public final View lineBfcCashPickupAgent;

  @NonNull

  public final View lineBfcPurpose;

  @NonNull

  public final View lineBfcSource;

  @NonNull

  public final View lineCorporateDoc;

  @NonNull

  public final View lineDeliveryDetails;

  @NonNull

  public final View lineDeliveryType;

  @NonNull

  public final View lineStep1;

  @NonNull

  public final View lineStep2;

  @NonNull

  public final NestedScrollView nsvBusCard;

  @NonNull

  public final TextInputLayout tilBfcAgentLocation;

  @NonNull

  public final TextInputLayout tilBfcCashPickupAgent;

  @NonNull

  public final TextInputLayout tilBfcPurpose;

  @NonNull

  public final TextInputLayout tilBfcSource;

  @NonNull

  public final TextInputLayout tilCorporateDocument;

  @NonNull

  public final TextInputLayout tilDeliveryType;

  @NonNull

  public final TextView tvBfcAgentLocationWarning;

  @NonNull

  public final TextView tvBfcCashPickupAgentWarning;

  @NonNull

  public final TextView tvBfcPurposeWarning;

  @NonNull

  public final TextView tvBfcSourceWarning;

  @NonNull

  public final TextView tvCorporateDocWarning;

  @NonNull

  public final TextView tvDeliveryDetailsLabel;

  @NonNull

  public final TextView tvStep1;

  @NonNull

  public final TextView tvStep2;

  @NonNull

  public final TextView tvStep3;

  @Bindable
  public BfcDeliveryDetailsViewModel mViewModel;

  /**
   * Arguments must arrive in field order, and many share a type (six Buttons, six
   * TextInputEditTexts, six TextInputLayouts, nine Views and nine TextViews), so swapping two of
   * the same type still compiles but wires the wrong view to a field.
   */
  public FragmentBfcDeliveryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBfcAgentLocation, Button btnBfcCashPickupAgent,
      Button btnBfcPurpose, Button btnBfcSource, Button btnContinue, Button btnUploadCorporateDoc,
      CoordinatorLayout clInvoicesInfo, TextInputEditText etBfcAgentLocation,
      TextInputEditText etBfcCashPickupAgent, TextInputEditText etBfcPurpose,
      TextInputEditText etBfcSource, TextInputEditText etCorporateDocument,
      TextInputEditText etDeliveryType, FloatingActionButton fabServiceIcon,
      Group groupCashPickupAgent, Group groupCorporateDoc, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ImageView ivBfc,
      ImageView ivBfcLogo, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3,
      View lineBfcAgentLocation, View lineBfcCashPickupAgent, View lineBfcPurpose,
      View lineBfcSource, View lineCorporateDoc, View lineDeliveryDetails, View lineDeliveryType,
      View lineStep1, View lineStep2, NestedScrollView nsvBusCard,
      TextInputLayout tilBfcAgentLocation, TextInputLayout tilBfcCashPickupAgent,
      TextInputLayout tilBfcPurpose, TextInputLayout tilBfcSource,
      TextInputLayout tilCorporateDocument, TextInputLayout tilDeliveryType,
      TextView tvBfcAgentLocationWarning, TextView tvBfcCashPickupAgentWarning,
      TextView tvBfcPurposeWarning, TextView tvBfcSourceWarning, TextView tvCorporateDocWarning,
      TextView tvDeliveryDetailsLabel, TextView tvStep1, TextView tvStep2, TextView tvStep3) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed values from it;
    // Java requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBfcAgentLocation = btnBfcAgentLocation;
    this.btnBfcCashPickupAgent = btnBfcCashPickupAgent;
    this.btnBfcPurpose = btnBfcPurpose;
    this.btnBfcSource = btnBfcSource;
    this.btnContinue = btnContinue;
    this.btnUploadCorporateDoc = btnUploadCorporateDoc;
    this.clInvoicesInfo = clInvoicesInfo;
    this.etBfcAgentLocation = etBfcAgentLocation;
    this.etBfcCashPickupAgent = etBfcCashPickupAgent;
    this.etBfcPurpose = etBfcPurpose;
    this.etBfcSource = etBfcSource;
    this.etCorporateDocument = etCorporateDocument;
    this.etDeliveryType = etDeliveryType;
    this.fabServiceIcon = fabServiceIcon;
    this.groupCashPickupAgent = groupCashPickupAgent;
    this.groupCorporateDoc = groupCorporateDoc;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivBfc = ivBfc;
    this.ivBfcLogo = ivBfcLogo;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.lineBfcAgentLocation = lineBfcAgentLocation;
    this.lineBfcCashPickupAgent = lineBfcCashPickupAgent;
    this.lineBfcPurpose = lineBfcPurpose;
    this.lineBfcSource = lineBfcSource;
    this.lineCorporateDoc = lineCorporateDoc;
    this.lineDeliveryDetails = lineDeliveryDetails;
    this.lineDeliveryType = lineDeliveryType;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.nsvBusCard = nsvBusCard;
    this.tilBfcAgentLocation = tilBfcAgentLocation;
    this.tilBfcCashPickupAgent = tilBfcCashPickupAgent;
    this.tilBfcPurpose = tilBfcPurpose;
    this.tilBfcSource = tilBfcSource;
    this.tilCorporateDocument = tilCorporateDocument;
    this.tilDeliveryType = tilDeliveryType;
    this.tvBfcAgentLocationWarning = tvBfcAgentLocationWarning;
    this.tvBfcCashPickupAgentWarning = tvBfcCashPickupAgentWarning;
    this.tvBfcPurposeWarning = tvBfcPurposeWarning;
    this.tvBfcSourceWarning = tvBfcSourceWarning;
    this.tvCorporateDocWarning = tvCorporateDocWarning;
    this.tvDeliveryDetailsLabel = tvDeliveryDetailsLabel;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  /**
   * Abstract, so every instance is of a subclass that supplies this setter; getViewModel reads
   * mViewModel directly, so a model passed here shows up in the getter only once it is stored in
   * that field.
   */
  public abstract void setViewModel(@Nullable BfcDeliveryDetailsViewModel viewModel);

  @Nullable
  public BfcDeliveryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default binding component by delegating to the two-argument
   * overload, so the root view's XML layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentBfcDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged: with true the new views are added to root, and
   * with false root only supplies layout params for the inflated root view.
   */
  @NonNull
  public static FragmentBfcDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take a parent end here; inflateInternal inflates the layout, builds
   * the binding for it and returns it, and component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentBfcDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBfcDeliveryDetailsBinding>inflateInternal(inflater, R.layout.fragment_bfc_delivery_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBfcDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument inflate but with a caller-chosen component; the parent is fixed to
    // null and attachToRoot to false.
    return ViewDataBinding.<FragmentBfcDeliveryDetailsBinding>inflateInternal(inflater, R.layout.fragment_bfc_delivery_details, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of creating a new one,
   * using the default component.
   */
  public static FragmentBfcDeliveryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBfcDeliveryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // the view's tree came from fragment_bfc_delivery_details.
    return (FragmentBfcDeliveryDetailsBinding)bind(component, view, R.layout.fragment_bfc_delivery_details);
  }
}
