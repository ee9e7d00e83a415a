/*
 * Keeps the views of the video-detail holder layout in step with four bound variables and the
 * sixteen observables they expose. The four variables are a follow object, a theater detail, a
 * praise object and a ShortVideoViewModel. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the sources whose bits are set, re-registers observers on them, and writes text, images,
 * Lottie states and visibility onto the views. Bits 0x1 to 0x8000 stand for local observer slots 0
 * to 15, 0x10000 to 0x80000 for the four variables and 0x100000 for a full invalidation. Bits
 * above that are set only inside executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

import adapter.ViewBindingAdapters;

public class HolderPlayVideoDetailV2BindingImpl extends HolderPlayVideoDetailV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    /**
     * Maps view ids to the array slots 15 to 34 that mapBindings fills for views found by id;
     * slots 0 to 13 are not listed here, and slot 14 is the included layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final Group controlsGroup;
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final LinearLayout barrageTaskLayout;

    static {
        // Declares that the view in slot 7 hosts one included layout whose binding goes into slot
        // 14, so mapBindings creates the nested SimpleBarrageLayoutV2Binding passed to the base
        // constructor.
        sIncludes.setIncludes(7, new String[]{"simple_barrage_layout_v2"}, new int[]{14}, new int[]{R.layout.simple_barrage_layout_v2});
        // Each put pairs a view id with a slot, and that slot must match the cast in the
        // three-argument constructor, e.g. R.id.tv_title goes to slot 17, which is passed on as a
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 15);
        sViewsWithIds.put(R.id.cl_container, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.desc_layout, 18);
        sViewsWithIds.put(R.id.tv_desc, 19);
        sViewsWithIds.put(R.id.ai_tag, 20);
        sViewsWithIds.put(R.id.all, 21);
        sViewsWithIds.put(R.id.divide, 22);
        sViewsWithIds.put(R.id.curent_num, 23);
        sViewsWithIds.put(R.id.point, 24);
        sViewsWithIds.put(R.id.all_num, 25);
        sViewsWithIds.put(R.id.barrier, 26);
        sViewsWithIds.put(R.id.tv_tips_like, 27);
        sViewsWithIds.put(R.id.tv_tips_share, 28);
        sViewsWithIds.put(R.id.tv_barrage_task_node, 29);
        sViewsWithIds.put(R.id.cl_auto_ad, 30);
        sViewsWithIds.put(R.id.iv_auto_ad, 31);
        sViewsWithIds.put(R.id.tv_auto_hint_start, 32);
        sViewsWithIds.put(R.id.tv_auto_hint_time, 33);
        sViewsWithIds.put(R.id.tv_auto_hint_end, 34);
    }

    /**
     * Walks the inflated view tree once with mapBindings, collecting views into a 35-slot array
     * indexed by the slot numbers above, then hands that array to the second constructor.
     */
    public HolderPlayVideoDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public HolderPlayVideoDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observer slots, matching cases 0 to 15 in onFieldChange
        // and the low sixteen dirty bits; a layout change that moves or retypes a view must update
        // both these casts and sViewsWithIds.
        super(bindingComponent, root, 16
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (Barrier) bindings[26]
            , (ConstraintLayout) bindings[30]
            , (FrameLayout) bindings[16]
            , (TextView) bindings[23]
            , (LinearLayoutCompat) bindings[18]
            , (TextView) bindings[22]
            , (SimpleBarrageLayoutV2Binding) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[31]
            , (LottieStateView) bindings[10]
            , (ImageView) bindings[15]
            , (UIImageView) bindings[5]
            , (LottieStateView) bindings[8]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (UIConstraintLayout) bindings[6]
            , (UIConstraintLayout) bindings[24]
            , (TextView) bindings[34]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TaskNodeTipView) bindings[29]
            , (TextView) bindings[11]
            , (MoreTextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TaskNodeTipView) bindings[27]
            , (TaskNodeTipView) bindings[28]
            , (TextView) bindings[17]
            , (AppCompatTextView) bindings[4]
            );
        // Registers the included barrage binding as a child of this one.
        setContainedBinding(this.barrageLayout);
        // Clearing the tags removes the binding markers left on these views by inflation once they
        // have been mapped.
        this.introContainer.setTag(null);
        this.followLottie.setTag(null);
        this.coverImg.setTag(null);
        this.praiseLottie.setTag(null);
        this.shareIv.setTag(null);
        this.bottomContainer.setTag(null);
        this.leftLayout.setTag(null);
        // These three views are held in fields of this class, taken from slots 1 to 3.
        this.controlsGroup = (Group) bindings[1];
        this.controlsGroup.setTag(null);
        this.adLayout = (RelativeLayout) bindings[2];
        this.adLayout.setTag(null);
        this.barrageTaskLayout = (LinearLayout) bindings[3];
        this.barrageTaskLayout.setTag(null);
        this.watchTv.setTag(null);
        this.timeTv.setTag(null);
        this.hintTv.setTag(null);
        this.badgeTv.setTag(null);
        // Ties the root view to this binding object so it can be found again from the view.
        setRootTag(root);
        // Starts with a full invalidation so the first pass writes every view; until this runs
        // mDirtyFlags is -1, with all bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x100000 is part of every mask tested in
        // executeBindings, so this bit alone forces every source to be re-read and every view to
        // be written.
        synchronized(this) {
            mDirtyFlags = 0x100000L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        barrageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding has any dirty bit or the included barrage binding still
        // has pending work, and false only when both are clean.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its generated id to the matching typed setter, e.g. id 11 goes to
        // setTheaterDetail. Any other id leaves state unchanged and returns false, and the casts
        // throw ClassCastException for an object of the wrong type.
        boolean variableSet = true;
        if (2 == variableId) {
            setFollow((FollowVO) variable);
        }
        else if (11 == variableId) {
            setTheaterDetail((TheaterDetailBean) variable);
        }
        else if (9 == variableId) {
            setPraise((PraiseVO) variable);
        }
        else if (14 == variableId) {
            setViewModel((ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollow(@Nullable FollowVO Follow) {
        // Null is allowed: every follow-derived value then falls back to 0, false or null text on
        // the next pass.
        this.mFollowInfo = Follow;
        // The lock guards mDirtyFlags against executeBindings taking and clearing it at the same
        // moment; the same holds in each setter below.
        synchronized(this) {
            // Bit 0x10000 is part of every follow mask, so all four follow-driven view properties
            // are refreshed.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTheaterDetail(@Nullable TheaterDetailBean TheaterDetail) {
        this.mTheaterDetail = TheaterDetail;
        synchronized(this) {
            // Bit 0x20000 refreshes only the share-count text in hintTv.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPraise(@Nullable PraiseVO Praise) {
        this.mPraiseInfo = Praise;
        synchronized(this) {
            // Bit 0x40000 is part of every praise mask, so the praise Lottie and timeTv are all
            // refreshed.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ShortVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80000 is part of every view-model mask, so all visibilities, the share icon
            // and the tip text are recomputed.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding holds its own LiveData observers, so it needs the same owner to
        // observe them.
        this.barrageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and slot n marks dirty bit 1 << n, e.g. slot 11, the share-count
        // LiveData, marks 0x800. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onBooleanLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onFollowedChanged((ObservableInt) object, fieldId);
            case 2 :
                return onSecondBooleanLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onPraiseActionChanged((ObservableInt) object, fieldId);
            case 4 :
                return onThirdBooleanLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onIntLiveDataChanged((LiveData<Integer>) object, fieldId);
            case 6 :
                return onFourthBooleanLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onFirstStringLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onSecondStringLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onBarrageBindingChanged((SimpleBarrageLayoutV2Binding) object, fieldId);
            case 10 :
                return onFollowEnableChanged((ObservableBoolean) object, fieldId);
            case 11 :
                return onThirdStringLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onFourthStringLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onPraisedChanged((ObservableInt) object, fieldId);
            case 14 :
                return onFollowActionChanged((ObservableInt) object, fieldId);
            case 15 :
                return onPraiseEnableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onBooleanLiveDataChanged(MutableLiveData<Boolean> BooleanLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole observable or LiveData value, marks the bit; any
        // other property id returns false. Every handler below follows the same pattern with its
        // own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the selected state of the follow Lottie view.
     */
    public final boolean onFollowedChanged(ObservableInt Followed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is the hide-controls LiveData; it is also part of the ad and tip masks, because both
     * visibilities depend on whether controls are shown.
     */
    public final boolean onSecondBooleanLiveDataChanged(MutableLiveData<Boolean> SecondBooleanLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the switch state of the praise Lottie view.
     */
    public final boolean onPraiseActionChanged(ObservableInt Praise, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is the show-tip LiveData, which decides the visibility of leftLayout.
     */
    public final boolean onThirdBooleanLiveDataChanged(MutableLiveData<Boolean> ThirdBooleanLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 is the LiveData holding the share icon resource id.
     */
    public final boolean onIntLiveDataChanged(LiveData<Integer> IntLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 is the LiveData behind the visibility of barrageTaskLayout.
     */
    public final boolean onFourthBooleanLiveDataChanged(MutableLiveData<Boolean> FourthBooleanLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 is the follow label text shown in watchTv.
     */
    public final boolean onFirstStringLiveDataChanged(MutableLiveData<String> FirstStringLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 is the praise label text shown in timeTv.
     */
    public final boolean onSecondStringLiveDataChanged(MutableLiveData<String> SecondStringLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to slot 9, which holds the included barrage binding.
     */
    public final boolean onBarrageBindingChanged(SimpleBarrageLayoutV2Binding BarrageBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 is the enabled state of the follow Lottie view.
     */
    public final boolean onFollowEnableChanged(ObservableBoolean FollowEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 is the share-count text shown in hintTv.
     */
    public final boolean onThirdStringLiveDataChanged(MutableLiveData<String> ThirdStringLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 is the tip text shown in badgeTv.
     */
    public final boolean onFourthStringLiveDataChanged(MutableLiveData<String> FourthStringLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 is the selected state of the praise Lottie view.
     */
    public final boolean onPraisedChanged(ObservableInt Praised, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000 is the switch state of the follow Lottie view.
     */
    public final boolean onFollowActionChanged(ObservableInt FollowAction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 is the enabled state of the praise Lottie view.
     */
    public final boolean onPraiseEnableChanged(ObservableBoolean PraiseEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so changes that arrive while views are
        // being written set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the four variables once so the whole pass works from the same set of objects.
        FollowVO follow = mFollowInfo;
        TheaterDetailBean theaterDetail = mTheaterDetail;
        PraiseVO praise = mPraiseInfo;
        ShortVideoViewModel viewModel = mViewModel;
        String viewModelTipText = null;
        MutableLiveData<Boolean> viewModelHideControls = null;
        int followFollowedGet;
        boolean followEnableGet;
        int followActionGet;
        String followLabelText;

        // read follow
        if ((dirtyFlags & 0x114482L) != 0L) {
            // The enclosing mask 0x114482 is the union of the four follow masks: invalidation, the
            // follow variable and slots 1, 7, 10 and 14. Each inner mask adds one slot, so a
            // change of the followed ObservableInt alone (0x2) re-reads only that value.
            if ((dirtyFlags & 0x110002L) != 0L) {
                // A null follow yields a null observable, so the registration in slot 1 drops any
                // earlier observer, and the value defaults to 0.
                ObservableInt followFollowed = follow != null ? follow.isFollowed() : null;
                updateRegistration(1, followFollowed);
                followFollowedGet = followFollowed != null ? followFollowed.get() : 0;
            } else {
                // Values left at a default are never written, because each view write below is
                // guarded by the same mask as its read.
                followFollowedGet = 0;
            }
            if ((dirtyFlags & 0x110080L) != 0L) {
                LiveData<String> followLabelTextLiveData = follow != null ? follow.getLabelText() : null;
                updateLiveDataRegistration(7, followLabelTextLiveData);
                followLabelText = followLabelTextLiveData != null ? followLabelTextLiveData.getValue() : null;
            } else {
                followLabelText = null;
            }
            if ((dirtyFlags & 0x110400L) != 0L) {
                ObservableBoolean followEnable = follow != null ? follow.getEnable() : null;
                updateRegistration(10, followEnable);
                followEnableGet = followEnable != null ? followEnable.get() : false;
            } else {
                followEnableGet = false;
            }
            if ((dirtyFlags & 0x114000L) != 0L) {
                ObservableInt followAction = follow != null ? follow.getAction() : null;
                updateRegistration(14, followAction);
                followActionGet = followAction != null ? followAction.get() : 0;
            } else {
                followActionGet = 0;
            }
        } else {
            followLabelText = null;
            followActionGet = 0;
            followFollowedGet = 0;
            followEnableGet = false;
        }

        // read theaterDetail
        String theaterDetailShareNum;
        // Mask 0x120800 combines invalidation, the theaterDetail variable and slot 11; a null
        // LiveData or value is written to hintTv as null text.
        if ((dirtyFlags & 0x120800L) != 0L) {
            LiveData<String> shareNumLiveData = theaterDetail != null ? theaterDetail.getShareNum() : null;
            updateLiveDataRegistration(11, shareNumLiveData);
            theaterDetailShareNum = shareNumLiveData != null ? shareNumLiveData.getValue() : null;
        } else {
            theaterDetailShareNum = null;
        }

        // read praise
        int praiseActionGet;
        int praiseIsPraisedGet;
        boolean praiseEnableGet;
        String praiseLabelText;
        // Mask 0x14a108 is the union of the praise masks: invalidation, the praise variable
        // 0x40000 and slots 3, 8, 13 and 15.
        if ((dirtyFlags & 0x14a108L) != 0L) {
            if ((dirtyFlags & 0x140008L) != 0L) {
                ObservableInt praiseAction = praise != null ? praise.getAction() : null;
                updateRegistration(3, praiseAction);
                praiseActionGet = praiseAction != null ? praiseAction.get() : 0;
            } else {
                praiseActionGet = 0;
            }
            if ((dirtyFlags & 0x140100L) != 0L) {
                LiveData<String> praiseLabelTextLiveData = praise != null ? praise.getLabelText() : null;
                updateLiveDataRegistration(8, praiseLabelTextLiveData);
                praiseLabelText = praiseLabelTextLiveData != null ? praiseLabelTextLiveData.getValue() : null;
            } else {
                praiseLabelText = null;
            }
            if ((dirtyFlags & 0x142000L) != 0L) {
                ObservableInt praiseIsPraised = praise != null ? praise.isPraised() : null;
                updateRegistration(13, praiseIsPraised);
                praiseIsPraisedGet = praiseIsPraised != null ? praiseIsPraised.get() : 0;
            } else {
                praiseIsPraisedGet = 0;
            }
            if ((dirtyFlags & 0x148000L) != 0L) {
                ObservableBoolean praiseEnable = praise != null ? praise.getEnable() : null;
                updateRegistration(15, praiseEnable);
                praiseEnableGet = praiseEnable != null ? praiseEnable.get() : false;
            } else {
                praiseEnableGet = false;
            }
        } else {
            praiseLabelText = null;
            praiseEnableGet = false;
            praiseIsPraisedGet = 0;
            praiseActionGet = 0;
        }

        // read viewModel
        boolean viewModelShowAd;
        Boolean viewModelHideControlsValue;
        int viewModelShareIcon;
        Boolean viewModelOpenBarrageTask;
        boolean viewModelShowTip;
        boolean showControls;
        // Mask 0x181075 covers invalidation, the view-model variable 0x80000 and slots 0, 2, 4, 5,
        // 6 and 12.
        if ((dirtyFlags & 0x181075L) != 0L) {
            // Show-ad is re-read on its own bit 0x1 and also on the hide-controls bit 0x4, because
            // the ad visibility is computed from both.
            long showAdFlags = dirtyFlags & 0x180005L;
            if (showAdFlags != 0L) {
                MutableLiveData<Boolean> showAdLiveData = viewModel != null ? viewModel.getShowAd() : null;
                updateLiveDataRegistration(0, showAdLiveData);
                // safeUnbox turns a null LiveData value into false.
                viewModelShowAd = ViewDataBinding.safeUnbox(showAdLiveData != null ? showAdLiveData.getValue() : null);
                if (showAdFlags != 0L) {
                    // Records the outcome in a high bit: 0x1000000 when the ad is on, 0x800000
                    // when not. Only 0x1000000, or the tip's 0x400000, triggers the hide-controls
                    // re-read further down.
                    dirtyFlags |= viewModelShowAd ? 0x1000000L : 0x800000L;
                }
            } else {
                viewModelShowAd = false;
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                viewModelHideControls = viewModel != null ? viewModel.getHideControls() : null;
                updateLiveDataRegistration(2, viewModelHideControls);
                viewModelHideControlsValue = viewModelHideControls != null ? viewModelHideControls.getValue() : null;
                // A null hide-controls value unboxes to false, so showControls becomes true and
                // the controls stay visible.
                showControls = !ViewDataBinding.safeUnbox(viewModelHideControlsValue);
            } else {
                viewModelHideControlsValue = null;
                viewModelHideControls = null;
                showControls = false;
            }
            // Uses the same pairing as the ad: the show-tip bit 0x10 plus the hide-controls bit
            // 0x4.
            long showTipFlags = dirtyFlags & 0x180014L;
            if (showTipFlags != 0L) {
                MutableLiveData<Boolean> showTipLiveData = viewModel != null ? viewModel.getShowTip() : null;
                updateLiveDataRegistration(4, showTipLiveData);
                viewModelShowTip = ViewDataBinding.safeUnbox(showTipLiveData != null ? showTipLiveData.getValue() : null);
                if (showTipFlags != 0L) {
                    // Sets 0x400000 when the tip is on and 0x200000 when not.
                    dirtyFlags |= viewModelShowTip ? 0x400000L : 0x200000L;
                }
            } else {
                viewModelShowTip = false;
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                LiveData<Integer> shareIconLiveData = viewModel != null ? viewModel.getShareIcon() : null;
                updateLiveDataRegistration(5, shareIconLiveData);
                // A missing icon id becomes 0.
                viewModelShareIcon = ViewDataBinding.safeUnbox(shareIconLiveData != null ? shareIconLiveData.getValue() : null);
            } else {
                viewModelShareIcon = 0;
            }
            if ((dirtyFlags & 0x180040L) != 0L) {
                MutableLiveData<Boolean> openBarrageTaskLiveData = viewModel != null ? viewModel.getOpenBarrageTask() : null;
                updateLiveDataRegistration(6, openBarrageTaskLiveData);
                // Unlike the other flags, this one is kept as a Boolean without safeUnbox.
                viewModelOpenBarrageTask = openBarrageTaskLiveData != null ? openBarrageTaskLiveData.getValue() : null;
            } else {
                viewModelOpenBarrageTask = null;
            }
            if ((dirtyFlags & 0x181000L) != 0L) {
                MutableLiveData<String> tipTextLiveData = viewModel != null ? viewModel.getTipText() : null;
                updateLiveDataRegistration(12, tipTextLiveData);
                // viewModelTipText stays null when there is no LiveData, and that null is what
                // badgeTv receives.
                if (tipTextLiveData != null) {
                    viewModelTipText = tipTextLiveData.getValue();
                }
            }
        } else {
            viewModelOpenBarrageTask = null;
            viewModelHideControlsValue = null;
            viewModelTipText = null;
            viewModelShowTip = false;
            viewModelShareIcon = 0;
            viewModelShowAd = false;
            showControls = false;
        }
        // the conditional visibilities also need the hidden state of the controls
        if ((dirtyFlags & 0x1400000L) != 0L) {
            // Runs when the ad or tip was found to be on in this pass. It falls back to the
            // LiveData read above when there is no view model, and registers slot 2 so later
            // hide-controls changes still reach this binding.
            MutableLiveData<Boolean> hideControlsLiveData = viewModel != null ? viewModel.getHideControls() : viewModelHideControls;
            updateLiveDataRegistration(2, hideControlsLiveData);
            // Example: with hide-controls false this gives showControls true, and with
            // hide-controls true it gives false.
            showControls = !ViewDataBinding.safeUnbox(hideControlsLiveData != null ? hideControlsLiveData.getValue() : viewModelHideControlsValue);
        }
        long tipVisibleFlags = dirtyFlags & 0x180014L;
        // Parsed as (flags != 0 && showTip) ? showControls : false, so the tip layout is visible
        // only when the tip is on and controls are shown; e.g. showTip true with hideControls true
        // gives false.
        boolean tipVisible = tipVisibleFlags != 0L && viewModelShowTip ? showControls : false;
        long adVisibleFlags = dirtyFlags & 0x180005L;
        // Same rule for the ad layout: it is visible only when show-ad is true and showControls is
        // true.
        boolean adVisible = adVisibleFlags != 0L && viewModelShowAd ? showControls : false;

        // The cover, the bottom container, the controls group and the barrage state follow
        // showControls directly, and are written only when hide-controls, the view model or
        // invalidation is dirty.
        if ((dirtyFlags & 0x180004L) != 0L) {
            this.barrageLayout.setBarrageState(showControls);
            ViewBindingAdapters.setVisibleOrGone(this.coverImg, showControls);
            ViewBindingAdapters.setVisibleOrGone(this.bottomContainer, showControls);
            ViewBindingAdapters.setVisibleOrGone(this.controlsGroup, showControls);
        }
        // Each Lottie property is written only under its own mask, so a change of one observable
        // leaves the other two states of the same view untouched.
        if ((dirtyFlags & 0x110400L) != 0L) {
            ViewBindingAdapters.setLottieEnabled(this.followLottie, followEnableGet);
        }
        if ((dirtyFlags & 0x110002L) != 0L) {
            ViewBindingAdapters.setLottieSelected(this.followLottie, followFollowedGet);
        }
        if ((dirtyFlags & 0x114000L) != 0L) {
            ViewBindingAdapters.setSwitchLottieSelected(this.followLottie, followActionGet);
        }
        if ((dirtyFlags & 0x148000L) != 0L) {
            ViewBindingAdapters.setLottieEnabled(this.praiseLottie, praiseEnableGet);
        }
        if ((dirtyFlags & 0x142000L) != 0L) {
            ViewBindingAdapters.setLottieSelected(this.praiseLottie, praiseIsPraisedGet);
        }
        if ((dirtyFlags & 0x140008L) != 0L) {
            ViewBindingAdapters.setSwitchLottieSelected(this.praiseLottie, praiseActionGet);
        }
        // 0 is passed when no icon id is available.
        if ((dirtyFlags & 0x180020L) != 0L) {
            this.shareIv.setImageResource(viewModelShareIcon);
        }
        // Uses the masks taken before the extra hide-controls read, so both layouts are rewritten
        // whenever show-tip, show-ad or hide-controls changed.
        if (tipVisibleFlags != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.leftLayout, tipVisible);
        }
        if (adVisibleFlags != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.adLayout, adVisible);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.barrageTaskLayout, viewModelOpenBarrageTask);
        }
        // Each label is written only when its single LiveData source, its variable or invalidation
        // is dirty.
        if ((dirtyFlags & 0x110080L) != 0L) {
            TextViewBindingAdapter.setText(this.watchTv, followLabelText);
        }
        if ((dirtyFlags & 0x140100L) != 0L) {
            TextViewBindingAdapter.setText(this.timeTv, praiseLabelText);
        }
        if ((dirtyFlags & 0x120800L) != 0L) {
            TextViewBindingAdapter.setText(this.hintTv, theaterDetailShareNum);
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            TextViewBindingAdapter.setText(this.badgeTv, viewModelTipText);
        }
        // Runs the included barrage binding's own pending work last, after setBarrageState has
        // updated it.
        executeBindingsOn(barrageLayout);
    }
}
