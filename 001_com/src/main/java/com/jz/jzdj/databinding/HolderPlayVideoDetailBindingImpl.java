/*
 * Binds the play-video detail holder layout to four inputs (a FollowVO, a PraiseVO, a
 * TheaterDetailBean and a ShortVideoViewModel) and to two included barrage layouts. Each setter
 * stores its object, sets that object's bit in mDirtyFlags and requests a rebind. Each observable
 * field read from those objects is registered under a local slot n, whose change handler sets bit
 * 1<<n. executeBindings snapshots and clears the flags, re-reads only the parts whose masks match,
 * derives visibility for the barrage, tip and hint views, writes values into views and finally
 * flushes the two includes; mDirtyFlags is always guarded by synchronizing on this binding.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

import adapter.ViewBindingAdapters;

public class HolderPlayVideoDetailBindingImpl extends HolderPlayVideoDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 is the root, 1 to 10 are the views that receive bound values, 11 and 12 are
        // the included bindings, and 13 to 27 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // bottom_barrage_layout is included directly under the root (slot 0) and its binding lands
        // in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_barrage_layout"},
            new int[] {11},
            new int[] {com.jz.xydj.R.layout.bottom_barrage_layout});
        // simple_barrage_layout_v2 is included inside the view at slot 4 and its binding lands in
        // slot 12.
        sIncludes.setIncludes(4, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {12},
            new int[] {com.jz.xydj.R.layout.simple_barrage_layout_v2});
        // Views that are only looked up by id and never receive bound values get slots 13 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.iv_cover, 13);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_container, 14);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_title, 15);
        sViewsWithIds.put(com.jz.xydj.R.id.secondary_tags, 16);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_desc, 17);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_bottom_barrage_task_node, 18);
        sViewsWithIds.put(com.jz.xydj.R.id.uv_icon, 19);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_tips_like, 20);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_tips_share, 21);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_barrage_task_node, 22);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_auto_ad, 23);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_auto_ad, 24);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_auto_hint_start, 25);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_auto_hint_time, 26);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_auto_hint_end, 27);
    }
    /**
     * Slots 1 and 2 receive bound values but have no field in the base binding, so they are kept
     * here: mboundView1 follows hideOverlay and mboundView2 follows extraVisible.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public HolderPlayVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 28-slot array from view tags, the
        // include table and the id table before the private constructor hands slots to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HolderPlayVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order decides which slot each base-class field gets, so renumbering either
        // table above must be matched here.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[14]
            , (com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) bindings[12]
            , (com.jz.jzdj.databinding.BottomBarrageLayoutBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[22]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[20]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (com.lib.common.widget.alpha.UIImageView) bindings[19]
            );
        // Marks both includes as contained by this binding, so their rebind requests are routed
        // through this one.
        setContainedBinding(this.vBarrage);
        setContainedBinding(this.vBottomBarrage);
        // Clearing the tags set during layout processing marks these bound views as taken; slots 0
        // to 10 are all handled here and just below.
        this.clRoot.setTag(null);
        this.lsvFollow.setTag(null);
        this.lsvPraise.setTag(null);
        this.ivIcon.setTag(null);
        this.clBarrage.setTag(null);
        // The two views without base-class fields are assigned after the super call, then cleared
        // the same way.
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFollow.setTag(null);
        this.tvPraise.setTag(null);
        this.tvHint.setTag(null);
        this.tvShare.setTag(null);
        // Ties this binding to root so it can be found from the view.
        setRootTag(root);
        // Schedules the first full pass, so views get values even if no setter is ever called;
        // absent inputs then read as null, false or 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200000 is flag 21, which every field mask tested in executeBindings contains
                // (for example 0x220001 and 0x300002). A full invalidation therefore re-reads and
                // re-applies everything; the derived-branch block at mask 0xa800000 is reached
                // through bits set during that same pass.
                mDirtyFlags = 0x200000L;
        }
        // The includes keep their own flags, so they must be invalidated separately.
        vBottomBarrage.invalidateAll();
        vBarrage.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because executeBindings flushes both includes as
        // part of this pass.
        if (vBottomBarrage.hasPendingBindings()) {
            return true;
        }
        if (vBarrage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter reports through notifyPropertyChanged.
        // An unknown id returns false so the caller knows nothing was set, and a value of the
        // wrong type fails at the cast.
        if (2 == variableId) {
            setFollowVO((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else if (11 == variableId) {
            setTheaterDetailBean((com.jz.jzdj.data.response.TheaterDetailBean) variable);
        }
        else if (9 == variableId) {
            setPraiseVO((com.jz.jzdj.data.response.PraiseVO) variable);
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
    public final void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO FollowVO) {
        // The field is stored before the flag is set and the rebind requested, so the scheduled
        // pass reads the new object.
        this.mFollowVO = FollowVO;
        synchronized(this) {
            // Bit 0x20000 is in all four followVO masks (0x220001, 0x220040, 0x220400, 0x228000),
            // so a new object causes followed, labelText, enable and action to be re-read and
            // re-registered on the new instances.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setPraiseVO(@Nullable com.jz.jzdj.data.response.PraiseVO PraiseVO) {
        this.mPraiseVO = PraiseVO;
        synchronized(this) {
            // Bit 0x80000 is in the four praiseVO masks (0x280004, 0x280080, 0x281000, 0x290000),
            // covering action, labelText, isPraised and enable.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setTheaterDetailBean(@Nullable com.jz.jzdj.data.response.TheaterDetailBean TheaterDetailBean) {
        this.mTheaterDetailBean = TheaterDetailBean;
        synchronized(this) {
            // Bit 0x40000 is only in mask 0x240800, so a new bean refreshes just the share-count
            // text.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setShortVideoViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel shortVideoViewModel) {
        this.mShortVideoViewModel = shortVideoViewModel;
        synchronized(this) {
            // Bit 0x100000 is in every view-model mask from 0x300002 to 0x304002, so all six
            // LiveData fields are re-read and re-registered.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to both includes, so their LiveData-backed views follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        vBottomBarrage.setLifecycleOwner(lifecycleOwner);
        vBarrage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
        // slot n sets dirty bit 1<<n; for example, slot 11 (shareNum) sets 0x800. Returning true
        // lets the base class schedule a rebind, while an unmatched slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowVOFollowed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeShortVideoViewModelHideOverlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePraiseVOAction((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeShortVideoViewModelIconRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeShortVideoViewModelExtraVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVBottomBarrage((com.jz.jzdj.databinding.BottomBarrageLayoutBinding) object, fieldId);
            case 6 :
                return onChangeFollowVOLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePraiseVOLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVBarrage((com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) object, fieldId);
            case 9 :
                return onChangeShortVideoViewModelBarrageOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeFollowVOEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeTheaterDetailBeanShareNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePraiseVOIsPraised((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeShortVideoViewModelUseBottomBarrage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeShortVideoViewModelHideHint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeFollowVOAction((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangePraiseVOEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowVOFollowed(androidx.databinding.ObservableInt FollowVOFollowed, int fieldId) {
        // Only fieldId 0, a change of the observable as a whole, sets the bit; any other property
        // id returns false and schedules nothing. Every handler below follows this rule with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShortVideoViewModelHideOverlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShortVideoViewModelHideOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVOAction(androidx.databinding.ObservableInt PraiseVOAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShortVideoViewModelIconRes(androidx.lifecycle.LiveData<java.lang.Integer> ShortVideoViewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShortVideoViewModelExtraVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShortVideoViewModelExtraVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVBottomBarrage(com.jz.jzdj.databinding.BottomBarrageLayoutBinding VBottomBarrage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVOLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> FollowVOLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVOLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> PraiseVOLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVBarrage(com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding VBarrage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShortVideoViewModelBarrageOpen(androidx.lifecycle.LiveData<java.lang.Boolean> ShortVideoViewModelBarrageOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVOEnable(androidx.databinding.ObservableBoolean FollowVOEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheaterDetailBeanShareNum(androidx.lifecycle.MutableLiveData<java.lang.String> TheaterDetailBeanShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVOIsPraised(androidx.databinding.ObservableInt PraiseVOIsPraised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShortVideoViewModelUseBottomBarrage(androidx.lifecycle.LiveData<java.lang.Boolean> ShortVideoViewModelUseBottomBarrage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShortVideoViewModelHideHint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShortVideoViewModelHideHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVOAction(androidx.databinding.ObservableInt FollowVOAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVOEnable(androidx.databinding.ObservableBoolean PraiseVOEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets a fresh
        // bit and triggers another pass instead of being lost. Later steps only OR derived branch
        // bits into this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals, so the whole pass works on one set of objects even
        // if a setter replaces a field meanwhile.
        FollowVO followVO = mFollowVO;
        TheaterDetailBean theaterDetailBean = mTheaterDetailBean;
        PraiseVO praiseVO = mPraiseVO;
        ShortVideoViewModel shortVideoViewModel = mShortVideoViewModel;
        // These defaults (null, 0, false) are what views receive when an input object or one of
        // its observables is null.
        ObservableInt FollowVOFollowed = null;
        int FollowVOFollowedGet = 0;
        LiveData<String> FollowVOLabelText = null;
        String FollowVOLabelTextValue = null;
        ObservableBoolean FollowVOEnable = null;
        boolean FollowVOEnableGet = false;
        ObservableInt FollowVOAction = null;
        int FollowVOActionGet = 0;
        LiveData<String> TheaterDetailBeanShareNum = null;
        String TheaterDetailBeanShareNumValue = null;
        ObservableInt PraiseVOAction = null;
        int PraiseVOActionGet = 0;
        LiveData<String> PraiseVOLabelText = null;
        String PraiseVOLabelTextValue = null;
        ObservableInt PraiseVOIsPraised = null;
        int PraiseVOIsPraisedGet = 0;
        ObservableBoolean PraiseVOEnable = null;
        boolean PraiseVOEnableGet = false;
        LiveData<Boolean> ShortVideoViewModelHideOverlay = null;
        Boolean ShortVideoViewModelHideOverlayValue = null;
        boolean ShortVideoViewModelHideOverlayNot = false;
        LiveData<Integer> ShortVideoViewModelIconRes = null;
        int ShortVideoViewModelIconResValue = 0;
        LiveData<Boolean> ShortVideoViewModelExtraVisible = null;
        Boolean ShortVideoViewModelExtraVisibleValue = null;
        LiveData<Boolean> ShortVideoViewModelBarrageOpen = null;
        Boolean ShortVideoViewModelBarrageOpenValue = null;
        LiveData<Boolean> ShortVideoViewModelUseBottomBarrage = null;
        boolean ShortVideoViewModelUseBottomBarrageValue = false;
        boolean ShortVideoViewModelUseBottomBarrageNot = false;
        LiveData<Boolean> ShortVideoViewModelHideHint = null;
        boolean ShortVideoViewModelHideHintNot = false;

        // Mask 0x220001 matches when followVO was replaced (0x20000), everything was invalidated
        // (0x200000) or followed changed (0x1). Every read block below uses the same mix of object
        // bit, 0x200000 and its own field bit.
        if ((dirtyFlags & 0x220001L) != 0) {

                if (followVO != null) {
                    // read followVO.followed
                    FollowVOFollowed = followVO.isFollowed();
                }
                // Registration runs even when FollowVOFollowed is null, so slot 0 moves off the
                // previous observable and onto the current one, or onto none.
                updateRegistration(0, FollowVOFollowed);


                if (FollowVOFollowed != null) {
                    // read followVO.followed.get()
                    FollowVOFollowedGet = FollowVOFollowed.get();
                }
        }
        if ((dirtyFlags & 0x220040L) != 0) {

                if (followVO != null) {
                    // read followVO.labelText
                    FollowVOLabelText = followVO.getLabelText();
                }
                // LiveData fields go through the LiveData registration variant, but the
                // slot-to-bit rule is the same: slot 6 sets 0x40.
                updateLiveDataRegistration(6, FollowVOLabelText);


                if (FollowVOLabelText != null) {
                    // read followVO.labelText.getValue()
                    FollowVOLabelTextValue = FollowVOLabelText.getValue();
                }
        }
        if ((dirtyFlags & 0x220400L) != 0) {

                if (followVO != null) {
                    // read followVO.enable
                    FollowVOEnable = followVO.getEnable();
                }
                updateRegistration(10, FollowVOEnable);


                if (FollowVOEnable != null) {
                    // read followVO.enable.get()
                    FollowVOEnableGet = FollowVOEnable.get();
                }
        }
        if ((dirtyFlags & 0x228000L) != 0) {

                if (followVO != null) {
                    // read followVO.action
                    FollowVOAction = followVO.getAction();
                }
                updateRegistration(15, FollowVOAction);


                if (FollowVOAction != null) {
                    // read followVO.action.get()
                    FollowVOActionGet = FollowVOAction.get();
                }
        }
        // Mask 0x240800 = bean replaced (0x40000), full invalidation, or shareNum changed (0x800).
        if ((dirtyFlags & 0x240800L) != 0) {

                if (theaterDetailBean != null) {
                    // read theaterDetailBean.shareNum
                    TheaterDetailBeanShareNum = theaterDetailBean.getShareNum();
                }
                updateLiveDataRegistration(11, TheaterDetailBeanShareNum);


                if (TheaterDetailBeanShareNum != null) {
                    // read theaterDetailBean.shareNum.getValue()
                    TheaterDetailBeanShareNumValue = TheaterDetailBeanShareNum.getValue();
                }
        }
        // From here the praiseVO blocks mirror the followVO ones, using slots 2, 7, 12 and 16
        // under object bit 0x80000.
        if ((dirtyFlags & 0x280004L) != 0) {

                if (praiseVO != null) {
                    // read praiseVO.action
                    PraiseVOAction = praiseVO.getAction();
                }
                updateRegistration(2, PraiseVOAction);


                if (PraiseVOAction != null) {
                    // read praiseVO.action.get()
                    PraiseVOActionGet = PraiseVOAction.get();
                }
        }
        if ((dirtyFlags & 0x280080L) != 0) {

                if (praiseVO != null) {
                    // read praiseVO.labelText
                    PraiseVOLabelText = praiseVO.getLabelText();
                }
                updateLiveDataRegistration(7, PraiseVOLabelText);


                if (PraiseVOLabelText != null) {
                    // read praiseVO.labelText.getValue()
                    PraiseVOLabelTextValue = PraiseVOLabelText.getValue();
                }
        }
        if ((dirtyFlags & 0x281000L) != 0) {

                if (praiseVO != null) {
                    // read praiseVO.isPraised
                    PraiseVOIsPraised = praiseVO.isPraised();
                }
                updateRegistration(12, PraiseVOIsPraised);


                if (PraiseVOIsPraised != null) {
                    // read praiseVO.isPraised.get()
                    PraiseVOIsPraisedGet = PraiseVOIsPraised.get();
                }
        }
        if ((dirtyFlags & 0x290000L) != 0) {

                if (praiseVO != null) {
                    // read praiseVO.enable
                    PraiseVOEnable = praiseVO.getEnable();
                }
                updateRegistration(16, PraiseVOEnable);


                if (PraiseVOEnable != null) {
                    // read praiseVO.enable.get()
                    PraiseVOEnableGet = PraiseVOEnable.get();
                }
        }
        // Mask 0x300002 = view model replaced (0x100000), full invalidation, or hideOverlay
        // changed (0x2).
        if ((dirtyFlags & 0x300002L) != 0) {

                if (shortVideoViewModel != null) {
                    // read shortVideoViewModel.hideOverlay
                    ShortVideoViewModelHideOverlay = shortVideoViewModel.hideOverlay;
                }
                updateLiveDataRegistration(1, ShortVideoViewModelHideOverlay);


                if (ShortVideoViewModelHideOverlay != null) {
                    // read shortVideoViewModel.hideOverlay.getValue()
                    ShortVideoViewModelHideOverlayValue = ShortVideoViewModelHideOverlay.getValue();
                }


                // safeUnbox turns a null Boolean into false, so an unset hideOverlay gives
                // ShortVideoViewModelHideOverlayNot true and the overlay views stay visible.
                ShortVideoViewModelHideOverlayNot = !ViewDataBinding.safeUnbox(ShortVideoViewModelHideOverlayValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

                if (shortVideoViewModel != null) {
                    // read shortVideoViewModel.iconRes
                    ShortVideoViewModelIconRes = shortVideoViewModel.iconRes;
                }
                updateLiveDataRegistration(3, ShortVideoViewModelIconRes);


                // A null LiveData or a null value unboxes to 0, and that 0 is what reaches
                // setImageResource below.
                ShortVideoViewModelIconResValue = ViewDataBinding.safeUnbox(ShortVideoViewModelIconRes != null ? ShortVideoViewModelIconRes.getValue() : null);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

                if (shortVideoViewModel != null) {
                    // read shortVideoViewModel.extraVisible
                    ShortVideoViewModelExtraVisible = shortVideoViewModel.extraVisible;
                }
                updateLiveDataRegistration(4, ShortVideoViewModelExtraVisible);


                if (ShortVideoViewModelExtraVisible != null) {
                    // read shortVideoViewModel.extraVisible.getValue()
                    ShortVideoViewModelExtraVisibleValue = ShortVideoViewModelExtraVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x300200L) != 0) {

                if (shortVideoViewModel != null) {
                    // read shortVideoViewModel.barrageOpen
                    ShortVideoViewModelBarrageOpen = shortVideoViewModel.barrageOpen;
                }
                updateLiveDataRegistration(9, ShortVideoViewModelBarrageOpen);


                if (ShortVideoViewModelBarrageOpen != null) {
                    // read shortVideoViewModel.barrageOpen.getValue()
                    ShortVideoViewModelBarrageOpenValue = ShortVideoViewModelBarrageOpen.getValue();
                }
        }
        // The mask includes hideOverlay's bit 0x2, because the barrage visibilities derived below
        // combine useBottomBarrage with hideOverlay.
        if ((dirtyFlags & 0x302002L) != 0) {

                if (shortVideoViewModel != null) {
                    // read shortVideoViewModel.useBottomBarrage
                    ShortVideoViewModelUseBottomBarrage = shortVideoViewModel.useBottomBarrage;
                }
                updateLiveDataRegistration(13, ShortVideoViewModelUseBottomBarrage);


                ShortVideoViewModelUseBottomBarrageValue = ViewDataBinding.safeUnbox(ShortVideoViewModelUseBottomBarrage != null ? ShortVideoViewModelUseBottomBarrage.getValue() : null);
                // These bits exist only in the local copy and record which branch each visibility
                // expression takes, so the 0xa800000 block can tell whether hideOverlay is needed.
                // Example: useBottomBarrage true sets 0x800000 here and 0x4000000 on the next
                // lines.
                dirtyFlags |= ShortVideoViewModelUseBottomBarrageValue ? 0x800000L : 0x400000L;
                ShortVideoViewModelUseBottomBarrageNot = !ShortVideoViewModelUseBottomBarrageValue;
                dirtyFlags |= ShortVideoViewModelUseBottomBarrageNot ? 0x8000000L : 0x4000000L;
        }
        // hideHint's mask also carries 0x2, since showHint depends on hideOverlay too.
        if ((dirtyFlags & 0x304002L) != 0) {

                if (shortVideoViewModel != null) {
                    // read shortVideoViewModel.hideHint
                    ShortVideoViewModelHideHint = shortVideoViewModel.hideHint;
                }
                updateLiveDataRegistration(14, ShortVideoViewModelHideHint);


                ShortVideoViewModelHideHintNot = !ViewDataBinding.safeUnbox(ShortVideoViewModelHideHint != null ? ShortVideoViewModelHideHint.getValue() : null);
                // A hideHint of false or null makes HideHintNot true and sets 0x2000000, one of
                // the three branch bits that pull in hideOverlay.
                dirtyFlags |= ShortVideoViewModelHideHintNot ? 0x2000000L : 0x1000000L;
        }
        // the conditional expressions below also depend on shortVideoViewModel.hideOverlay
        if ((dirtyFlags & 0xa800000L) != 0) {

                if (shortVideoViewModel != null) {
                    ShortVideoViewModelHideOverlay = shortVideoViewModel.hideOverlay;
                }
                updateLiveDataRegistration(1, ShortVideoViewModelHideOverlay);


                // If the LiveData is null, the value read earlier is reused, which is null unless
                // the 0x300002 block ran; a null then unboxes to false, giving true.
                ShortVideoViewModelHideOverlayNot = !ViewDataBinding.safeUnbox(ShortVideoViewModelHideOverlay != null ? ShortVideoViewModelHideOverlay.getValue() : ShortVideoViewModelHideOverlayValue);
        }
        boolean showBottomBarrage = false;
        boolean showBarrage = false;
        if ((dirtyFlags & 0x302002L) != 0) {
            // At most one of the two is true, and only while hideOverlay is not true. Example:
            // useBottomBarrage true with overlay shown gives showBottomBarrage true and
            // showBarrage false, while a hidden overlay clears both.
            showBottomBarrage = ShortVideoViewModelUseBottomBarrageValue ? ShortVideoViewModelHideOverlayNot : false;
            showBarrage = ShortVideoViewModelUseBottomBarrageNot ? ShortVideoViewModelHideOverlayNot : false;
        }
        // && binds tighter than ?:, so showHint equals hideOverlayNot only when the hint mask
        // matched and hideHint is not true, and is false otherwise. Example: hideHint false with
        // hideOverlay null gives true.
        boolean showHint = (dirtyFlags & 0x304002L) != 0 && ShortVideoViewModelHideHintNot ? ShortVideoViewModelHideOverlayNot : false;
        if ((dirtyFlags & 0x302002L) != 0) {

            // Both includes get their state whenever barrage mode or overlay state may have
            // changed; it takes effect when they are flushed at the end of this pass.
            this.vBarrage.setBarrageState(showBarrage);
            this.vBottomBarrage.setTipVisible(showBottomBarrage);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            // This value is null when the view model or its LiveData is absent, and it is passed
            // on unboxed.
            this.vBottomBarrage.setBarrageOn(ShortVideoViewModelBarrageOpenValue);
        }
        if ((dirtyFlags & 0x220400L) != 0) {

            // Follow and praise each drive one LottieStateView through three adapters: enabled,
            // selected and a switch action. Each adapter sits behind its own mask, so only the
            // aspect that changed is reapplied.
            ViewBindingAdapters.setLottieEnabled(this.lsvFollow, FollowVOEnableGet);
        }
        if ((dirtyFlags & 0x220001L) != 0) {

            ViewBindingAdapters.setLottieSelected(this.lsvFollow, FollowVOFollowedGet);
        }
        if ((dirtyFlags & 0x228000L) != 0) {

            ViewBindingAdapters.setSwitchLottieSelected(this.lsvFollow, FollowVOActionGet);
        }
        if ((dirtyFlags & 0x290000L) != 0) {

            ViewBindingAdapters.setLottieEnabled(this.lsvPraise, PraiseVOEnableGet);
        }
        if ((dirtyFlags & 0x281000L) != 0) {

            ViewBindingAdapters.setLottieSelected(this.lsvPraise, PraiseVOIsPraisedGet);
        }
        if ((dirtyFlags & 0x280004L) != 0) {

            ViewBindingAdapters.setSwitchLottieSelected(this.lsvPraise, PraiseVOActionGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            // Runs on any view-model change or full invalidation, even if iconRes itself is
            // unchanged.
            this.ivIcon.setImageResource(ShortVideoViewModelIconResValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            // clBarrage and mboundView1 are shown only while hideOverlay is not true.
            ViewBindingAdapters.setVisibleOrGone(this.clBarrage, ShortVideoViewModelHideOverlayNot);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView1, ShortVideoViewModelHideOverlayNot);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // The boxed value goes straight to the adapter, null included.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, ShortVideoViewModelExtraVisibleValue);
        }
        if ((dirtyFlags & 0x220040L) != 0) {

            // Label and share texts come from LiveData values and may be null when the object or
            // LiveData is absent.
            TextViewBindingAdapter.setText(this.tvFollow, FollowVOLabelTextValue);
        }
        if ((dirtyFlags & 0x280080L) != 0) {

            TextViewBindingAdapter.setText(this.tvPraise, PraiseVOLabelTextValue);
        }
        if ((dirtyFlags & 0x304002L) != 0) {

            // Uses the showHint derived above; with the mask unmatched this call is skipped.
            ViewBindingAdapters.setVisibleOrGone(this.tvHint, showHint);
        }
        if ((dirtyFlags & 0x240800L) != 0) {

            TextViewBindingAdapter.setText(this.tvShare, TheaterDetailBeanShareNumValue);
        }
        // The includes are flushed last, so the states set on them above take effect within this
        // same pass.
        executeBindingsOn(vBottomBarrage);
        executeBindingsOn(vBarrage);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followVO.followed
        flag 1 (0x2L): shortVideoViewModel.hideOverlay
        flag 2 (0x4L): praiseVO.action
        flag 3 (0x8L): shortVideoViewModel.iconRes
        flag 4 (0x10L): shortVideoViewModel.extraVisible
        flag 5 (0x20L): vBottomBarrage
        flag 6 (0x40L): followVO.labelText
        flag 7 (0x80L): praiseVO.labelText
        flag 8 (0x100L): vBarrage
        flag 9 (0x200L): shortVideoViewModel.barrageOpen
        flag 10 (0x400L): followVO.enable
        flag 11 (0x800L): theaterDetailBean.shareNum
        flag 12 (0x1000L): praiseVO.isPraised
        flag 13 (0x2000L): shortVideoViewModel.useBottomBarrage
        flag 14 (0x4000L): shortVideoViewModel.hideHint
        flag 15 (0x8000L): followVO.action
        flag 16 (0x10000L): praiseVO.enable
        flag 17 (0x20000L): followVO
        flag 18 (0x40000L): theaterDetailBean
        flag 19 (0x80000L): praiseVO
        flag 20 (0x100000L): shortVideoViewModel
        flag 21 (0x200000L): null
        flag 22 (0x400000L): shortVideoViewModel.useBottomBarrage is false
        flag 23 (0x800000L): shortVideoViewModel.useBottomBarrage is true
        flag 24 (0x1000000L): shortVideoViewModel.hideHint is true
        flag 25 (0x2000000L): shortVideoViewModel.hideHint is false
        flag 26 (0x4000000L): !shortVideoViewModel.useBottomBarrage is false
        flag 27 (0x8000000L): !shortVideoViewModel.useBottomBarrage is true
    flag mapping end*/
}
