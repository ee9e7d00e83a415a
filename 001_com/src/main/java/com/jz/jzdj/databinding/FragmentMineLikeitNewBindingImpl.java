/*
 * Builds the concrete binding for fragment_mine_likeit_new, where the root view is itself the
 * StatusView. mapBindings fills a three-slot array: the root goes to slot 0, and the refresh
 * layout and list go to slots 1 and 2. The constructor unpacks those slots into the parent's
 * fields. No variables or observed fields exist, so the dirty flag only marks the pending first
 * pass.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public class FragmentMineLikeitNewBindingImpl extends FragmentMineLikeitNewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only two ids are listed because the root reaches slot 0 without an id entry; these slot
    // numbers must match the indices the constructor reads.
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.rv_video_likeit, 2);
  }

  public FragmentMineLikeitNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array length: the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentMineLikeitNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, is cast to StatusView, so the layout's top-level element has to be a
    // StatusView for this cast to succeed.
    super(bindingComponent, root, 0
        , (PageRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (StatusView) bindings[0]
        );
    // statusView is the root here, so its tag is cleared before setRootTag(root) stores this
    // binding on it.
    this.statusView.setTag(null);
    setRootTag(root);
    // Lowers mDirtyFlags from the all-bits initial value to bit 0 and requests a rebind.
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
        // Pending from construction until executeBindings zeroes the flags.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so the pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
