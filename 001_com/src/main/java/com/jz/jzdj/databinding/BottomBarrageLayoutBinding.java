/*
 * Declares the bindable state and the views of the bottom barrage layout: a mask view, a switch
 * icon and a title text. It also declares two nullable Boolean variables, one for whether barrage
 * is on and one for whether the tip is shown. Subclasses implement the two abstract setters, and
 * the static inflate and bind overloads, all tied to R.layout.bottom_barrage_layout, are how
 * callers get instances.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class BottomBarrageLayoutBinding extends ViewDataBinding {

  /**
   * May be null; the implementation reads it through safeUnbox, so null counts as off.
   */
  @Bindable
  public Boolean mIsBarrageOn;

  /**
   * Handed to the visibility adapter unchanged, so null reaches the adapter as null.
   */
  @Bindable
  public Boolean mIsVisible;

  @NonNull
  public final View maskView;

  @NonNull
  public final AppCompatImageView switchIcon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The three views are final and are set only here from what the subclass passes in.
   */
  public BottomBarrageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View maskView, AppCompatImageView switchIcon, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskView = maskView;
    this.switchIcon = switchIcon;
    this.titleText = titleText;
  }

  /**
   * In the implementation this marks only the icon bits dirty, so calling it leaves visibility
   * untouched.
   */
  public abstract void setBarrageOn(@Nullable Boolean isBarrageOn);

  /**
   * In the implementation this marks only the visibility bits dirty, so calling it leaves the icon
   * untouched.
   */
  public abstract void setTipVisible(@Nullable Boolean isVisible);

  @NonNull
  public static BottomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBarrageLayoutBinding>inflateInternal(inflater, R.layout.bottom_barrage_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<BottomBarrageLayoutBinding>inflateInternal(inflater, R.layout.bottom_barrage_layout, null, false, component);
  }

  public static BottomBarrageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBarrageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from bottom_barrage_layout.
    return (BottomBarrageLayoutBinding)bind(component, view, R.layout.bottom_barrage_layout);
  }
}
