/*
 * Holds the root LinearLayout and its tv_label and tv_value children, found once by bind and never
 * looked up again. Both inflate overloads end in bind, which either returns a complete binding or
 * throws naming the first missing view, so a caller never gets a binding with a null field.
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
 * View binding for renewal_detail_item_row (the app's data-binding mapper has no entry for this layout, so it is a
 * plain view-binding layout): a renewal detail row's label and value.
 */
public final class RenewalDetailItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private RenewalDetailItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalDetailItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalDetailItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; attaching happens
    // below with addView, and a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.renewal_detail_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalDetailItemRowBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a failure names the view that was missing: if
    // tv_label is found but tv_value is not, the message names tv_value. The cast below also
    // requires the root to be a LinearLayout.
    int id = R.id.tv_label;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvLabel != null) {
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue != null) {
        return new RenewalDetailItemRowBinding((LinearLayout) rootView, tvLabel, tvValue);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
