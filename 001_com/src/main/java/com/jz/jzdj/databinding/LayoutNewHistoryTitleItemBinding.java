/*
 * View binding with no data-binding pass: it inflates layout_new_history_title_item and looks up
 * its one required child, the title TextView. Both inflate overloads end in bind, which is also
 * the entry point for a root inflated elsewhere. bind fails before construction if the child is
 * missing, so every instance holds a non-null title view.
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
 * A view binding class for the XML layouts 'layout_new_history_title_item.xml' and 'layout_new_home_history_title_item.xml' (the same views): a history section title ("近3天", "更早时间").
 */
public final class LayoutNewHistoryTitleItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; its padding spaces the sections.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutNewHistoryTitleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it build LayoutParams from the root's
    // attributes while the add is done by hand below.
    View root = inflater.inflate(R.layout.layout_new_history_title_item, parent, false);
    // parent must be non-null here; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHistoryTitleItemBinding bind(@NonNull View rootView) {
    int id = R.id.tv_title;
    // Searches inside rootView for the id and yields null rather than throwing when it is absent.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      // The full resource name of the id is put in the message so the failure names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView is cast to LinearLayout for both the root and layoutTitle; a root of another type
    // fails here with ClassCastException.
    return new LayoutNewHistoryTitleItemBinding((LinearLayout) rootView, (LinearLayout) rootView, tvTitle);
  }
}
