/*
 * Connects a SimpleVideoViewModel to the simple video screen. It locates the layout's views,
 * observes two LiveData values on the model, writes them into one TextView, and gives the player
 * container a rounded clip. setViewModel, the LiveData callbacks and invalidateAll record changes
 * as bits in mDirtyFlags under the object lock. requestRebind then schedules executeBindings,
 * which takes and clears the bits together and redoes only the work those bits select. The
 * constructor needs mapBindings to run first so the bindings array holds every view, and it ends
 * with invalidateAll so the first pass applies everything.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jz.xydj.R;

public class ActivitySimpleVideoBindingImpl extends ActivitySimpleVideoBinding {

    /**
     * There are no included layouts; sViewsWithIds maps view ids to their slot in the bindings
     * array that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are absent from this map: the root, the bound TextView and the player
        // container are found through their binding tags instead of by id.
        sViewsWithIds.put(R.id.short_video_RV, 3);
        sViewsWithIds.put(R.id.video_debug, 4);
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.fl_bottom, 7);
        sViewsWithIds.put(R.id.cl_hint_open_vip, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.cl_ignore_ad, 10);
        sViewsWithIds.put(R.id.tv_ignore_ad_drama_text, 11);
        sViewsWithIds.put(R.id.fl_ad_bottom, 12);
        sViewsWithIds.put(R.id.ad_bottom, 13);
        sViewsWithIds.put(R.id.tv_open_vip, 14);
        sViewsWithIds.put(R.id.tv_vip_price, 15);
        sViewsWithIds.put(R.id.tv_next, 16);
        sViewsWithIds.put(R.id.iv_arrow, 17);
        sViewsWithIds.put(R.id.scroll_bottom, 18);
        sViewsWithIds.put(R.id.tv_scroll_open_vip, 19);
        sViewsWithIds.put(R.id.tv_scroll_vip_price, 20);
        sViewsWithIds.put(R.id.shake_view, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.tv_scroll_next, 23);
        sViewsWithIds.put(R.id.iv_scroll_arrow, 24);
        sViewsWithIds.put(R.id.status_view, 25);
        sViewsWithIds.put(R.id.top_layout, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.v_seekhit, 28);
    }
    /**
     * These hold the root view and the unnamed TextView that receives the model's text; the parent
     * class has no field for either.
     */
    @NonNull
    public final com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivitySimpleVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, covering slots 0–28: one more than the largest index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivitySimpleVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves the two observable slots that updateLiveDataRegistration uses: slot
        // 0 for the vip flag and slot 1 for the text.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[5]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[28]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0];
        // Clears the binding tag each of these views carried, once mapping has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.playerContainer.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings sets the text, visibility and corner
        // radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x8 alone selects every branch in executeBindings,
                // since 0xd, 0xe and 0x8 all contain it.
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
        // Only the id that notifyPropertyChanged also uses is accepted; any other id returns false
        // and changes nothing.
        if (14 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes both the vip-flag and the text branches run, because a new model may hold
            // different LiveData objects that must be observed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVipFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVipFlag, int fieldId) {
        // fieldId 0 is the value change that the LiveData observer reports; returning true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // Works like the vip-flag handler but sets 0x2, so only the text branch runs again.
        if (fieldId == 0) {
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
        // Copying and resetting under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVipFlagGetValue = false;
        LiveData<java.lang.String> viewModelText = null;
        LiveData<java.lang.Boolean> viewModelVipFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVipFlagGetValue1 = false;
        com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelVipFlagGetValue = null;
        java.lang.String viewModelTextGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: a full rebind, a new model or a vip-flag change. For
            // example, a vip change alone leaves dirtyFlags at 0x1, so this branch runs and the
            // text branch (0xe) does not.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelVipFlag = viewModel.getVipFlag();
                    }
                    // This is called even when the LiveData is null, so an observer left over from
                    // an earlier model is dropped.
                    updateLiveDataRegistration(0, viewModelVipFlag);


                    if (viewModelVipFlag != null) {
                        viewModelVipFlagGetValue = viewModelVipFlag.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or value
                    // counts as no vip flag, and the negation below then yields true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVipFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipFlagGetValue);


                androidxDatabindingViewDataBindingSafeUnboxViewModelVipFlagGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelVipFlagGetValue;
            }
            // 0xe is 0x8 | 0x4 | 0x2; with a null model the text stays null and is written as
            // null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelText = viewModel.getText();
                    }
                    updateLiveDataRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        viewModelTextGetValue = viewModelText.getValue();
                    }
            }
        }
        // The view writes run outside the lock and use the locals computed above, so each view is
        // updated only when its own bits were set.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the negated flag, so the value given is true whenever the vip flag is false
            // or null.
            adapter.ViewBindingAdapters.setVisibleOrInvisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelVipFlagGetValue1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full rebind reapplies the constant 100 radius, because setViewModel and the
            // LiveData callbacks never set 0x8.
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.playerContainer, 100.0f);
        }
    }
    // bits: 0x1 vip flag, 0x2 text, 0x4 view model, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
