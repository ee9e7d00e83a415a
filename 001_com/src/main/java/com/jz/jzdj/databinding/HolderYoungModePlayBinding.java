/*
 * Declares the binding type for the holder_young_mode_play layout: it holds six view references
 * and two bindable fields, and leaves the setters to an implementation. The static inflate and
 * bind factories each end in ViewDataBinding.inflateInternal or bind with
 * R.layout.holder_young_mode_play. The forms that take no component pass
 * DataBindingUtil.getDefaultComponent() to the forms that do.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.jz.xydj.R;

public abstract class HolderYoungModePlayBinding extends ViewDataBinding {
  /**
   * Views are resolved once when the binding is built and kept for its lifetime, so callers reach
   * them without searching the hierarchy.
   */
  @NonNull
  public final FrameLayout clContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayoutCompat secondaryTags;

  @NonNull
  public final MoreTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable data fields that the implementation's setters write.
   */
  @Bindable
  public TheaterDetailBean theaterDetail;

  @Bindable
  public ShortVideoViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation registers; the views
   * must be given in this parameter order.
   */
  public HolderYoungModePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clContainer, ConstraintLayout rootLayout, ImageView ivCover,
      LinearLayoutCompat secondaryTags, MoreTextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.secondaryTags = secondaryTags;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setTheaterDetail(@Nullable TheaterDetailBean theaterDetail);

  public abstract void setShortVideoViewModel(@Nullable ShortVideoViewModel viewModel);

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static HolderYoungModePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderYoungModePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates holder_young_mode_play into root when attachToRoot is true and
    // returns the binding created for it.
    return ViewDataBinding.<HolderYoungModePlayBinding>inflateInternal(inflater, R.layout.holder_young_mode_play, root, attachToRoot, component);
  }

  @NonNull
  public static HolderYoungModePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderYoungModePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HolderYoungModePlayBinding>inflateInternal(inflater, R.layout.holder_young_mode_play, null, false, component);
  }

  /**
   * Binds an already-inflated view through the default component.
   */
  public static HolderYoungModePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderYoungModePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is holder_young_mode_play.
    return (HolderYoungModePlayBinding)bind(component, view, R.layout.holder_young_mode_play);
  }
}
