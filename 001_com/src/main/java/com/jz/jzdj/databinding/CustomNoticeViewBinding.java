/*
 * Wraps the custom_notice_view layout, a RelativeLayout root holding a text view, an image and a
 * title. The inflate overloads inflate the layout without attaching it through the inflater,
 * attach it by hand if asked, and then call bind. bind finds each child by ID and fails on the
 * first one it cannot find.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class CustomNoticeViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView customText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public CustomNoticeViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView customText,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.customText = customText;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the inflated root rather than the
    // parent, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.custom_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoticeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the missing view; with all
    // three absent the message reports custom.
    missingId: {
      id = R.id.custom;
      // The field names differ from the IDs: customText comes from R.id.custom and image from
      // R.id.iv_img.
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new CustomNoticeViewBinding((RelativeLayout) rootView, customText, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
