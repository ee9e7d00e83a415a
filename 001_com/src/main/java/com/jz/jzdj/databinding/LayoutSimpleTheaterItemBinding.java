/*
 * Declares the four typed view fields of the simple theater item layout over the data binding
 * runtime and leaves the binding work to a concrete subclass. All inflate and bind overloads pass
 * layout_simple_theater_item to the library. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutSimpleTheaterItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UIImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Forwards the component, the top view and the observed-field count to ViewDataBinding, and
   * stores the four views without checking them.
   */
  public LayoutSimpleTheaterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, UIImageView imageView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleTheaterItemBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, the top view gets no container layout params.
    return ViewDataBinding.<LayoutSimpleTheaterItemBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item, null, false, component);
  }

  public static LayoutSimpleTheaterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleTheaterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from layout_simple_theater_item, whose id is passed so
    // the runtime picks the matching binding class.
    return (LayoutSimpleTheaterItemBinding)bind(component, view, R.layout.layout_simple_theater_item);
  }
}
