/*
 * Checks that widget_remote_view_common_small contains five required child views and returns a
 * binding that holds only the root FrameLayout. Each lookup searches below the root by id. The
 * first miss jumps out of the labelled block and is reported by resource name in a
 * NullPointerException.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class WidgetRemoteViewCommonSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public WidgetRemoteViewCommonSmallBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRemoteViewCommonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRemoteViewCommonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_remote_view_common_small, parent, false);
    // parent is used only here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRemoteViewCommonSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_fanbu;
      FrameLayout llFanbu = ViewBindings.findChildViewById(rootView, id);
      if (llFanbu == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      // Here ll_sign_in must be a FrameLayout; a view of another type fails the assignment cast
      // with ClassCastException.
      FrameLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      id = R.id.widget_cover;
      ImageView widgetCover = ViewBindings.findChildViewById(rootView, id);
      if (widgetCover == null) {
        break missingId;
      }

      id = R.id.widget_root;
      LinearLayout widgetRoot = ViewBindings.findChildViewById(rootView, id);
      if (widgetRoot == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; the five views found above are discarded.
      return new WidgetRemoteViewCommonSmallBinding((FrameLayout) rootView);
    }
    // id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
