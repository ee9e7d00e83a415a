/*
 * Concrete binding for fragment_search_result: it maps five view slots, passes slots 1 to 4 to the
 * parent, and keeps slot 0, the root FrameLayout, in rootLayout7. executeBindings only clears
 * mDirtyFlags. invalidateAll sets bit 0x1 and requests a rebind, and hasPendingBindings reads the
 * flag under the same instance lock.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 1 to 4 are matched by id; slot 0 has no entry here.
    sViewsWithIds.put(R.id.cl_result_root, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.status_view, 4);
  }

  /**
   * Distinct from the inherited rootLayout, which holds the ConstraintLayout from slot 1; this
   * field holds the FrameLayout at slot 0.
   */
  @NonNull
  public final FrameLayout rootLayout7;

  /**
   * Starts with all bits set, so a pass is pending until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at index 0 plus the ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (StatusView) bindings[4]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]
        );
    this.rootLayout7 = (FrameLayout) bindings[0];
    this.rootLayout7.setTag(null);
    // After the root tag is cleared, the binding is linked to root and the first pass is
    // scheduled.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag so the binding no longer reports pending work; no view is changed.
      mDirtyFlags = 0;
    }
  }

}
