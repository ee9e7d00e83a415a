/*
 * Declares the nine id-tagged views of layout_search_similar_tip_item and the static ways to
 * obtain a binding for it. The inflate overloads go through ViewDataBinding.inflateInternal, and
 * the bind overloads go through ViewDataBinding.bind, each with
 * R.layout.layout_search_similar_tip_item. The runtime then picks the concrete subclass, which
 * fills the public final fields in constructor order. Overloads without a component use
 * DataBindingUtil's default component.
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

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutSearchSimilarTipItemBinding extends ViewDataBinding {
  /**
   * Public final fields are set once in the constructor and keep pointing at the same views for
   * the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Typed as a plain View, so callers must cast it before using any widget-specific method.
   */
  @NonNull
  public final View mSearchResultRV;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The nine view parameters are assigned to the fields one-to-one in this order, and subclasses
   * must pass them in the same sequence.
   */
  protected LayoutSearchSimilarTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      ImageView ivCover,
      LinearLayout llEmpty,
      View mSearchResultRV,
      TextView tvDesc,
      TextView tvLabel,
      TextView tvScore,
      TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.llEmpty = llEmpty;
    this.mSearchResultRV = mSearchResultRV;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvScore = tvScore;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSearchSimilarTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchSimilarTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and with false root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutSearchSimilarTipItemBinding>inflateInternal(inflater, R.layout.layout_search_similar_tip_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchSimilarTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchSimilarTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means no layout parameters come from a container.
    return ViewDataBinding.<LayoutSearchSimilarTipItemBinding>inflateInternal(inflater, R.layout.layout_search_similar_tip_item, null, false, component);
  }

  public static LayoutSearchSimilarTipItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchSimilarTipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of layout_search_similar_tip_item.
    return (LayoutSearchSimilarTipItemBinding)bind(component, view, R.layout.layout_search_similar_tip_item);
  }
}
