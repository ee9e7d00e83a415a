/*
 * Holds the root LinearLayout and the tag-name TextView of layout_tags_item_in_dialog. Inflate
 * always inflates detached and adds the view to the parent itself only when asked, then hands the
 * root to bind. Bind looks up tv_tag_name below the root and builds the binding only if that view
 * exists.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

/**
 * View binding for layout_tags_item_in_dialog (the app's data-binding mapper has no entry for this layout, so it is a
 * plain view-binding layout): one category tag of the episode chooser.
 */
public final class LayoutTagsItemInDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagName;

  /**
   * Private, so instances come only from bind, which has already checked that tvTagName exists.
   */
  private LayoutTagsItemInDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagsItemInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the view gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagsItemInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here so the inflater never returns the parent instead of the
    // item root, and attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.layout_tags_item_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagsItemInDialogBinding bind(@NonNull View rootView) {
    // The id is kept in a local so the error path can name the same resource.
    int id = R.id.tv_tag_name;
    TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
    // The root must be a LinearLayout for the cast to succeed.
    if (tvTagName != null) {
      return new LayoutTagsItemInDialogBinding((LinearLayout) rootView, tvTagName);
    }
    // Turns the numeric id into its resource name, so the error message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
