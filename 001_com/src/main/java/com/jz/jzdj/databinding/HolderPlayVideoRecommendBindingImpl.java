/*
 * Binds one recommended-video holder layout to three inputs: a follow state object, a praise state
 * object and a view model that supplies a play icon and an overlay switch. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, reads only the values whose bits are set, moves its change listeners
 * onto whatever observables it just read, and pushes the results into the follow and praise
 * animation views, labels, play icon and overlay hint views. The included barrage layout gets the
 * same invalidation, lifecycle owner and execution pass as this binding.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewBindingAdapters;

/**
 * Views that need no expression are reached only through the superclass fields that the
 * constructor fills. The group view is the only view field declared here.
 */
public class HolderPlayVideoRecommendBindingImpl extends HolderPlayVideoRecommendBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout holds 33 binding slots. Slot 2 is the container that holds the barrage
        // include, and slot 8 receives the binding for that included layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(2, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {8},
            new int[] { com.jz.xydj.R.layout.simple_barrage_layout_v2});
        // Views found by resource id rather than by binding tag take slots 9 to 32. Slots 0 to 7
        // are the tagged views that expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.iv_cover, 9);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_container, 10);
        sViewsWithIds.put(com.jz.xydj.R.id.bg_top_mask, 11);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_title, 12);
        sViewsWithIds.put(com.jz.xydj.R.id.secondary_tags, 13);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_desc, 14);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_look, 15);
        sViewsWithIds.put(com.jz.xydj.R.id.enter_info_lay, 16);
        sViewsWithIds.put(com.jz.xydj.R.id.hot_list_icon, 17);
        sViewsWithIds.put(com.jz.xydj.R.id.enter_top_text, 18);
        sViewsWithIds.put(com.jz.xydj.R.id.uv_icon, 19);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_tips_like, 20);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_share_count, 21);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_tips_share, 22);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_barrage_task_node, 23);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_introduction, 24);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_next, 25);
        sViewsWithIds.put(com.jz.xydj.R.id.play_img, 26);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_type, 27);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_rec_title, 28);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_introduction, 29);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_watch, 30);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_time, 31);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_hint, 32);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group group;

    /**
     * mapBindings walks the inflated tree once and places each view, or the included binding, into
     * the 33-slot array that the private constructor reads by index.
     */
    public HolderPlayVideoRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private HolderPlayVideoRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor parameter by parameter. Each
        // cast index is the slot assigned above, so moving one index hands a view to the wrong
        // field or fails the cast.
        super(bindingComponent, root
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) bindings[8]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lib.common.widget.alpha.UIImageView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[20]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (com.lib.common.widget.alpha.UIImageView) bindings[19]
            );
        // Registering the include as a contained binding lets its changes reach this binding
        // through onFieldChange case 6.
        setContainedBinding(this.barrageLayout);
        // Clearing the tags that mapBindings used for lookup leaves the views with no leftover
        // binding tag.
        this.followView.setTag(null);
        this.praiseView.setTag(null);
        this.playIcon.setTag(null);
        this.followHintView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The group sits in slot 1 and is shown or hidden together with followHintView in
        // executeBindings.
        this.group = (androidx.constraintlayout.widget.Group) bindings[1];
        this.group.setTag(null);
        this.followLabel.setTag(null);
        this.praiseLabel.setTag(null);
        // Tagging the root ties this binding instance to the view so it can be found from the view
        // later.
        setRootTag(root);
        // The first binding pass runs with only the 0x4000 bit set. Every mask in executeBindings
        // includes that bit, so every view is written once, and the barrage state is set only on
        // this full pass.
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 0x4000 instead of OR-ing, so any bits already pending are
     * replaced by the all-inclusive bit. The include is invalidated as well before a rebind is
     * scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        barrageLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included barrage binding still
     * has work pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barrageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. The cast fails at runtime if the object does not
     * match that id's type, and an unknown id returns false without changing any state.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFollowVo((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else if (9 == variableId) {
            setPraiseVo((com.jz.jzdj.data.response.PraiseVO) variable);
        }
        else if (14 == variableId) {
            setRecommendVideoListViewModel((com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the reference, set the object's own dirty bit
     * under the lock, announce the property, then request a rebind, so the next pass sees both the
     * new reference and its bit.
     */
    @Override
    public final void setFollowVo(@Nullable com.jz.jzdj.data.response.FollowVO FollowVo) {
        this.mFollowVo = FollowVo;
        synchronized(this) {
            // Bit 0x800 is part of all four follow sub-masks (0x4801, 0x4810, 0x4880, 0x4a00).
            // Replacing the follow object therefore re-reads isFollowed, labelText, enable and
            // action and re-registers listeners on the new object's fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setPraiseVo(@Nullable com.jz.jzdj.data.response.PraiseVO PraiseVo) {
        this.mPraiseVo = PraiseVo;
        synchronized(this) {
            // Bit 0x1000 is part of all four praise sub-masks (0x5004, 0x5020, 0x5100, 0x5400), so
            // a new praise object refreshes the praise animation view's three states and
            // praiseLabel.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setRecommendVideoListViewModel(@Nullable com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel RecommendViewModel) {
        this.mRecommendViewModel = RecommendViewModel;
        synchronized(this) {
            // Bit 0x2000 is part of both view model sub-masks (0x6002 and 0x6008), so the overlay
            // switch and the play icon are both re-read.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * The included layout also receives the owner, so LiveData that it observes follows the same
     * lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        barrageLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration
     * in executeBindings. Each case marks only that observable's bit. An unknown id returns false,
     * which means no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowVoIsFollowed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRecommendViewModelBarrageSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePraiseVoAction((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeRecommendViewModelPlayIconRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeFollowVoLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePraiseVoLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBarrageLayout((com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) object, fieldId);
            case 7 :
                return onChangeFollowVoEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePraiseVoIsPraised((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeFollowVoAction((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangePraiseVoEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Returning false tells the caller that nothing became dirty.
        return false;
    }
    // a fieldId of 0 means every property of the observed object changed
    private boolean onChangeFollowVoIsFollowed(androidx.databinding.ObservableInt FollowVoIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendViewModelBarrageSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RecommendViewModelBarrageSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVoAction(androidx.databinding.ObservableInt PraiseVoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendViewModelPlayIconRes(androidx.lifecycle.LiveData<java.lang.Integer> RecommendViewModelPlayIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVoLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> FollowVoLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVoLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> PraiseVoLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarrageLayout(com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding BarrageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVoEnable(androidx.databinding.ObservableBoolean FollowVoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVoIsPraised(androidx.databinding.ObservableInt PraiseVoIsPraised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVoAction(androidx.databinding.ObservableInt FollowVoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVoEnable(androidx.databinding.ObservableBoolean PraiseVoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads each dirty value and re-registers listeners, then it
     * writes the views. A view is touched only when one of its bits, its owning object's bit or
     * the 0x4000 bit is set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when an owning object or observable is null.
        // For example, with no follow object the follow view gets isFollowed 0, enable false,
        // action 0, and followLabel gets null text.
        int followVoIsFollowedGet = 0;
        com.jz.jzdj.data.response.FollowVO followVo = mFollowVo;
        com.jz.jzdj.data.response.PraiseVO praiseVo = mPraiseVo;
        int followVoAction = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recommendViewModelBarrageSwitch = null;
        boolean followVoEnable = false;
        int praiseVoAction = 0;
        androidx.databinding.ObservableInt followVoIsFollowed = null;
        com.jz.jzdj.ui.viewmodel.VideoViewModel recommendViewModel = mRecommendViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> followVoLabelText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> recommendViewModelPlayIconRes = null;
        java.lang.String praiseVoLabelGetValue = null;
        androidx.databinding.ObservableInt praiseVoAction1 = null;
        java.lang.String followVoLabelTextGetValue = null;
        boolean notRecommendViewModelBarrageSwitch = false;
        androidx.databinding.ObservableBoolean followVoEnable1 = null;
        androidx.databinding.ObservableInt praiseVoIsPraised = null;
        boolean praiseVoEnable = false;
        androidx.databinding.ObservableInt followVoAction1 = null;
        int recommendViewModelPlayIconResGetValue = 0;
        androidx.databinding.ObservableBoolean praiseVoEnable1 = null;
        int praiseVoIsPraisedGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> praiseVoLabelText = null;

        // 0x4a91 is the union of the four follow sub-masks. If only followVo.labelText fires
        // (0x10), this block is entered but only the 0x4810 branch runs, so only followLabel is
        // rewritten.
        if ((dirtyFlags & 0x4a91L) != 0) {


            if ((dirtyFlags & 0x4801L) != 0) {

                    if (followVo != null) {
                        // read followVo.isFollowed
                        followVoIsFollowed = followVo.isFollowed();
                    }
                    // Registration is refreshed even when the value is null, which moves slot 0's
                    // listener to the current object's isFollowed, or drops it, so the previous
                    // object's field stops causing rebinds.
                    updateRegistration(0, followVoIsFollowed);


                    if (followVoIsFollowed != null) {
                        // read followVo.isFollowed.get()
                        followVoIsFollowedGet = followVoIsFollowed.get();
                    }
            }
            if ((dirtyFlags & 0x4810L) != 0) {


                    // read followVo.labelText
                    followVoLabelText = (followVo != null) ? followVo.getLabelText() : null;
                    // LiveData registration is used here, so the value is observed through the
                    // lifecycle owner set above, and getValue may still return null before any
                    // value is posted.
                    updateLiveDataRegistration(4, followVoLabelText);


                    if (followVoLabelText != null) {
                        // read followVo.labelText.getValue()
                        followVoLabelTextGetValue = followVoLabelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x4880L) != 0) {


                    // read followVo.enable
                    followVoEnable1 = (followVo != null) ? followVo.getEnable() : null;
                    updateRegistration(7, followVoEnable1);


                    if (followVoEnable1 != null) {
                        // read followVo.enable.get()
                        followVoEnable = followVoEnable1.get();
                    }
            }
            if ((dirtyFlags & 0x4a00L) != 0) {


                    // read followVo.action
                    followVoAction1 = (followVo != null) ? followVo.getAction() : null;
                    updateRegistration(9, followVoAction1);


                    if (followVoAction1 != null) {
                        // read followVo.action.get()
                        followVoAction = followVoAction1.get();
                    }
            }
        }
        // 0x5524 is the union of the praise sub-masks and mirrors the follow block, using
        // registration slots 2, 5, 8 and 10.
        if((dirtyFlags & 0x5524L) != 0) {
        if((dirtyFlags & 0x5004L) != 0) {
            if(praiseVo != null) {
                // read praiseVo.action
                praiseVoAction1 = praiseVo.getAction();
            }
            updateRegistration(2, praiseVoAction1);


            if(praiseVoAction1 != null) {
                // read praiseVo.action.get()
                praiseVoAction = praiseVoAction1.get();
            }
        }
        if((dirtyFlags & 0x5020L) != 0) {
            if(praiseVo != null) {
                // read praiseVo.labelText
                praiseVoLabelText = praiseVo.getLabelText();
            }
            updateLiveDataRegistration(5, praiseVoLabelText);


            if(praiseVoLabelText != null) {
                // read praiseVo.labelText.getValue()
                praiseVoLabelGetValue = praiseVoLabelText.getValue();
            }
        }
        if((dirtyFlags & 0x5100L) != 0) {
            if(praiseVo != null) {
                // read praiseVo.isPraised
                praiseVoIsPraised = praiseVo.isPraised();
            }
            updateRegistration(8, praiseVoIsPraised);


            if(praiseVoIsPraised != null) {
                // read praiseVo.isPraised.get()
                praiseVoIsPraisedGet = praiseVoIsPraised.get();
            }
        }
        if((dirtyFlags & 0x5400L) != 0) {
            if(praiseVo != null) {
                // read praiseVo.enable
                praiseVoEnable1 = praiseVo.getEnable();
            }
            updateRegistration(10, praiseVoEnable1);


            if(praiseVoEnable1 != null) {
                // read praiseVo.enable.get()
                praiseVoEnable = praiseVoEnable1.get();
            }
        }
        }
        // 0x600a covers the view model bit, its two LiveData bits and the 0x4000 bit.
        if ((dirtyFlags & 0x600aL) != 0) {
            if ((dirtyFlags & 0x6002L) != 0) {

                if (recommendViewModel != null) {
                    // read recommendViewModel.barrageSwitch
                    recommendViewModelBarrageSwitch = recommendViewModel.getHideOverlay();
                }
                updateLiveDataRegistration(1, recommendViewModelBarrageSwitch);

                // read !ViewDataBinding.safeUnbox(recommendViewModel.barrageSwitch.getValue())
                notRecommendViewModelBarrageSwitch = !androidx.databinding.ViewDataBinding.safeUnbox(recommendViewModelBarrageSwitch != null ? recommendViewModelBarrageSwitch.getValue() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                if (recommendViewModel != null) {
                    // read recommendViewModel.playIconRes
                    recommendViewModelPlayIconRes = recommendViewModel.getPlayIconRes();
                }
                updateLiveDataRegistration(3, recommendViewModelPlayIconRes);

                // read ViewDataBinding.safeUnbox(recommendViewModel.playIconRes.getValue())
                recommendViewModelPlayIconResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(recommendViewModelPlayIconRes != null ? recommendViewModelPlayIconRes.getValue() : null);
            }
        }
        // This runs only on a full invalidation, so the barrage state is forced to TRUE at first
        // bind and after invalidateAll, and not on later partial updates.
        if ((dirtyFlags & 0x4000L) != 0) {

                this.barrageLayout.setBarrageState(java.lang.Boolean.TRUE);
        }
        // The follow and praise animation views each take three independent adapters (enabled,
        // selected and switch selected), each driven by its own bit. One field change therefore
        // re-applies just one aspect of the view.
        if ((dirtyFlags & 0x4880L) != 0) {

            ViewBindingAdapters.setLottieEnabled(this.followView, followVoEnable);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            ViewBindingAdapters.setLottieSelected(this.followView, followVoIsFollowedGet);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {

            ViewBindingAdapters.setSwitchLottieSelected(this.followView, followVoAction);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            ViewBindingAdapters.setLottieEnabled(this.praiseView, praiseVoEnable);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            ViewBindingAdapters.setLottieSelected(this.praiseView, praiseVoIsPraisedGet);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            ViewBindingAdapters.setSwitchLottieSelected(this.praiseView, praiseVoAction);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.playIcon.setImageResource(recommendViewModelPlayIconResGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The hint view and the group share one computed flag, so they are always shown or
            // hidden together.
            ViewBindingAdapters.setVisibleOrGone(this.followHintView, notRecommendViewModelBarrageSwitch);
            ViewBindingAdapters.setVisibleOrGone(this.group, notRecommendViewModelBarrageSwitch);
        }
        if ((dirtyFlags & 0x4810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followLabel, followVoLabelTextGetValue);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseLabel, praiseVoLabelGetValue);
        }
        // The include executes after this binding's own writes, in the same pass.
        executeBindingsOn(barrageLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): followVo.isFollowed
        flag 1 (0x2L): recommendViewModel.barrageSwitch
        flag 2 (0x4L): praiseVo.action
        flag 3 (0x8L): recommendViewModel.playIconRes
        flag 4 (0x10L): followVo.labelText
        flag 5 (0x20L): praiseVo.labelText
        flag 6 (0x40L): barrageLayout
        flag 7 (0x80L): followVo.enable
        flag 8 (0x100L): praiseVo.isPraised
        flag 9 (0x200L): followVo.action
        flag 10 (0x400L): praiseVo.enable
        flag 11 (0x800L): followVo
        flag 12 (0x1000L): praiseVo
        flag 13 (0x2000L): recommendViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
