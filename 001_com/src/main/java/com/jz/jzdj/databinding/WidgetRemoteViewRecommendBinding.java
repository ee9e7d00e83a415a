/*
 * Holds the views of widget_remote_view_recommend through plain view binding with no data
 * variables. The layout has a FrameLayout root, a container, four cover ImageViews, a default
 * image, four LinearLayouts and four title TextViews. inflate never lets the inflater attach; it
 * adds the root to the parent itself when asked and then hands the root to bind. bind looks up the
 * fourteen required views by id in a fixed order and builds the instance only when every one is
 * found. The first view not found stops the lookup with a NullPointerException naming its
 * resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

/**
 * An instance returned by bind has every field non-null, because bind throws before construction
 * if any view is absent.
 */
public final class WidgetRemoteViewRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerWidgetRecommend;

  @NonNull
  public final ImageView coverRecommend0;

  @NonNull
  public final ImageView coverRecommend1;

  @NonNull
  public final ImageView coverRecommend2;

  @NonNull
  public final ImageView coverRecommend3;

  @NonNull
  public final ImageView recommendDefaultImg;

  @NonNull
  public final LinearLayout recommendTheater0;

  @NonNull
  public final LinearLayout recommendTheater1;

  @NonNull
  public final LinearLayout recommendTheater2;

  @NonNull
  public final LinearLayout recommendTheater3;

  @NonNull
  public final TextView titleRecommend0;

  @NonNull
  public final TextView titleRecommend1;

  @NonNull
  public final TextView titleRecommend2;

  @NonNull
  public final TextView titleRecommend3;

  /**
   * Takes views that were already found. Arguments must keep this order, because many share a type
   * and a swapped pair would still compile.
   */
  public WidgetRemoteViewRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerWidgetRecommend, @NonNull ImageView coverRecommend0,
      @NonNull ImageView coverRecommend1, @NonNull ImageView coverRecommend2,
      @NonNull ImageView coverRecommend3, @NonNull ImageView recommendDefaultImg,
      @NonNull LinearLayout recommendTheater0, @NonNull LinearLayout recommendTheater1,
      @NonNull LinearLayout recommendTheater2, @NonNull LinearLayout recommendTheater3,
      @NonNull TextView titleRecommend0, @NonNull TextView titleRecommend1,
      @NonNull TextView titleRecommend2, @NonNull TextView titleRecommend3) {
    this.rootView = rootView;
    this.containerWidgetRecommend = containerWidgetRecommend;
    this.coverRecommend0 = coverRecommend0;
    this.coverRecommend1 = coverRecommend1;
    this.coverRecommend2 = coverRecommend2;
    this.coverRecommend3 = coverRecommend3;
    this.recommendDefaultImg = recommendDefaultImg;
    this.recommendTheater0 = recommendTheater0;
    this.recommendTheater1 = recommendTheater1;
    this.recommendTheater2 = recommendTheater2;
    this.recommendTheater3 = recommendTheater3;
    this.titleRecommend0 = titleRecommend0;
    this.titleRecommend1 = titleRecommend1;
    this.titleRecommend2 = titleRecommend2;
    this.titleRecommend3 = titleRecommend3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, the view a caller adds to a window or parent.
    return rootView;
  }

  @NonNull
  public static WidgetRemoteViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRemoteViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching because inflate would otherwise return the parent. bind
    // needs the layout's own FrameLayout root, so addView below does the attaching instead.
    View root = inflater.inflate(R.layout.widget_remote_view_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRemoteViewRecommendBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it instead of
    // repeating the throw.
    missingId: {
      id = R.id.container_widget_recommend;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id.
      FrameLayout containerWidgetRecommend = ViewBindings.findChildViewById(rootView, id);
      if (containerWidgetRecommend == null) {
        break missingId;
      }

      id = R.id.iv_cover_recommend_0;
      ImageView coverRecommend0 = ViewBindings.findChildViewById(rootView, id);
      if (coverRecommend0 == null) {
        break missingId;
      }

      id = R.id.iv_cover_recommend_1;
      ImageView coverRecommend1 = ViewBindings.findChildViewById(rootView, id);
      if (coverRecommend1 == null) {
        break missingId;
      }

      id = R.id.iv_cover_recommend_2;
      ImageView coverRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (coverRecommend2 == null) {
        break missingId;
      }

      id = R.id.iv_cover_recommend_3;
      ImageView coverRecommend3 = ViewBindings.findChildViewById(rootView, id);
      if (coverRecommend3 == null) {
        break missingId;
      }

      id = R.id.iv_recommend_default_img;
      ImageView recommendDefaultImg = ViewBindings.findChildViewById(rootView, id);
      if (recommendDefaultImg == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are absent the error names the first one
      // in this sequence.
      id = R.id.recommend_theater_0;
      LinearLayout recommendTheater0 = ViewBindings.findChildViewById(rootView, id);
      if (recommendTheater0 == null) {
        break missingId;
      }

      id = R.id.recommend_theater_1;
      LinearLayout recommendTheater1 = ViewBindings.findChildViewById(rootView, id);
      if (recommendTheater1 == null) {
        break missingId;
      }

      id = R.id.recommend_theater_2;
      LinearLayout recommendTheater2 = ViewBindings.findChildViewById(rootView, id);
      if (recommendTheater2 == null) {
        break missingId;
      }

      id = R.id.recommend_theater_3;
      LinearLayout recommendTheater3 = ViewBindings.findChildViewById(rootView, id);
      if (recommendTheater3 == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend_0;
      TextView titleRecommend0 = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend0 == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend_1;
      TextView titleRecommend1 = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend1 == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend_2;
      TextView titleRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend2 == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend_3;
      TextView titleRecommend3 = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend3 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast assumes the layout's root is a
      // FrameLayout and throws ClassCastException for any other root type.
      return new WidgetRemoteViewRecommendBinding((FrameLayout) rootView, containerWidgetRecommend,
          coverRecommend0, coverRecommend1, coverRecommend2, coverRecommend3, recommendDefaultImg,
          recommendTheater0, recommendTheater1, recommendTheater2, recommendTheater3,
          titleRecommend0, titleRecommend1, titleRecommend2, titleRecommend3);
    }
    // getResourceName returns the id's full package:type/name form, which makes the message point
    // to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
