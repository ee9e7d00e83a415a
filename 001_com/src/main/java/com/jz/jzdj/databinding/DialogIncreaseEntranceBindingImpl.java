/*
 * Wires an IncreaseEntranceModel into the dialog_increase_entrance views. setVariable stores the
 * model and sets dirty bit 1, while invalidateAll sets bit 2; both then request a rebind.
 * executeBindings later reads and clears the flags, and if either bit was set it copies the
 * model's click listeners and expose helper onto the views. Every access to the flags synchronizes
 * on this.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.jzdj.app.act.increase.model.IncreaseEntranceModel;
import com.jz.jzdj.log.expose.ExposeEventHelper;

import app.binding.ExposeBindingAdapterKt;

public class DialogIncreaseEntranceBindingImpl extends DialogIncreaseEntranceBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The value 1 marks a new viewModel and 2 a full invalidation; 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public DialogIncreaseEntranceBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills four slots: 0 is the root layout, 1 the arrow, 2 the icon and 3 the
        // text view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private DialogIncreaseEntranceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1;

        this.entranceTextView.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 2, so the first executeBindings applies the model.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this){
            // The flags are read and cleared under the lock, so a change made during binding sets
            // fresh flags for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener onClickListener = null;
        ExposeEventHelper exposeEventHelper = null;
        View.OnClickListener onClickListener2 = null;

        IncreaseEntranceModel viewModel = this.viewModel;
        // Example: flags 1 or 2 give a nonzero mask and the views are rebound, while flags 0 skip
        // all work.
        long j2 = dirtyFlags & 3;
        if (j2 != 0 && viewModel != null) {
            onClickListener = viewModel.onClickListener;
            exposeEventHelper = viewModel.exposeEventHelper;
            onClickListener2 = viewModel.onIconClickListener;
        }
        // A null viewModel still reaches this block, which then sets every listener and the expose
        // helper to null.
        if (j2 != 0) {
            this.entranceTextView.setOnClickListener(onClickListener);
            this.iconView.setOnClickListener(onClickListener2);
            // The text and the arrow share the entrance listener; only the icon uses
            // onIconClickListener.
            this.arrowView.setOnClickListener(onClickListener);
            app.binding.ExposeBindingAdapterKt.bindExposeEvent(this.rootLayout, exposeEventHelper);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 13, the one stored in viewModel, is accepted; any other id returns
        // false and changes nothing.
        if (13 != i) {
            return false;
        }
        this.viewModel = (IncreaseEntranceModel) obj;
        synchronized(this){
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
        return true;
    }
}
