/*
 * Concrete binding for activity_theater_hot. It maps the refresh layout and the list to slots,
 * lets the base class collect them from the inflated tree, and passes them up as typed fields.
 * With no bound variables, its rebind cycle only sets and clears one dirty flag, which starts
 * fully set so that a bind is pending from construction onward.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.xydj.R;

public class ActivityTheaterHotBindingImpl extends ActivityTheaterHotBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl, 1);
    sViewsWithIds.put(R.id.rv_hot, 2);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public ActivityTheaterHotBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // A size of 3 is the root plus two ids; R.id.rv_hot sits in bindings[2] and R.id.srl in
    // bindings[1].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ActivityTheaterHotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root goes first and the component last, matching the parent constructor's parameter
    // order.
    super(root
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , bindingComponent
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view so the view can later be mapped back to it.
    setRootTag(root);
    // Called after all fields are set, so the rebind it requests sees a fully built binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resets the flag under the lock shared with invalidateAll and hasPendingBindings; no view
      // state changes here.
      mDirtyFlags = 0;
    }
  }
}
