/*
 * Holds typed, final references to the 28 views of dialog_score and the static factories that
 * inflate or bind it. The constructor stores each view once, after the super call. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking forms. Those forms use ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_score and cast the result. No bindable variables are declared, so callers fill
 * these views directly.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

/**
 * Base binding for the dialog_score layout: its views.
 */
public abstract class DialogScoreBinding extends ViewDataBinding {

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStatusCommentCondition;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStatusCommentContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  /**
   * An ImageSwitcher holds two image views and swaps between them with its animations, rather than
   * showing one image.
   */
  @NonNull
  public final android.widget.ImageSwitcher isStatus;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivStar;

  /**
   * LinearLayoutCompat from AppCompat, not the platform LinearLayout.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llNoScore;

  /**
   * A project view type, so the layout must use QProgress for this id, or the cast that supplies
   * it fails.
   */
  @NonNull
  public final com.lib.base_module.widget.QProgress pbWatch;

  /**
   * rbAverage and rbCurAverage use the project RatingBar, not android.widget.RatingBar, so its API
   * applies.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.rating.RatingBar rbAverage;

  @NonNull
  public final com.jz.jzdj.ui.view.rating.RatingBar rbCurAverage;

  /**
   * A ConstraintLayout Group: changing its visibility changes all the views it references
   * together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group scoreGroup;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvCommentPersionNum;

  @NonNull
  public final android.widget.TextView tvCommentScore;

  @NonNull
  public final android.widget.TextView tvCommentTip;

  @NonNull
  public final android.widget.TextView tvCondition;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvExpanded;

  @NonNull
  public final android.widget.TextView tvProgressDes;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvScoreNumber;

  @NonNull
  public final android.widget.TextView tvScoreNumber5;

  @NonNull
  public final android.widget.TextView tvScoreNumberUnit;

  @NonNull
  public final android.widget.TextView tvSimpleCondition;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvUnit;

  /**
   * The parameters follow the field declaration order. Many of them are TextView, so a misordered
   * argument still compiles but wires the wrong view to the field.
   */
  protected DialogScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.ConstraintLayout clStatusCommentCondition, androidx.constraintlayout.widget.ConstraintLayout clStatusCommentContent, androidx.constraintlayout.widget.ConstraintLayout clTop, android.widget.ImageSwitcher isStatus, android.widget.ImageView ivClose, android.widget.ImageView ivStar, androidx.appcompat.widget.LinearLayoutCompat llNoScore, com.lib.base_module.widget.QProgress pbWatch, com.jz.jzdj.ui.view.rating.RatingBar rbAverage, com.jz.jzdj.ui.view.rating.RatingBar rbCurAverage, androidx.constraintlayout.widget.Group scoreGroup, android.widget.TextView text, android.widget.TextView tvComment, android.widget.TextView tvCommentPersionNum, android.widget.TextView tvCommentScore, android.widget.TextView tvCommentTip, android.widget.TextView tvCondition, android.widget.TextView tvConfirm, android.widget.TextView tvExpanded, android.widget.TextView tvProgressDes, android.widget.TextView tvScore, android.widget.TextView tvScoreNumber, android.widget.TextView tvScoreNumber5, android.widget.TextView tvScoreNumberUnit, android.widget.TextView tvSimpleCondition, android.widget.TextView tvTip, android.widget.TextView tvUnit) {
    // Must come before the assignments; ViewDataBinding keeps the root and the local field count
    // from this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clStatusCommentCondition = clStatusCommentCondition;
    this.clStatusCommentContent = clStatusCommentContent;
    this.clTop = clTop;
    this.isStatus = isStatus;
    this.ivClose = ivClose;
    this.ivStar = ivStar;
    this.llNoScore = llNoScore;
    this.pbWatch = pbWatch;
    this.rbAverage = rbAverage;
    this.rbCurAverage = rbCurAverage;
    this.scoreGroup = scoreGroup;
    this.text = text;
    this.tvComment = tvComment;
    this.tvCommentPersionNum = tvCommentPersionNum;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentTip = tvCommentTip;
    this.tvCondition = tvCondition;
    this.tvConfirm = tvConfirm;
    this.tvExpanded = tvExpanded;
    this.tvProgressDes = tvProgressDes;
    this.tvScore = tvScore;
    this.tvScoreNumber = tvScoreNumber;
    this.tvScoreNumber5 = tvScoreNumber5;
    this.tvScoreNumberUnit = tvScoreNumberUnit;
    this.tvSimpleCondition = tvSimpleCondition;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for R.layout.dialog_score. When attachToRoot is true, the view
    // is also added to root.
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params on the XML root are dropped, so the caller sets sizing when it
    // attaches the view.
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, null, false, component);
  }

  public static DialogScoreBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_score view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for R.layout.dialog_score to this type.
    return (DialogScoreBinding)bind(component, view, R.layout.dialog_score);
  }
}
