/*
 * Holds typed references to the root, icon and two line views of the layout_refresh_bottom_black
 * layout. inflate creates the views and hands the root to bind, which resolves each child by id in
 * a fixed order and fails on the first one it cannot find.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class LayoutRefreshBottomBlackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  public LayoutRefreshBottomBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshBottomBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshBottomBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added with
    // addView, so parent must then be non-null or the call throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_refresh_bottom_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshBottomBlackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order icon_view, line1, line2. If both icon_view and line2 are missing,
    // only icon_view is named in the error, because the block exits at the first failure.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // rootView itself is stored as the root, so it must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new LayoutRefreshBottomBlackBinding((ConstraintLayout) rootView, iconView, line1,
          line2);
    }
    // Reaching here means a break fired. getResourceName turns the recorded int id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
