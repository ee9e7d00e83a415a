/*
 * Declares the two views and the single variable of the item_collection_find_tab binding. It also
 * offers factories that either inflate that layout or attach to a view already inflated from it.
 * setVm is abstract, so the implementing class decides how mVm reaches the views.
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

/**
 * Base binding for the item_collection_find_tab layout: a theater collection row of the find tab's square: title and its theaters.
 */
public abstract class ItemCollectionFindTabBinding extends ViewDataBinding {
  /**
   * Final and non-null: assigned once in the constructor from the mapped layout and never
   * replaced.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTheater;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Holds the last value given to setVm. getVm returns it as is, which is null before the first
   * set.
   */
  @Bindable
  protected com.jz.jzdj.findtab.model.TabFindCollectionVM mVm;

  /**
   * Takes the views already found in the layout. The implementation passes them from its mapped
   * slots in this parameter order.
   */
  protected ItemCollectionFindTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvTheater,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTheater = rvTheater;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.jz.jzdj.findtab.model.TabFindCollectionVM vm);

  @Nullable
  public com.jz.jzdj.findtab.model.TabFindCollectionVM getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component. The new root is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemCollectionFindTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded untouched to inflateInternal together with this layout's
   * id.
   */
  @NonNull
  @Deprecated
  public static ItemCollectionFindTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionFindTabBinding>inflateInternal(inflater, R.layout.item_collection_find_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the returned root stands alone until a caller adds
   * it somewhere.
   */
  @NonNull
  public static ItemCollectionFindTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionFindTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionFindTabBinding>inflateInternal(inflater, R.layout.item_collection_find_tab, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_collection_find_tab. The result is cast to this
   * binding type.
   */
  public static ItemCollectionFindTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionFindTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectionFindTabBinding)bind(component, view, R.layout.item_collection_find_tab);
  }
}
