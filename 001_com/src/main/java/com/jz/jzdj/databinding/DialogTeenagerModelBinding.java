/*
 * Gives typed access to the views of the dialog_teenager_model layout, several texts plus close
 * and arrow images, and offers static factories to inflate or attach. Calls without a component
 * pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those inflate
 * through inflateInternal, or call the base bind, with this layout's id, so the runtime returns
 * the matching subclass with every field set.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

/**
 * Abstract so the data binding runtime can return the concrete class for this layout; its six view
 * fields are final and set only in the constructor.
 */
public abstract class DialogTeenagerModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOpenModel;

  /**
   * Views must be passed in this parameter order, because each is stored straight into the field
   * at the same position; the count goes to ViewDataBinding for observer tracking.
   */
  public DialogTeenagerModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowOpen, ImageView ivClose, TextView tvDesc, TextView tvKnow,
      TextView tvModel, TextView tvOpenModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowOpen = ivArrowOpen;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvKnow = tvKnow;
    this.tvModel = tvModel;
    this.tvOpenModel = tvOpenModel;
  }

  @NonNull
  public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_teenager_model, null, false, component);
  }

  @NonNull
  public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_teenager_model, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from dialog_teenager_model; the layout id handed to the base bind
   * decides which binding class is built.
   */
  public static DialogTeenagerModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeenagerModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTeenagerModelBinding)bind(component, view, R.layout.dialog_teenager_model);
  }
}
