/*
 * Holds typed references to the eleven views of the dialog_new_recommend_video layout and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each inflate and bind overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component. The twin then calls ViewDataBinding.inflateInternal
 * or bind with R.layout.dialog_new_recommend_video. A subclass supplies the views through the
 * constructor, and because the fields are final they stay fixed for the life of the binding.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UITextView;

public abstract class DialogNewRecommendVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgGold;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Group groupGold;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final UITextView tvLogin;

  @NonNull
  public final UITextView tvLookMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments after _localFieldCount must come in this order, bgGold through tvTitle, each
   * already cast to its view type. _localFieldCount is the number of observable fields the
   * subclass will track, and the superclass sizes its listener storage from it.
   */
  public DialogNewRecommendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgGold, ImageView bgTop, Guideline endLine, Group groupGold, ImageView ivClose,
      RecyclerView rvRecommend, Guideline startLine, TextView tvGold, UITextView tvLogin,
      UITextView tvLookMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGold = bgGold;
    this.bgTop = bgTop;
    this.endLine = endLine;
    this.groupGold = groupGold;
    this.ivClose = ivClose;
    this.rvRecommend = rvRecommend;
    this.startLine = startLine;
    this.tvGold = tvGold;
    this.tvLogin = tvLogin;
    this.tvLookMore = tvLookMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so this result matches calling the two-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view gets no layout params from
    // a parent and must be placed by the caller.
    return androidx.databinding.ViewDataBinding.<DialogNewRecommendVideoBinding>inflateInternal(inflater, R.layout.dialog_new_recommend_video, null, false, component);
  }

  @NonNull
  public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params; when
    // attachToRoot is true the inflated view is also added to root.
    return androidx.databinding.ViewDataBinding.<DialogNewRecommendVideoBinding>inflateInternal(inflater, R.layout.dialog_new_recommend_video, root, attachToRoot, component);
  }

  public static DialogNewRecommendVideoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRecommendVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id so the binding created for the view
    // is the one for dialog_new_recommend_video; the cast assumes that result type.
    return (DialogNewRecommendVideoBinding)bind(component, view, R.layout.dialog_new_recommend_video);
  }
}
