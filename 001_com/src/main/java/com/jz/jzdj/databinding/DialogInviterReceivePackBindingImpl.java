/*
 * Binds the inviter pack dialog's views to an InviterReceivePackModel. The constructor finds the
 * views through mapBindings, clears their binding tags and calls invalidateAll. setVariable stores
 * the model under id 13 and raises bit 0x1. executeBindings then copies the model's two click
 * listeners, its label and its expose helper onto the views. The only state the methods share is a
 * long of dirty bits, guarded by synchronizing on this: setters raise bits, and executeBindings
 * takes and clears them in one locked step.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogInviterReceivePackBindingImpl extends DialogInviterReceivePackBinding {
    /**
     * Maps the space_bottom_text_anchor id to slot 5 of the bindings array, so mapBindings finds
     * that view by id; slots 0 to 4 come from tagged views. Slot 5 is not passed on to any field.
     */
    public static final @Nullable android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.jz.xydj.R.id.space_bottom_text_anchor, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogInviterReceivePackBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings is given 6 slots, one per located view, and fills the array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogInviterReceivePackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.closeIcon.setTag(null);
        this.arrowIcon.setTag(null);
        // Slot 0 holds the root ConstraintLayout, which is kept because the rebinding pass hands
        // it to bindExposeEvent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then replaces the flags with
        // 0x2, so a first pass will run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is dropped; 0x2 falls
                // inside the same 0x3 mask that executeBindings checks, so the pass still runs.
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
        // 13 is the only variable id handled; any other id leaves the state untouched and returns
        // false.
        if (13 == variableId) {
            this.viewModel = (com.jz.jzdj.app.act.increase.model.InviterReceivePackModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            // super.requestRebind schedules executeBindings rather than running it, so several
            // setVariable calls before a frame share one pass.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            // Taking and zeroing the flags under one lock means a setVariable that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelPrimaryListener = null;
        android.text.SpannedString viewModelActionLabel = null;
        com.jz.jzdj.log.expose.ExposeEventHelper viewModelExposeHelper = null;
        com.jz.jzdj.app.act.increase.model.InviterReceivePackModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelCloseListener = null;

        // The 0x3 mask covers both bits: a new model (0x1) or a full invalidation (0x2). Example:
        // after setVariable the flags are 0x1, and 0x1 & 0x3 = 1, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four locals stay null, so the listeners are cleared and
                // the label is set to null below.
                if (viewModel != null) {
                    // read viewModel.primaryListener
                    viewModelPrimaryListener = viewModel.primaryListener;
                    // read viewModel.actionLabel
                    viewModelActionLabel = viewModel.actionLabel;
                    // read viewModel.exposeHelper
                    viewModelExposeHelper = viewModel.exposeHelper;
                    // read viewModel.closeListener
                    viewModelCloseListener = viewModel.closeListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same primaryListener goes on titleText and arrowIcon, so changing it affects
            // clicks on both views.
            this.titleText.setOnClickListener(viewModelPrimaryListener);
            this.closeIcon.setOnClickListener(viewModelCloseListener);
            this.arrowIcon.setOnClickListener(viewModelPrimaryListener);
            app.binding.ExposeBindingAdapterKt.bindExposeEvent(this.rootLayout, viewModelExposeHelper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelActionLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
