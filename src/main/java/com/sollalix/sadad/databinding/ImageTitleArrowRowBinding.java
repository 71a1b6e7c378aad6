/*
 * Declares the typed binding for the image-title-arrow row layout. It exposes public references to
 * seven views and five bindable values: an image string, an image-visibility switch, a drawable
 * resource id, a title and a subtitle. Setters are abstract, so the implementing class can record
 * which value changed and schedule a rebind, while the getters just return the stored fields. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.image_title_arrow_row. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class ImageTitleArrowRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView tvServiceSubTitle;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * The setters in the implementing class write this public backing field. Assigning it directly
   * sets no dirty bit, so no rebind follows.
   */
  @Bindable
  public String mImage;

  /**
   * Primitive boolean, so it starts as false until a value is set.
   */
  @Bindable
  public boolean mImageVisible;

  /**
   * Boxed Integer, so it may be null; the implementation passes it together with mImage to one
   * image adapter call.
   */
  @Bindable
  public Integer mDrawable;

  @Bindable
  public String mTitle;

  /**
   * Drives both the subtitle text and, through an emptiness check, whether the subtitle view is
   * shown.
   */
  @Bindable
  public String mSubtitle;

  /**
   * Receives views already located by the implementing class. _localFieldCount is the number of
   * observable fields tracked, which the implementation passes as zero.
   */
  public ImageTitleArrowRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAction, ConstraintLayout group, ImageView ivArrow, ImageView ivServiceIcon,
      SwitchCompat toggle, TextView tvServiceSubTitle, TextView tvServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.group = group;
    this.ivArrow = ivArrow;
    this.ivServiceIcon = ivServiceIcon;
    this.toggle = toggle;
    this.tvServiceSubTitle = tvServiceSubTitle;
    this.tvServiceTitle = tvServiceTitle;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setImageVisible(boolean imageVisible);

  public boolean getImageVisible() {
    return mImageVisible;
  }

  public abstract void setDrawable(@Nullable Integer drawable);

  @Nullable
  public Integer getDrawable() {
    return mDrawable;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ImageTitleArrowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTitleArrowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.image_title_arrow_row, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTitleArrowRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTitleArrowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates a detached root that gets no layout
    // params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.image_title_arrow_row, null, false, component);
  }

  public static ImageTitleArrowRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTitleArrowRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the view is expected to be the root of an
    // image_title_arrow_row layout.
    return (ImageTitleArrowRowBinding)bind(component, view, R.layout.image_title_arrow_row);
  }
}
