/*
 * Exposes the root, cover image and name text of the item_theater_recommend_chose_num_dialog
 * layout, plus static bind and inflate factories for it. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated component-taking forms. Those forms pass
 * this layout's id to the ViewDataBinding helpers and cast the result. No variables are declared,
 * and the binding pass sets no text or image.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class ItemTheaterRecommendChoseNumDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  /**
   * rootLayout is both a field and the binding's root view; the subclass takes it from slot 0.
   */
  public ItemTheaterRecommendChoseNumDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView ivCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  public static ItemTheaterRecommendChoseNumDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterRecommendChoseNumDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the runtime build this layout's binding around the given view, and the
    // cast narrows the general result.
    return (ItemTheaterRecommendChoseNumDialogBinding)bind(component, view, R.layout.item_theater_recommend_chose_num_dialog);
  }

  @Deprecated
  @NonNull
  public static ItemTheaterRecommendChoseNumDialogBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemTheaterRecommendChoseNumDialogBinding)inflateInternal(inflater, R.layout.item_theater_recommend_chose_num_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTheaterRecommendChoseNumDialogBinding inflateNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root gets no container layout params, and the caller must attach it.
    return (ItemTheaterRecommendChoseNumDialogBinding)inflateInternal(inflater, R.layout.item_theater_recommend_chose_num_dialog, null, false, component);
  }

  @NonNull
  public static ItemTheaterRecommendChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterRecommendChoseNumDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The same as inflate with a null root and attachToRoot false, using the default component.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
