/*
 * Holds direct references to the views of the dialog_all_rank_rule layout: a ConstraintLayout root
 * with a divider, a dismiss TextView, a close ImageView, a ScrollView and two TextViews. The
 * inflate overloads create the view tree and then call bind. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Once built,
 * the binding never changes which views it refers to.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class DialogAllRankRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ScrollView scrollRule;

  @NonNull
  public final TextView tvRuleDesc;

  @NonNull
  public final TextView tvRuleTitle;

  public DialogAllRankRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView dismiss, @NonNull ImageView ivDialogClose,
      @NonNull ScrollView scrollRule, @NonNull TextView tvRuleDesc,
      @NonNull TextView tvRuleTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.dismiss = dismiss;
    this.ivDialogClose = ivDialogClose;
    this.scrollRule = scrollRule;
    this.tvRuleDesc = tvRuleDesc;
    this.tvRuleTitle = tvRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent, so
    // bind receives the right view; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_all_rank_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllRankRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still holds
    // the id that was not found, for the error message.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.scroll_rule;
      ScrollView scrollRule = ViewBindings.findChildViewById(rootView, id);
      if (scrollRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc;
      TextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDesc == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new DialogAllRankRuleBinding((ConstraintLayout) rootView, bottomDivider, dismiss,
          ivDialogClose, scrollRule, tvRuleDesc, tvRuleTitle);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // package:id/scroll_rule, so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
