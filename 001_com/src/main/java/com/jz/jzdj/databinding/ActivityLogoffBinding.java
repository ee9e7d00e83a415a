/*
 * Holds typed references to the four views of the activity_logoff layout (the bottom layout, the
 * check button, the check hint and the UITextView logoff button), plus static factories that
 * inflate or attach the layout. The one- and three-argument inflate overloads add the default
 * binding component and forward to the deprecated forms, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_logoff. The bind overloads do the same
 * for a view that is already in the hierarchy.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UITextView;

public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView checkHint;

  @NonNull
  public final UITextView logoffBtn;

  /**
   * The fields are final and set only here, from views the concrete subclass looked up, so they
   * stay the same for the binding's lifetime.
   */
  public ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ImageView checkBtn, TextView checkHint, UITextView logoffBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.checkBtn = checkBtn;
    this.checkHint = checkHint;
    this.logoffBtn = logoffBtn;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree and leaves its placement to
    // the caller.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  public static ActivityLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoffBinding)bind(component, view, R.layout.activity_logoff);
  }
}
