/*
 * Typed handle for the item_mine_likeit layout: three view references, one bindable MineLikeItemVM
 * slot, and static factories that either inflate the layout or attach to a view that already
 * exists. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_mine_likeit. The overloads that take no component pass DataBindingUtil's default
 * one. ItemMineLikeitBindingImpl extends this class, fills the view fields through the constructor
 * and implements setItem, whose value getItem reads back.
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

import android.widget.ImageView;
import android.widget.TextView;
import com.jz.jzdj.data.vm.MineLikeItemVM;

/** Binding of item_mine_likeit: one liked theater (cover, title, update state) of the mine like-it list. */
public abstract class ItemMineLikeitBinding extends ViewDataBinding {
  /**
   * Final view references, handed in once by the subclass constructor after being cast from the
   * inflated tree.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setter writes this. It stays null until setItem runs, and getItem returns
   * the last value set, null included.
   */
  @Bindable
  protected MineLikeItemVM mItem;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; ItemMineLikeitBindingImpl
   * passes 0.
   */
  protected ItemMineLikeitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable MineLikeItemVM item);

  @Nullable
  public MineLikeItemVM getItem() {
    return mItem;
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also becomes the parent, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the root view comes back detached and without
   * parent layout params.
   */
  @NonNull
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, null, false, component);
  }

  /**
   * The cast to this type assumes the view was inflated from item_mine_likeit.
   */
  public static ItemMineLikeitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineLikeitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineLikeitBinding)bind(component, view, R.layout.item_mine_likeit);
  }
}
