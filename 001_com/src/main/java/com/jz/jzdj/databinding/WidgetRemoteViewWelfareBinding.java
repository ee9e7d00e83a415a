/*
 * Binds a welfare layout rooted at a FrameLayout, giving typed references to a LinearLayout
 * container and five ImageViews. Either inflate overload builds the widget_remote_view_welfare
 * layout and hands the root to bind, which resolves every child by id before building the holder,
 * so a holder never carries a null field. When any id is absent, bind throws instead, naming that
 * id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class WidgetRemoteViewWelfareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerWidgetWelfare;

  @NonNull
  public final ImageView ivWidgetCoin;

  @NonNull
  public final ImageView ivWidgetMeal;

  @NonNull
  public final ImageView ivWidgetMore;

  @NonNull
  public final ImageView ivWidgetSignined;

  @NonNull
  public final ImageView ivWidgetToSignin;

  public WidgetRemoteViewWelfareBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerWidgetWelfare, @NonNull ImageView ivWidgetCoin,
      @NonNull ImageView ivWidgetMeal, @NonNull ImageView ivWidgetMore,
      @NonNull ImageView ivWidgetSignined, @NonNull ImageView ivWidgetToSignin) {
    this.rootView = rootView;
    this.containerWidgetWelfare = containerWidgetWelfare;
    this.ivWidgetCoin = ivWidgetCoin;
    this.ivWidgetMeal = ivWidgetMeal;
    this.ivWidgetMore = ivWidgetMore;
    this.ivWidgetSignined = ivWidgetSignined;
    this.ivWidgetToSignin = ivWidgetToSignin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRemoteViewWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRemoteViewWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and applied by hand afterwards, so parent still
    // supplies layout parameters; when attachToParent is true, a null parent is not allowed.
    View root = inflater.inflate(R.layout.widget_remote_view_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRemoteViewWelfareBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it identifies the first missing
    // child in the order below; with only iv_widget_more missing, the exception names
    // iv_widget_more and the later sign-in images are never searched.
    missingId: {
      id = R.id.container_widget_welfare;
      LinearLayout containerWidgetWelfare = ViewBindings.findChildViewById(rootView, id);
      if (containerWidgetWelfare == null) {
        break missingId;
      }

      id = R.id.iv_widget_coin;
      ImageView ivWidgetCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetCoin == null) {
        break missingId;
      }

      id = R.id.iv_widget_meal;
      ImageView ivWidgetMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetMeal == null) {
        break missingId;
      }

      id = R.id.iv_widget_more;
      ImageView ivWidgetMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetMore == null) {
        break missingId;
      }

      id = R.id.iv_widget_signined;
      ImageView ivWidgetSignined = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetSignined == null) {
        break missingId;
      }

      id = R.id.iv_widget_to_signin;
      ImageView ivWidgetToSignin = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetToSignin == null) {
        break missingId;
      }

      // rootView must be a FrameLayout here, otherwise the cast throws even though every child was
      // found.
      return new WidgetRemoteViewWelfareBinding((FrameLayout) rootView, containerWidgetWelfare,
          ivWidgetCoin, ivWidgetMeal, ivWidgetMore, ivWidgetSignined, ivWidgetToSignin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
