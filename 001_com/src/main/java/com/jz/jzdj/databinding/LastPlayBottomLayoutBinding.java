/*
 * Holds typed references to the views of last_play_bottom_layout (cover image, title, subtitle,
 * time text, previous and next buttons) and offers static factories that inflate or bind it
 * through the AndroidX data-binding runtime. setViewModel is abstract here, so a LastPlayInfo is
 * assigned through the concrete subclass the runtime creates for this layout. Factory overloads
 * without a component fill in DataBindingUtil's default component before delegating to those that
 * take one.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lastplay.LastPlayInfo;

import com.jz.xydj.R;

/**
 * View fields are final and set once in the constructor, tying the instance to one inflated tree.
 */
public abstract class LastPlayBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPrev;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @Bindable
  public LastPlayInfo mViewModel;

  /**
   * View arguments arrive in field order; _localFieldCount comes from the concrete subclass.
   */
  public LastPlayBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnPrev, AppCompatImageView btnNext,
      ConstraintLayout root, ImageView ivCover, TextView tvTitle, AppCompatTextView tvTime,
      AppCompatTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrev = btnPrev;
    this.btnNext = btnNext;
    this.root = root;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Declared here so callers holding only this type can assign a model; null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable LastPlayInfo viewModel);

  @NonNull
  public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.last_play_bottom_layout and returns the binding for its root view.
    return ViewDataBinding.<LastPlayBottomLayoutBinding>inflateInternal(inflater, R.layout.last_play_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment.
    return ViewDataBinding.<LastPlayBottomLayoutBinding>inflateInternal(inflater, R.layout.last_play_bottom_layout, null, false, component);
  }

  public static LastPlayBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastPlayBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated last_play_bottom_layout so the runtime can map it to
    // this binding type.
    return (LastPlayBottomLayoutBinding)bind(component, view, R.layout.last_play_bottom_layout);
  }
}
