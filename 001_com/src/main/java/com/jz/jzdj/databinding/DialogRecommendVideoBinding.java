/*
 * Gives typed access to the close icon, the title image, the video list and the "more" text of the
 * dialog_recommend_video layout. The binding is built by inflation or from an existing root view.
 * Both ImageView parameters share a type, so the subclass must keep ivClose before ivTitle when
 * passing views in.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.xydj.R;

public abstract class DialogRecommendVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvMoreVideo;

  public DialogRecommendVideoBinding(Object _bindingComponent, View _root,
      ImageView ivClose, ImageView ivTitle, RecyclerView rvVideo, TextView tvMoreVideo) {
    // Passes 0 observed local fields, so the base class adds no data listeners.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.rvVideo = rvVideo;
    this.tvMoreVideo = tvMoreVideo;
  }

  @NonNull
  public static DialogRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.dialog_recommend_video, attaching it only when attachToRoot is true and
    // root is given.
    return ViewDataBinding.<DialogRecommendVideoBinding>inflateInternal(inflater, R.layout.dialog_recommend_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the new tree without a parent, so the caller attaches it.
    return ViewDataBinding.<DialogRecommendVideoBinding>inflateInternal(inflater, R.layout.dialog_recommend_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRecommendVideoBinding bind(@NonNull View view) {
    // The cast means the view must be the root of a dialog_recommend_video tree.
    return (DialogRecommendVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_recommend_video);
  }
}
