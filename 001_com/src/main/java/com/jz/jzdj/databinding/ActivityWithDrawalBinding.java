/*
 * Holds typed references to the views of the activity_with_drawal layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload ends in the base bind lookup. The short forms fill in DataBindingUtil's default
 * component. All view fields are final and are set once by the protected constructor, so a
 * subclass must locate every view before calling it.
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


public abstract class ActivityWithDrawalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clTitle;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvRecord;

  /**
   * Typed as the app's StatusView rather than a framework view, so callers can use that class's
   * own methods without a cast.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView stateLayout;

  @NonNull
  public final android.widget.TextView tvCashRemain;

  @NonNull
  public final android.widget.TextView tvZfbTitle;

  @NonNull
  public final android.widget.TextView tvBindAccount;

  @NonNull
  public final android.widget.TextView tvBindAction;

  @NonNull
  public final android.widget.TextView clZfb;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvZfb;

  @NonNull
  public final android.widget.TextView clWx;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWx;

  @NonNull
  public final android.widget.TextView tvWithdraw;

  @NonNull
  public final android.widget.TextView tvEarnMore;

  @NonNull
  public final android.widget.TextView clRule;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRule;

  /**
   * Arguments must arrive in field order. A subclass that swaps two of the same type, such as two
   * TextViews, would store each view under the other's name without any error.
   */
  protected ActivityWithDrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clTitle,
      android.widget.ImageView ivBack,
      android.widget.TextView tvRecord,
      com.jz.jzdj.ui.view.statusview.StatusView stateLayout,
      android.widget.TextView tvCashRemain,
      android.widget.TextView tvZfbTitle,
      android.widget.TextView tvBindAccount,
      android.widget.TextView tvBindAction,
      android.widget.TextView clZfb,
      androidx.recyclerview.widget.RecyclerView rvZfb,
      android.widget.TextView clWx,
      androidx.recyclerview.widget.RecyclerView rvWx,
      android.widget.TextView tvWithdraw,
      android.widget.TextView tvEarnMore,
      android.widget.TextView clRule,
      androidx.recyclerview.widget.RecyclerView rvRule) {
    // The base constructor runs first and keeps the root and component. _localFieldCount sizes its
    // table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvRecord = tvRecord;
    this.stateLayout = stateLayout;
    this.tvCashRemain = tvCashRemain;
    this.tvZfbTitle = tvZfbTitle;
    this.tvBindAccount = tvBindAccount;
    this.tvBindAction = tvBindAction;
    this.clZfb = clZfb;
    this.rvZfb = rvZfb;
    this.clWx = clWx;
    this.rvWx = rvWx;
    this.tvWithdraw = tvWithdraw;
    this.tvEarnMore = tvEarnMore;
    this.clRule = clRule;
    this.rvRule = rvRule;
  }

  /**
   * Delegates to the four-argument overload with the default component, so the result is the same
   * as passing DataBindingUtil.getDefaultComponent() explicitly.
   */
  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate. With true, the new hierarchy is
   * added to root; with false, root only supplies layout parameters; a null root means neither.
   */
  @NonNull
  @Deprecated
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithDrawalBinding>inflateInternal(inflater, R.layout.activity_with_drawal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithDrawalBinding>inflateInternal(inflater, R.layout.activity_with_drawal, null, false, component);
  }

  /**
   * The view must come from activity_with_drawal. The base lookup finds or creates the binding for
   * it, and the cast narrows the result to this type.
   */
  public static ActivityWithDrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same lookup as the one-argument form, but with a caller-chosen component, which may be null.
   */
  @Deprecated
  public static ActivityWithDrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithDrawalBinding)bind(component, view, R.layout.activity_with_drawal);
  }
}
