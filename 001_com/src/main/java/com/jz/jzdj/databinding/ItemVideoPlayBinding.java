/*
 * Holds typed references to the views of the item_video_play layout and offers static factories
 * that inflate or bind it through the AndroidX data-binding runtime. The factory overloads that
 * take no component fill in DataBindingUtil's default component. They then delegate to the
 * overloads that take one, which call inflateInternal or bind with R.layout.item_video_play.
 * ItemVideoPlayBindingImpl, the concrete subclass, finds the views in the inflated tree, passes
 * them into this constructor and runs the binding pass that drives the seek bar from the
 * FlagHolder.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.xydj.R;
import com.kuaishou.akdanmaku.ui.DanmakuView;

import app.state.FlagHolder;

/**
 * Abstract so the binding pass lives in the subclass. Every view field is final and set once in
 * the constructor, so an instance stays tied to the one view tree it was built from.
 */
public abstract class ItemVideoPlayBinding extends ViewDataBinding {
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

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final TextureView surface;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView tvFirstFrame;

  @NonNull
  public final TextView tvMiddleGuide;

  @NonNull
  public final AppCompatTextView tvTheaterIdentifier;

  @NonNull
  public final ImageView watermark;

  @Bindable
  public FlagHolder mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches:
   * ItemVideoPlayBindingImpl passes 1, for the flag LiveData. The view arguments come in field
   * order, not in the order of their binding slots.
   */
  public ItemVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DanmakuView barrageView, FrameLayout bgTran, ConstraintLayout root, TextView currentTime,
      ConstraintLayout enterInfoLayBg, AppCompatImageView imgPause, AppCompatImageView imgPlay,
      ImageView ivFilingAiIcon, LinearLayout layoutFiling, ConstraintLayout llTime,
      TextView maxTime, AppCompatSeekBar seekBar, StatusBarPlaceHolder statusBar,
      TextureView surface, FrameLayout surfaceContainer, TextView tvFirstFrame,
      TextView tvMiddleGuide, AppCompatTextView tvTheaterIdentifier, ImageView watermark) {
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
    this.seekBar = seekBar;
    this.statusBar = statusBar;
    this.surface = surface;
    this.surfaceContainer = surfaceContainer;
    this.tvFirstFrame = tvFirstFrame;
    this.tvMiddleGuide = tvMiddleGuide;
    this.tvTheaterIdentifier = tvTheaterIdentifier;
    this.watermark = watermark;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // LayoutInflater attaches the new root only when root is non-null and attachToRoot is true.
    // Passing a parent without attaching still lets the XML layout params be resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout itself and returns the binding for its root view, so
    // callers pass an inflater, not an inflated view.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, null, false, component);
  }

  public static ItemVideoPlayBinding bind(@NonNull View view) {
    // Uses the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_video_play layout so the runtime can map it to
    // this binding type; the cast then matches.
    return (ItemVideoPlayBinding)bind(component, view, R.layout.item_video_play);
  }
}
