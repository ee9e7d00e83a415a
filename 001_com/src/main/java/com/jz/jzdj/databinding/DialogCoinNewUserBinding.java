/*
 * Gives typed access to seven views of R.layout.dialog_coin_new_user: a ConstraintLayout Group,
 * two ImageViews and four TextViews. The static inflate overloads all end in inflateInternal with
 * that layout id. Those without a component argument take DataBindingUtil.getDefaultComponent. The
 * bind overloads attach a binding to a view that is already inflated. Fields are final and
 * assigned once, in constructor order, by a subclass that has already found each view.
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
import androidx.constraintlayout.widget.Group;

public abstract class DialogCoinNewUserBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, not to a
   * view of its own.
   */
  @NonNull
  public final Group groupText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvImproveBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEnd;

  /**
   * Argument order fixes which found view lands in which field, so a subclass must pass them in
   * exactly this order.
   */
  protected DialogCoinNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupText,
      ImageView ivClose,
      ImageView ivImage,
      TextView tvCoin,
      TextView tvImproveBtn,
      TextView tvTitle,
      TextView tvTitleEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupText = groupText;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvCoin = tvCoin;
    this.tvImproveBtn = tvImproveBtn;
    this.tvTitle = tvTitle;
    this.tvTitleEnd = tvTitleEnd;
  }

  @NonNull
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout params.
    return ViewDataBinding.<DialogCoinNewUserBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is detached and carries no parent layout params.
    return ViewDataBinding.<DialogCoinNewUserBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user, null, false, component);
  }

  public static DialogCoinNewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoinNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already held on the view if there is one, and otherwise builds one for
    // R.layout.dialog_coin_new_user before the cast.
    return (DialogCoinNewUserBinding)bind(component, view, R.layout.dialog_coin_new_user);
  }
}
