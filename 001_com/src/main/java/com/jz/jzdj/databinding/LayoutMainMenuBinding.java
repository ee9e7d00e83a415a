/*
 * Inflates the main menu item layout and binds its icon, its red-circle indicator and its label
 * text view. Both inflate overloads lead to bind, which looks up the three children in a fixed
 * order and builds the binding only when all of them are found. getRoot returns the root cast to
 * ConstraintLayout.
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

import com.jz.xydj.R;

public final class LayoutMainMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final ImageView redCircleIcon;

  @NonNull
  public final TextView menuText;

  public LayoutMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconMenu,
      @NonNull ImageView redCircleIcon, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.iconMenu = iconMenu;
    this.redCircleIcon = redCircleIcon;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it searches, so breaking out leaves the id of the first
    // missing view. If the icon exists but the red circle does not, id is iv_red_circle.
    missingId: {
      id = R.id.icon_menu;
      ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.iv_red_circle;
      ImageView redCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (redCircleIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutMainMenuBinding((ConstraintLayout) rootView, iconMenu, redCircleIcon,
          menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
