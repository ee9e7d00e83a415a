package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

/**
 * Holds the two views of layout_video_section_item, one section tab of an episode chooser: the
 * root cl_root and its label. The 0 passed to super means no observable field is tracked.
 */
public abstract class LayoutVideoSectionItemBinding extends ViewDataBinding {
  // The implementation fills this field from slot 0, so it is the layout's root view.
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvLabel;

  public LayoutVideoSectionItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout clRoot, TextView tvLabel) {
    super(_bindingComponent, _root, 0);
    this.clRoot = clRoot;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LayoutVideoSectionItemBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of layout_video_section_item.
    return (LayoutVideoSectionItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_video_section_item);
  }

  @NonNull
  public static LayoutVideoSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutVideoSectionItemBinding) inflateInternal(inflater, R.layout.layout_video_section_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (LayoutVideoSectionItemBinding) inflateInternal(inflater, R.layout.layout_video_section_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
