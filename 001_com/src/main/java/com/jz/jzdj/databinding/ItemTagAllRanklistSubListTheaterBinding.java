/*
 * Base binding for a rank-tag sub-list item that holds only the bound RankTagVM. It declares no
 * view fields and no setItem, leaving both to the subclass. The inflate overloads reach
 * inflateInternal with R.layout.item_tag_all_ranklist_sub_list_theater, and the bind overloads
 * wrap a view that is already inflated. Both use DataBindingUtil's default component unless one is
 * passed in.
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

import app.theater.tablist.RankTagVM;

import com.jz.xydj.R;

public abstract class ItemTagAllRanklistSubListTheaterBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setItem. Code typed as this class can set it with setVariable(4,
   * item), since setItem is not declared here.
   */
  @Bindable
  public RankTagVM item;

  /**
   * Takes no views; the subclass looks them up from its own bindings array.
   */
  public ItemTagAllRanklistSubListTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTagAllRanklistSubListTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagAllRanklistSubListTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagAllRanklistSubListTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagAllRanklistSubListTheaterBinding>inflateInternal(inflater, R.layout.item_tag_all_ranklist_sub_list_theater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTagAllRanklistSubListTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagAllRanklistSubListTheaterBinding>inflateInternal(inflater, R.layout.item_tag_all_ranklist_sub_list_theater, null, false, component);
  }

  public static ItemTagAllRanklistSubListTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagAllRanklistSubListTheaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the generated binding, which the cast narrows to this type.
    return (ItemTagAllRanklistSubListTheaterBinding)bind(component, view, R.layout.item_tag_all_ranklist_sub_list_theater);
  }
}
