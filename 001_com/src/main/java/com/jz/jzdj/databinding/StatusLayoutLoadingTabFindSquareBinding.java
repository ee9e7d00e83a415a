/*
 * Gives typed access to a loading layout with a ConstraintLayout root and one required image view.
 * Either inflate overload ends in bind. bind finds the image by id and returns the binding, or
 * throws a NullPointerException naming the id that could not be found.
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

public final class StatusLayoutLoadingTabFindSquareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonLoadingImg;

  @NonNull
  public final ConstraintLayout layout;

  public StatusLayoutLoadingTabFindSquareBinding(@NonNull ConstraintLayout rootView,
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
  public static StatusLayoutLoadingTabFindSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingTabFindSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params. The view
    // is attached below only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.status_layout_loading_tab_find_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingTabFindSquareBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing.
    int id;
    missingId: {
      id = R.id.common_loading_img;
      AppCompatImageView commonLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingImg == null) {
        break missingId;
      }

      // layout and rootView are the same object. A root of any type other than ConstraintLayout
      // makes this cast throw ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new StatusLayoutLoadingTabFindSquareBinding((ConstraintLayout) rootView,
          commonLoadingImg, layout);
    }
    // The error message carries the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
