/*
 * Declares the typed view fields for the search result item layout on top of the data binding
 * runtime and leaves the binding logic to a concrete subclass. Every factory passes the layout id
 * layout_search_result_item to the library: the inflate overloads go through inflateInternal and
 * the bind overloads through the runtime's bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

public abstract class LayoutSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierNum;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TagImageView coverImage;

  @NonNull
  public final LinearLayout llTagList;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first three arguments go straight to ViewDataBinding; the views are stored as given, so
   * the subclass decides which inflated view fills each field.
   */
  public LayoutSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierNum, ConstraintLayout root, TagImageView coverImage, LinearLayout llTagList,
      TextView tvIntro, TextView tvPlayNum, TextView tvScoreNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierNum = barrierNum;
    this.root = root;
    this.coverImage = coverImage;
    this.llTagList = llTagList;
    this.tvIntro = tvIntro;
    this.tvPlayNum = tvPlayNum;
    this.tvScoreNum = tvScoreNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchResultItemBinding>inflateInternal(inflater, R.layout.layout_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so the result is detached and its top view has no
    // container layout params.
    return ViewDataBinding.<LayoutSearchResultItemBinding>inflateInternal(inflater, R.layout.layout_search_result_item, null, false, component);
  }

  public static LayoutSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the top of a tree inflated from this layout; the runtime chooses
    // the binding class from that layout id.
    return (LayoutSearchResultItemBinding)bind(component, view, R.layout.layout_search_result_item);
  }
}
