/*
 * Declares the typed view references for the hot-video fragment layout and the static entry points
 * that produce them. The inflate overloads inflate the layout resource, and bind() wraps a view
 * that is already inflated. Both paths end in the ViewDataBinding base class, which builds the
 * concrete subclass and passes each view into the constructor. The shorter overloads only fill in
 * the default component, so the variants differ just in parent and attachment.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class FragmentHomeVideoHotBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectionTip;

  @NonNull
  public final TextView hotAll;

  @NonNull
  public final RelativeLayout hotAllList;

  @NonNull
  public final DirectionPreferenceRecyclerView hotListTop;

  @NonNull
  public final UIConstraintLayout hotLookTop;

  @NonNull
  public final UIConstraintLayout hotLookTopTip;

  @NonNull
  public final ImageView hotMore;

  @NonNull
  public final TextView hotTip;

  @NonNull
  public final ImageView hotTopCover;

  @NonNull
  public final ConstraintLayout hotTopRoot;

  @NonNull
  public final DirectionPreferenceRecyclerView hotVideoRv;

  @NonNull
  public final PageRefreshLayout srl;

  @NonNull
  public final HomeFeedRefreshHeader srlHeader;

  @NonNull
  public final StatusView statusView;

  /**
   * Parameters follow the alphabetical order of the field names, not slot numbers. The casts in
   * the subclass constructor must list the views in this same order.
   */
  public FragmentHomeVideoHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectionTip, TextView hotAll, RelativeLayout hotAllList,
      DirectionPreferenceRecyclerView hotListTop, UIConstraintLayout hotLookTop,
      UIConstraintLayout hotLookTopTip, ImageView hotMore, TextView hotTip, ImageView hotTopCover,
      ConstraintLayout hotTopRoot, DirectionPreferenceRecyclerView hotVideoRv,
      PageRefreshLayout srl, HomeFeedRefreshHeader srlHeader, StatusView statusView) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionTip = collectionTip;
    this.hotAll = hotAll;
    this.hotAllList = hotAllList;
    this.hotListTop = hotListTop;
    this.hotLookTop = hotLookTop;
    this.hotLookTopTip = hotLookTopTip;
    this.hotMore = hotMore;
    this.hotTip = hotTip;
    this.hotTopCover = hotTopCover;
    this.hotTopRoot = hotTopRoot;
    this.hotVideoRv = hotVideoRv;
    this.srl = srl;
    this.srlHeader = srlHeader;
    this.statusView = statusView;
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as its default, which may be null if
   * none was set.
   */
  @NonNull
  public static FragmentHomeVideoHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeVideoHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentHomeVideoHotBinding>inflateInternal(inflater, R.layout.fragment_home_video_hot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeVideoHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeVideoHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML layout attributes of the root have nothing to build layout
    // parameters from. The view is returned unattached.
    return ViewDataBinding.<FragmentHomeVideoHotBinding>inflateInternal(inflater, R.layout.fragment_home_video_hot, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_home_video_hot. Use inflate to create the
   * views.
   */
  public static FragmentHomeVideoHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVideoHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by layout ID and component. The cast relies on that
    // ID resolving to this type.
    return (FragmentHomeVideoHotBinding)bind(component, view, R.layout.fragment_home_video_hot);
  }
}
