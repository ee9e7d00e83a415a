/*
 * Holds the views of the activity_young_play_video layout plus a bindable ShortVideoViewModel, and
 * gives static inflate and bind entry points. Every inflate overload reaches inflateInternal with
 * this layout id and every bind overload reaches ViewDataBinding.bind, so the result is a subclass
 * instance. Callers then hand it a model through setViewModel or setVariable. Until a model is
 * set, the subclass binds its views against a null model.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.jz.xydj.R;

public abstract class ActivityYoungPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView shortVideoRv;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvSelectChapterTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Last model given to setViewModel. It is read at each binding pass and may be null, in which
   * case every model-driven value binds as null or false.
   */
  @Bindable
  public ShortVideoViewModel mViewModel;

  /**
   * Receives the nine views already resolved by the subclass. _localFieldCount sizes the slots the
   * subclass later uses to observe the model's LiveData.
   */
  public ActivityYoungPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom, ImageView ivBack, AppCompatImageView ivToggle, RelativeLayout rlTitleBar,
      RecyclerView shortVideoRv, StatusBarPlaceHolder statusBar, StatusView statusView,
      TextView tvSelectChapterTip, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.ivToggle = ivToggle;
    this.rlTitleBar = rlTitleBar;
    this.shortVideoRv = shortVideoRv;
    this.statusBar = statusBar;
    this.statusView = statusView;
    this.tvSelectChapterTip = tvSelectChapterTip;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass must store the model, mark it dirty and request a rebind; a null model is
   * allowed.
   */
  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  /**
   * With attachToRoot false, root only lends layout parameters and may be null.
   */
  @NonNull
  public static ActivityYoungPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungPlayVideoBinding>inflateInternal(inflater, R.layout.activity_young_play_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYoungPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityYoungPlayVideoBinding>inflateInternal(inflater, R.layout.activity_young_play_video, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than creating a new tree.
   */
  public static ActivityYoungPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_young_play_video.
    return (ActivityYoungPlayVideoBinding)bind(component, view, R.layout.activity_young_play_video);
  }
}
