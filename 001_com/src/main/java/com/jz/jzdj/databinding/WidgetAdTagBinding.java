/*
 * Wraps a root view with typed references to its icon ImageView and label TextView so callers skip
 * repeated id lookups. The static bind method locates both children and builds the holder, whose
 * fields never change afterwards.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class WidgetAdTagBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView buttonIconImg;

  @NonNull
  public final TextView buttonLabel;

  public WidgetAdTagBinding(@NonNull View rootView, @NonNull ImageView buttonIconImg,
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
  public static WidgetAdTagBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found: if the
    // icon is found but the label is absent, id is R.id.mButtonLabel.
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

      return new WidgetAdTagBinding(rootView, buttonIconImg, buttonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once rather than returning a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
