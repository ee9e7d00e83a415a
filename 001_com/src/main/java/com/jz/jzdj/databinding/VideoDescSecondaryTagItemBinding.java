/*
 * Binding base for a secondary-tag item layout. It exposes no view fields; instead it carries one
 * bindable String that a subclass reads when it binds. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.video_desc_secondary_tag_item and narrow the result.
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

public abstract class VideoDescSecondaryTagItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to a subclass setter. It may be null, and it stays null until a
   * value is set.
   */
  @Bindable
  public String mTagText;

  /**
   * No views are passed up, because the layout's views are kept only by the subclass.
   */
  public VideoDescSecondaryTagItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoDescSecondaryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDescSecondaryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDescSecondaryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDescSecondaryTagItemBinding>inflateInternal(inflater, R.layout.video_desc_secondary_tag_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoDescSecondaryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a root view with no parent.
    return ViewDataBinding.<VideoDescSecondaryTagItemBinding>inflateInternal(inflater, R.layout.video_desc_secondary_tag_item, null, false, component);
  }

  public static VideoDescSecondaryTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDescSecondaryTagItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the library builds for an existing view.
    return (VideoDescSecondaryTagItemBinding)bind(component, view, R.layout.video_desc_secondary_tag_item);
  }
}
