/*
 * Gives typed access to the views of the player notification layout. The layout can be built by
 * inflating it through `inflate`, or an existing view can be wrapped through `bind`. `bind` looks
 * up ten child views by id in a fixed order and uses the root view itself as the eleventh. If any
 * looked-up view is missing, it throws an exception that names the first missing id. The fields
 * are final and set once by the constructor, so a binding always holds the views it was built
 * from.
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

/**
 * All twelve fields are non-null once `bind` returns, because `bind` throws rather than build a
 * binding with a missing view.
 */
public final class PlayerNotificationLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSmallIcon;

  // The root layout again, exposed under its own field.
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView spaceName8;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTitle;

  public PlayerNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnContinue, @NonNull ImageView ivCover,
      @NonNull ImageView ivSmallIcon, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llTop, @NonNull TextView spaceName8,
      @NonNull TextView tvAppName, @NonNull TextView tvSummary, @NonNull TextView tvTimestamp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.ivCover = ivCover;
    this.ivSmallIcon = ivSmallIcon;
    this.rootLayout = rootLayout;
    this.llTop = llTop;
    this.spaceName8 = spaceName8;
    this.tvAppName = tvAppName;
    this.tvSummary = tvSummary;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that `inflate` returns the new layout
    // root and not the parent. The root is then added by hand, so `bind` below always gets the
    // notification layout's root.
    View root = inflater.inflate(R.layout.player_notification_layout, parent, false);
    // If `attachToParent` is true and `parent` is null, `addView` is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerNotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in declaration order, so only the first missing one is reported. For
    // example, if both `ll_top` and `tv_title` are absent, `id` holds `R.id.ll_top` when the block
    // is left.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_small_icon;
      ImageView ivSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up. Passing a view whose root is not a `LinearLayout` throws
      // `ClassCastException` here, and no missing-id message is produced.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.space_name_8;
      TextView spaceName8 = ViewBindings.findChildViewById(rootView, id);
      if (spaceName8 == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same `LinearLayout` fills both `rootView` and `rootLayout`, so `getRoot()` and the
      // `rootLayout` field refer to one view.
      return new PlayerNotificationLayoutBinding(rootLayout, btnClose, btnContinue,
          ivCover, ivSmallIcon, rootLayout, llTop, spaceName8, tvAppName, tvSummary, tvTimestamp,
          tvTitle);
    }
    // `getResourceName` turns the numeric id into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
