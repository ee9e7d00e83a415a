/*
 * Keeps the views of one collection-detail video item in step with three bound sources: a follow
 * object, a praise object and a video view model. Setters and field-change callbacks only record
 * what changed as bits in mDirtyFlags, under a lock on this binding, and then request a rebind.
 * executeBindings later swaps the flags out to zero and does the real work. For each dirty bit it
 * rereads the matching observable, re-registers its listener slot so later changes come back
 * through onFieldChange, and pushes the value into the views. Local field slots 0 to 9 line up
 * with flag bits 0 to 9, and the three whole-object setters set bits 10 to 12.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

/**
 * Binds the collection-detail video item: follow state drives lottieStateView and subtitleText,
 * praise state drives lottieStateAlt and titleText, and the view model drives playIcon and the
 * visibility of topContainer and mboundView1.
 */
public class ItemCollectionDetailVideosBindingImpl extends ItemCollectionDetailVideosBinding {

    /**
     * Views that carry no binding expression but still need a field, keyed by resource id with
     * their slot in the bindings array. Slots 8 to 20 are used here; slots 0 to 7 hold the tagged
     * views that expressions write to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 8);
        sViewsWithIds.put(R.id.cl_container, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.secondary_tags, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.tv_look, 13);
        sViewsWithIds.put(R.id.enter_info_lay, 14);
        sViewsWithIds.put(R.id.hot_list_icon, 15);
        sViewsWithIds.put(R.id.enter_top_text, 16);
        sViewsWithIds.put(R.id.uv_icon, 17);
        sViewsWithIds.put(R.id.tv_tips_like, 18);
        sViewsWithIds.put(R.id.tv_share_count, 19);
        sViewsWithIds.put(R.id.tv_tips_share, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;

    /**
     * Finds the views under root into a 21-slot array (indexes 0 to 20) and hands that array to
     * the private constructor.
     */
    public ItemCollectionDetailVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Each cast must match the slot numbers used in sViewsWithIds and in the layout; a mismatch
     * fails with a ClassCastException when the item is created.
     */
    private ItemCollectionDetailVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.jz.jzdj.ui.view.ShadowCardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[18]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (com.lib.common.widget.alpha.UIImageView) bindings[17]
            );
        // The eight views written by expressions (slots 0 to 7) have their lookup tags cleared
        // once they are held in fields.
        this.lottieStateView.setTag(null);
        this.lottieStateAlt.setTag(null);
        this.playIcon.setTag(null);
        this.topContainer.setTag(null);
        // mboundView1 is the only bound view kept in this class rather than in the superclass.
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.shadowCard.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll queues a first
        // full bind so the bound views get values before they are shown.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 13, which has no source of its own. Every mask tested in executeBindings
     * includes 0x2000, so this one bit makes every section rerun. It assigns rather than ORs, but
     * the dropped bits are covered by the full pass anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, reading under the same lock the setters
     * use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 2 for the follow object, 9 for praise and 14 for the
     * view model, the same ids each setter passes to notifyPropertyChanged. Any other id returns
     * false and changes nothing. A value of the wrong type for a known id throws at the cast.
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
            setExpiryVideoRecommendViewModel((com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters stores the new object and sets its whole-object bit (0x400, 0x800
     * or 0x1000), so every section reading that object reruns. It then notifies property listeners
     * and requests a rebind; the views themselves change only in executeBindings.
     */
    @Override
    public final void setFollowVo(@Nullable com.jz.jzdj.data.response.FollowVO FollowVo) {
        this.mFollowVo = FollowVo;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setPraiseVo(@Nullable com.jz.jzdj.data.response.PraiseVO PraiseVo) {
        this.mPraiseVo = PraiseVo;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setExpiryVideoRecommendViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel ExpiryVideoRecommendViewModel) {
        this.mExpiryVideoRecommendViewModel = ExpiryVideoRecommendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration or updateLiveDataRegistration in executeBindings, so these cases must
     * stay in step with those calls. An unknown slot returns false, meaning no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowVoLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFollowVoIsFollowed((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePraiseVoLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeExpiryVideoRecommendViewModelEnableTipVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePraiseVoAction((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeFollowVoEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePraiseVoIsPraised((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeFollowVoAction((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangePraiseVoEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeExpiryVideoRecommendViewModelEnableTipIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets only the bit for its own slot, and only when fieldId is 0, the id
     * for a change to the whole value; returning true tells the caller a rebind is due. For
     * example, a change to followVo.isFollowed arrives as slot 1 and sets 0x2. That reruns the
     * 0x2402 section, which calls setLottieSelected on lottieStateView.
     */
    private boolean onChangeFollowVoLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> FollowVoLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVoIsFollowed(androidx.databinding.ObservableInt FollowVoIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVoLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> PraiseVoLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpiryVideoRecommendViewModelEnableTipVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExpiryVideoRecommendViewModelEnableTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVoAction(androidx.databinding.ObservableInt PraiseVoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVoEnable(androidx.databinding.ObservableBoolean FollowVoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVoIsPraised(androidx.databinding.ObservableInt PraiseVoIsPraised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVoAction(androidx.databinding.ObservableInt FollowVoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseVoEnable(androidx.databinding.ObservableBoolean PraiseVoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpiryVideoRecommendViewModelEnableTipIcon(androidx.lifecycle.LiveData<java.lang.Integer> ExpiryVideoRecommendViewModelEnableTipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the dirty bits under the lock, then works only on the local copy. Changes
     * arriving during the pass set fresh bits and are kept for the next pass instead of being
     * lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a source or its observable is null: null
        // text, 0 for ints and false for booleans.
        androidx.lifecycle.LiveData<java.lang.String> followVo1LabelText = null;
        androidx.databinding.ObservableInt followVoIsFollowed = null;
        int followVoIsFollowedGet = 0;
        androidx.lifecycle.LiveData<java.lang.String> praiseVoLabelText = null;
        java.lang.String followVoLabelTextGetValue = null;
        java.lang.String praiseVoLabelTextGetValue = null;
        int exTipIconGetValue = 0;
        // The bound objects are read once into locals, so the whole pass uses one set of objects
        // even if a setter runs meanwhile.
        com.jz.jzdj.data.response.FollowVO followVo = mFollowVo;
        com.jz.jzdj.data.response.PraiseVO praiseVo = mPraiseVo;
        androidx.lifecycle.LiveData<java.lang.Boolean> exTipVisibleGetValue = null;
        androidx.databinding.ObservableBoolean followVoEnable = null;
        androidx.databinding.ObservableInt followVoAction = null;
        androidx.databinding.ObservableInt praiseVoAction = null;
        androidx.databinding.ObservableInt praiseVoIsPraised = null;
        androidx.databinding.ObservableBoolean praiseVoEnable = null;
        boolean followVoEnableGet = false;
        boolean praiseVoEnableGet = false;
        int actionGet = 0;
        java.lang.Boolean exTipVisibleGetValueGetValue = null;
        com.jz.jzdj.ui.viewmodel.VideoViewModel expiryVideoRecommendViewModel = mExpiryVideoRecommendViewModel;
        int actionGet00 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> exTipIconGetValue00 = null;
        java.lang.Integer exTipIconGetValueGetValue = null;
        int isPraisedGet = 0;

        // 0x24a3 is the union of the four follow masks below (0x2401, 0x2402, 0x2420 and 0x2480),
        // so this block is skipped when no follow-related bit is set.
        if ((dirtyFlags & 0x24a3L) != 0) {


            if ((dirtyFlags & 0x2401L) != 0) {
                    // read followVo != null ? followVo.labelText : null
                    followVo1LabelText = ((followVo != null) ? followVo.getLabelText() : null);
                    // Re-registering on each pass moves the slot 0 listener from any old LiveData
                    // to the current one, or drops it when the value is null.
                    updateLiveDataRegistration(0, followVo1LabelText);


                    // The LiveData may hold no value yet, in which case the subtitle text stays
                    // null.
                    if (followVo1LabelText != null) {
                        // read followVo.labelText.getValue()
                        followVoLabelTextGetValue = followVo1LabelText.getValue();
                    }
            }
            // isFollowed is reread under bit 1 for an in-place change or bit 10 for a new follow
            // object; bit 13 covers the full bind.
            if ((dirtyFlags & 0x2402L) != 0) {

                    // read followVo != null ? followVo.isFollowed : null
                    followVoIsFollowed = ((followVo != null) ? followVo.isFollowed() : null);
                    updateRegistration(1, followVoIsFollowed);


                    if (followVoIsFollowed != null) {
                        // read followVo.isFollowed.get()
                        followVoIsFollowedGet = followVoIsFollowed.get();
                    }
            }
            if ((dirtyFlags & 0x2420L) != 0) {

                    // read followVo != null ? followVo.enable : null
                    followVoEnable = ((followVo != null) ? followVo.getEnable() : null);
                    updateRegistration(5, followVoEnable);


                    if (followVoEnable != null) {
                        // read followVo.enable.get()
                        followVoEnableGet = followVoEnable.get();
                    }
            }
            // actionGet00 holds the follow action and actionGet the praise action; each goes to
            // setSwitchLottieSelected on its own view.
            if ((dirtyFlags & 0x2480L) != 0) {

                    // read followVo != null ? followVo.action : null
                    followVoAction = ((followVo != null) ? followVo.getAction() : null);
                    updateRegistration(7, followVoAction);


                    if (followVoAction != null) {
                        // read followVo.action.get()
                        actionGet00 = followVoAction.get();
                    }
            }
        }
        // 0x2954 is the union of the praise masks 0x2804, 0x2810, 0x2840 and 0x2900.
        if ((dirtyFlags & 0x2954L) != 0) {


            if ((dirtyFlags & 0x2804L) != 0) {
                    // read praiseVo != null ? praiseVo.labelText : null
                    praiseVoLabelText = ((praiseVo != null) ? praiseVo.getLabelText() : null);
                    updateLiveDataRegistration(2, praiseVoLabelText);


                    if (praiseVoLabelText != null) {
                        // read praiseVo.labelText.getValue()
                        praiseVoLabelTextGetValue = praiseVoLabelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                    // read praiseVo != null ? praiseVo.action : null
                    praiseVoAction = ((praiseVo != null) ? praiseVo.getAction() : null);
                    updateRegistration(4, praiseVoAction);


                    if (praiseVoAction != null) {
                        // read praiseVo.action.get()
                        actionGet = praiseVoAction.get();
                    }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    // read praiseVo != null ? praiseVo.isPraised : null
                    praiseVoIsPraised = ((praiseVo != null) ? praiseVo.isPraised() : null);
                    updateRegistration(6, praiseVoIsPraised);


                    if (praiseVoIsPraised != null) {
                        // read praiseVo.isPraised.get()
                        isPraisedGet = praiseVoIsPraised.get();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                    // read praiseVo != null ? praiseVo.enable : null
                    praiseVoEnable = ((praiseVo != null) ? praiseVo.getEnable() : null);
                    updateRegistration(8, praiseVoEnable);


                    if (praiseVoEnable != null) {
                        // read praiseVo.enable.get()
                        praiseVoEnableGet = praiseVoEnable.get();
                    }
            }
        }
        // 0x3208 is the union of the view-model masks 0x3008 and 0x3200.
        if ((dirtyFlags & 0x3208L) != 0) {


            // The Boolean read here is observed in slot 3. A null model, holder or value leaves it
            // null, which safeUnbox later turns into false.
            if ((dirtyFlags & 0x3008L) != 0) {
                    // read expiryVideoRecommendViewModel != null ? expiryVideoRecommendViewModel.getHideOverlay() : null
                    exTipVisibleGetValue = ((expiryVideoRecommendViewModel != null) ? expiryVideoRecommendViewModel.getHideOverlay() : null);

                    updateLiveDataRegistration(3, exTipVisibleGetValue);


                    if (exTipVisibleGetValue != null) {
                        // read expiryVideoRecommendViewModel.enableTipVisible.getValue()
                        exTipVisibleGetValueGetValue = exTipVisibleGetValue.getValue();
                    }
            }
            // The icon LiveData is observed in slot 9. Its Integer is unboxed with safeUnbox, so a
            // missing model, LiveData or value yields resource id 0.
            if ((dirtyFlags & 0x3200L) != 0) {
                if (expiryVideoRecommendViewModel != null) {
                    exTipIconGetValue00 = expiryVideoRecommendViewModel.getPlayIconRes();
                }
                updateLiveDataRegistration(9, exTipIconGetValue00);

                if (exTipIconGetValue00 != null) {
                    exTipIconGetValueGetValue = exTipIconGetValue00.getValue();
                }

                exTipIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(exTipIconGetValueGetValue);
            }
        }
        // Each view write is guarded by the same mask used to read its value, so a view is touched
        // only when its source changed or a full rebind is due.
        if ((dirtyFlags & 0x2420L) != 0) {

            ViewBindingAdapters.setLottieEnabled(this.lottieStateView, followVoEnableGet);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            ViewBindingAdapters.setLottieSelected(this.lottieStateView, followVoIsFollowedGet);
        }
        if ((dirtyFlags & 0x2480L) != 0) {

            ViewBindingAdapters.setSwitchLottieSelected(this.lottieStateView, actionGet00);
        }
        // lottieStateAlt takes the praiseVo values in the same enable, selected, state order as
        // lottieStateView takes the followVo values.
        if ((dirtyFlags & 0x2900L) != 0) {

            ViewBindingAdapters.setLottieEnabled(this.lottieStateAlt, praiseVoEnableGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            ViewBindingAdapters.setLottieSelected(this.lottieStateAlt, isPraisedGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            ViewBindingAdapters.setSwitchLottieSelected(this.lottieStateAlt, actionGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The resource id comes from the view model's icon LiveData, unboxed above.
            this.playIcon.setImageResource(exTipIconGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // shown only while enableTipVisible is not true

            ViewBindingAdapters.setVisibleOrGone(this.topContainer, !androidx.databinding.ViewDataBinding.safeUnbox(exTipVisibleGetValueGetValue));
            // mboundView1 is a Group, so its visibility is applied to the views it references. For
            // example, a null or false value shows both views, and true hides both.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView1, !androidx.databinding.ViewDataBinding.safeUnbox(exTipVisibleGetValueGetValue));
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            // subtitleText shows the follow label and titleText the praise label; when a label is
            // missing, null is passed to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, followVoLabelTextGetValue);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, praiseVoLabelTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followVo.labelText
        flag 1 (0x2L): followVo.isFollowed
        flag 2 (0x4L): praiseVo.labelText
        flag 3 (0x8L): expiryVideoRecommendViewModel.enableTipVisible
        flag 4 (0x10L): praiseVo.action
        flag 5 (0x20L): followVo.enable
        flag 6 (0x40L): praiseVo.isPraised
        flag 7 (0x80L): followVo.action
        flag 8 (0x100L): praiseVo.enable
        flag 9 (0x200L): expiryVideoRecommendViewModel.enableTipIcon
        flag 10 (0x400L): followVo
        flag 11 (0x800L): praiseVo
        flag 12 (0x1000L): expiryVideoRecommendViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
