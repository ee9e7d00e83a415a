/*
 * Gives typed access to a loading layout with a ConstraintLayout root and one required image view.
 * The inflate overloads create the views, optionally add them to a parent, and then call bind.
 * bind resolves the image by id and returns the binding, or throws a NullPointerException that
 * names the absent view.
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

public final class StatusLayoutLoadingCollectTabTheaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonLoadingImg;

  @NonNull
  public final ConstraintLayout layout;

  public StatusLayoutLoadingCollectTabTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonLoadingImg, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.commonLoadingImg = commonLoadingImg;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingCollectTabTheaterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingCollectTabTheaterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. A non-null parent is
    // required when attachToParent is true, because addView below is called on it.
    View root = inflater.inflate(R.layout.status_layout_loading_collect_tab_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingCollectTabTheaterBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing.
    int id;
    missingId: {
      id = R.id.common_loading_img;
      AppCompatImageView commonLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingImg == null) {
        break missingId;
      }

      // The layout field and rootView refer to the same view. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new StatusLayoutLoadingCollectTabTheaterBinding((ConstraintLayout) rootView,
          commonLoadingImg, layout);
    }
    // The numeric id is turned into its readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
