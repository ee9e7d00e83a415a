/*
 * Binds a history layout whose root is a FrameLayout, holding typed references to a container
 * FrameLayout, two ImageViews and two TextViews. inflate builds the view tree from the
 * widget_remote_view_history layout and passes it to bind, which finds all five children by id and
 * throws if any is absent. Callers can also call bind directly on a view inflated elsewhere.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class WidgetRemoteViewHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerWidgetHistoryInfo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHistoryDefaultImg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public WidgetRemoteViewHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerWidgetHistoryInfo, @NonNull ImageView ivCover,
      @NonNull ImageView ivHistoryDefaultImg, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerWidgetHistoryInfo = containerWidgetHistoryInfo;
    this.ivCover = ivCover;
    this.ivHistoryDefaultImg = ivHistoryDefaultImg;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRemoteViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRemoteViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout
    // parameters without adding the view; the add happens below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.widget_remote_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRemoteViewHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so a break leaves id on the first missing
    // view; e.g. if iv_cover exists but iv_history_default_img does not, the message names the
    // latter.
    missingId: {
      id = R.id.container_widget_history_info;
      FrameLayout containerWidgetHistoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerWidgetHistoryInfo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_history_default_img;
      ImageView ivHistoryDefaultImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDefaultImg == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout, since getRoot returns that type.
      return new WidgetRemoteViewHistoryBinding((FrameLayout) rootView, containerWidgetHistoryInfo,
          ivCover, ivHistoryDefaultImg, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
