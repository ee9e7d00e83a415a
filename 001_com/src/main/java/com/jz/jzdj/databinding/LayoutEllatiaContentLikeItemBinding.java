/*
 * Holds direct references to the eight views with ids in layout_ellatia_content_like_item: a frame
 * with a chapter-size text, a cover image, number and title texts, a RecyclerView and a
 * ScrollView. Callers get an instance from an inflate overload, or from bind on a view that is
 * already inflated. Every path ends in ViewDataBinding's factory keyed by the layout resource id,
 * which builds the concrete subclass and passes the found views to the protected constructor. The
 * fields are final and set once, so a binding keeps pointing at the views of the tree it was
 * created for.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutEllatiaContentLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chapterSizeLayout;

  @NonNull
  public final TextView chapterSizeView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  /**
   * Views arrive in the order the concrete subclass casts them from its mapped array;
   * _localFieldCount sizes the observable-field tracking, and the Impl passes 0 because nothing is
   * observed.
   */
  protected LayoutEllatiaContentLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chapterSizeLayout,
      TextView chapterSizeView,
      ImageView ivCover,
      TextView numberView,
      RecyclerView rvVideo,
      ScrollView scrollView,
      TextView textView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterSizeLayout = chapterSizeLayout;
    this.chapterSizeView = chapterSizeView;
    this.ivCover = ivCover;
    this.numberView = numberView;
    this.rvVideo = rvVideo;
    this.scrollView = scrollView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @NonNull
  public static LayoutEllatiaContentLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEllatiaContentLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies LayoutParams; with true the root is also
    // added to it.
    return ViewDataBinding.<LayoutEllatiaContentLikeItemBinding>inflateInternal(inflater, R.layout.layout_ellatia_content_like_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEllatiaContentLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_* attributes become no LayoutParams, so list items
    // should use the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEllatiaContentLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The fixed null parent and false attach leave the returned root detached; the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<LayoutEllatiaContentLikeItemBinding>inflateInternal(inflater, R.layout.layout_ellatia_content_like_item, null, false, component);
  }

  public static LayoutEllatiaContentLikeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEllatiaContentLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast to this layout's
    // binding.
    return (LayoutEllatiaContentLikeItemBinding)bind(component, view, R.layout.layout_ellatia_content_like_item);
  }
}
