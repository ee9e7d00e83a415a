/*
 * Binds a recommended-video holder layout by caching 42 views and one included barrage layout,
 * then pushing follow, praise and view-model state into them. Setters and observable change
 * callbacks do no view work: they only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits under the instance lock and clears them. It then rereads
 * only the values whose bits are set, re-registers listeners on the observables it read, and calls
 * the view adapters. The included barrageLayout is kept in step: invalidation, pending checks,
 * lifecycle owner and each bind pass are all forwarded to it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.jz.jzdj.ui.viewmodel.VideoViewModel;

import adapter.ViewBindingAdapters;

public class HolderPlayVideoRecommendV2BindingImpl extends HolderPlayVideoRecommendV2Binding {

    /**
     * Describes the single include: the view at binding index 2 hosts simple_barrage_layout_v2,
     * whose binding is placed at index 8 of the bindings array handed to the array constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 9 to 41; these views are only located and cached, and no
     * expression in executeBindings writes to them. Indices 0 to 8 are absent from this table, and
     * 8 is the include described by sIncludes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 42 is the total slot count; it must equal the count passed to mapBindings in the first
        // constructor, or the higher indices read below would not exist.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(2, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {8},
            new int[] {com.jz.xydj.R.layout.simple_barrage_layout_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.iv_cover, 9);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_container, 10);
        sViewsWithIds.put(com.jz.xydj.R.id.bg_top_mask, 11);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_cover_logo, 12);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_title, 13);
        sViewsWithIds.put(com.jz.xydj.R.id.ll_vip_tag, 14);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_vip_tag, 15);
        sViewsWithIds.put(com.jz.xydj.R.id.rl_free_tag, 16);
        sViewsWithIds.put(com.jz.xydj.R.id.desc_layout, 17);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_desc, 18);
        sViewsWithIds.put(com.jz.xydj.R.id.ai_tag, 19);
        sViewsWithIds.put(com.jz.xydj.R.id.look_all, 20);
        sViewsWithIds.put(com.jz.xydj.R.id.all, 21);
        sViewsWithIds.put(com.jz.xydj.R.id.divide, 22);
        sViewsWithIds.put(com.jz.xydj.R.id.curent_num, 23);
        sViewsWithIds.put(com.jz.xydj.R.id.point, 24);
        sViewsWithIds.put(com.jz.xydj.R.id.all_num, 25);
        sViewsWithIds.put(com.jz.xydj.R.id.enter_info_lay, 26);
        sViewsWithIds.put(com.jz.xydj.R.id.hot_list_icon, 27);
        sViewsWithIds.put(com.jz.xydj.R.id.enter_top_text, 28);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_tips_like, 29);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_share_count, 30);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_tips_share, 31);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_barrage_task_node, 32);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_introduction, 33);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_next, 34);
        sViewsWithIds.put(com.jz.xydj.R.id.play_img, 35);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_type, 36);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_rec_title, 37);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_introduction, 38);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_watch, 39);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_time, 40);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_hint, 41);
    }
    /**
     * The views at indices 0 and 1 are held here rather than in the base class; group is shown or
     * hidden together with rootLayout in executeBindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;

    /**
     * Collects the views of root into a 42-slot array and hands it to the array constructor;
     * sIncludes and sViewsWithIds must describe the same layout root was inflated from.
     */
    public HolderPlayVideoRecommendV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of observable slots, matching local field ids 0 to 10
     * used by updateRegistration, updateLiveDataRegistration and onFieldChange. The casts follow
     * the base constructor's parameter order, so changing the order on either side fails with a
     * ClassCastException when the types differ.
     */
    public HolderPlayVideoRecommendV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) bindings[8]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[5]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[9]
            , (com.lib.common.widget.alpha.UIImageView) bindings[12]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[20]
            , (com.lib.common.widget.alpha.UIImageView) bindings[35]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[29]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            );
        // Marks this binding as the container of barrageLayout, so a rebind requested by the
        // included binding is routed to this one.
        setContainedBinding(this.barrageLayout);
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving each view's tag free.
        this.lottieFollow.setTag(null);
        this.lottieLike.setTag(null);
        this.playIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[1];
        this.group.setTag(null);
        this.tagText.setTag(null);
        this.countText3.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with only bit 14 (0x4000) instead of OR-ing it in; every branch mask in
     * executeBindings includes 0x4000, so this single bit makes the next pass reread everything.
     * The child is invalidated as well, because its own pending work is run by executeBindingsOn
     * at the end of each pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        barrageLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or in the included binding; the lock is released
     * before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * Forwards the owner so the included binding observes its LiveData under the same lifecycle;
     * the LiveData registrations in executeBindings also depend on an owner being set to receive
     * updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        barrageLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable by its id: 2 goes to setFollow, 9 to setPraise, 14 to setViewModel. Any
     * other id returns false and changes nothing; a value of the wrong type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFollow((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else if (9 == variableId) {
            setPraise((com.jz.jzdj.data.response.PraiseVO) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the follow object sets bit 11 (0x800), which lies in all four follow sub-masks of
     * executeBindings (0x4801, 0x4810, 0x4880, 0x4a00). The next pass therefore rereads and
     * re-registers every follow field while skipping the praise and view-model reads.
     * notifyPropertyChanged runs before the rebind is requested.
     */
    @Override
    public void setFollow(@Nullable com.jz.jzdj.data.response.FollowVO Follow) {
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 12 (0x1000), which sits in all four praise sub-masks (0x5004, 0x5020,
     * 0x5100, 0x5400).
     */
    @Override
    public void setPraise(@Nullable com.jz.jzdj.data.response.PraiseVO Praise) {
        this.mPraise = Praise;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 13 (0x2000) is in both view-model sub-masks, so a new view model forces the hide-overlay
     * and play-icon reads.
     */
    @Override
    public void setViewModel(@Nullable RecommendVideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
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
        // Dispatches by the slot an observable was registered in; each case marks the single dirty
        // bit 1 shifted left by the slot number, for example slot 9 sets 0x200. Slots outside 0 to
        // 10 return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowFollowedRef((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHideOverlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePraiseActionRef((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPlayIconRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeFollowLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePraiseLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBarrageBinding((com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) object, fieldId);
            case 7 :
                return onChangeFollowEnableRef((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePraisePraisedRef((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeFollowActionRef((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangePraiseEnableRef((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the library's whole-object id (BR._all), which these observables report with;
     * any other id leaves the flags untouched and returns false.
     */
    public final boolean onChangeFollowFollowedRef(androidx.databinding.ObservableInt FollowFollowedRef, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A hide-overlay LiveData change sets 0x2, which drives only the visibility of rootLayout and
     * group.
     */
    public final boolean onChangeViewModelHideOverlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseActionRef(androidx.databinding.ObservableInt PraiseActionRef, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 reruns only the play-icon read and the setImageResource call.
     */
    public final boolean onChangeViewModelPlayIconRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlayIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 refreshes only tagText from the follow label.
     */
    public final boolean onChangeFollowLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> FollowLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 refreshes only countText3 from the praise label.
     */
    public final boolean onChangePraiseLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> PraiseLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBarrageBinding(com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding BarrageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 reruns only setLottieEnabled on lottieFollow.
     */
    public final boolean onChangeFollowEnableRef(androidx.databinding.ObservableBoolean FollowEnableRef, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraisePraisedRef(androidx.databinding.ObservableInt PraisePraisedRef, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowActionRef(androidx.databinding.ObservableInt FollowActionRef, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseEnableRef(androidx.databinding.ObservableBoolean PraiseEnableRef, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving while the views are
        // being updated sets fresh bits for the next pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every read in this pass uses the same
        // follow, praise and view-model objects even if a setter runs meanwhile.
        com.jz.jzdj.data.response.FollowVO follow = mFollow;
        com.jz.jzdj.data.response.PraiseVO praise = mPraise;
        VideoViewModel viewModel = mViewModel;
        // These defaults flow to the adapters unchanged when an object or observable is null; for
        // example, with follow null, setLottieSelected gets 0, setLottieEnabled gets false and
        // tagText gets null.
        int followFollowedRefGet = 0;
        int praisePraisedRefGet = 0;
        java.lang.String followLabelTextGetValue = null;
        int viewModelPlayIconResGetValue = 0;
        boolean followEnableRefGet = false;
        int followActionRefGet1 = 0;
        boolean praiseEnableRefGet = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlayIconRes = null;
        androidx.lifecycle.LiveData<java.lang.String> followLabelText = null;
        androidx.databinding.ObservableBoolean followEnableRef = null;
        androidx.databinding.ObservableInt praisePraisedRef = null;
        java.lang.String praiseLabelTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> praiseLabelText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHideOverlay = null;
        int praiseActionRefGet = 0;
        androidx.databinding.ObservableBoolean praiseEnableRef = null;
        androidx.databinding.ObservableInt followActionRef = null;
        boolean viewModelHideOverlayGetValueNot = false;
        androidx.databinding.ObservableInt followFollowedRef = null;
        androidx.databinding.ObservableInt praiseActionRef = null;

        // 0x4a91 is the union of the follow bits 0x1, 0x10, 0x80, 0x200 and 0x800 with full rebind
        // 0x4000, so the whole follow block is skipped when none of them is dirty. Example: only
        // isFollowed changed, dirty is 0x1, and of the four branches only the 0x4801 one runs.
        if ((dirtyFlags & 0x4a91L) != 0) {
            if ((dirtyFlags & 0x4801L) != 0) {

                    if (follow != null) {
                        // read follow.isFollowed()
                        followFollowedRef = follow.isFollowed();
                    }
                    // Registering even when follow is null points slot 0 at the current
                    // observable, so changes to a field of a replaced follow object stop marking
                    // this binding.
                    updateRegistration(0, followFollowedRef);


                    if (followFollowedRef != null) {
                        // read follow.isFollowed().get()
                        followFollowedRefGet = followFollowedRef.get();
                    }
            }
            if ((dirtyFlags & 0x4810L) != 0) {

                    if (follow != null) {
                        // read follow.getLabelText()
                        followLabelText = follow.getLabelText();
                    }
                    // LiveData goes through a separate registration call because it is observed
                    // with the lifecycle owner rather than through a property callback.
                    updateLiveDataRegistration(4, followLabelText);


                    if (followLabelText != null) {
                        // read follow.getLabelText().getValue()
                        followLabelTextGetValue = followLabelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x4880L) != 0) {

                    if (follow != null) {
                        // read follow.getEnable()
                        followEnableRef = follow.getEnable();
                    }
                    updateRegistration(7, followEnableRef);


                    if (followEnableRef != null) {
                        // read follow.getEnable().get()
                        followEnableRefGet = followEnableRef.get();
                    }
            }
            if ((dirtyFlags & 0x4a00L) != 0) {

                    if (follow != null) {
                        // read follow.getAction()
                        followActionRef = follow.getAction();
                    }
                    updateRegistration(9, followActionRef);


                    if (followActionRef != null) {
                        // read follow.getAction().get()
                        followActionRefGet1 = followActionRef.get();
                    }
            }
        }
        // 0x5524 joins the praise bits 0x4, 0x20, 0x100, 0x400 and 0x1000 with full rebind.
        if ((dirtyFlags & 0x5524L) != 0) {
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (praise != null) {
                        // read praise.getAction()
                        praiseActionRef = praise.getAction();
                    }
                    updateRegistration(2, praiseActionRef);


                    if (praiseActionRef != null) {
                        // read praise.getAction().get()
                        praiseActionRefGet = praiseActionRef.get();
                    }
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (praise != null) {
                        // read praise.getLabelText()
                        praiseLabelText = praise.getLabelText();
                    }
                    updateLiveDataRegistration(5, praiseLabelText);


                    if (praiseLabelText != null) {
                        // read praise.getLabelText().getValue()
                        praiseLabelTextGetValue = praiseLabelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (praise != null) {
                        // read praise.isPraised()
                        praisePraisedRef = praise.isPraised();
                    }
                    updateRegistration(8, praisePraisedRef);


                    if (praisePraisedRef != null) {
                        // read praise.isPraised().get()
                        praisePraisedRefGet = praisePraisedRef.get();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (praise != null) {
                        // read praise.getEnable()
                        praiseEnableRef = praise.getEnable();
                    }
                    updateRegistration(10, praiseEnableRef);


                    if (praiseEnableRef != null) {
                        // read praise.getEnable().get()
                        praiseEnableRefGet = praiseEnableRef.get();
                    }
            }
        }
        // 0x600a covers hide overlay 0x2, play icon 0x8, a view-model swap 0x2000 and full rebind.
        if ((dirtyFlags & 0x600aL) != 0) {
            // safeUnbox turns a null LiveData or a null value into false, so the negation becomes
            // true; with no view model, rootLayout and group both receive true.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHideOverlay()
                        viewModelHideOverlay = viewModel.getHideOverlay();
                    }
                    updateLiveDataRegistration(1, viewModelHideOverlay);


                    // read !safeUnbox(viewModel.getHideOverlay().getValue())
                    viewModelHideOverlayGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideOverlay != null ? viewModelHideOverlay.getValue() : null);
            }
            // A null play-icon value unboxes to 0, which is passed straight to setImageResource.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlayIconRes()
                        viewModelPlayIconRes = viewModel.getPlayIconRes();
                    }
                    updateLiveDataRegistration(3, viewModelPlayIconRes);


                    // read safeUnbox(viewModel.getPlayIconRes().getValue())
                    viewModelPlayIconResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayIconRes != null ? viewModelPlayIconRes.getValue() : null);
            }
        }
        // Only a full rebind sets the barrage state to TRUE; setting follow, praise or the view
        // model does not touch it.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.barrageLayout.setBarrageState(java.lang.Boolean.TRUE);
        }
        // Each view update is gated by the same mask as its read above, so a value is pushed only
        // in a pass where it was reread.
        if ((dirtyFlags & 0x4880L) != 0) {
            ViewBindingAdapters.setLottieEnabled(this.lottieFollow, followEnableRefGet);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            ViewBindingAdapters.setLottieSelected(this.lottieFollow, followFollowedRefGet);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {
            ViewBindingAdapters.setSwitchLottieSelected(this.lottieFollow, followActionRefGet1);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            ViewBindingAdapters.setLottieEnabled(this.lottieLike, praiseEnableRefGet);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            ViewBindingAdapters.setLottieSelected(this.lottieLike, praisePraisedRefGet);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            ViewBindingAdapters.setSwitchLottieSelected(this.lottieLike, praiseActionRefGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.playIcon.setImageResource(viewModelPlayIconResGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // Both the overlay layout and the group receive the same negated hide value, so they
            // always change together.
            ViewBindingAdapters.setVisibleOrGone(this.rootLayout, viewModelHideOverlayGetValueNot);
            ViewBindingAdapters.setVisibleOrGone(this.group, viewModelHideOverlayGetValueNot);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, followLabelTextGetValue);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText3, praiseLabelTextGetValue);
        }
        // Runs the included binding's pending work after this binding's own updates, including the
        // barrage state set above.
        executeBindingsOn(barrageLayout);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4000
     * before the first pass; every read and write of these bits is done under the lock on this
     * instance.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): follow.isFollowed()
        flag 1 (0x2L): viewModel.getHideOverlay()
        flag 2 (0x4L): praise.getAction()
        flag 3 (0x8L): viewModel.getPlayIconRes()
        flag 4 (0x10L): follow.getLabelText()
        flag 5 (0x20L): praise.getLabelText()
        flag 6 (0x40L): barrageLayout
        flag 7 (0x80L): follow.getEnable()
        flag 8 (0x100L): praise.isPraised()
        flag 9 (0x200L): follow.getAction()
        flag 10 (0x400L): praise.getEnable()
        flag 11 (0x800L): follow
        flag 12 (0x1000L): praise
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): full rebind
    flag mapping end*/
}
