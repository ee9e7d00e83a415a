/*
 * Holds typed references to the views of dialog_new_user_red_packet, including two
 * ConstraintLayout Groups and a Barrier, with no bindable variables. Each field is final and set
 * once in the constructor from the view passed for it. The static factories either inflate
 * R.layout.dialog_new_user_red_packet through ViewDataBinding.inflateInternal or bind an existing
 * view. The overloads without a component first fetch DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

public abstract class DialogNewUserRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBg;

  @NonNull
  public final Group groupCloseViews;

  @NonNull
  public final Group groupOpenViews;

  @NonNull
  public final ImageView ivBgClose;

  @NonNull
  public final ImageView ivBgOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntoAccount;

  @NonNull
  public final ImageView ivOpenRedPacket;

  @NonNull
  public final ImageView ivToTheater;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDescClose;

  @NonNull
  public final TextView tvDescOpen;

  @NonNull
  public final TextView tvTitleClose;

  @NonNull
  public final TextView tvTitleOpen;

  @NonNull
  public final TextView tvYuan;

  protected DialogNewUserRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBg,
      Group groupCloseViews,
      Group groupOpenViews,
      ImageView ivBgClose,
      ImageView ivBgOpen,
      ImageView ivClose,
      ImageView ivIntoAccount,
      ImageView ivOpenRedPacket,
      ImageView ivToTheater,
      TextView tvCoinCount,
      TextView tvDescClose,
      TextView tvDescOpen,
      TextView tvTitleClose,
      TextView tvTitleOpen,
      TextView tvYuan) {
    // The arguments arrive in alphabetical order of field name. A caller passing views
    // positionally must keep that order, or a view ends up in a field of the same type but the
    // wrong id.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBg = barrierBg;
    this.groupCloseViews = groupCloseViews;
    this.groupOpenViews = groupOpenViews;
    this.ivBgClose = ivBgClose;
    this.ivBgOpen = ivBgOpen;
    this.ivClose = ivClose;
    this.ivIntoAccount = ivIntoAccount;
    this.ivOpenRedPacket = ivOpenRedPacket;
    this.ivToTheater = ivToTheater;
    this.tvCoinCount = tvCoinCount;
    this.tvDescClose = tvDescClose;
    this.tvDescOpen = tvDescOpen;
    this.tvTitleClose = tvTitleClose;
    this.tvTitleOpen = tvTitleOpen;
    this.tvYuan = tvYuan;
  }

  @NonNull
  public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root is used only for
    // layout params.
    return ViewDataBinding.<DialogNewUserRedPacketBinding>inflateInternal(inflater, R.layout.dialog_new_user_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container or dialog
    // itself.
    return ViewDataBinding.<DialogNewUserRedPacketBinding>inflateInternal(inflater, R.layout.dialog_new_user_red_packet, null, false, component);
  }

  public static DialogNewUserRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for the given layout id to this type.
    return (DialogNewUserRedPacketBinding)bind(component, view, R.layout.dialog_new_user_red_packet);
  }
}
