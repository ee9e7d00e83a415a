/*
 * Wraps the LinearLayout root of layout_bottom_video_item after checking that child views with the
 * ids iv_theater, tv_num and tv_title are present. inflate creates the tree and then calls bind,
 * which throws an exception naming the first absent id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class LayoutBottomVideoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutBottomVideoItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the next line
    // does any adding.
    View root = inflater.inflate(R.layout.layout_bottom_video_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomVideoItemBinding bind(@NonNull View rootView) {
    // The required child views are only checked for presence, not kept.
    int id;
    // Each check sets id before its lookup, so when a lookup returns null and the block is left,
    // id names that missing view; if all three are found, the method returns inside the block.
    missingId: {
      id = R.id.iv_theater;
      ImageView ivTheater = ViewBindings.findChildViewById(rootView, id);
      if (ivTheater == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBottomVideoItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
