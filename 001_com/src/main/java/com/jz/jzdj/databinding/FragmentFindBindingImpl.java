/*
 * Binds the find fragment layout to a FindViewModel: a Boolean LiveData from the model shows or
 * hides the top image and sets the edge layout's padding. setViewModel stores the model, sets flag
 * 0x2 and requests a rebind. The following executeBindings fetches the LiveData from the model and
 * registers it as observed field 0, then reads its value. When that LiveData changes,
 * onFieldChange routes the change to onChangeViewModelData, which sets flag 0x1 so the next pass
 * reads the value again. invalidateAll sets flag 0x4 so the first pass runs. A pass does work only
 * if any of these three flags is set.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import app.binding2.EdgeTransBindingAdapter;

import adapter.ViewBindingAdapters;

public class FragmentFindBindingImpl extends FragmentFindBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id lookups fill slots 3 to 7; slots 1 and 2 (edgeTransLayout, topImageView) come from
        // view tags and slot 0 is the root.
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus indexes 1 through 7 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observer slot that
        // updateLiveDataRegistration(0, ...) uses in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[3]
            , (com.jz.jzdj.findtab.widget.FindTabLayout) bindings[6]
            , (com.jz.jzdj.ui.view.EdgeTransLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Mapping tags on the tagged views and the root are cleared once the views have been
        // found.
        this.topImageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.edgeTransLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone is enough to run the first binding pass, because executeBindings
                // checks the mask 0x7, which covers 0x1, 0x2 and 0x4.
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
        // Id 14 is the one variable this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (14 == variableId) {
            setViewModel((com.jz.jzdj.findtab.viewmodel.FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.findtab.viewmodel.FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flag 0x2 makes the next pass fetch the LiveData again from the new model, so a model
        // swap also swaps the observed LiveData.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelData, int fieldId) {
        // Only field id 0 marks the binding dirty; returning true tells the caller a rebind is
        // needed.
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
        // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
        // during the pass set fresh flags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelDataInt0 = 0;
        java.lang.Boolean javaLangBooleanViewModelData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelData = null;
        com.jz.jzdj.findtab.viewmodel.FindViewModel viewModel = mViewModel;
        boolean androidxLifecycleLiveDataValueViewModelDataInt0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData stays null, and registering null in slot 0 drops
                // any earlier observation.
                if (viewModel != null) {
                    ViewModelData = viewModel.getShowMoreTabArrowLiveData();
                }
                // Registration makes later changes of this LiveData reach onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, ViewModelData);


                if (ViewModelData != null) {
                    javaLangBooleanViewModelData = ViewModelData.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing model or an unset
                // LiveData counts as false.
                androidxLifecycleLiveDataValueViewModelDataInt0 = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanViewModelData);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxLifecycleLiveDataValueViewModelDataInt0) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: a value of true gives a last padding argument of 32; false or null leaves
            // it at 0.
            if (androidxLifecycleLiveDataValueViewModelDataInt0) {
                ViewModelDataInt0 = 32;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives the boxed value, which can still be null, while the padding
            // call uses the unboxed result.
            ViewBindingAdapters.setVisibleOrGoneWithAlpha(this.topImageView, javaLangBooleanViewModelData);
            EdgeTransBindingAdapter.bindEdgeTransPadding(this.edgeTransLayout, null, null, null, ViewModelDataInt0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getShowTopImage()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.getShowTopImage().getValue() false
        flag 4 (0x10L): viewModel.getShowTopImage().getValue() true
    flag mapping end*/
}
