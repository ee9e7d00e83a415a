/*
 * Binds the mine income rules item layout through plain view binding, without data binding.
 * inflate always inflates detached, adds the root to the parent itself when asked, and then calls
 * bind. bind looks up the two text views under the root and builds the binding with the root cast
 * to ConstraintLayout. getRoot returns that root, stored in the field named rod. A missing child
 * stops construction with an exception naming the absent view's resource.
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

@SuppressWarnings({
  "ClassWithTooManyFields",
  "ClassWithTooManyMethods"
})
public final class LayoutMineIncomeRulesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rod;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRule;

  public LayoutMineIncomeRulesItemBinding(@NonNull ConstraintLayout rod, @NonNull TextView tvCount,
      @NonNull TextView tvRule) {
    this.rod = rod;
    this.tvCount = tvCount;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root returned here is the same view that bind received.
    return rod;
  }

  @NonNull
  public static LayoutMineIncomeRulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineIncomeRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets inflation use the parent's layout parameters and
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_mine_income_rules_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineIncomeRulesItemBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // Any failed lookup breaks out of the labeled block with id still naming the view it looked
    // for; if tv_count is found but tv_rule is not, id holds R.id.tv_rule when the break lands.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutMineIncomeRulesItemBinding((ConstraintLayout) rootView, tvCount, tvRule);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
