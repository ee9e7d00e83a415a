/*
 * Copies a MineIncomeGoldItemVM's title, time and gold strings into the three text views of a gold
 * income row. setVm stores the item, ORs 0x1 into mDirtyFlags and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and, when 0x1
 * or 0x2 is set, reads the item and writes the texts. The row observes no fields and holds no
 * listeners, so a change inside the item appears only after another setVm or invalidateAll.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.jzdj.data.vm.MineIncomeGoldItemVM;

public class LayoutMineIncomeItemGoldBindingImpl extends LayoutMineIncomeItemGoldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutMineIncomeItemGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root, 2 the title, 1 the subtitle and 3 the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutMineIncomeItemGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with 0x2 and writes the texts even if setVm is never
        // called, leaving all three null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 matches the id passed to notifyPropertyChanged in setVm; any other id returns
        // false.
        if (4 == variableId) {
            setVm((MineIncomeGoldItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MineIncomeGoldItemVM Vm) {
        // The item is stored before flagging, so the scheduled pass reads it; a null item clears
        // all three texts on that pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Flags are copied and reset under the lock, so a setVm during the pass leaves 0x1 for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineIncomeGoldItemVM goldItem = mVm;
        String goldItemValue = null;
        String goldItemTitle = null;
        String goldItemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the three strings null, and they are still written, which
                // replaces text left from a previous item.
                if (goldItem != null) {
                    goldItemTitle = goldItem.getTitle();
                    goldItemSubtitle = goldItem.getTime();
                    goldItemValue = goldItem.getGold();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, goldItemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, goldItemSubtitle);
            TextViewBindingAdapter.setText(this.valueText, goldItemValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
