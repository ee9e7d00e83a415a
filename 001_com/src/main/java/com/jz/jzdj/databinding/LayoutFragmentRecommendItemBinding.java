/*
 * Declares the ten views of the recommend list item and the RecommendListItemVM bound to them,
 * plus factories for R.layout.layout_fragment_recommend_item. The inflate and bind calls that take
 * no component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast
 * the returned binding. The subclass hands in the views through the constructor and implements
 * setVm.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rewards.RecommendListItemVM;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

/**
 * Base for the recommend list item, with ten views and the bound mVm.
 */
public abstract class LayoutFragmentRecommendItemBinding
  extends ViewDataBinding
{
  @NonNull
  public final Group groupAi;
  @NonNull
  public final View viewShadow;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView ivAiIcon;
  @NonNull
  public final TagImageView ivCover;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvLabel;
  @NonNull
  public final TextView tvTag;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvSubtitle;
  
  /**
   * Five TextViews arrive in a row, so the subclass must keep this exact order. A swap still
   * compiles but shows, for example, the play count in the title view.
   */
  public LayoutFragmentRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupAi, View viewShadow, ImageView ivAiIcon, ConstraintLayout rootLayout, TagImageView ivCover, TextView tvTitle, TextView tvSubtitle, TextView tvDesc, TextView tvTag, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAi = groupAi;
    this.viewShadow = viewShadow;
    this.ivAiIcon = ivAiIcon;
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvLabel = tvLabel;
  }

  
  /**
   * The subclass's setVm accepts null. The views then get null texts, and all three visibility
   * switches read false.
   */
  public abstract void setVm(@Nullable RecommendListItemVM vm);

  
  /**
   * Assigning mVm directly sets no dirty bit. Call setVm to trigger a rebind.
   */
  @Bindable
  public RecommendListItemVM mVm;

  
  @NonNull
  public static LayoutFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  
  /**
   * No parent is passed, so the root's layout attributes that need a parent are dropped until the
   * view is added to one.
   */
  @NonNull
  public static LayoutFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static LayoutFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (LayoutFragmentRecommendItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_recommend_item, null, false, component);
  }




  
  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutFragmentRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static LayoutFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (LayoutFragmentRecommendItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_recommend_item, root, attachToRoot, component);
  }






  
  /**
   * Called by the single-argument bind. The layout id tells ViewDataBinding.bind which binding to
   * build.
   */
  @Deprecated
  public static LayoutFragmentRecommendItemBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (LayoutFragmentRecommendItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_fragment_recommend_item);
  }
}
