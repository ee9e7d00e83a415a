/*
 * Concrete binding for the today-task ad toast. It maps four view ids to slots 1 to 4, hands them
 * to the parent constructor as typed views, and keeps the ConstraintLayout root from slot 0. No
 * variables or expressions are bound, so the single dirty bit only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class ToastTodayTaskAdCompleteBindingImpl extends ToastTodayTaskAdCompleteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots here decide the casts below: iv_img is slot 1, tv_hint1 slot 2, tv_coin_count slot
    // 3, tv_hint2 slot 4.
    sViewsWithIds.put(R.id.iv_img, 1);
    sViewsWithIds.put(R.id.tv_hint1, 2);
    sViewsWithIds.put(R.id.tv_coin_count, 3);
    sViewsWithIds.put(R.id.tv_hint2, 4);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ToastTodayTaskAdCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ToastTodayTaskAdCompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent wants image, coin count, hint1, hint2, so slots go in the order 1, 3, 2, 4.
    super(bindingComponent, root, 0
    , (android.widget.ImageView) bindings[1]
    , (android.widget.TextView) bindings[3]
    , (android.widget.TextView) bindings[2]
    , (android.widget.TextView) bindings[4]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules a rebind.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, clearing the flags under the lock is all that makes hasPendingBindings
    // return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
