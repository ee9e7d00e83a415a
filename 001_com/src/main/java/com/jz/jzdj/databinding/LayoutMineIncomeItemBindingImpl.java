/*
 * Copies an IncomeItemModel's label, note and value strings into three TextViews. setItem, or
 * setVariable with id 3, stores the item and raises bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings takes the bits under the lock and rewrites all three texts whenever either bit
 * is set.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import income.IncomeItemModel;

public class LayoutMineIncomeItemBindingImpl extends LayoutMineIncomeItemBinding {

    public LayoutMineIncomeItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No id map is passed, because all four slots (the root ConstraintLayout and the three
        // texts) are tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutMineIncomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the label, slot 1 the note and slot 3 the value; the order follows the parent
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.noteText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass still runs and writes
        // null texts if no item has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 3 is the item variable; any other id returns false and changes nothing.
        if (3 == variableId) {
            setItem((IncomeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable IncomeItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so one pass serves both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // This schedules the pass rather than running it, so the views update later, not before
        // setItem returns.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a setItem made during the pass raise a bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        IncomeItemModel item = mItem;
        java.lang.String itemLabel = null;
        java.lang.String itemValue = null;
        java.lang.String itemNote = null;

        // Example: flags of 0x2 from invalidateAll give 0x2 & 0x3 = 2, so the texts are set even
        // with a null item, which leaves them blank.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.label
                    itemLabel = item.label;
                    // read item.value
                    itemValue = item.value;
                    // read item.note
                    itemNote = item.note;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, itemNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
