/*
 * Gives typed access to the sixteen views of the holder_play_video layout and the static entry
 * points that produce such a binding. Each bind and inflate overload resolves the default binding
 * component when none is given and then delegates to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.holder_play_video. The caller gets the library's
 * result cast to this type. The view fields are final and set once in the constructor, which a
 * concrete subclass calls after it has located every view.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class HolderPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAutoAd;

  @NonNull
  public final FrameLayout clContainer;

  @NonNull
  public final ConstraintLayout clIntroduction;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView ivAutoAd;

  @NonNull
  public final UIImageView playImg;

  @NonNull
  public final TextView tvAutoHintEnd;

  @NonNull
  public final TextView tvAutoHintStart;

  @NonNull
  public final TextView tvAutoHintTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWatch;

  /**
   * The view arguments arrive already found in the inflated tree, so this constructor only stores
   * them. Their order must match the super call of the concrete subclass, because a swap of two
   * views of the same type would not be caught by the compiler. _localFieldCount is passed through
   * to ViewDataBinding as the number of observed fields.
   */
  public HolderPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAutoAd, FrameLayout clContainer, ConstraintLayout clIntroduction,
      ImageView coverIv, ImageView ivAutoAd, UIImageView playImg, TextView tvAutoHintEnd,
      TextView tvAutoHintStart, TextView tvAutoHintTime, TextView tvHint, TextView tvIntroduction,
      TextView tvNext, TextView tvTime, TextView tvTitle, TextView tvType, TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAutoAd = clAutoAd;
    this.clContainer = clContainer;
    this.clIntroduction = clIntroduction;
    this.coverIv = coverIv;
    this.ivAutoAd = ivAutoAd;
    this.playImg = playImg;
    this.tvAutoHintEnd = tvAutoHintEnd;
    this.tvAutoHintStart = tvAutoHintStart;
    this.tvAutoHintTime = tvAutoHintTime;
    this.tvHint = tvHint;
    this.tvIntroduction = tvIntroduction;
    this.tvNext = tvNext;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWatch = tvWatch;
  }

  /**
   * The view must be the root of an inflated holder_play_video layout; binding any other view
   * makes the library return a different type or fail the cast.
   */
  public static HolderPlayVideoBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view using the given DataBindingComponent.
   */
  @Deprecated
  public static HolderPlayVideoBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is how the data binding library picks which binding class to build for the
    // view.
    return (HolderPlayVideoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.holder_play_video);
  }

  @NonNull
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent is still used to create layout params for the root, so
    // the XML layout_ attributes take effect, but the view is not added to the parent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking overload with no parent and no attach.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HolderPlayVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HolderPlayVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_play_video, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the given DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HolderPlayVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, LayoutInflater cannot build layout params for the root, so its layout_
    // attributes are dropped until the view is added somewhere.
    return (HolderPlayVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_play_video, null, false, bindingComponent);
  }
}
