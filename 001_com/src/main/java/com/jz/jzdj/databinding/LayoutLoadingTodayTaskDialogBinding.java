/*
 * Inflates the loading dialog layout and looks up its loading image, throwing if the image is
 * absent. Both inflate overloads lead to bind, which finds the image by id and wraps the root view
 * cast to ConstraintLayout; getRoot returns that same root.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class LayoutLoadingTodayTaskDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonLoadingImg;

  @NonNull
  public final ConstraintLayout layoutContainer;

  public LayoutLoadingTodayTaskDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonLoadingImg, @NonNull ConstraintLayout layoutContainer) {
    this.rootView = rootView;
    this.commonLoadingImg = commonLoadingImg;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingTodayTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingTodayTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so the binding decides
    // when it attaches. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_loading_today_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingTodayTaskDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_loading_img;
      AppCompatImageView commonLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingImg == null) {
        break missingId;
      }

      // The container is the root view itself, so rootView and layoutContainer refer to the same
      // object.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      return new LayoutLoadingTodayTaskDialogBinding((ConstraintLayout) rootView, commonLoadingImg,
          layoutContainer);
    }
    // The id variable still holds the lookup that failed, so the message names that resource, the
    // loading image's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
