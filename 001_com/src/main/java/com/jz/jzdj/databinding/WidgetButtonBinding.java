/*
 * Holds the root view of a button layout together with its icon ImageView and label TextView,
 * found once by id. The static bind method looks up both children and builds the holder; getRoot
 * returns the same view that bind received.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class WidgetButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView buttonIconImg;

  @NonNull
  public final TextView buttonLabel;

  public WidgetButtonBinding(@NonNull View rootView, @NonNull ImageView buttonIconImg,
      @NonNull TextView buttonLabel) {
    this.rootView = rootView;
    this.buttonIconImg = buttonIconImg;
    this.buttonLabel = buttonLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the absent
    // child; if both views are absent, only the icon is reported because it is checked first.
    missingId: {
      id = R.id.mButtonIconImg;
      ImageView buttonIconImg = ViewBindings.findChildViewById(rootView, id);
      if (buttonIconImg == null) {
        break missingId;
      }

      id = R.id.mButtonLabel;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      return new WidgetButtonBinding(rootView, buttonIconImg, buttonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
