/*
 * Gives typed access to a loading layout: a FrameLayout root with a Lottie animation view and a
 * tip text view, both required. inflate creates the view tree and hands it to bind. bind checks
 * each child in turn and reports the first one that is missing by throwing a NullPointerException.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jz.xydj.R;

public final class StatusLayoutLoadingLottieBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final AppCompatTextView loadingTips;

  public StatusLayoutLoadingLottieBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView ivLottie, @NonNull AppCompatTextView loadingTips) {
    this.rootView = rootView;
    this.ivLottie = ivLottie;
    this.loadingTips = loadingTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and addView attaches the view
    // afterwards. Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.status_layout_loading_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingLottieBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    missingId: {
      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so on a break the code below names the view that was
      // not found. The animation view is checked before the text.
      id = R.id.loading_tips;
      AppCompatTextView loadingTips = ViewBindings.findChildViewById(rootView, id);
      if (loadingTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new StatusLayoutLoadingLottieBinding((FrameLayout) rootView, ivLottie, loadingTips);
    }
    // The id is converted to its resource name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
