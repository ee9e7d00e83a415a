/*
 * Declares the views of the dialog_sign_in layout as final fields and offers static entry points
 * that either wrap an existing view (bind) or inflate the layout (inflate), each returning the
 * matching binding. Each overload without a component argument fetches DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one. Those overloads pass
 * R.layout.dialog_sign_in to ViewDataBinding's bind or inflateInternal and cast the result to this
 * type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.jz.xydj.R;

/**
 * This class holds all View fields that have IDs.
 * This class may be used to access the Views.
 */
public abstract class DialogSignInBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivSunshine;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final AppCompatTextView tvDouble;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignInSummary;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvTopTag;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  /**
   * Four parameters are AppCompatImageView and five are AppCompatTextView, so swapping two
   * arguments of the same type compiles but stores the wrong view. Each field is set once here and
   * never reassigned.
   */
  public DialogSignInBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivLogo, AppCompatImageView ivSunshine,
      AppCompatImageView ivTag, Group successGroup, AppCompatTextView tvDouble,
      AppCompatTextView tvSignIn, AppCompatTextView tvSignInSummary, TextView tvTip,
      AppCompatTextView tvTopTag, AppCompatTextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivSunshine = ivSunshine;
    this.ivTag = ivTag;
    this.successGroup = successGroup;
    this.tvDouble = tvDouble;
    this.tvSignIn = tvSignIn;
    this.tvSignInSummary = tvSignInSummary;
    this.tvTip = tvTip;
    this.tvTopTag = tvTopTag;
    this.tvWithdraw = tvWithdraw;
  }

  public static DialogSignInBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from dialog_sign_in, the layout id passed here.
    return (DialogSignInBinding)bind(bindingComponent, view, R.layout.dialog_sign_in);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the overload that passes a null
    // root and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because the root is null, the inflated root's layout parameters are not resolved against any
    // container.
    return (DialogSignInBinding)inflateInternal(inflater, R.layout.dialog_sign_in, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root as well
    // as returned.
    return (DialogSignInBinding)inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, bindingComponent);
  }
}
