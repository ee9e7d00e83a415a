/*
 * Holds typed references to the views of the item_theather_unlock layout, found by id without data
 * binding. inflate creates the layout and passes its root to bind. bind looks up each required
 * child and either builds the binding or throws NullPointerException naming the first id it could
 * not find. getRoot returns the top ConstraintLayout, which is the view callers add to a
 * container.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.ui.view.QButton;
import com.jz.xydj.R;

public final class ItemTheatherUnlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ConstraintLayout lookAdLayout;

  @NonNull
  public final ConstraintLayout openVipPayLayout;

  @NonNull
  public final QButton remindButton;

  @NonNull
  public final TextView someText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  public ItemTheatherUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView22, @NonNull ImageView imageView3,
      @NonNull ImageView imageView33, @NonNull ConstraintLayout lookAdLayout,
      @NonNull ConstraintLayout openVipPayLayout, @NonNull QButton remindButton,
      @NonNull TextView someText, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView22 = imageView22;
    this.imageView3 = imageView3;
    this.imageView33 = imageView33;
    this.lookAdLayout = lookAdLayout;
    this.openVipPayLayout = openVipPayLayout;
    this.remindButton = remindButton;
    this.someText = someText;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheatherUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheatherUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout's root, so
    // the layout is inflated detached. The parent still supplies layout params, and the view is
    // added by hand below when requested.
    View root = inflater.inflate(R.layout.item_theather_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheatherUnlockBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the throw;
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.imageView2;
      // findChildViewById searches the root's children for the id and returns null when no child
      // has it.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.ll_look_ad;
      ConstraintLayout lookAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookAdLayout == null) {
        break missingId;
      }

      id = R.id.ll_open_vip_pay;
      ConstraintLayout openVipPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipPayLayout == null) {
        break missingId;
      }

      id = R.id.qbtn_remind;
      QButton remindButton = ViewBindings.findChildViewById(rootView, id);
      if (remindButton == null) {
        break missingId;
      }

      id = R.id.some_id;
      TextView someText = ViewBindings.findChildViewById(rootView, id);
      if (someText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when every child was found.
      return new ItemTheatherUnlockBinding((ConstraintLayout) rootView, imageView2, imageView22,
          imageView3, imageView33, lookAdLayout, openVipPayLayout, remindButton, someText, textView,
          textView3, textView4);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, a
    // missing reminder button is reported with the name of R.id.qbtn_remind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
