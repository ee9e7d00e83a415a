/*
 * Creates the concrete binding for fragment_mine_collect_theater. mapBindings walks the root and
 * fills an eight-slot array, with slot 0 holding the root and slots 1 to 7 holding the ids listed
 * in sViewsWithIds. The array is then unpacked by index into the parent's fields. With no
 * variables and no observed fields, mDirtyFlags only marks that the first pass is pending, and
 * executeBindings clears it without touching any view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public class FragmentMineCollectTheaterBindingImpl extends FragmentMineCollectTheaterBinding {

  /**
   * Null because no included layouts need their own bindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot given here must match the index the three-argument constructor reads; for example,
    // R.id.refresh takes slot 2, which is cast to PageRefreshLayout for the refresh field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusview, 1);
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.rv_collect_list, 3);
    sViewsWithIds.put(R.id.cl_edit, 4);
    sViewsWithIds.put(R.id.top_line, 5);
    sViewsWithIds.put(R.id.tv_checked_all, 6);
    sViewsWithIds.put(R.id.tv_delete, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentMineCollectTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length of 8 counts the root at index 0 plus the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FragmentMineCollectTheaterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable objects are bound.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (PageRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (StatusView) bindings[1]
        , (View) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tag on the root is cleared, then setRootTag(root) stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers already set every bit of mDirtyFlags; this call lowers it to bit 0 and
    // requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, since no variable needs its own bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, because any set bit counts as
      // pending.
      if (mDirtyFlags != 0) {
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
    // No field is observed, so changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a binding pass only zeroes the flags, so
      // hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
