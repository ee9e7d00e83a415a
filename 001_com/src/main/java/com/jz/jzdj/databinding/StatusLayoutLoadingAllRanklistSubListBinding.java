/*
 * Gives typed access to a loading layout for a sub-list: a ConstraintLayout root with one required
 * image view. inflate builds the view tree and passes it to bind. bind either wraps the found
 * views in a binding or throws a NullPointerException naming the id it could not find.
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

public final class StatusLayoutLoadingAllRanklistSubListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonLoadingImg;

  @NonNull
  public final ConstraintLayout layout;

  public StatusLayoutLoadingAllRanklistSubListBinding(@NonNull ConstraintLayout rootView,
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
  public static StatusLayoutLoadingAllRanklistSubListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingAllRanklistSubListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the view is added to it on the
    // next lines. Passing attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.status_layout_loading_all_ranklist_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingAllRanklistSubListBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing.
    int id;
    missingId: {
      id = R.id.common_loading_img;
      AppCompatImageView commonLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingImg == null) {
        break missingId;
      }

      // The root doubles as the layout field. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new StatusLayoutLoadingAllRanklistSubListBinding((ConstraintLayout) rootView,
          commonLoadingImg, layout);
    }
    // The resource name, not the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
