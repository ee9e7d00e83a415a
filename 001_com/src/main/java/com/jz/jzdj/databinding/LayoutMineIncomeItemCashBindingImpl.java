/*
 * Fills a cash income row from a MineIncomeCashItemVM and forwards taps on the details icon to the
 * item's own callback. setVm stores the item, ORs 0x1 into mDirtyFlags and requests a rebind,
 * while invalidateAll sets 0x2 instead. executeBindings later takes and clears the flags under the
 * lock, reads source type, time, income and fail reasons, and writes the three texts plus the icon
 * visibility. The click listener is attached only on a 0x2 pass, and a click reads mVm at that
 * moment rather than the item last drawn.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ViewBindingAdapters;

import callback.ViewClickHandler;


import kotlin.jvm.functions.Function1;

import com.jz.jzdj.data.vm.MineIncomeCashItemVM;

import java.util.List;

public class LayoutMineIncomeItemCashBindingImpl extends LayoutMineIncomeItemCashBinding implements ViewClickHandler.Listener {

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
    @NonNull
    public final AppCompatImageView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Five slots are mapped: index 0 is the root layout, 2 the details icon, and 1, 3 and 4 the
     * text views; no included layouts or id-only views are registered.
     */
    public LayoutMineIncomeItemCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutMineIncomeItemCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag on each mapped view removes the marker that mapBindings used to find
        // it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // This binding is passed in as the Listener, with 1 as the source id.
        mCallback1 = new ViewClickHandler(this, 1);
        // Sets flag 0x2 so that the first pass also attaches the click listener.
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
        if (4 == variableId) {
            setVm((MineIncomeCashItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MineIncomeCashItemVM Vm) {
        // The item is stored before the flag is set, so the scheduled pass reads this value;
        // notifyPropertyChanged(4) tells observers of the vm property.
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
        // Flags are copied and zeroed under the lock, so a setVm arriving during this pass leaves
        // 0x1 set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineIncomeCashItemVM cashItem = mVm;
        String cashItemPrimaryText = null;
        String cashItemSecondaryText = null;
        String cashItemTertiaryText = null;
        List<String> cashItemDetails = null;
        boolean cashItemDetailsNull = false;
        boolean cashItemDetailsIsEmpty = false;
        boolean detailsIconVisible = false;

        // Mask 0x3 runs on a new item or a full rebind. For example, 0x2 from invalidateAll plus
        // 0x1 from setVm gives 0x3, and non-null details raise it to 0x7.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cashItem != null) {
                    cashItemPrimaryText = cashItem.getSourceType();
                    cashItemSecondaryText = cashItem.getTime();
                    cashItemTertiaryText = cashItem.getIncome();
                    cashItemDetails = cashItem.getFailReasons();
                }

                // With a null item the details also stay null, so the icon is hidden and all three
                // texts are written as null.
                cashItemDetailsNull = (cashItemDetails) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(cashItemDetailsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the list is only read when it is not null
        if ((dirtyFlags & 0x4L) != 0 && cashItemDetails != null) {
                cashItemDetailsIsEmpty = cashItemDetails.isEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the icon shows only for a non-empty list
                detailsIconVisible = !((cashItemDetailsNull) || (cashItemDetailsIsEmpty));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full pass (0x2) sets the listener; a pass from setVm alone (0x1) keeps the
            // listener already attached.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Examples: null fail reasons give false; an empty list sets 0x4 and isEmpty true, so
            // false; a list with one reason gives true.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, detailsIconVisible);
            TextViewBindingAdapter.setText(this.primaryText, cashItemPrimaryText);
            TextViewBindingAdapter.setText(this.secondaryText, cashItemSecondaryText);
            TextViewBindingAdapter.setText(this.tertiaryText, cashItemTertiaryText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the current mVm, which can be newer than the item last drawn if setVm ran since
        // that pass; sourceId is not consulted.
        MineIncomeCashItemVM cashItem = mVm;
        boolean cashItemJavaLangObjectNull = false;

        cashItemJavaLangObjectNull = (cashItem) != (null);
        if (cashItemJavaLangObjectNull) {
            Function1<MineIncomeCashItemVM, kotlin.Unit> cashItemOnIconClick = cashItem.getOnIconClick();
            // Nothing happens when the item or its onIconClick function is null; otherwise the
            // function receives the item itself.
            if (cashItemOnIconClick != null) {
                cashItemOnIconClick.invoke(cashItem);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
