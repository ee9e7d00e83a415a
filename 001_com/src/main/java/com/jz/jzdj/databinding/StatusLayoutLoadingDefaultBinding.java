/*
 * Gives typed access to the default loading layout: a ConstraintLayout root holding one required
 * image view. Calls flow from either inflate overload into bind. bind finds the image by id and
 * builds the binding, or throws a NullPointerException with the missing id's name.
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

public final class StatusLayoutLoadingDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonLoadingImg;

  @NonNull
  public final ConstraintLayout layout;

  public StatusLayoutLoadingDefaultBinding(@NonNull ConstraintLayout rootView,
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
  public static StatusLayoutLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.status_layout_loading_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingDefaultBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing.
    int id;
    missingId: {
      id = R.id.common_loading_img;
      AppCompatImageView commonLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingImg == null) {
        break missingId;
      }

      // layout is simply the root view again. The cast throws ClassCastException if the root is
      // some other view type.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new StatusLayoutLoadingDefaultBinding((ConstraintLayout) rootView, commonLoadingImg,
          layout);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
