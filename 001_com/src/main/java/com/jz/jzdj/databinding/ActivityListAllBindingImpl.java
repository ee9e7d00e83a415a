/*
 * Concrete binding for activity_list_all. It maps four view ids to slot numbers, lets the base
 * class collect those views from the inflated tree into an array, and hands the matching slots to
 * the parent constructor as typed fields. The layout binds no variables, so its binding cycle only
 * tracks a dirty flag. The constructor marks the binding dirty and requests a rebind, and
 * executeBindings clears the flag without touching any view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.xydj.R;

public class ActivityListAllBindingImpl extends ActivityListAllBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager, 1);
    sViewsWithIds.put(R.id.ll_tab, 2);
    sViewsWithIds.put(R.id.toolbarBack, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
  }

  /**
   * All bits are set from the start, so hasPendingBindings reports work before any bind has run; 0
   * means nothing is left to bind.
   */
  public long mDirtyFlags = -1L;

  public ActivityListAllBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // An array size of 5 covers the root slot plus the four mapped ids; for example R.id.ll_tab
    // lands in bindings[2] and becomes llTab.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityListAllBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so that a later bind or lookup on that view can find
    // it.
    setRootTag(root);
    // Runs last so that the first rebind is requested only after every field has been assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because the whole layout is the only thing that can be
        // invalidated.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flag under the same lock that invalidateAll uses. No view is updated because
      // the layout has no bound expressions.
      mDirtyFlags = 0;
    }
  }
}
