/*
 * Binds the young-mode video screen to a ShortVideoViewModel. Four LiveData from the model (title,
 * chapter, visible, enabled) are each observed in their own slot, and each has its own dirty bit.
 * Further bits cover the model itself and a full invalidation. Change callbacks and setViewModel
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings then takes
 * the bits, reads only the LiveData whose masks match, re-registers them, and pushes values into
 * the title, toggle icon, chapter text and title bar. The flag mapping at the end of the class
 * lists the bits.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class ActivityYoungPlayVideoBindingImpl extends ActivityYoungPlayVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 are missing here: mboundView1, ivToggle, tvTitle and rlTitleBar receive
        // bound values, so they are found by binding tag instead of by id.
        sViewsWithIds.put(R.id.short_video_RV, 5);
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.fl_bottom, 8);
        sViewsWithIds.put(R.id.tv_select_chapter_tip, 9);
        sViewsWithIds.put(R.id.status_view, 10);
    }
    // views
    @NonNull
    public final com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityYoungPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, the highest being status_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityYoungPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed-field slots, one per LiveData: title 0, chapter 1, visible 2, enabled 3.
        // These match the cases in onFieldChange and the first arguments of
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[6]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags on the five tagged views were only needed to locate them and are cleared now.
        this.ivToggle.setTag(null);
        this.mboundView0 = (com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlTitleBar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are set even if no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, yet every mask in executeBindings contains 0x20. This call
                // therefore re-reads all four LiveData and refreshes every bound view.
                mDirtyFlags = 0x20L;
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
        // Accepts only id 14, the same id setViewModel reports through notifyPropertyChanged. Any
        // other id returns false so the caller knows nothing was applied.
        if (14 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel ViewModel) {
        // The field is written before the flag so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of every LiveData mask (0x31, 0x32, 0x34, 0x38). A new model
            // therefore moves all four registrations to its own LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChapter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelChapter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new chapter value sets 0x2. In the next pass, 0x2 matches only
                    // the 0x32 masks, so only the text of mboundView1 is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Visible changes reach both ivToggle and tvTitle through the 0x34 masks.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Enabled changes drive the visibility of mboundView1 through the 0x38 masks.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps bits raised during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        // A default reaches a view only when the model or that LiveData is null, because each
        // local is assigned and used under the same mask.
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChapter = null;
        // The model is read once, so one pass uses a single model even if setViewModel runs on
        // another thread meanwhile.
        com.jz.jzdj.ui.viewmodel.ShortVideoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.String viewModelChapterGetValue = null;
        java.lang.Boolean viewModelEnabledGetValue = null;

        // 0x3f is the union of all six flags, so the reads are skipped only when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.getTitle() : null
                    viewModelTitle = ((viewModel != null) ? viewModel.getTitleData() : null);

                    // Re-registering on each matching pass moves the observer to the current
                    // model's LiveData. A null argument drops any earlier registration in slot 0.
                    updateLiveDataRegistration(0, viewModelTitle);


                    // A null LiveData leaves the value null, and tvTitle then gets null text.
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel != null ? viewModel.getChapter() : null
                    viewModelChapter = ((viewModel != null) ? viewModel.getChapter() : null);

                    updateLiveDataRegistration(1, viewModelChapter);


                    if (viewModelChapter != null) {
                        // read viewModel.chapter.getValue()
                        viewModelChapterGetValue = viewModelChapter.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel != null ? viewModel.getVisible() : null
                    viewModelVisible = ((viewModel != null) ? viewModel.getVisible() : null);

                    updateLiveDataRegistration(2, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel != null ? viewModel.getEnabled() : null
                    viewModelEnabled = ((viewModel != null) ? viewModel.getEnabled() : null);

                    updateLiveDataRegistration(3, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.getValue()
                        viewModelEnabledGetValue = viewModelEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // ivToggle and tvTitle always get the same visible value, possibly null.
            ViewBindingAdapters.setVisibleOrInvisible(this.ivToggle, viewModelVisibleGetValue);
            ViewBindingAdapters.setVisibleOrInvisible(this.tvTitle, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The chapter string goes to the untyped TextView at slot 1, not to tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelChapterGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The value is inverted: enabled true passes false for mboundView1, and enabled false
            // or missing passes true.
            ViewBindingAdapters.setVisibleOrInvisible(this.mboundView1, !androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Only invalidateAll sets flag 5, so the 100f radius is applied on the first pass
                // and after full invalidations, not on model or LiveData changes.
                ViewBindingAdapters.setClipRoundRectRadius(this.rlTitleBar, 100f);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on title, model or full-invalidation bits, matching the 0x31 read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.chapter
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
