/*
 * Binds a rank-list fragment layout to two variables. A RankListLiveData's loading LiveData shows
 * or hides a placeholder view. A RankSubListPageVM's parent-tab sub-tab list fills a LinearLayout
 * and sets whether the root layout is visible. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits under
 * the lock and updates just the views whose inputs changed. The constructor maps six views, clears
 * their tags and calls invalidateAll, so the first pass runs every branch.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function3;
import app.theater.tablist.RankListLiveData;
import app.theater.tablist.RankSubListPageVM;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class FragmentAllRankListCommonBindingImpl extends FragmentAllRankListCommonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions; each value is the view's slot in the bindings
        // array, so srl lands at 4 and rv at 5, the slots the constructor casts them from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public FragmentAllRankListCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the views that carry expressions, and 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAllRankListCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single loading LiveData
        // registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the layout's binding tags no longer sit
        // on the views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        this.placeholderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8). Both masks tested in executeBindings (0xb and 0xc)
                // contain bit 3, so this forces every branch to rerun.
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
        // Ids 7 and 6 are the variable ids for listHandler and itemHandler; any other id returns
        // false so the caller knows this binding does not own it.
        if (7 == variableId) {
            setListHandler((RankListLiveData) variable);
        }
        else if (6 == variableId) {
            setItemHandler((RankSubListPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListHandler(@Nullable RankListLiveData ListHandler) {
        this.mListHandler = ListHandler;
        synchronized(this) {
            // Bit 1 is part of mask 0xb, so a new list handler re-reads its loading LiveData and
            // re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable RankSubListPageVM ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 2 is part of mask 0xc, so a new item handler reloads the sub-tab container and
            // the root visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading LiveData registered in executeBindings. A change
                // sets bit 0 (0x1), which only the 0xb branch tests.
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            // Returning true tells the base class a rebind is needed; other field ids are ignored.
            case 0:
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
        // Snapshot and reset happen together under the lock, so a setter firing during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loadingGetValue = null;
        RankListLiveData listHandler = mListHandler;
        androidx.lifecycle.LiveData<java.lang.Boolean> listHandlerGetLoading = null;
        com.jz.jzdj.theatertab.model.AllRankListTabVM mItemHandlerGetParentTabVm = null;
        androidx.lifecycle.LifecycleOwner mItemHandlerGetLifecycleOwner = null;
        Function3 mItemHandlerGetOnItemClick = null;
        RankSubListPageVM itemHandler = mItemHandler;
        java.util.List mItemHandlerGetParentTabVmGetSubTabs = null;
        boolean mItemHandlerGetParentTabVmGetSubTabsIsEmpty = false;
        boolean hasSubTabs = false;

        // 0xb is bits 0, 1 and 3: the loading value changed, the list handler changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {

                if (listHandler != null) {
                    // read listHandler.loading
                    listHandlerGetLoading = listHandler.getLoading();
                }
                // Called even with null, so an observer on a previous handler's LiveData is
                // dropped when the handler is cleared or replaced.
                updateLiveDataRegistration(0, listHandlerGetLoading);


                if (listHandlerGetLoading != null) {
                    // read listHandler.loading.value
                    loadingGetValue = listHandlerGetLoading.getValue();
                }
        }
        // 0xc is bits 2 and 3: the item handler changed or everything was invalidated. A loading
        // change alone never reaches this branch.
        if ((dirtyFlags & 0xcL) != 0) {

                if (itemHandler != null) {
                    // read itemHandler.lifecycleOwner
                    mItemHandlerGetLifecycleOwner = itemHandler.getLifecycleOwner();
                    // read itemHandler.onItemClick
                    mItemHandlerGetOnItemClick = itemHandler.getOnItemClick();
                    // read itemHandler.parentTabVm
                    mItemHandlerGetParentTabVm = itemHandler.getParentTabVm();
                }


                if (mItemHandlerGetParentTabVm != null) {
                    // read itemHandler.parentTabVm.subTabs
                    mItemHandlerGetParentTabVmGetSubTabs = mItemHandlerGetParentTabVm.getSubTabs();
                }

                if (mItemHandlerGetParentTabVmGetSubTabs != null) {
                    // read itemHandler.parentTabVm.subTabs.isEmpty()
                    mItemHandlerGetParentTabVmGetSubTabsIsEmpty = mItemHandlerGetParentTabVmGetSubTabs.isEmpty();
                }


                // read !itemHandler.parentTabVm.subTabs.isEmpty()
                hasSubTabs = !mItemHandlerGetParentTabVmGetSubTabsIsEmpty;
            }

        if ((dirtyFlags & 0xcL) != 0) {

            // Fills mboundView3 with one item_all_rank_list_sub_tab per subTabs entry. It passes
            // 16 as each item's variable id, plus the handler's click callback and lifecycle
            // owner.
            com.jz.jzdj.ui.binding.ViewGroupBindingAdapterKt.bindViewGroupWithViewModel(this.mboundView3, R.layout.item_all_rank_list_sub_tab, 16, mItemHandlerGetParentTabVmGetSubTabs, mItemHandlerGetOnItemClick, mItemHandlerGetLifecycleOwner, null);
            ViewBindingAdapters.setVisibleOrGone(this.rootLayout, hasSubTabs);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null loading value, from a missing handler or an unset LiveData, is passed as is
            // to setVisibleOrGone.
            ViewBindingAdapters.setVisibleOrGone(this.placeholderView, loadingGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): listHandler
        flag 2 (0x4L): itemHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
