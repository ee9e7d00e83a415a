/*
 * Gives typed access to the ten views of layout_search_result_match_item, including a
 * ConstraintLayout Barrier and a TagImageView cover. This binding has no bindable variable, so the
 * view references are all it carries. Each static factory ends in a ViewDataBinding call keyed by
 * the same layout id. The non-deprecated overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones.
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

public abstract class LayoutSearchResultMatchItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TagImageView coverImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView matchText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView priceText;

  public LayoutSearchResultMatchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout containerLayout,
      TagImageView coverImage, LinearLayout infoLayout, TextView nameText, TextView matchText,
      TextView timeText, TextView countText, TextView tagText, TextView priceText) {
    // The constructor looks nothing up; each argument must already be the matching view from the
    // inflated tree, since every field is final and marked @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.containerLayout = containerLayout;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.matchText = matchText;
    this.timeText = timeText;
    this.countText = countText;
    this.tagText = tagText;
    this.priceText = priceText;
  }

  @NonNull
  public static LayoutSearchResultMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchResultMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual form for list rows. Passing the parent with attachToRoot false lets
    // LayoutInflater build layout params from the parent without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchResultMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchResultMatchItemBinding>inflateInternal(inflater, R.layout.layout_search_result_match_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSearchResultMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchResultMatchItemBinding>inflateInternal(inflater, R.layout.layout_search_result_match_item, null, false, component);
  }

  public static LayoutSearchResultMatchItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one; the view must come from this
    // layout for the cast in the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchResultMatchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSearchResultMatchItemBinding)bind(component, view, R.layout.layout_search_result_match_item);
  }
}
