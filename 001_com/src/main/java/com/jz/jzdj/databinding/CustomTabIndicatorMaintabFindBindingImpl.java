/*
 * Binds the main-tab find indicator layout. Its ConstraintLayout root holds an indicator view and
 * a title TextView. Construction maps the views into an array, gives the indicator and title to
 * the superclass, and schedules a first rebind through invalidateAll. The dirty flag mDirtyFlags
 * is shared by invalidateAll, hasPendingBindings and executeBindings, always under this object's
 * lock. executeBindings clears the flag and updates no views.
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

import com.jz.xydj.R;

public class CustomTabIndicatorMaintabFindBindingImpl extends CustomTabIndicatorMaintabFindBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings places the view with tab_indicator at slot 1 and tab_title at slot 2; slot 0 is
    // reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_indicator, 1);
    sViewsWithIds.put(R.id.tab_title, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // flag mapping
  //   flag 0 (0x1L): null
  public long mDirtyFlags = -1L;

  public CustomTabIndicatorMaintabFindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 3 is the array length: the root plus two views with IDs.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  public CustomTabIndicatorMaintabFindBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0, (View) bindings[1]
        , (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The root's layout tag is cleared first so that setRootTag can store this binding on it.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the lock before requestRebind so that a scheduled rebind and
    // hasPendingBindings both see pending work.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
