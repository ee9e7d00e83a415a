/*
 * Shows the CateTitleItem's getTitle() in the layout's single TextView. Nothing on the model is
 * observed, so the text refreshes only when setViewModel or invalidateAll sets a dirty bit and
 * schedules a rebind. executeBindings then reads the title once.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.theater.tablist.CateTitleItem;

public class ItemTheaterSubTabTitleInFilterDialogBindingImpl extends ItemTheaterSubTabTitleInFilterDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final TextView mboundView0;

  /**
   * Bit 0x1 marks a new model and 0x2 a full invalidate; the constructor's invalidateAll replaces
   * the initial -1 with 2.
   */
  public long mDirtyFlags = -1L;

  public ItemTheaterSubTabTitleInFilterDialogBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemTheaterSubTabTitleInFilterDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local field slots, because no LiveData or observable field is tracked; this is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // 16 is the id of the bound view model variable
    if (16 == variableId) {
      // A value of another type under id 16 makes this cast throw ClassCastException.
      setViewModel((CateTitleItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CateTitleItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CateTitleItem viewModel = mViewModel;
    String viewModelTitle = null;

    // Both bits lead to the same work, so any pending change rereads the title; with a null model
    // the title stays null and the text is set from null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
    }
  }
}
