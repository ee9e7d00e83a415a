/*
 * Declares the views of the dialog_score_simple layout as final fields and offers static entry
 * points that either wrap an existing view (bind) or inflate the layout (inflate), each returning
 * the matching binding. Each overload without a component argument fetches DataBindingUtil's
 * default component and delegates to the deprecated overload that takes one. Those overloads pass
 * R.layout.dialog_score_simple to ViewDataBinding's bind or inflateInternal and cast the result to
 * this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

/**
 * This class holds all View fields that have IDs.
 * This class may be used to access the Views.
 */
public abstract class DialogScoreSimpleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageSwitcher isStatus;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.jz.jzdj.ui.view.rating.RatingBar rbAverage;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvCommentScore;

  @NonNull
  public final android.widget.TextView tvCommentTip;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvScoreNumber5;

  @NonNull
  public final android.widget.TextView tvScoreNumberUnit;

  /**
   * Subclasses pass views already resolved from the layout, and each field is set once here and
   * never reassigned. Seven parameters are TextView, so swapping two arguments compiles without
   * error but stores the wrong view in a field.
   */
  public DialogScoreSimpleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      android.widget.ImageSwitcher isStatus, android.widget.ImageView ivClose,
      com.jz.jzdj.ui.view.rating.RatingBar rbAverage, android.widget.TextView tvComment,
      android.widget.TextView tvCommentScore, android.widget.TextView tvCommentTip,
      android.widget.TextView tvConfirm, android.widget.TextView tvScoreNumber5,
      android.widget.TextView tvScoreNumberUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isStatus = isStatus;
    this.ivClose = ivClose;
    this.rbAverage = rbAverage;
    this.tvComment = tvComment;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentTip = tvCommentTip;
    this.tvConfirm = tvConfirm;
    this.tvScoreNumber5 = tvScoreNumber5;
    this.tvScoreNumberUnit = tvScoreNumberUnit;
  }

  public static DialogScoreSimpleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScoreSimpleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from dialog_score_simple, the layout id passed here.
    return (DialogScoreSimpleBinding)bind(bindingComponent, view, R.layout.dialog_score_simple);
  }

  @NonNull
  public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because the root is null, the inflated root's layout parameters are not resolved against any
    // container.
    return (DialogScoreSimpleBinding)inflateInternal(inflater, R.layout.dialog_score_simple, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root as well
    // as returned.
    return (DialogScoreSimpleBinding)inflateInternal(inflater, R.layout.dialog_score_simple, root, attachToRoot, bindingComponent);
  }
}
