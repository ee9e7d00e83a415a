/*
 * Gives typed access to a loading layout whose ConstraintLayout root contains one required image
 * view. Both inflate overloads end in bind. bind looks the image up by id and either builds the
 * binding or throws a NullPointerException that names the absent id.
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

public final class StatusLayoutLoadingAllRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonLoadingImg;

  @NonNull
  public final ConstraintLayout layout;

  public StatusLayoutLoadingAllRankListBinding(@NonNull ConstraintLayout rootView,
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
  public static StatusLayoutLoadingAllRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingAllRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up the parent's layout
    // params. Attaching happens separately, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.status_layout_loading_all_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingAllRankListBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing.
    int id;
    missingId: {
      id = R.id.common_loading_img;
      AppCompatImageView commonLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingImg == null) {
        break missingId;
      }

      // layout is the root itself under a second name. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new StatusLayoutLoadingAllRankListBinding((ConstraintLayout) rootView, commonLoadingImg,
          layout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
