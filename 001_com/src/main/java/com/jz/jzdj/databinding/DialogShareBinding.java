/*
 * Exposes the views of the dialog_share layout as final fields, together with a bindable mMenu of
 * type ShareMenuConfig that subclasses set through setMenu. Static bind and inflate overloads
 * without a component fetch DataBindingUtil's default component and delegate to the overloads that
 * take one. Those call ViewDataBinding's bind or inflateInternal with R.layout.dialog_share and
 * cast the result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.legacy.widget.Space;

import ui.share.ShareMenuConfig;

import com.jz.xydj.R;

/**
 * This class holds all View fields that have IDs.
 * This class may be used to access the Views.
 */
public abstract class DialogShareBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the last value given to setMenu, which may be null. DialogShareBindingImpl reads it when
   * bindings execute, not at the moment it is set, so views change only after the next pass.
   */
  @Bindable
  public ShareMenuConfig mMenu;

  /**
   * DialogShareBindingImpl stores the value, sets its dirty bit, notifies property observers and
   * schedules a rebind.
   */
  public abstract void setMenu(@Nullable ShareMenuConfig menu);

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout menuList;

  @NonNull
  public final ImageView ivShareFirst;

  @NonNull
  public final ImageView ivShareSecond;

  @NonNull
  public final ImageView ivShareThird;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceMid;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatTitle;

  /**
   * Fields are assigned from the parameters in the same order. The three ImageView parameters and
   * the three Space parameters share a type, so callers must pass those in exact order or the
   * wrong view is stored without any compile error.
   */
  public DialogShareBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      View bottomLine, LinearLayout menuList, ImageView ivShareFirst, ImageView ivShareSecond,
      ImageView ivShareThird, Space spaceEnd, Space spaceMid, Space spaceStart,
      TextView tvSubtitle, TextView tvTitle, TextView tvWechatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.menuList = menuList;
    this.ivShareFirst = ivShareFirst;
    this.ivShareSecond = ivShareSecond;
    this.ivShareThird = ivShareThird;
    this.spaceEnd = spaceEnd;
    this.spaceMid = spaceMid;
    this.spaceStart = spaceStart;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWechatTitle = tvWechatTitle;
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from dialog_share, the layout id passed here.
    return (DialogShareBinding)bind(bindingComponent, view, R.layout.dialog_share);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that passes a null root
    // and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogShareBinding)inflateInternal(inflater, R.layout.dialog_share, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogShareBinding)inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
  }
}
