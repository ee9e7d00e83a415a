/*
 * Shows the text of a CollectEmptyItemVM in a TextView, while the image view gets no bound data.
 * setItem and invalidateAll set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then copies and clears the word and pushes the text when either bit is set.
 * Unlike LayoutFragmentCollectItemBindingImpl, a full invalidation adds no extra step, because no
 * fixed attribute is bound here.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

/**
 * Only the text view depends on the flags. The root layout and the image are mapped but never
 * written by executeBindings.
 */
public class LayoutFragmentCollectEmptyItemBindingImpl extends LayoutFragmentCollectEmptyItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_empty carries no binding tag, so mapBindings finds it by its id and places it in slot
        // 2.
        sViewsWithIds.put(R.id.iv_empty, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public LayoutFragmentCollectEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 is the text view and 2 is the image found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutFragmentCollectEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only views found by binding tag have their tags cleared, so the image found by id keeps
        // whatever tag it had.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The full-invalidation bit makes the first pass push the text, which is null while no
        // item has been set.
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
            // Any set bit counts as pending, including the all-ones start value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding variable id of the bound item
        if (16 == variableId) {
            setItem((com.jz.jzdj.data.vm.CollectEmptyItemVM) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jz.jzdj.data.vm.CollectEmptyItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR leaves other pending bits in place. If the construction bit is still set, the
            // word becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an item set during this pass raises new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.data.vm.CollectEmptyItemVM item = mItem;
        java.lang.String itemText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemText null, and that null is still passed to setText, so
                // the view shows no text instead of the previous item's text.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText);
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
