/*
 * Gives typed access to the four views of the theater detail item layout and offers static ways to
 * get the binding. bind wraps a view that is already inflated, and the two inflate overloads
 * inflate item_theater_detail themselves. All three use the default binding component and cast the
 * result to this abstract type, which a subclass fills through the constructor.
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
public abstract class ItemTheaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ImageView tvTag;

  public ItemTheaterDetailBinding(Object _bindingComponent, View _root, ImageView ivLook,
      ConstraintLayout rlItem, TextView tvNum, ImageView tvTag) {
    // The 0 is the number of observable fields this binding watches, so no observed field can
    // trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.ivLook = ivLook;
    this.rlItem = rlItem;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemTheaterDetailBinding bind(@NonNull View view) {
    // The cast expects the layout id to resolve to this binding type.
    return (ItemTheaterDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_detail);
  }

  @NonNull
  public static ItemTheaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemTheaterDetailBinding) inflateInternal(inflater, R.layout.item_theater_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (ItemTheaterDetailBinding) inflateInternal(inflater, R.layout.item_theater_detail, null, false, DataBindingUtil.getDefaultComponent());
  }
}
