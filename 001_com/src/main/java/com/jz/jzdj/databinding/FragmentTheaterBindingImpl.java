/*
 * Drives the theater screen's views from a TheaterViewModel: it maps the inflated view tree into
 * fields, observes seven LiveData values from the model, and pushes their values into views
 * through binding adapters. Changes arrive through setViewModel, invalidateAll or onFieldChange,
 * and each of these only records bits in mDirtyFlags. executeBindings later takes and clears those
 * bits, then re-reads and re-applies only the groups whose masks they hit. The included
 * last_play_bottom_layout binding is kept in step: invalidation, pending checks, lifecycle owner
 * and execution are all forwarded to it, and it receives the LastPlayInfo value as its model.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jz.jzdj.ui.binding.ViewPagerBindingAdapterKt;

import app.binding2.EdgeTransBindingAdapter;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;

public class FragmentTheaterBindingImpl extends FragmentTheaterBinding {

    /**
     * Sized for 21 binding slots; the single include places the last_play_bottom_layout binding at
     * slot 8, inside the root view at slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"last_play_bottom_layout"},
            new int[] {8},
            new int[] {com.jz.xydj.R.layout.last_play_bottom_layout});
        // Views that have ids but no binding expressions get slots 9 to 20 here. The constructor
        // casts each slot to the type it expects, so any index change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.status_bar, 9);
        sViewsWithIds.put(com.jz.xydj.R.id.container_header, 10);
        sViewsWithIds.put(com.jz.xydj.R.id.search_bar, 11);
        sViewsWithIds.put(com.jz.xydj.R.id.ts_hot_keyword, 12);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_search_hint, 13);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_search, 14);
        sViewsWithIds.put(com.jz.xydj.R.id.status_view, 15);
        sViewsWithIds.put(com.jz.xydj.R.id.srl, 16);
        sViewsWithIds.put(com.jz.xydj.R.id.appbar, 17);
        sViewsWithIds.put(com.jz.xydj.R.id.view_pager, 18);
        sViewsWithIds.put(com.jz.xydj.R.id.dragViewLayout, 19);
        sViewsWithIds.put(com.jz.xydj.R.id.dragViewClose, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The EdgeTransLayout at slot 2, whose padding follows the secondary flag; it is kept here
     * because the base class has no field for it.
     */
    @NonNull
    public final com.jz.jzdj.ui.view.EdgeTransLayout mboundView2;

    /**
     * Used on inflation: mapBindings walks root once and fills a 21-element array by slot, and the
     * other constructor consumes that array.
     */
    public FragmentTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 matches observer slots 0 to 7, the slots that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (com.jz.jzdj.ui.view.dragview.DragFloatConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.jz.jzdj.databinding.LastPlayBottomLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[9]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[15]
            , (com.jz.jzdj.theatertab.widget.TheaterTabLayout) bindings[3]
            , (com.gongwen.marqueen.MarqueeView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.jz.jzdj.ui.view.ShadowCardView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        // Views with binding expressions are found by tag during mapping; once their references
        // are held, the tags are cleared.
        this.dragViewLayout.setTag(null);
        this.headerIconOne.setTag(null);
        this.headerIconTwo.setTag(null);
        // Makes the include a child of this binding. This must come before invalidateAll, which
        // calls into lastPlayBottomLayout.
        setContainedBinding(this.lastPlayBottomLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jz.jzdj.ui.view.EdgeTransLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchIconView.setTag(null);
        this.tabLayout.setTag(null);
        this.shadowCard.setTag(null);
        // Ties this binding to root, so a later bind on the same view finds it and does not map
        // the tree again.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x200 and schedules the first
        // full pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x200 alone falls inside the read mask and every write
     * mask. The next pass therefore re-reads all LiveData, re-applies all views and links the tab
     * layout to the pager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        lastPlayBottomLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the included one has unapplied changes; this binding's own flags are
     * read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lastPlayBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so that the include's LiveData observers follow the same lifecycle as
     * this binding's observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lastPlayBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 14 is accepted, and it is routed to setViewModel; any other id returns
     * false so the caller can tell it was ignored. Passing a non-TheaterViewModel object for id 14
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.jz.jzdj.theatertab.viewmodel.TheaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x100, which every group mask contains, so the next pass re-reads all seven LiveData
     * from the new model and re-registers their observers. With a null model, every slot is
     * registered with null and the views receive null inputs.
     */
    @Override
    public void setViewModel(@Nullable com.jz.jzdj.theatertab.viewmodel.TheaterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when an observed slot reports a change. The slot number picks the handler, and a true
     * return makes the base class schedule a rebind. Slot 1 is handled as the included binding;
     * the other slots are the model's LiveData, numbered as they are registered in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLastPlayChanged((com.jz.jzdj.databinding.LastPlayBottomLayoutBinding) object, fieldId);
            case 2 :
                return onSecondaryFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPrimaryItemChanged((androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData>) object, fieldId);
            case 4 :
                return onFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onOperateItemChanged((androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData>) object, fieldId);
            case 6 :
                return onStateChanged((androidx.lifecycle.MutableLiveData<lastplay.LastPlayInfo>) object, fieldId);
            case 7 :
                return onVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a whole-value change, and ORs in one bit, 1 << slot;
     * for example, slot 5 sets 0x20.
     */
    public final boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside the read mask 0x3fd and outside every write mask, so a change in the
     * include alone causes no model reads here.
     */
    public final boolean onLastPlayChanged(com.jz.jzdj.databinding.LastPlayBottomLayoutBinding LastPlayBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSecondaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPrimaryItemChanged(androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData> ViewModelPrimaryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOperateItemChanged(androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData> ViewModelOperateItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStateChanged(androidx.lifecycle.MutableLiveData<lastplay.LastPlayInfo> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads from the model for each dirty group, then it writes to
     * views, so each LiveData is read at most once per pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSecondaryFlagGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelSecondaryFlagInt32Int0 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondaryFlag = null;
        com.jz.jzdj.theatertab.data.TheaterOperateItemData viewModelPrimaryItemGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelFlagGetValue = null;
        com.jz.jzdj.theatertab.data.TheaterOperateItemData viewModelOperateItemGetValue = null;
        // A snapshot of the model for this pass; a setViewModel call made during the pass takes
        // effect on the next one, because it also sets 0x100.
        com.jz.jzdj.theatertab.viewmodel.TheaterViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelVisibleGetValue = null;
        lastplay.LastPlayInfo viewModelStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFlag = null;
        androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData> viewModelPrimaryItem = null;
        androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData> viewModelOperateItem = null;
        androidx.lifecycle.MutableLiveData<lastplay.LastPlayInfo> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.String viewModelPrimaryItemIconUrl = null;
        java.lang.String viewModelOperateItemIconUrl = null;

        // 0x3fd is every trigger bit except 0x2. Each inner mask is 0x300 (full invalidate or new
        // model) plus one slot bit, for example 0x301 for slot 0.
        if ((dirtyFlags & 0x3fdL) != 0) {


                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getSuspensionVisible();
                    }
                    // Registering even when the value is null drops any observer left over from an
                    // earlier model, so a replaced model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondaryFlag
                        viewModelSecondaryFlag = viewModel.getShowMoreArrow();
                    }
                    updateLiveDataRegistration(2, viewModelSecondaryFlag);


                    if (viewModelSecondaryFlag != null) {
                        // read viewModel.secondaryFlag.getValue()
                        viewModelSecondaryFlagGetValue = viewModelSecondaryFlag.getValue();
                    }

                    // safeUnbox treats null as false, so a true flag gives a padding of 32 and a
                    // false or null flag gives 0; that value becomes the last argument of
                    // bindEdgeTransPadding.
                    if ((dirtyFlags & 0x304L) != 0) {
                        if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryFlagGetValue)) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read viewModel.secondaryFlag.getValue() ? 32 : 0
                    viewModelSecondaryFlagInt32Int0 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryFlagGetValue)) ? (32) : (0));
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.PrimaryItem
                        viewModelPrimaryItem = viewModel.getTopRightOperate();
                    }
                    // The image URL is set only when both the LiveData and its current value are
                    // non-null; otherwise it stays null.
                    updateLiveDataRegistration(3, viewModelPrimaryItem);


                    if (viewModelPrimaryItem != null) {
                        // read viewModel.PrimaryItem.getValue()
                        viewModelPrimaryItemGetValue = viewModelPrimaryItem.getValue();
                    }


                    if (viewModelPrimaryItemGetValue != null) {
                        // read viewModel.PrimaryItem.getValue().getImage()
                        viewModelPrimaryItemIconUrl = viewModelPrimaryItemGetValue.getImage();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.getShowBackToTop();
                    }
                    updateLiveDataRegistration(4, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.flag.getValue()
                        viewModelFlagGetValue = viewModelFlag.getValue();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.OperateItem
                        viewModelOperateItem = viewModel.getSuspensionOperate();
                    }
                    updateLiveDataRegistration(5, viewModelOperateItem);


                    if (viewModelOperateItem != null) {
                        // read viewModel.OperateItem.getValue()
                        viewModelOperateItemGetValue = viewModelOperateItem.getValue();
                    }


                    // Same pattern as slot 3: a missing LiveData or a null item leaves the URL
                    // null.
                    if (viewModelOperateItemGetValue != null) {
                        // read viewModel.OperateItem.getValue().getImage()
                        viewModelOperateItemIconUrl = viewModelOperateItemGetValue.getImage();
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getLastPlayInfo();
                    }
                    // Slot 6 holds LastPlayInfo, which becomes the include's model instead of
                    // feeding a view directly.
                    updateLiveDataRegistration(6, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getTopRightVisible();
                    }
                    updateLiveDataRegistration(7, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }
                }
        }

        // In the write phase, each block uses the same mask as its read block, so a view is
        // touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.dragViewLayout, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // headerIconOne shows the slot 5 item's image; when no item is set, a null URL is
            // still passed to loadImage.
            ImageBindingAdapters.loadImage(this.headerIconOne, viewModelOperateItemIconUrl, null, null, null, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ViewBindingAdapters.setVisibleOrInvisible(this.headerIconTwo, viewModelSecondaryFlagGetValue);
            // One flag drives two things: headerIconTwo's visibility and mboundView2's padding.
            EdgeTransBindingAdapter.bindEdgeTransPadding(this.mboundView2, null, null, null, viewModelSecondaryFlagInt32Int0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Hands LastPlayInfo to the include; the include's bindings run through
            // executeBindingsOn at the end of this pass.
            this.lastPlayBottomLayout.setViewModel(viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // searchIconView is written by two groups: slot 7 sets its visibility and slot 3 sets
            // its image, each only when its own bit is dirty.
            ViewBindingAdapters.setVisibleOrGone(this.searchIconView, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ImageBindingAdapters.loadImage(this.searchIconView, viewModelPrimaryItemIconUrl, null, null, null, false);
        }
        // Runs only on full invalidation, not when the model changes, so the tab layout is linked
        // to the pager once per invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewPagerBindingAdapterKt.bindTheaterTabLayout(this.tabLayout, this.viewPager);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // shadowCard's visibility follows slot 4, whose LiveData comes from getShowBackToTop.
            ViewBindingAdapters.setVisibleOrGone(this.shadowCard, viewModelFlagGetValue);
        }
        // Runs the include's pending bindings last, after it may have received a new model above.
        executeBindingsOn(lastPlayBottomLayout);
    }
    // dirty flags: 0x1-0x80 observed fields, 0x100 viewModel, 0x200 invalidate all,
    // 0x400/0x800 secondary flag false/true
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
