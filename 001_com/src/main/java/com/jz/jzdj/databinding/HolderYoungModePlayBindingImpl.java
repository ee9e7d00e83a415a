/*
 * Binds the young-mode play layout, whose only live value is the group's visibility, taken from a
 * hide LiveData on the short-video view model. It caches seven views: the root at index 0, the
 * group at 1 and id-mapped views at 2 to 6. Work is marked with three bits: 0x1 for a LiveData
 * change, 0x4 for a new view model and 0x8 for full rebind. executeBindings clears these bits
 * under the lock, rereads the LiveData, re-registers slot 0 and passes the negated value to the
 * visibility adapter.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ViewBindingAdapters;

public class HolderYoungModePlayBindingImpl extends HolderYoungModePlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Covers indices 2 to 6; indices 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.iv_cover, 2);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_container, 3);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_title, 4);
        sViewsWithIds.put(com.jz.xydj.R.id.secondary_tags, 5);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_desc, 6);
    }
    /**
     * Shown or hidden from the negated hide value in executeBindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group group;

    public HolderYoungModePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must equal the highest index read below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HolderYoungModePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the hide LiveData is registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[1];
        this.group.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with only 0x8, which lies inside the 0xd mask, so the next pass rereads
     * the LiveData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Pending work means any flag bit is still set; there is no included binding to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 is routed to setTheaterDetail and id 14 to setShortVideoViewModel; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setTheaterDetail((com.jz.jzdj.data.response.TheaterDetailBean) variable);
        }
        else if (14 == variableId) {
            setShortVideoViewModel((com.jz.jzdj.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheaterDetail(@Nullable com.jz.jzdj.data.response.TheaterDetailBean TheaterDetail) {
        this.theaterDetail = TheaterDetail;
    }
    /**
     * Sets 0x4 so the next pass reads the hide LiveData from the new view model and re-registers
     * slot 0 on it.
     */
    @Override
    public void setShortVideoViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel ShortVideoViewModel) {
        this.viewModel = ShortVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * @return true if the field data is obsolete when it is changed,
     * so the binding object must be invalidated to bind the new data.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object id that LiveData changes report; 0x1 then triggers the next
     * pass.
     */
    public final boolean onChangeViewModelHideInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideInfo, int fieldId) {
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
        // Snapshot and clear under the lock, so a change during the pass sets bits for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.ui.viewmodel.ShortVideoViewModel viewModel = this.viewModel;
        boolean viewModelHideInfoGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHideInfo = null;

        // 0xd is 0x1, 0x4 and 0x8 together. Example: the view model was replaced, dirty is 0x4,
        // and this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getHideInfo()
                    viewModelHideInfo = viewModel.getHideControls();
                }
                // With no view model, slot 0 is registered to null. safeUnbox then treats the
                // missing value as false, so the group receives true; a hide value of true gives
                // false.
                updateLiveDataRegistration(0, viewModelHideInfo);


                // read !safeUnbox(viewModel.getHideInfo().getValue())
                viewModelHideInfoGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideInfo != null ? viewModelHideInfo.getValue() : null);
        }
        // Same mask as the read, so the adapter runs only in a pass that reread the value.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.group, viewModelHideInfoGetValueNot);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x8 before the
     * first pass; the lock on this instance guards each access.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getHideInfo()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
