/*
 * Declares the six views of the history item layout and the HistoryBean it shows, with static
 * factories that inflate R.layout.layout_fragment_history_item_new or bind a view already inflated
 * from it. The convenience overloads add DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads. Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result to this type. The concrete subclass fills in the view fields and implements
 * setItem.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.data.response.HistoryBean;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

public abstract class LayoutFragmentHistoryItemNewBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageView ivCheckBtn;
  @NonNull
  public final TagImageView ivCover;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView tvLookNum;
  @NonNull
  public final TextView tvNum;
  @NonNull
  public final TextView tvTitle;
  
  /**
   * The subclass passes views by position. Three TextViews come one after another, so a wrong
   * order still compiles but puts the title into one of the count views.
   */
  public LayoutFragmentHistoryItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckBtn, ConstraintLayout rootLayout, TagImageView ivCover, TextView tvLookNum, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBtn = ivCheckBtn;
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.tvLookNum = tvLookNum;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  
  /**
   * The subclass stores the bean in mItem and schedules a rebind. Null is accepted and is passed
   * on to the cover and title as null values.
   */
  public abstract void setItem(@Nullable HistoryBean item);

  
  /**
   * setItem in the subclass writes this field and also sets a dirty bit. Assigning the field
   * directly sets no bit, so the views keep showing the old bean until some other rebind happens.
   */
  @Bindable
  public HistoryBean mItem;

  
  @NonNull
  public static LayoutFragmentHistoryItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  
  /**
   * No parent is given, so the root's layout attributes that need a parent are dropped until the
   * view is attached somewhere.
   */
  @NonNull
  public static LayoutFragmentHistoryItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static LayoutFragmentHistoryItemNewBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (LayoutFragmentHistoryItemNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_history_item_new, null, false, component);
  }




  
  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static LayoutFragmentHistoryItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static LayoutFragmentHistoryItemNewBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (LayoutFragmentHistoryItemNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_history_item_new, root, attachToRoot, component);
  }






  
  @Deprecated
  public static LayoutFragmentHistoryItemNewBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (LayoutFragmentHistoryItemNewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_fragment_history_item_new);
  }
}
