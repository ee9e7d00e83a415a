/*
 * Drives the upgrade dialog views from an UpgradeDialogVm. Plain getters supply the title,
 * content, click listeners and force flag, while two LiveData fields supply the confirm button's
 * text and enabled state. Setting the VM and each LiveData change set separate bits in
 * mDirtyFlags, and executeBindings snapshots them and refreshes only the matching views. The
 * constructor maps nine views, clears tags and calls invalidateAll. Its bit 3 also applies the
 * one-time 20f corner clipping to both buttons.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import upgrade.dialog.UpgradeDialogVm;

import adapter.ViewBindingAdapters;

public class FragmentAppUpgradeLayoutBindingImpl extends FragmentAppUpgradeLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions go to slots 5 to 8; slots 0 to 4 hold the views that
        // carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main, 5);
        sViewsWithIds.put(R.id.iv_top, 6);
        sViewsWithIds.put(R.id.sl_content, 7);
        sViewsWithIds.put(R.id.bottom_space, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentAppUpgradeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentAppUpgradeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 watches contentLiveData and slot 1 watches
        // flagLiveData, per the registrations in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Space) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set. Every mask in executeBindings contains it, so all branches
                // run, including the corner-radius branch that nothing else triggers.
                mDirtyFlags = 0x8L;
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
        // 16 is the id of the upgradeInfo variable; any other id is rejected with false.
        if (16 == variableId) {
            setUpgradeInfo((UpgradeDialogVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpgradeInfo(@Nullable UpgradeDialogVm UpgradeInfo) {
        this.mUpgradeInfo = UpgradeInfo;
        synchronized(this) {
            // Bit 2 is in all three inner masks (0xc, 0xd and 0xe), so a new VM refreshes the
            // plain fields and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is contentLiveData, handled by onTitleChanged; slot 1 is flagLiveData,
                // handled by onEnabledChanged. Each sets its own bit, 0x1 or 0x2.
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> enabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so changes arriving mid-bind set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpgradeDialogVm upgradeInfo = mUpgradeInfo;
        java.lang.String upgradeInfoContentLiveDataGetValue = null;
        java.lang.Boolean upgradeInfoFlagLiveDataGetValue = null;
        android.view.View.OnClickListener upgradeInfoConfirmListener = null;
        android.view.View.OnClickListener upgradeInfoCancelListener = null;
        java.lang.String upgradeInfoTitle = null;
        boolean upgradeInfoForce = false;
        boolean notUpgradeInfoForce = false;
        java.lang.String upgradeInfoContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> upgradeInfoContentLiveData = null;
        boolean safeUnboxUpgradeInfoFlagLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> upgradeInfoFlagLiveData = null;

        // 0xf covers all four bits, so any pending change enters; the inner masks then narrow the
        // work.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc means the VM was replaced or everything was invalidated. These getters are
            // read once per pass with no observer, so later changes inside the same VM show only
            // after the VM is set again or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (upgradeInfo != null) {
                        // read upgradeInfo.title
                        upgradeInfoTitle = upgradeInfo.getTitle();
                        // read upgradeInfo.content
                        upgradeInfoContent = upgradeInfo.getContent();
                        // read upgradeInfo.confirmListener
                        upgradeInfoConfirmListener = upgradeInfo.getOnConfirmClick();
                        // read upgradeInfo.cancelListener
                        upgradeInfoCancelListener = upgradeInfo.getOnCancelClick();
                        // read upgradeInfo.force
                        upgradeInfoForce = upgradeInfo.getForce();
                    }


                    // read !upgradeInfo.force
                    notUpgradeInfoForce = !upgradeInfoForce;
            }
            // Mask 0xd means contentLiveData emitted, the VM was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (upgradeInfo != null) {
                        // read upgradeInfo.contentLiveData
                        upgradeInfoContentLiveData = upgradeInfo.getContentLiveData();
                    }
                    // Registering null drops the observer from a previous VM's LiveData.
                    updateLiveDataRegistration(0, upgradeInfoContentLiveData);


                    if (upgradeInfoContentLiveData != null) {
                        // read upgradeInfo.contentLiveData.value
                        upgradeInfoContentLiveDataGetValue = upgradeInfoContentLiveData.getValue();
                    }
            }
            // Mask 0xe means flagLiveData emitted, the VM was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (upgradeInfo != null) {
                        // read upgradeInfo.flagLiveData
                        upgradeInfoFlagLiveData = upgradeInfo.getFlagLiveData();
                    }
                    updateLiveDataRegistration(1, upgradeInfoFlagLiveData);


                    // A null VM, LiveData or value ends as false after safeUnbox, which leaves the
                    // confirm button disabled.
                    if (upgradeInfoFlagLiveData != null) {
                        // read upgradeInfo.flagLiveData.value
                        upgradeInfoFlagLiveDataGetValue = upgradeInfoFlagLiveData.getValue();
                    }


                    // read safeUnbox(upgradeInfo.flagLiveData.value)
                    safeUnboxUpgradeInfoFlagLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(upgradeInfoFlagLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When force is true, notUpgradeInfoForce is false and the cancel button is gone. With
            // a null VM, force stays false and cancel is shown.
            this.cancelButton.setOnClickListener(upgradeInfoCancelListener);
            ViewBindingAdapters.setVisibleOrGone(this.cancelButton, notUpgradeInfoForce);
            this.confirmButton.setOnClickListener(upgradeInfoConfirmListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, upgradeInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, upgradeInfoContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only under bit 3, that is on the first bind and after each invalidateAll.
            ViewBindingAdapters.setClipRoundRectRadius(this.cancelButton, 20f);
            ViewBindingAdapters.setClipRoundRectRadius(this.confirmButton, 20f);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The confirm button's text follows contentLiveData, not the title or content getters,
            // and is re-set on each emission.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, upgradeInfoContentLiveDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The button is enabled only while flagLiveData holds true.
            this.confirmButton.setEnabled(safeUnboxUpgradeInfoFlagLiveDataGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upgradeInfo.contentLiveData
        flag 1 (0x2L): upgradeInfo.flagLiveData
        flag 2 (0x4L): upgradeInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
