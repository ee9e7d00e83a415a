/*
 * Wraps the views of a history content row so callers reach them as final fields instead of
 * searching by id. inflate creates the row from its layout and hands the root to bind. bind looks
 * up each child id in a fixed order and either builds the binding or throws, naming the first id
 * it did not find. The binding keeps no data and no listeners; callers set text, images and
 * visibility on the fields themselves.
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

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UITextView;

/**
 * A view binding class for the XML layout 'layout_new_history_content_item.xml'.
 *
 * @see #bind(View) for binding an existing inflated view.
 * @see #inflate(LayoutInflater) for inflating a brand new view.
 * @see #inflate(LayoutInflater, ViewGroup, boolean) for inflating into a parent.
 */
public final class LayoutNewHistoryContentItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final UIConstraintLayout playLayout;

  @NonNull
  public final ImageView playIcon;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TagImageView playImage;

  @NonNull
  public final UITextView updateBadge;

  @NonNull
  public final TextView lookNumText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView titleText;

  public LayoutNewHistoryContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkButton, @NonNull UIConstraintLayout playLayout,
      @NonNull ImageView playIcon, @NonNull ConstraintLayout containerLayout,
      @NonNull TagImageView playImage, @NonNull UITextView updateBadge,
      @NonNull TextView lookNumText, @NonNull TextView numText, @NonNull TextView playText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.playLayout = playLayout;
    this.playIcon = playIcon;
    this.containerLayout = containerLayout;
    this.playImage = playImage;
    this.updateBadge = updateBadge;
    this.lookNumText = lookNumText;
    this.numText = numText;
    this.playText = playText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching happens
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_new_history_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHistoryContentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so breaking out of this block leaves the id of
    // the missing view for the message below.
    missingId: {
      id = R.id.check_btn;
      // findChildViewById searches the descendants of rootView and never matches rootView itself.
      ImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.cl_play;
      UIConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // The root needs no lookup, but a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.play_img;
      TagImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.tv_has_update;
      UITextView updateBadge = ViewBindings.findChildViewById(rootView, id);
      if (updateBadge == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView lookNumText = ViewBindings.findChildViewById(rootView, id);
      if (lookNumText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutNewHistoryContentItemBinding((ConstraintLayout) rootView, checkButton,
          playLayout, playIcon, containerLayout, playImage, updateBadge, lookNumText, numText,
          playText, titleText);
    }
    // getResourceName gives the full package:type/entry name for the message; for example, a
    // missing tv_title is reported only when the eight views checked before it were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
