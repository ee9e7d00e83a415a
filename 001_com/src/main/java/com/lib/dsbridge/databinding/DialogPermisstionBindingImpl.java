/*
 * Concrete binding for dialog_permisstion. It maps the root UIConstraintLayout and seven child
 * views into a slot array and passes the children to the parent constructor in its parameter
 * order. It then marks itself dirty and requests a rebind. No variables or expressions exist, so
 * each rebind only resets the dirty flag.
 */
package com.lib.dsbridge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.dsbridge.R;

public class DialogPermisstionBindingImpl extends DialogPermisstionBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for each child id; slot 0 belongs to the root, so start_line is 1 and tv_ok is 7.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.start_line, 1);
    sViewsWithIds.put(R.id.end_line, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.tv_ok, 7);
  }
  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout mboundView0;

  public DialogPermisstionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public DialogPermisstionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields since nothing is observed; for example slot 2, end_line, is the first
    // argument and slot 3, tv_title, the last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (com.lib.common.widget.alpha.UIConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the single flag this layout uses, replacing the all-ones initial value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings has run at least once after the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so any id is accepted without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all the work a rebind does here.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever asks for a rebind.
    return false;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
