/*
 * Binds one hot-video list item to three variables (a follow state object, a praise state object
 * and the list view model) and to an included barrage layout. Setters and observable callbacks
 * each OR a bit into mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings snapshots and clears those bits, re-reads and re-observes only the values whose
 * masks match, and pushes the results into the follow and praise Lottie views, their labels, the
 * mask, the status icon and the info views. The full-invalidate bit 0x8000 is part of every mask,
 * so the first pass after construction sets everything. The included barrage binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel;

import adapter.ViewBindingAdapters;

public class ItemFindHotVideosV2BindingImpl extends com.jz.jzdj.databinding.ItemFindHotVideosV2Binding  {

    /**
     * Describes the single include: the view in slot 6 hosts simple_barrage_layout_v2, whose
     * binding goes into slot 12, and 31 is the size of the bindings array, matching the count
     * passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(6, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {12},
            new int[] {com.jz.xydj.R.layout.simple_barrage_layout_v2});
        // Views located by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array; executeBindings writes to none of slots 13 to 30, so they are only
        // handed to the base class as view references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.iv_cover, 13);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_container, 14);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_title, 15);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_vip_tag, 16);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_desc, 17);
        sViewsWithIds.put(com.jz.xydj.R.id.look_all, 18);
        sViewsWithIds.put(com.jz.xydj.R.id.all, 19);
        sViewsWithIds.put(com.jz.xydj.R.id.divide, 20);
        sViewsWithIds.put(com.jz.xydj.R.id.curent_num, 21);
        sViewsWithIds.put(com.jz.xydj.R.id.point, 22);
        sViewsWithIds.put(com.jz.xydj.R.id.all_num, 23);
        sViewsWithIds.put(com.jz.xydj.R.id.hot_info_lay, 24);
        sViewsWithIds.put(com.jz.xydj.R.id.hot_list_icon, 25);
        sViewsWithIds.put(com.jz.xydj.R.id.hot_top_text, 26);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_tips_like, 27);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_share_count, 28);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_tips_share, 29);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_barrage_task_node, 30);
    }
    /**
     * Slot 0, the layout root, kept here because the base class takes no field for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 2, shown or hidden together with ivIcon and clBarrage according to infoShown.
     */
    @NonNull
    public final Group group;

    /**
     * mapBindings walks root and fills a 31-slot array with the tagged views, the id-mapped views
     * and the included binding, which the next constructor unpacks.
     */
    public ItemFindHotVideosV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ItemFindHotVideosV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching local field ids 0 to 11 in onFieldChange;
        // each slot is cast to the exact type the layout declares, so a layout change that alters
        // a view's type fails here with a ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) bindings[12]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.lib.common.widget.alpha.UIImageView) bindings[3]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[18]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[27]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.maskView.setTag(null);
        // Registers the included barrage binding as a child of this one.
        setContainedBinding(this.includeBarrage);
        this.lsvFollow.setTag(null);
        this.ivIcon.setTag(null);
        this.lsvPraise.setTag(null);
        this.ivStatus.setTag(null);
        this.clBarrage.setTag(null);
        this.llActions.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group = (Group) bindings[2];
        this.group.setTag(null);
        this.rlActions.setTag(null);
        this.tvFollow.setTag(null);
        this.tvPraise.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings pass with every block selected; nothing else in the
        // constructor requests one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x8000 alone already selects every block in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        // The include is reset as well, so a full rebind also refreshes the barrage layout.
        includeBarrage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending.
        if (includeBarrage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations only observe while a lifecycle owner is set, so the owner is
        // forwarded to the include; otherwise LiveData changes inside the barrage layout would not
        // cause rebinds there.
        super.setLifecycleOwner(lifecycleOwner);
        includeBarrage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFollowVo((FollowVO) variable);
        }
        else if (9 == variableId) {
            setPraiseVo((PraiseVO) variable);
        }
        else if (14 == variableId) {
            setViewModel((HotVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowVo(@Nullable FollowVO followVo) {
        this.mFollowVo = followVo;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPraiseVo(@Nullable PraiseVO praiseVo) {
        this.mPraiseVo = praiseVo;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HotVideoListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowVoIsFollowed((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelInfoHidden((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePraiseVoAction((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMaskVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusIconRes((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeFollowVoLabelText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangePraiseVoLabelText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeIncludeBarrage((com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) object, fieldId);
            case 8 :
                return onChangeFollowVoEnable((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePraiseVoIsPraised((ObservableInt) object, fieldId);
            case 10 :
                return onChangeFollowVoAction((ObservableInt) object, fieldId);
            case 11 :
                return onChangePraiseVoEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change that ObservableInt,
     * ObservableBoolean and LiveData report. It sets the bit with the same index as its slot (here
     * 0x1 for slot 0); any other property id is ignored and returns false.
     */
    public final boolean onChangeFollowVoIsFollowed(ObservableInt FollowVO_isFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which mask 0xc002 turns into a new infoShown.
     */
    public final boolean onChangeViewModelInfoHidden(MutableLiveData<Boolean> ViewModel_infoHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which mask 0xa004 uses for the praise switch animation.
     */
    public final boolean onChangePraiseVoAction(ObservableInt PraiseVO_action, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which mask 0xc008 uses for the mask view.
     */
    public final boolean onChangeViewModelMaskVisible(MutableLiveData<Boolean> ViewModel_maskVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which mask 0xc010 uses for the status icon.
     */
    public final boolean onChangeViewModelStatusIconRes(LiveData<Integer> ViewModel_statusIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which mask 0x9020 uses for the follow label.
     */
    public final boolean onChangeFollowVoLabelText(MutableLiveData<String> FollowVO_labelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which mask 0xa040 uses for the praise label.
     */
    public final boolean onChangePraiseVoLabelText(MutableLiveData<String> PraiseVO_labelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeBarrage(com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding includeBarrage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which mask 0x9100 uses for the follow enabled state.
     */
    public final boolean onChangeFollowVoEnable(ObservableBoolean FollowVO_enable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which mask 0xa200 uses for the praise selected state.
     */
    public final boolean onChangePraiseVoIsPraised(ObservableInt PraiseVO_isPraised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which mask 0x9400 uses for the follow switch animation.
     */
    public final boolean onChangeFollowVoAction(ObservableInt FollowVO_action, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which mask 0xa800 uses for the praise enabled state.
     */
    public final boolean onChangePraiseVoEnable(ObservableBoolean PraiseVO_enable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being set adds fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one consistent set even if a
        // setter runs meanwhile.
        FollowVO followVo = mFollowVo;
        PraiseVO praiseVo = mPraiseVo;
        HotVideoListViewModel viewModel = mViewModel;
        // These defaults apply when an object or its value is null. For example, a null praiseVo
        // leaves praiseVoEnableGet false, so setLottieEnabled(lsvPraise, false) runs.
        int followVoIsFollowedGet = 0;
        String followVoLabelTextGetValue = null;
        boolean followVoEnableGet = false;
        int followVoActionGet = 0;
        int praiseVoActionGet = 0;
        String praiseVoLabelTextGetValue = null;
        int praiseVoIsPraisedGet = 0;
        boolean praiseVoEnableGet = false;
        float infoAlpha = 0.0F;
        boolean infoShown = false;
        Boolean viewModelMaskVisibleGetValue = null;
        int viewModelStatusIconRes = 0;

        // 0x9521 is the union of every follow mask, so all follow reads are skipped when only
        // praise or view-model bits are set.
        if ((dirtyFlags & 0x9521L) != 0) {
            // For example, setFollowVo leaves 0x1000 and 0x1000 & 0x9001 is nonzero, so isFollowed
            // is re-read. A change on the isFollowed observable alone leaves only 0x1 and skips
            // the other three follow blocks.
            if ((dirtyFlags & 0x9001L) != 0) {
                ObservableInt followVoIsFollowed = null;
                if (followVo != null) {
                    // read followVo.isFollowed
                    followVoIsFollowed = followVo.isFollowed();
                }
                // Moves slot 0's listener to the current observable; passing null when followVo is
                // null drops the old listener, so a discarded object no longer triggers rebinds.
                updateRegistration(0, followVoIsFollowed);

                if (followVoIsFollowed != null) {
                    // read followVo.isFollowed.get()
                    followVoIsFollowedGet = followVoIsFollowed.get();
                }
            }
            if ((dirtyFlags & 0x9020L) != 0) {
                LiveData<String> followVoLabelText = null;
                if (followVo != null) {
                    // read followVo.labelText
                    followVoLabelText = followVo.getLabelText();
                }
                // LiveData is observed through the lifecycle owner rather than through a direct
                // callback.
                updateLiveDataRegistration(5, followVoLabelText);

                if (followVoLabelText != null) {
                    // read followVo.labelText.getValue()
                    followVoLabelTextGetValue = followVoLabelText.getValue();
                }
            }
            if ((dirtyFlags & 0x9100L) != 0) {
                ObservableBoolean followVoEnable = null;
                if (followVo != null) {
                    // read followVo.enable
                    followVoEnable = followVo.getEnable();
                }
                updateRegistration(8, followVoEnable);

                if (followVoEnable != null) {
                    // read followVo.enable.get()
                    followVoEnableGet = followVoEnable.get();
                }
            }
            if ((dirtyFlags & 0x9400L) != 0) {
                ObservableInt followVoAction = null;
                if (followVo != null) {
                    // read followVo.action
                    followVoAction = followVo.getAction();
                }
                updateRegistration(10, followVoAction);

                if (followVoAction != null) {
                    // read followVo.action.get()
                    followVoActionGet = followVoAction.get();
                }
            }
        }
        // 0xaa44 is the union of the praise masks, and each block below follows the same per-field
        // pattern as the follow section.
        if ((dirtyFlags & 0xaa44L) != 0) {
            if ((dirtyFlags & 0xa004L) != 0) {
                ObservableInt praiseVoAction = null;
                if (praiseVo != null) {
                    // read praiseVo.action
                    praiseVoAction = praiseVo.getAction();
                }
                updateRegistration(2, praiseVoAction);

                if (praiseVoAction != null) {
                    // read praiseVo.action.get()
                    praiseVoActionGet = praiseVoAction.get();
                }
            }
            if ((dirtyFlags & 0xa040L) != 0) {
                LiveData<String> praiseVoLabelText = null;
                if (praiseVo != null) {
                    // read praiseVo.labelText
                    praiseVoLabelText = praiseVo.getLabelText();
                }
                updateLiveDataRegistration(6, praiseVoLabelText);

                if (praiseVoLabelText != null) {
                    // read praiseVo.labelText.getValue()
                    praiseVoLabelTextGetValue = praiseVoLabelText.getValue();
                }
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                ObservableInt praiseVoIsPraised = null;
                if (praiseVo != null) {
                    // read praiseVo.isPraised
                    praiseVoIsPraised = praiseVo.isPraised();
                }
                updateRegistration(9, praiseVoIsPraised);

                if (praiseVoIsPraised != null) {
                    // read praiseVo.isPraised.get()
                    praiseVoIsPraisedGet = praiseVoIsPraised.get();
                }
            }
            if ((dirtyFlags & 0xa800L) != 0) {
                ObservableBoolean praiseVoEnable = null;
                if (praiseVo != null) {
                    // read praiseVo.enable
                    praiseVoEnable = praiseVo.getEnable();
                }
                updateRegistration(11, praiseVoEnable);

                if (praiseVoEnable != null) {
                    // read praiseVo.enable.get()
                    praiseVoEnableGet = praiseVoEnable.get();
                }
            }
        }
        // 0xc01a covers the view-model masks for infoHidden, maskVisible and statusIconRes.
        if ((dirtyFlags & 0xc01aL) != 0) {
            long infoHiddenFlags = dirtyFlags & 0xc002L;
            if (infoHiddenFlags != 0) {
                LiveData<Boolean> viewModelInfoHidden = null;
                if (viewModel != null) {
                    // read ViewModel.infoHidden
                    viewModelInfoHidden = viewModel.getInfoHidden();
                }
                updateLiveDataRegistration(1, viewModelInfoHidden);

                // the info views are shown and opaque while the hidden flag is not set
                infoShown = !ViewDataBinding.safeUnbox(viewModelInfoHidden != null ? viewModelInfoHidden.getValue() : null);
                if (infoHiddenFlags != 0) {
                    dirtyFlags |= infoShown ? 131072L : 65536L;
                }
                // When the info is hidden, infoAlpha stays 0.0, so the action rows become fully
                // transparent instead of leaving the layout.
                if (infoShown) {
                    infoAlpha = 1.0F;
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData<Boolean> viewModelMaskVisible = null;
                if (viewModel != null) {
                    // read ViewModel.maskVisible
                    viewModelMaskVisible = viewModel.getMaskVisible();
                }
                updateLiveDataRegistration(3, viewModelMaskVisible);

                if (viewModelMaskVisible != null) {
                    // read ViewModel.maskVisible.getValue()
                    viewModelMaskVisibleGetValue = viewModelMaskVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData<Integer> viewModelStatusIcon = null;
                if (viewModel != null) {
                    // read ViewModel.statusIconRes
                    viewModelStatusIcon = viewModel.getStatusIconRes();
                }
                updateLiveDataRegistration(4, viewModelStatusIcon);

                // A null view model, LiveData or value unboxes to 0, and that 0 is what reaches
                // setImageResource.
                viewModelStatusIconRes = ViewDataBinding.safeUnbox(viewModelStatusIcon != null ? viewModelStatusIcon.getValue() : null);
            }
        }
        // batch finished
        if ((0xc008L & dirtyFlags) != 0) {
            // The Boolean is passed without unboxing, so the adapter receives null when the view
            // model, its LiveData or the value is null.
            ViewBindingAdapters.setVisibleOrGone(this.maskView, viewModelMaskVisibleGetValue);
        }
        if ((0x8000L & dirtyFlags) != 0) {
            // Runs only on a full invalidation such as the first pass; setting a variable never
            // applies it again.
            this.includeBarrage.setBarrageState(Boolean.TRUE);
        }
        // The follow Lottie view takes three inputs, each applied only when its own bit, followVo
        // or a full invalidation is set; the praise view below repeats the pattern.
        if ((0x9100L & dirtyFlags) != 0) {
            ViewBindingAdapters.setLottieEnabled(this.lsvFollow, followVoEnableGet);
        }
        if ((0x9001L & dirtyFlags) != 0) {
            ViewBindingAdapters.setLottieSelected(this.lsvFollow, followVoIsFollowedGet);
        }
        if ((0x9400L & dirtyFlags) != 0) {
            ViewBindingAdapters.setSwitchLottieSelected(this.lsvFollow, followVoActionGet);
        }
        // With infoHidden true, ivIcon, clBarrage and group receive false and llActions and
        // rlActions get alpha 0.0; with it false or null they receive true and alpha 1.0.
        if ((0xc002L & dirtyFlags) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.ivIcon, infoShown);
            ViewBindingAdapters.setVisibleOrGone(this.clBarrage, infoShown);
            ViewBindingAdapters.setVisibleOrGone(this.group, infoShown);
            // View.setAlpha exists only from API 11 on, so the two calls are guarded.
            if (getBuildSdkInt() >= 11) {

                    this.llActions.setAlpha(infoAlpha);
                    this.rlActions.setAlpha(infoAlpha);
            }
        }
        if ((0xa800L & dirtyFlags) != 0) {
            ViewBindingAdapters.setLottieEnabled(this.lsvPraise, praiseVoEnableGet);
        }
        if ((0xa200L & dirtyFlags) != 0) {
            ViewBindingAdapters.setLottieSelected(this.lsvPraise, praiseVoIsPraisedGet);
        }
        if ((0xa004L & dirtyFlags) != 0) {
            ViewBindingAdapters.setSwitchLottieSelected(this.lsvPraise, praiseVoActionGet);
        }
        if ((0xc010L & dirtyFlags) != 0) {
            this.ivStatus.setImageResource(viewModelStatusIconRes);
        }
        if ((0x9020L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvFollow, followVoLabelTextGetValue);
        }
        if ((0xa040L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPraise, praiseVoLabelTextGetValue);
        }
        // Runs the included barrage binding's own pending bindings after this layout's, in the
        // same pass.
        executeBindingsOn(this.includeBarrage);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
