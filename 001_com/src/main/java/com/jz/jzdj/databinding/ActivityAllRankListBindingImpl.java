/*
 * Concrete binding for the rank-list layout that pushes four LiveData values from a
 * RankListLiveData into its views. Setting the view model, or a change in one of the four observed
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of the flags, re-reads and re-registers only the affected LiveData, and updates only
 * the views tied to those bits. The parent constructor reserves four observed-field slots, and
 * each one pairs a registration index with a dirty bit and an onFieldChange case. Views 1 to 8
 * carry layout tags and are cleared here, while ids 9 to 15 are located by sViewsWithIds.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.theater.tablist.RankListLiveData;

import com.jz.jzdj.ui.binding.ViewPagerBindingAdapterKt;
import com.jz.xydj.R;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;

public class ActivityAllRankListBindingImpl extends ActivityAllRankListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 15 continue after the tagged views in slots 1 to 8, so all 16 array indexes
        // stay distinct.
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.cl_app_bar_content, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.status_view, 12);
        sViewsWithIds.put(R.id.status_bar, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.tv_rank_rule, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.widget.TextView mboundView8;

    public ActivityAllRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root in slot 0, tagged views in slots 1 to 8 and mapped ids in slots 9 to
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityAllRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[13]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Each view in slots 0 to 8 is tag-cleared here, after mapping and before setRootTag
        // stores this binding on the root.
        this.topBackgroundImage.setTag(null);
        this.tabIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.fadingView.setTag(null);
        setRootTag(root);
        // Field initializers have left mDirtyFlags at all ones, and invalidateAll narrows it to
        // 0x20 so the first pass rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every group mask below, so the next pass re-reads all four LiveData
                // and also wires the tab indicator, which no other bit triggers.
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
        // Id 16 is the same property id that setViewModel passes to notifyPropertyChanged; any
        // other id is rejected with false.
        if (16 == variableId) {
            setViewModel((RankListLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RankListLiveData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is included in all four group masks, so a new model makes the next pass re-read
            // all four LiveData but does not rewire the tab indicator.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is getDesc, 1
        // getLoading, 2 getProgress and 3 getTitle, each tied to the dirty bit 1 << index.
        switch (localFieldId) {
            case 0 :
                return onViewModelTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onViewModelAlphaChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onViewModelTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; any other id is ignored and false
        // is returned so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelAlphaChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands during this pass
        // sets fresh bits, which a later pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelDescGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean notViewModelLoadingGetValue = false;
        RankListLiveData viewModel = mViewModel;
        LiveData<java.lang.Float> viewModelProgress = null;
        float viewModelProgressGetValue = 0f;
        LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;

        // Each group mask is one LiveData bit plus 0x10 and 0x20. Example: if only progress
        // changes, the flags are 0x4, so only the 0x34 group runs and only the two alpha values
        // are updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelDesc = viewModel.getDesc();
                    }
                    // Called even when viewModel is null, so the slot's earlier observation is
                    // replaced, and with null it is dropped.
                    updateLiveDataRegistration(0, viewModelDesc);
                    if (viewModelDesc != null) {
                        viewModelDescGetValue = viewModelDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);
                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so with no value yet mboundView6
                    // gets true while views 3 and 5 receive the raw null.
                    notViewModelLoadingGetValue = !ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(2, viewModelProgress);
                    // A missing LiveData or a null value unboxes to 0f, which makes the faded
                    // views fully transparent.
                    viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The desc string is handed to loadImage together with a placeholder drawable for the
            // top background.
            ImageBindingAdapters.loadImage(this.topBackgroundImage
            , viewModelDescGetValue
            , R.mipmap.img_placeholder_all_ranklist_top_bg
            , null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on 0x20 and links the indicator to the pager.
            ViewPagerBindingAdapterKt.bindMagicIndicator(this.tabIndicator, this.viewPager);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Views 3 and 5 follow the loading value while view 6 gets its negation, so the two
            // groups show in opposite states.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, viewModelLoadingGetValue);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView5, viewModelLoadingGetValue);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView6, notViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setAlpha exists only from API level 11, so the alpha update is skipped below that
            // level.
            if(getBuildSdkInt() >= 11) {
                this.mboundView8.setAlpha(viewModelProgressGetValue);
                this.fadingView.setAlpha(viewModelProgressGetValue);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Sets the title text, which is null while there is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.desc
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.progress
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
