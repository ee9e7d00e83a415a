/*
 * Builds the concrete binding for fragment_mine_collect_book by collecting the layout's views into
 * an array and handing them to the parent constructor. The sViewsWithIds table gives each view id
 * a slot from 1 to 7, and slot 0 holds the root. The second constructor unpacks the eight-slot
 * array from mapBindings by index. The layout binds no variables and observes no fields, so the
 * dirty flag only records whether the first pass is still pending, and executeBindings just clears
 * it.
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

public class FragmentMineCollectBookBindingImpl extends FragmentMineCollectBookBinding {

  /**
   * Stays null because no included layouts need their own bindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the indices read in the three-argument constructor: for example,
    // R.id.cl_edit goes to slot 4, and slot 4 is cast to ConstraintLayout and passed as clEdit.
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

  public FragmentMineCollectBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array length: the root at index 0 plus the seven ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FragmentMineCollectBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because nothing observable is bound.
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
    // The root's tag is cleared before setRootTag(root) records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit of mDirtyFlags; invalidateAll narrows it to
    // bit 0 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever used, since there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true while any bit is set, for example from construction until the first
      // executeBindings call.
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
    // No fields are observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a binding pass only resets the flags; after that,
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
