/*
 * Gives typed access to the views of the custom_title_bar layout. inflate builds the layout and
 * passes the new root to bind. bind looks up each required child by id in a fixed order and, when
 * all are present, stores them in final fields. If any child is missing, bind throws a
 * NullPointerException naming the first missing id, so a layout edit that drops or renames one of
 * these ids fails at binding time. The root must be a RelativeLayout, and it serves as both
 * rootView and titleBarLayout.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

public final class CustomTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView leftExtraIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FrameLayout leftBtn;

  @NonNull
  public final FrameLayout rightBtn;

  /**
   * Same object as rootView: bind casts the root into this field instead of finding a child by id.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  public CustomTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout closeBtn,
      @NonNull ImageView closeIcon, @NonNull ImageView leftExtraIcon, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull FrameLayout leftBtn, @NonNull FrameLayout rightBtn,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView rightText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeIcon = closeIcon;
    this.leftExtraIcon = leftExtraIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.titleBarLayout = titleBarLayout;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, because inflating with
    // attach set to true returns the parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.custom_title_bar, parent, false);
    if (attachToParent) {
      // The parent must not be null here; attachToParent true with a null parent throws at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the error names the earliest
      // one, e.g. close_btn rather than tv_title_text.
      id = R.id.close_btn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.iv_close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_extra;
      ImageView leftExtraIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftExtraIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.left_btn;
      FrameLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      FrameLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a RelativeLayout throws ClassCastException here
      // instead of the missing-view error.
      RelativeLayout titleBarLayout = (RelativeLayout) rootView;

      id = R.id.tv_right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CustomTitleBarBinding((RelativeLayout) rootView, closeBtn, closeIcon,
          leftExtraIcon, leftIcon, rightIcon, leftBtn, rightBtn, titleBarLayout, rightText,
          titleText);
    }
    // Turns the numeric id into its resource name, so the message shows which id is missing
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
