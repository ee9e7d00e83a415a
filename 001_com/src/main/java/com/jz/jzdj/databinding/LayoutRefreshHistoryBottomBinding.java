/*
 * Binds the root, label and two line views of the layout_refresh_history_bottom layout. The
 * inflate overloads create the view tree and delegate to bind, which finds each required child by
 * id and returns the finished binding or throws naming the first missing id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class LayoutRefreshHistoryBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the other refresh footers, icon_view here is bound as a TextView, so the layout must
   * declare that id on a TextView or a subclass.
   */
  @NonNull
  public final TextView iconView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  public LayoutRefreshHistoryBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iconView, @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshHistoryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshHistoryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which only sizes the root against parent. The
    // addView call below performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_refresh_history_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshHistoryBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup so that, after a break out of this block, the code below
    // can still report which view was missing.
    missingId: {
      id = R.id.icon_view;
      TextView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new LayoutRefreshHistoryBottomBinding((ConstraintLayout) rootView, iconView, line1,
          line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
