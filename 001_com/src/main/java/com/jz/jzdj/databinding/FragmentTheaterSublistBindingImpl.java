/*
 * Binds a SecondaryCateState to a layout with a category row inside a frame and a count shown
 * either as an indicator image or as text. The category row and its frame are driven by the
 * state's catesVm, and the indicator and text by its count LiveData. setViewModel, invalidateAll
 * and the LiveData callback onChangeCount only set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes a snapshot of those bits and recomputes only the groups of views
 * they cover. Bit 0x1 means the count changed, 0x2 a new view model and 0x4 a full refresh, while
 * 0x8 and 0x10 are set only inside executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ViewBindingAdapters;

import com.jz.jzdj.ui.binding.ViewGroupBindingAdapterKt;
import com.jz.xydj.R;

import app.theater.tablist.SecondaryCateState;
import app.theater.tablist.SecondaryCatesVM;

import kotlin.jvm.functions.Function3;

public class FragmentTheaterSublistBindingImpl extends FragmentTheaterSublistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; mapBindings puts each in the slot
        // given here, after the root and the four bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.edge_mask, 7);
        sViewsWithIds.put(R.id.v_more_sub_tab_filter, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout categoryContainer;
    @NonNull
    public final android.widget.ImageView indicatorImage;
    @NonNull
    public final android.widget.TextView countText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4; all reads
     * and writes happen under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentTheaterSublistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and four bound views at 0 to 4, plus the four id-only views at 5 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentTheaterSublistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the count LiveData, observed as field 0; the views passed up are the
        // ones the abstract binding exposes.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.jz.jzdj.ui.view.EdgeTransLayout) bindings[7]
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Each bound view's tag is cleared after mapping, so the tag that located it in the layout
        // does not stay on the view.
        this.rootFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryContainer = (android.widget.LinearLayout) bindings[2];
        this.categoryContainer.setTag(null);
        this.indicatorImage = (android.widget.ImageView) bindings[3];
        this.indicatorImage.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and the masks 0x6 and 0x7 in executeBindings both
                // include it, so every view is rebound.
                mDirtyFlags = 4L;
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
        // 16 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (16 == variableId) {
            setViewModel((SecondaryCateState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecondaryCateState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, which feeds both the category group (mask 0x6) and the
            // count group (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> CatesStateCountLiveData, int fieldId) {
        // Only a fieldId of 0, the LiveData value itself, dirties the count group; other ids
        // return false, so no rebind follows.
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
        // Copies and clears the flags under the lock, so a change arriving while views are updated
        // sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer countGet = null;
        java.util.List catesVmCates = null;
        java.lang.String countInt0ToString = null;
        Function3 catesVmItemClick = null;
        SecondaryCateState viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> countLiveData = null;
        int countInt0 = 0;
        androidx.lifecycle.LifecycleOwner catesVmLifecycleOwner = null;
        boolean countInt0Int0 = false;
        boolean countInt0Int01 = false;
        boolean viewModelNotNull = false;
        boolean catesVmIsNotEmpty = false;
        boolean rootFrameVisible = false;
        SecondaryCatesVM catesVm = null;
        Function3 catesVmClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Category data is reread only for a new view model or a full refresh; a count change
            // alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.catesVm
                    catesVm = viewModel.getCatesVm();
                }
                if (catesVm != null) {
                    // read catesVm.cates
                    catesVmCates = catesVm.getCates();
                    // read catesVm.lifecycleOwner
                    catesVmLifecycleOwner = catesVm.getItemLifecycleOwner();
                    // read catesVm.clickListener
                    catesVmClickListener = catesVm.getClickListener();
                    // read catesVm.itemClick
                    catesVmItemClick = catesVm.getOnItemClick();
                }

                // read catesVm != null
                viewModelNotNull = (catesVm) != (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    // 0x10 marks that the list emptiness has to be evaluated
                    if(viewModelNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

            if (viewModel != null) {
                // read viewModel.countLiveData
                countLiveData = viewModel.getCountLiveData();
            }
            // Runs on every count-group pass and observes the current LiveData as local field 0; a
            // null view model passes null here.
            updateLiveDataRegistration(0, countLiveData);

            if (countLiveData != null) {
                // read viewModel.countLiveData.getValue()
                countGet = countLiveData.getValue();
            }
            if (countGet != null) {
                countInt0ToString = countGet.toString();
            }

            // read safeUnbox(viewModel.countLiveData.getValue())
            countInt0 = androidx.databinding.ViewDataBinding.safeUnbox(countGet);
            countInt0Int0 = (countInt0) == (0);
            countInt0Int01 = (countInt0) > (0);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // read !catesVm.cates.isEmpty()
            catesVmIsNotEmpty = !(catesVmCates != null ? catesVmCates.isEmpty() : false);
        }
        // When catesVm is null, 0x10 was never set and rootFrameVisible stays false, so the frame
        // is gone.
        if ((dirtyFlags & 0x6L) != 0 && viewModelNotNull) {
            rootFrameVisible = catesVmIsNotEmpty;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.rootFrame, rootFrameVisible);
            // Hands categoryContainer the cates list, the item layout, variable id 16, and
            // catesVm's item click, lifecycle owner and click listener; with no catesVm, all of
            // these are null.
            ViewGroupBindingAdapterKt.bindViewGroupWithViewModel(this.categoryContainer, R.layout.item_theater_tab_secondary_cate, 16, catesVmCates, catesVmItemClick, catesVmLifecycleOwner, catesVmClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.indicatorImage, countInt0Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countInt0ToString);
            ViewBindingAdapters.setVisibleOrGone(this.countText, countInt0Int01);
        }
    }
}
