/*
 * Wires the play-item layout's views to four variables and to LiveData inside them, recomputing
 * only the groups whose inputs changed. Setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, re-registers observers
 * on the current LiveData, reads their values and pushes text and visibility to the views. Bit
 * 0x400 means "everything", and the constructor sets it through invalidateAll so that the first
 * pass fills every bound view. The two included barrage bindings are invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class HolderPlaySimpleVideoDetailBindingImpl extends HolderPlaySimpleVideoDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total number of binding slots. Slot 0 (the root) hosts the bottom barrage
        // include at slot 7, and slot 3 (clContainer) hosts the v2 barrage include at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_barrage_layout"},
            new int[] {7},
            new int[] {R.layout.bottom_barrage_layout});
        sIncludes.setIncludes(3, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {8},
            new int[] {R.layout.simple_barrage_layout_v2});
        // Views found by id get slots 9 to 17. Slots 1 to 6 are views that mapBindings locates by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.cl_container, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.secondary_tags, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.uv_icon, 14);
        sViewsWithIds.put(R.id.iv_like, 15);
        sViewsWithIds.put(R.id.iv_collect, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
    }
    /**
     * This Group at slot 1 has no field in the base class, and its visibility follows detailHidden
     * in the same way as clContainer and groupView.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;

    public HolderPlaySimpleVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public HolderPlaySimpleVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, which matches cases 0 to 5 in onFieldChange.
        // Slot 10, the view with id cl_container, becomes barrageContainer, while slot 3 becomes
        // clContainer.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[10]
            , (com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) bindings[8]
            , (com.jz.jzdj.databinding.BottomBarrageLayoutBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.lib.common.widget.alpha.UIImageView) bindings[14]
            );
        // Makes this binding the container of each include, so rebind requests from the includes
        // go through this binding.
        setContainedBinding(this.simpleBarrageLayout);
        setContainedBinding(this.bottomBarrageLayout);
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.clContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFollowLabel.setTag(null);
        this.tvPraiseLabel.setTag(null);
        this.groupView.setTag(null);
        this.tvShareNum.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-bits initial value of mDirtyFlags with only 0x400, a bit that every
        // dirty mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough because each group mask contains it. The next
                // executeBindings therefore recomputes every group and also sets the constants on
                // the includes.
                mDirtyFlags = 0x400L;
        }
        bottomBarrageLayout.invalidateAll();
        simpleBarrageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock, then each include is asked
        // separately, so pending work anywhere in the tree returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBarrageLayout.hasPendingBindings()) {
            return true;
        }
        if (simpleBarrageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to the setters. An unknown id changes nothing and returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (2 == variableId) {
            setFollow((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else if (11 == variableId) {
            setTheaterDetail((com.jz.jzdj.data.response.TheaterDetailBean) variable);
        }
        else if (9 == variableId) {
            setPraise((com.jz.jzdj.data.response.PraiseVO) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollow(@Nullable com.jz.jzdj.data.response.FollowVO Follow) {
        // Stores the value, marks bit 0x40, and notifies observers of this binding with the same
        // id that setVariable uses. It then schedules a rebind rather than running one. The other
        // three setters follow the same steps with bits 0x80, 0x100 and 0x200.
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTheaterDetail(@Nullable com.jz.jzdj.data.response.TheaterDetailBean TheaterDetail) {
        this.mTheaterDetail = TheaterDetail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPraise(@Nullable com.jz.jzdj.data.response.PraiseVO Praise) {
        this.mPraise = Praise;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their LiveData observations follow the same
        // lifecycle.
        bottomBarrageLayout.setLifecycleOwner(lifecycleOwner);
        simpleBarrageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unmatched id returns
        // false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBarrageLayout((com.jz.jzdj.databinding.BottomBarrageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFollowLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePraiseLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSimpleBarrageLayout((com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) object, fieldId);
            case 4 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeShareNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomBarrageLayout(com.jz.jzdj.databinding.BottomBarrageLayoutBinding BottomBarrageLayout, int fieldId) {
        // Only fieldId 0 marks a dirty bit and returns true, and LiveData reports its changes as
        // fieldId 0. Any other field id is ignored. The handlers below differ only in the bit they
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowLabel(androidx.lifecycle.MutableLiveData<java.lang.String> FollowLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseLabel(androidx.lifecycle.MutableLiveData<java.lang.String> PraiseLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSimpleBarrageLayout(com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding SimpleBarrageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShareNum(androidx.lifecycle.MutableLiveData<java.lang.String> ShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands while this pass runs
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followLabelGet = null;
        com.jz.jzdj.data.response.FollowVO follow = mFollow;
        com.jz.jzdj.data.response.TheaterDetailBean theaterDetail = mTheaterDetail;
        androidx.lifecycle.LiveData<java.lang.String> followLabel = null;
        java.lang.String shareNum = null;
        boolean viewModelFlagGet = false;
        java.lang.String praiseLabel = null;
        boolean viewModelFlag = false;
        androidx.lifecycle.LiveData<java.lang.String> shareNum1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlag1 = null;
        com.jz.jzdj.data.response.PraiseVO praise = mPraise;
        java.lang.String shareNumGet = null;
        androidx.lifecycle.LiveData<java.lang.String> praiseLabel1 = null;
        com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel viewModel = mViewModel;

        // 0x442 combines follow (0x40), its label LiveData (0x2) and the full-refresh bit. For
        // example, after setFollow only 0x40 is set; 0x40 & 0x442 is non-zero, so this block and
        // the tvFollowLabel update run while the praise and share blocks are skipped.
        if ((dirtyFlags & 0x442L) != 0) {
                if (follow != null) {
                    // read follow.labelText
                    followLabel = follow.getLabelText();
                }
                // This call runs even when follow is null, so the observer at slot 1 moves to the
                // current LiveData, or to none, before its value is read.
                updateLiveDataRegistration(1, followLabel);


                if (followLabel != null) {
                    // read follow.labelText.getValue()
                    followLabelGet = followLabel.getValue();
                }
        }
        // 0x4a0 is theaterDetail (0x80) | the shareNum LiveData (0x20) | 0x400, and the LiveData
        // is observed at slot 5.
        if ((dirtyFlags & 0x4a0L) != 0) {
                if (theaterDetail != null) {
                    // read theaterDetail.shareNum
                    shareNum1 = theaterDetail.getShareNum();
                }
                updateLiveDataRegistration(5, shareNum1);


                if (shareNum1 != null) {
                    // read theaterDetail.shareNum.getValue()
                    shareNum = shareNum1.getValue();
                }
        }
        // 0x504 is praise (0x100) | the praise label LiveData (0x4) | 0x400, and the LiveData is
        // observed at slot 2.
        if ((dirtyFlags & 0x504L) != 0) {
                if (praise != null) {
                    // read praise.labelText
                    praiseLabel1 = praise.getLabelText();
                }
                updateLiveDataRegistration(2, praiseLabel1);


                if (praiseLabel1 != null) {
                    // read praise.labelText.getValue()
                    praiseLabel = praiseLabel1.getValue();
                }
        }
        // 0x610 is viewModel (0x200) | the detailHidden LiveData (0x10) | 0x400, and the LiveData
        // is observed at slot 4.
        if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailHidden
                    viewModelFlag1 = viewModel.getDetailHidden();
                }
                updateLiveDataRegistration(4, viewModelFlag1);


                // safeUnbox turns a null Boolean into false. A missing viewModel or an unset
                // detailHidden therefore gives viewModelFlag true, while detailHidden true gives
                // false.
                if (viewModelFlag1 != null) {
                    // read viewModel.detailHidden.getValue()
                    viewModelFlagGet = safeUnbox(viewModelFlag1.getValue());
                }


                // read !viewModel.detailHidden.getValue()
                viewModelFlag = !viewModelFlagGet;
        }
        // The fixed values for the includes are pushed only on a full refresh, not on every
        // variable change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.simpleBarrageLayout.setBarrageState(true);
            this.bottomBarrageLayout.setBarrageOn(false);
            this.bottomBarrageLayout.setTipVisible(false);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // All three views receive the negated detailHidden value computed above.
            adapter.ViewBindingAdapters.setVisibleOrGone(this.clContainer, viewModelFlag);
            adapter.ViewBindingAdapters.setVisibleOrGone(this.mboundView1, viewModelFlag);
            adapter.ViewBindingAdapters.setVisibleOrGone(this.groupView, viewModelFlag);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // A null follow or a null LiveData value passes null text to the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowLabel, followLabelGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraiseLabel, praiseLabel);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareNum, shareNum);
        }
        // The includes run their own pending bindings after this binding's views are set.
        executeBindingsOn(bottomBarrageLayout);
        executeBindingsOn(simpleBarrageLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBarrageLayout
        flag 1 (0x2L): followLabel
        flag 2 (0x4L): praiseLabel
        flag 3 (0x8L): simpleBarrageLayout
        flag 4 (0x10L): viewModel.detailHidden
        flag 5 (0x20L): shareNum
        flag 6 (0x40L): follow
        flag 7 (0x80L): theaterDetail
        flag 8 (0x100L): praise
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
