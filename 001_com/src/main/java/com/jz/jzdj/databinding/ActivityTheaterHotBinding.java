/*
 * Exposes the RecyclerView and SmartRefreshLayout of the activity_theater_hot layout as final
 * fields. The binding is built by inflating that layout or by attaching to an existing tree of it.
 * Its constructor takes the root view first and the binding component last, which is the reverse
 * of the super call it makes, so a subclass must pass its arguments in this order.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.xydj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTheaterHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final SmartRefreshLayout srl;

  public ActivityTheaterHotBinding(View _root, RecyclerView rvHot, SmartRefreshLayout srl,
      Object _bindingComponent) {
    // Reorders the arguments for the base class and passes 0 observed local fields.
    super(_bindingComponent, _root, 0);
    this.rvHot = rvHot;
    this.srl = srl;
  }

  @NonNull
  public static ActivityTheaterHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_theater_hot, and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTheaterHotBinding>inflateInternal(inflater, R.layout.activity_theater_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTheaterHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned detached and has no parent layout params.
    return ViewDataBinding.<ActivityTheaterHotBinding>inflateInternal(inflater, R.layout.activity_theater_hot, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTheaterHotBinding bind(@NonNull View view) {
    // Casts the base result, so the view must be the root of an activity_theater_hot tree.
    return (ActivityTheaterHotBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_theater_hot);
  }
}
