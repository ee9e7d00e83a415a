/*
 * Maps an InviteeBindPackModel onto the dialog_invitee_bind_pack views. setVariable stores the
 * model and sets dirty bit 1, while invalidateAll sets bit 2; both request a rebind.
 * executeBindings takes and clears the flags under a lock, then sets the message and bottom texts,
 * the click listeners and the expose helper. The views come from a six-slot array filled by
 * mapBindings, and one slot is found by id alone.
 */
package com.jz.jzdj.databinding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.jzdj.app.act.increase.model.InviteeBindPackModel;
import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.xydj.R;

import app.binding.ExposeBindingAdapterKt;

public class DialogInviteeBindPackBindingImpl extends DialogInviteeBindPackBinding {
    /**
     * Lists the views that are located by id rather than by binding tag; the bottom-text anchor
     * space goes into slot 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The value 1 marks a new viewModel and 2 a full invalidation; executeBindings acts when
     * either bit is set.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.space_bottom_text_anchor, 5);

    }

    public DialogInviteeBindPackBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // There are six slots: 0 the root, 1 the close icon, 2 the avatar, 3 the bottom text, 4
        // the message text and 5 the anchor space, which has no field.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DialogInviteeBindPackBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1;

        this.messageText.setTag(null);
        this.closeIcon.setTag(null);
        this.avatarIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.bottomText.setTag(null);
        setRootTag(view);
        // Overrides the -1 set above with 2, so the first pass binds the model.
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
            // Copying and zeroing the flags inside the lock lets a change that arrives during
            // binding schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener onClickListener = null;
        CharSequence message = null;
        CharSequence bottomTextValue = null;
        ExposeEventHelper exposeEventHelper = null;
        View.OnClickListener onClickListener2 = null;

        InviteeBindPackModel viewModel = this.viewModel;
        // Example: after setVariable the flags are 1, and 1 & 3 is 1, so everything below is
        // bound; with flags 0 nothing is touched.
        long j2 = dirtyFlags & 3;
        if (j2 != 0 && viewModel != null) {
            message = viewModel.messageText;
            onClickListener = viewModel.onClickListener;
            bottomTextValue = viewModel.bottomText;
            exposeEventHelper = viewModel.exposeEventHelper;
            onClickListener2 = viewModel.onCloseClickListener;
        }
        if (j2 != 0) {
            // With a null viewModel, both texts are set to null and every listener is removed.
            TextViewBindingAdapter.setText(this.messageText, message);
            this.messageText.setOnClickListener(onClickListener);
            this.closeIcon.setOnClickListener(onClickListener2);
            // The message text and the avatar share onClickListener; only the close icon uses
            // onCloseClickListener.
            this.avatarIcon.setOnClickListener(onClickListener);
            app.binding.ExposeBindingAdapterKt.bindExposeEvent(this.rootLayout, exposeEventHelper);
            TextViewBindingAdapter.setText(this.bottomText, bottomTextValue);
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
        // Accepts only variable id 13, which selects viewModel; any other id is refused without
        // marking anything dirty.
        if (13 != i) {
            return false;
        }
        this.viewModel = (InviteeBindPackModel) obj;
        synchronized(this){
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
        return true;
    }
}
