/*
 * Declares typed references to the views of dialog_new_theater_detail, plus one bindable FollowVO
 * value that a subclass fills through setFollowVO. The constructor stores each passed view once in
 * a final field. The static inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking forms. Those forms
 * call ViewDataBinding.inflateInternal, or bind with R.layout.dialog_new_theater_detail, and cast
 * the result to this type.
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

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogNewTheaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivArrowInfo;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RecyclerView rvTheater;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNoticePOpen;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateTitle1;

  @Bindable
  protected com.jz.jzdj.data.response.FollowVO mFollowVO;

  protected DialogNewTheaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCollect,
      ImageView imageView2,
      ImageView ivArrowInfo,
      ImageView ivStar,
      RecyclerView rvNum,
      RecyclerView rvTags,
      RecyclerView rvTheater,
      TextView tvChapterCount,
      TextView tvEpisode,
      TextView tvInfo,
      TextView tvNoticePOpen,
      TextView tvNum,
      TextView tvScore,
      TextView tvTitle,
      TextView tvUpdateTitle,
      TextView tvUpdateTitle1) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observer slots by it. The view
    // fields are assigned right after.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollect = clCollect;
    this.imageView2 = imageView2;
    this.ivArrowInfo = ivArrowInfo;
    this.ivStar = ivStar;
    this.rvNum = rvNum;
    this.rvTags = rvTags;
    this.rvTheater = rvTheater;
    this.tvChapterCount = tvChapterCount;
    this.tvEpisode = tvEpisode;
    this.tvInfo = tvInfo;
    this.tvNoticePOpen = tvNoticePOpen;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateTitle1 = tvUpdateTitle1;
  }

  @NonNull
  public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewTheaterDetailBinding>inflateInternal(inflater, R.layout.dialog_new_theater_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached. Layout
    // params from the XML root are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNewTheaterDetailBinding>inflateInternal(inflater, R.layout.dialog_new_theater_detail, null, false, component);
  }

  public static DialogNewTheaterDetailBinding bind(@NonNull View view) {
    // Reuses a view already inflated from dialog_new_theater_detail instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTheaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewTheaterDetailBinding)bind(component, view, R.layout.dialog_new_theater_detail);
  }

  /**
   * Implementations store the value in mFollowVO; the name alone does not show whether they
   * trigger a rebind.
   */
  public abstract void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO followVO);
}
