/*
 * Binds a SecondaryCateItem to the layout's single TextView: the text comes from getClassName(),
 * and the selected state comes from the current value of the model's isSelected LiveData, observed
 * in local slot 0. setViewModel and onFieldChange only set bits in mDirtyFlags. executeBindings
 * later takes and clears those bits under the lock and redoes the matching work. The selected
 * state goes through ViewBindingAdapters.bindSelectedState, with Boolean.TRUE as its seventh
 * argument and null for the other optional ones.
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

public class ItemTheaterTabSecondaryCateBindingImpl extends ItemTheaterTabSecondaryCateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final TextView mboundView0;

  /**
   * Bit 0x1 means the isSelected value changed, 0x2 a new model and 0x4 a full invalidate. The
   * constructor's invalidateAll turns the initial -1 into 4.
   */
  public long mDirtyFlags = -1L;

  public ItemTheaterTabSecondaryCateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemTheaterTabSecondaryCateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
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
        // Assignment, not OR: 4 falls inside both the 0x6 and 0x7 masks, so the next pass rebinds
        // both the text and the selected state.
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
      setViewModel((SecondaryCateItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * There is no override annotation, since the parent declares no abstract setter; setVariable
   * with id 16 routes to this method.
   */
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
        // Returning true from here lets the base class schedule a rebind for the new LiveData
        // value.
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
    // Snapshotting and clearing under the lock means a change that lands during binding sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SecondaryCateItem viewModel = mViewModel;
    String viewModelClassName = null;
    Boolean viewModelIsSelectedGetValue = null;
    MutableLiveData<Boolean> viewModelIsSelected = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // Example: if only the LiveData changed, the flags are 0x1, which misses the 0x6 mask, so
        // the class name is not reread and the text is left as it is.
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
            // Re-pointing on each pass keeps the observer on the LiveData of the current model
            // after a model swap, and a null LiveData removes it.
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

      // The value may be null when the model or its LiveData is null or no value has been set yet.
      ViewBindingAdapters.bindSelectedState(this.mboundView0, viewModelIsSelectedGetValue, null, null, null, null, Boolean.TRUE, null, null);
    }
  }
}
