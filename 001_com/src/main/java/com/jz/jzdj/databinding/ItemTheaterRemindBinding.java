/*
 * Exposes the root ConstraintLayout, cover image and name text of the theater reminder item layout
 * as final fields. The binding can be made from an existing view through bind, or by inflating
 * item_theater_remind through either inflate overload. Every factory uses the default binding
 * component and casts the result to this type.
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

@SuppressWarnings({
  "ClassWithTooManyFields",
  "ClassWithTooManyMethods"
})
public abstract class ItemTheaterRemindBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  public ItemTheaterRemindBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView ivCover, TextView tvName) {
    // Zero observable fields are tracked, so no observed field can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTheaterRemindBinding bind(@NonNull View view) {
    return (ItemTheaterRemindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_remind);
  }

  @NonNull
  public static ItemTheaterRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated layout take its layout parameters from that parent, even when
    // attachToRoot is false.
    return (ItemTheaterRemindBinding) inflateInternal(inflater, R.layout.item_theater_remind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place the returned root view in a
    // container.
    return (ItemTheaterRemindBinding) inflateInternal(inflater, R.layout.item_theater_remind, null, false, DataBindingUtil.getDefaultComponent());
  }
}
