/*
 * Binds the withdraw-fail-reason dialog, whose one variable, adapter, is pushed into the rv_reason
 * RecyclerView. The constructor maps three slots and passes the close image to the base class. It
 * keeps the root and the RecyclerView privately and gives the list a vertical LinearLayoutManager
 * before the first rebind. setAdapter, or setVariable with BR.adapter, stores the value, raises
 * flag 0x1 and asks for a rebind. executeBindings then applies the value when either flag bit is
 * set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.jz.xydj.BR;
import android.widget.ImageView;

public class DialogWithdrawFailReasonBindingImpl extends DialogWithdrawFailReasonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        // rv_reason takes slot 2 but is not passed to the base class, so only this class holds the
        // RecyclerView.
        sViewsWithIds.put(R.id.rv_reason, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public DialogWithdrawFailReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawFailReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // The layout manager is set once here from the root's context, and rebinds never replace
        // it. Only the adapter changes later.
        this.mboundView2.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(root.getContext()));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 an adapter change. Plain assignment drops a
                // pending 0x1, but executeBindings tests both bits, so the adapter is still
                // applied.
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
        // Only BR.adapter is accepted, and the value is passed on with no type check. Any other id
        // returns false and changes nothing.
        if (BR.adapter == variableId) {
            setAdapter((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable Object adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // OR keeps a pending full-rebind bit. For example, if setAdapter runs before the first
            // rebind, flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setAdapter arriving during this
            // pass then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the update, but only a RecyclerView.Adapter is applied. Null or any
        // other type leaves the list's current adapter in place. For example, flags 0x1 with a
        // String value pass the mask test, fail instanceof, and nothing changes.
        if ((dirtyFlags & 0x3L) != 0 && mAdapter instanceof androidx.recyclerview.widget.RecyclerView.Adapter) {
            this.mboundView2.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter<?>) mAdapter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
