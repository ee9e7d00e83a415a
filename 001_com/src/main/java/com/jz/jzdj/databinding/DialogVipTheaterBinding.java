/*
 * Exposes five views of a dialog layout, a close image, a RecyclerView and three text views, plus
 * static methods that inflate the layout or bind to a view already built from it. A subclass finds
 * the views and passes them to the protected constructor in parameter order, where they are fixed
 * in final fields. All overloads call ViewDataBinding with the layout id set here. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * variants.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogVipTheaterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The list is only referenced here; whatever fills it sets its adapter elsewhere.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTitle;

  protected DialogVipTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView recycler,
      TextView tvDesc,
      TextView tvGet,
      TextView tvTitle) {
    // The parent uses the local field count to size the table of fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    // Four of the five views are TextView or ImageView, so a subclass that passes arguments in the
    // wrong order may still compile while mislabeling views.
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.tvDesc = tvDesc;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVipTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) inflates the layout and adds it to parent in one
    // step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipTheaterBinding>inflateInternal(inflater, R.layout.dialog_vip_theater, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the chain ends with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipTheaterBinding>inflateInternal(inflater, R.layout.dialog_vip_theater, null, false, component);
  }

  public static DialogVipTheaterBinding bind(@NonNull View view) {
    // Only a view inflated from this layout yields this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this type for the given layout id.
    return (DialogVipTheaterBinding)bind(component, view, R.layout.dialog_vip_theater);
  }
}
