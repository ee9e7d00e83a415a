/*
 * Holds the four views of the hover introduction layout (a recycler list, a status view, a scroll
 * view and a text view) and offers static ways to obtain them. Callers either inflate
 * fragment_hover_introduction, optionally into a parent, or bind a view already inflated from it.
 * Every path delegates to ViewDataBinding, which creates the concrete binding and calls this
 * constructor with views found in the tree.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class FragmentHoverIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  /**
   * Views arrive in the order recyclerView, statusView, scrollView, textView, so a subclass must
   * pass them in that order. Each is stored unchanged in a final field.
   */
  public FragmentHoverIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, StatusView statusView, ScrollView scrollView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @NonNull
  public static FragmentHoverIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHoverIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component replaces the default one. This overload is marked deprecated, but the
    // non-deprecated forms route through it.
    return ViewDataBinding.<FragmentHoverIntroductionBinding>inflateInternal(inflater, R.layout.fragment_hover_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHoverIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHoverIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHoverIntroductionBinding>inflateInternal(inflater, R.layout.fragment_hover_introduction, null, false, component);
  }

  /**
   * Only creates the typed wrapper. The view must come from the same layout resource.
   */
  public static FragmentHoverIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHoverIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHoverIntroductionBinding)bind(component, view, R.layout.fragment_hover_introduction);
  }
}
