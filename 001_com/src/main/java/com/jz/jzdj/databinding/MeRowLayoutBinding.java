/*
 * Plain view binding for me_row_layout. inflate creates the row, and bind checks that a tv_label
 * view exists below the root. bind returns a holder of the root and that label, or throws with the
 * missing id's name.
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

public final class MeRowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  public MeRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attach false and added afterwards, so bind always sees the row's
    // own root; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.me_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out while id still holds the id that was being looked
    // up.
    missingId: {
      id = R.id.tv_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws.
      return new MeRowLayoutBinding((ConstraintLayout) rootView, labelText);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
