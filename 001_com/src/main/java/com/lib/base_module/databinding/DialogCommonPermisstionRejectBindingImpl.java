/*
 * Binds the permission-reject dialog layout. The constructor finds the four TextViews by id
 * through mapBindings, passes them to the parent's fields in the order cancel, ok, tip, title, and
 * clears the root's layout tag. The layout has no variables or observed fields, so the dirty flags
 * only mark a requested rebind, and executeBindings clears them without touching any view.
 */
package com.lib.base_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.base_module.R;

public class DialogCommonPermisstionRejectBindingImpl extends DialogCommonPermisstionRejectBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slot 0 is the layout root, so views with an id start at 1.
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_ok, 2);
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  public DialogCommonPermisstionRejectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 and the four id views at 1 to 4, as set in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogCommonPermisstionRejectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the casts has to match the parent constructor's parameters; swapping two of
    // them would put the wrong view in a field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and schedules a rebind; until that runs, hasPendingBindings answers
    // true.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is accepted and ignored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
