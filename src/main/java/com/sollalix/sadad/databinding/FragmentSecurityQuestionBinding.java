/*
 * Abstract binding type for fragment_security_question. It has no view fields and offers only
 * static ways to inflate the layout or to attach to an inflated root. The plain overloads add
 * DataBindingUtil's default component and call the deprecated ones. Those pass
 * R.layout.fragment_security_question to inflateInternal or bind, and the library uses that id to
 * construct the matching concrete binding.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalix.sadad.R;

/**
 * Base for fragment_security_question, whose views no code reads.
 */
public abstract class FragmentSecurityQuestionBinding extends ViewDataBinding {
  /**
   * The local field count reaches the library, which sizes its change listeners from it.
   */
  protected FragmentSecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters in every case, and the new view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentSecurityQuestionBinding>inflateInternal(inflater, R.layout.fragment_security_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the returned root view has no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSecurityQuestionBinding>inflateInternal(inflater, R.layout.fragment_security_question, null, false, component);
  }

  public static FragmentSecurityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_security_question. The cast relies on the
    // library returning the class bound to this layout id.
    return (FragmentSecurityQuestionBinding)bind(component, view, R.layout.fragment_security_question);
  }
}
