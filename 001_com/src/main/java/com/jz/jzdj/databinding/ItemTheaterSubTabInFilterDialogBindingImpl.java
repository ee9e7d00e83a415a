/*
 * Wires one TextView to a SecondaryCateItem: the text comes from getClassName(), and the selected
 * look comes from the current value of the model's isSelected LiveData. Changes arrive by two
 * routes: setViewModel for a new model and onFieldChange for a new LiveData value. Each route only
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those
 * bits under the lock, redoes only the work they call for and re-points the LiveData observer on
 * each pass.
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
import androidx.lifecycle.MutableLiveData;

import app.theater.tablist.SecondaryCateItem;

import adapter.ViewBindingAdapters;

public class ItemTheaterSubTabInFilterDialogBindingImpl extends ItemTheaterSubTabInFilterDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final TextView mboundView0;

  /**
   * Bit 0x1 means the isSelected value changed, 0x2 means a new model and 0x4 means a full
   * invalidate. The initial -1 is replaced by 4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ItemTheaterSubTabInFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemTheaterSubTabInFilterDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field slot, used by updateLiveDataRegistration for the isSelected LiveData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 4 alone falls inside both masks in executeBindings, so every
        // view is rebound whatever bits were pending.
        mDirtyFlags = 4L;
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
      // The cast throws ClassCastException if id 16 arrives with a value of another type.
      setViewModel((SecondaryCateItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SecondaryCateItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the isSelected LiveData registered in executeBindings; returning true lets the
        // base class schedule a rebind.
        return onChangeViewModelIsSelected((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelIsSelected(MutableLiveData<Boolean> ViewModelIsSelected,
      int fieldId) {
    // field id 0 marks a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SecondaryCateItem viewModel = mViewModel;
    String viewModelClassName = null;
    Boolean viewModelIsSelectedGetValue = null;
    MutableLiveData<Boolean> viewModelIsSelected = null;

    // Example: a LiveData change alone gives flags 0x1, so the 0x6 text branch is skipped and only
    // the selected state is recomputed; a new model gives 0x2 and redoes both.
    if ((dirtyFlags & 0x7L) != 0) {



        if ((dirtyFlags & 0x6L) != 0) {
          if (viewModel != null) {
            // read viewModel.className
            viewModelClassName = viewModel.getClassName();
          }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
              // read viewModel.isSelected
              viewModelIsSelected = viewModel.isSelected();
            }
            // Moves the slot 0 observer to the current LiveData, or drops it when the model or its
            // LiveData is null. LiveData updates reach onFieldChange only once the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, viewModelIsSelected);


            if (viewModelIsSelected != null) {
              // read viewModel.isSelected.getValue()
              viewModelIsSelectedGetValue = viewModelIsSelected.getValue();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView0, viewModelClassName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The value passed may be null when there is no model, the LiveData is null or it holds no
      // value yet.
      ViewBindingAdapters.bindSelectedState(this.mboundView0, viewModelIsSelectedGetValue, null, null, null, null, null, null, null);
    }
  }
}
