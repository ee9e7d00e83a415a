/*
 * Implements the barrage input dialog binding: it rounds the background view and send text, and
 * switches the barrage icon to match the view model's barrage-enabled LiveData. Dirty bits in
 * mDirtyFlags record why a rebind is needed: 0x1 when the observed LiveData changes, 0x2 when
 * setViewModel runs, and 0x4 on full invalidation. executeBindings copies and clears these under
 * the lock, re-reads getBarrageEnabled() from the current model, re-registers the LiveData
 * observer in local field 0 and sets the icon. onFieldChange routes LiveData notifications back as
 * bit 0x1.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class DialogHuaweiBarrageInputLayoutBindingImpl extends DialogHuaweiBarrageInputLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed here. Slots 1–3 (background, barrage switch
        // and send text) are the views whose tags the constructor clears, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_fake, 4);
        sViewsWithIds.put(R.id.cl_input, 5);
        sViewsWithIds.put(R.id.et_input, 6);
        sViewsWithIds.put(R.id.tv_len, 7);
        sViewsWithIds.put(R.id.v_bottom_holder, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBarrageSwitch;

    public DialogHuaweiBarrageInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root, the three views with expressions and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogHuaweiBarrageInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, which is used for
        // the barrage-enabled LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.viewBackground.setTag(null);
        this.tvSend.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBarrageSwitch = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivBarrageSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough to reapply everything, because executeBindings tests
                // 0x7 for the icon and 0x4 for the radii.
                mDirtyFlags = 0x4L;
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
        // 16 is the variable id of the view model
        if (16 == variableId) {
            // Other ids fall through to false, telling the caller this binding holds no such
            // variable.
            setViewModel((com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the LiveData from the new model;
            // notifyPropertyChanged(16) informs listeners of the variable change before the rebind
            // is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 only ever being registered with the barrage-enabled
                // LiveData in executeBindings.
                return onChangeViewModelLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiveData, int fieldId) {
        // Only field id 0 marks the icon dirty; returning true lets the base class schedule the
        // rebind.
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
        int barrageIconRes = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLiveData = null;
        // Reading mViewModel once keeps the whole pass on one model even if setViewModel runs
        // meanwhile.
        com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel viewModel = mViewModel;
        boolean viewModelLiveDataValue = false;

        synchronized(this) {
            // Copying and then zeroing under the lock means changes that arrive during the pass
            // set fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // A null model leaves the LiveData null.
                    viewModelLiveData = viewModel.getBarrageEnabled();
                }
                // Registering in slot 0 replaces the previous observer, so switching models moves
                // observation to the new LiveData; passing null simply drops it.
                updateLiveDataRegistration(0, viewModelLiveData);

                // safeUnbox maps a null Boolean, whether from no model or from no value yet, to
                // false.
                viewModelLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveData != null ? viewModelLiveData.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                // Marks the chosen branch in the local copy of the flags: 0x10 for enabled, 0x8
                // for disabled.
                if(viewModelLiveDataValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // For example, a getValue() of true gives ic_barrage_turn_on, while null or false
                // gives ic_barrage_turn_off.
                barrageIconRes = ((viewModelLiveDataValue) ? (R.mipmap.ic_barrage_turn_on) : (R.mipmap.ic_barrage_turn_off));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The 18f radius is fixed, so it is applied only on full invalidation, not when the
            // model or the LiveData changes.
            ViewBindingAdapters.setClipRoundRectRadius(this.viewBackground, 18f);
            ViewBindingAdapters.setClipRoundRectRadius(this.tvSend, 18f);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of bits 0x1, 0x2 or 0x4, so a new model or a LiveData update refreshes
            // the icon.
            this.ivBarrageSwitch.setImageResource(barrageIconRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
