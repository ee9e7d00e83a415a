/*
 * Holds typed references to the views of the item_video_simple_play layout and offers static
 * factories that inflate or bind it through the AndroidX data-binding runtime. The view set
 * follows ItemVideoPlayBinding with three differences: a Media3 PlayerView takes the surface slot,
 * a playCover image is added, and there is no first-frame text or watermark. Factory overloads
 * without a component fill in DataBindingUtil's default component and delegate to the overloads
 * taking one. ItemVideoSimplePlayBindingImpl supplies the views from the inflated tree and runs
 * the binding pass.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.xydj.R;
import com.kuaishou.akdanmaku.ui.DanmakuView;

import app.state.FlagHolder;

/**
 * Every view field is final and assigned once in the constructor, so an instance stays tied to the
 * view tree it was built from.
 */
public abstract class ItemVideoSimplePlayBinding extends ViewDataBinding {
  @NonNull
  public final DanmakuView barrageView;

  @NonNull
  public final FrameLayout bgTran;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ConstraintLayout enterInfoLayBg;

  @NonNull
  public final AppCompatImageView imgPause;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final ImageView ivFilingAiIcon;

  @NonNull
  public final LinearLayout layoutFiling;

  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final TextView maxTime;

  /**
   * Image view with id play_cover; item_video_play has no such view.
   */
  @NonNull
  public final ImageView playCover;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  /**
   * Media3 view bound under the surface id, where item_video_play has a TextureView.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView tvMiddleGuide;

  @NonNull
  public final AppCompatTextView tvTheaterIdentifier;

  /**
   * Written by setViewModel in the subclass; null until set.
   */
  @Bindable
  public FlagHolder mViewModel;

  /**
   * ItemVideoSimplePlayBindingImpl passes 0 as _localFieldCount because it observes nothing. The
   * view arguments follow field order, not slot order.
   */
  public ItemVideoSimplePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DanmakuView barrageView, FrameLayout bgTran, ConstraintLayout root, TextView currentTime,
      ConstraintLayout enterInfoLayBg, AppCompatImageView imgPause, AppCompatImageView imgPlay,
      ImageView ivFilingAiIcon, LinearLayout layoutFiling, ConstraintLayout llTime,
      TextView maxTime, ImageView playCover, AppCompatSeekBar seekBar, StatusBarPlaceHolder statusBar,
      PlayerView playerView, FrameLayout surfaceContainer, TextView tvMiddleGuide,
      AppCompatTextView tvTheaterIdentifier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.bgTran = bgTran;
    this.root = root;
    this.currentTime = currentTime;
    this.enterInfoLayBg = enterInfoLayBg;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.ivFilingAiIcon = ivFilingAiIcon;
    this.layoutFiling = layoutFiling;
    this.llTime = llTime;
    this.maxTime = maxTime;
    this.playCover = playCover;
    this.seekBar = seekBar;
    this.statusBar = statusBar;
    this.playerView = playerView;
    this.surfaceContainer = surfaceContainer;
    this.tvMiddleGuide = tvMiddleGuide;
    this.tvTheaterIdentifier = tvTheaterIdentifier;
  }

  @NonNull
  public static ItemVideoSimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater attaches only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoSimplePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_video_simple_play and returns the binding for its
    // root view.
    return ViewDataBinding.<ItemVideoSimplePlayBinding>inflateInternal(inflater, R.layout.item_video_simple_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoSimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attachment.
    return ViewDataBinding.<ItemVideoSimplePlayBinding>inflateInternal(inflater, R.layout.item_video_simple_play, null, false, component);
  }

  public static ItemVideoSimplePlayBinding bind(@NonNull View view) {
    // Uses the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSimplePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_video_simple_play layout so the runtime maps it to
    // this binding type.
    return (ItemVideoSimplePlayBinding)bind(component, view, R.layout.item_video_simple_play);
  }
}
