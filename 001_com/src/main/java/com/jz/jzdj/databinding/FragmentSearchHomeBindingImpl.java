/*
 * Concrete binding for fragment_search_home: it maps the inflated views into a twelve-slot array
 * by id and passes them to the parent constructor. executeBindings only clears the dirty flag and
 * updates no view. invalidateAll and hasPendingBindings still set and read that flag under the
 * instance lock, so the base class can schedule and report passes.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public class FragmentSearchHomeBindingImpl extends FragmentSearchHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 11 are matched by view id. Slot 0, the root FrameLayout, has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_root, 1);
    sViewsWithIds.put(R.id.group_history, 2);
    sViewsWithIds.put(R.id.tv_history, 3);
    sViewsWithIds.put(R.id.iv_clean_history, 4);
    sViewsWithIds.put(R.id.tag_view_history, 5);
    sViewsWithIds.put(R.id.group_hot_words, 6);
    sViewsWithIds.put(R.id.tv_hot_words, 7);
    sViewsWithIds.put(R.id.tv_change_hot_words, 8);
    sViewsWithIds.put(R.id.tag_view_hot_words, 9);
    sViewsWithIds.put(R.id.rv_rank_list, 10);
    sViewsWithIds.put(R.id.status_view, 11);
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * All bits are set at construction, so a pass counts as pending until executeBindings clears the
   * flag.
   */
  public long mDirtyFlags = -1L;

  public FragmentSearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: index 0 for the root plus the eleven id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentSearchHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order must match the parent constructor's parameters; for example, slot 2 becomes
    // historyGroup and slot 6 becomes hotWordsGroup.
    super(bindingComponent, root, 0
        , (Group) bindings[2]
        , (Group) bindings[6]
        , (ImageView) bindings[4]
        , (DirectionPreferenceRecyclerView) bindings[10]
        , (NestedScrollView) bindings[1]
        , (StatusView) bindings[11]
        , (TagContainerLayout) bindings[5]
        , (TagContainerLayout) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's tag after mapping, then links the binding to the root and schedules the
    // first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Stores nothing; any variable id reports true.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count is 0, so nothing is observed and no change can mark the binding dirty from
    // here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag so hasPendingBindings reports false after a pass; no views are touched.
      mDirtyFlags = 0;
    }
  }

}
