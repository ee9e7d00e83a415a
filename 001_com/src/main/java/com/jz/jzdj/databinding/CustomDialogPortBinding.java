/*
 * Wraps the custom_dialog_port layout, whose root is a UIConstraintLayout, and keeps typed
 * references to its back image and top background image. Both inflate overloads end in bind, which
 * can also be given an existing view tree; bind looks up each child by ID and throws if one is
 * absent.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public final class CustomDialogPortBinding implements ViewBinding {
  @NonNull
  public final UIConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final UIImageView topBg;

  public CustomDialogPortBinding(@NonNull UIConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull UIImageView topBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public UIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and attaching separately keeps the
    // returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.custom_dialog_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPortBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to one shared error path, where id still holds the ID that failed;
    // if both children are absent, the message names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_bg;
      UIImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a UIConstraintLayout.
      return new CustomDialogPortBinding((UIConstraintLayout) rootView, ivBack, topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
