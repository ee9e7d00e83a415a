/*
 * Keeps the playImage, titleView, descriptionView and favNumView views of layout_recommend_item
 * for callers. The binding is created by inflating that layout or by binding an existing view,
 * through ViewDataBinding with the default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView favNumView;

  @NonNull
  public final UIImageView playImage;

  @NonNull
  public final TextView titleView;

  /**
   * Views arrive in the order image, description, favNumView, title, which differs from the field
   * order, and the Impl subclass passes its slots to match.
   */
  public LayoutRecommendItemBinding(Object _bindingComponent, View _root,
      UIImageView playImage, TextView descriptionView, TextView favNumView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.playImage = playImage;
    this.descriptionView = descriptionView;
    this.favNumView = favNumView;
    this.titleView = titleView;
  }

  @NonNull
  public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach.
    return ViewDataBinding.<LayoutRecommendItemBinding>inflateInternal(inflater, R.layout.layout_recommend_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutRecommendItemBinding>inflateInternal(inflater, R.layout.layout_recommend_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static LayoutRecommendItemBinding bind(@NonNull View view) {
    return (LayoutRecommendItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_recommend_item);
  }
}
