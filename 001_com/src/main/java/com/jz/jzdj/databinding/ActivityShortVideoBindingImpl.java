/*
 * Binds a short-video screen's views to a view model whose five LiveData values drive visibility
 * and text: ad visibility, VIP flag, title, loading and price. It also sets fixed corner radii.
 * Changes arrive through setViewModel or onFieldChange, and each of these only ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose inputs are marked. Bits 0x1 to 0x10 belong to the five LiveData slots in
 * onFieldChange order, 0x20 to the view model itself and 0x40 to a full refresh, and flag updates
 * are made inside synchronized(this) blocks.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ViewBindingAdapters;

public class ActivityShortVideoBindingImpl extends ActivityShortVideoBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 39-slot bindings array. Slots 7 to 38 are filled from
     * here, and slots 0 to 6 hold the tagged views that executeBindings or the constructor touches
     * directly.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.short_video_RV, 7);
        sViewsWithIds.put(com.jz.xydj.R.id.video_debug, 8);
        sViewsWithIds.put(com.jz.xydj.R.id.status_bar, 9);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_back, 10);
        sViewsWithIds.put(com.jz.xydj.R.id.fl_bottom_lay, 11);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_hint_open_vip, 12);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_right, 13);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_ignore_ad, 14);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_ignore_ad_drama_text, 15);
        sViewsWithIds.put(com.jz.xydj.R.id.fl_ad_bottom, 16);
        sViewsWithIds.put(com.jz.xydj.R.id.ad_bottom, 17);
        sViewsWithIds.put(com.jz.xydj.R.id.vip_bg, 18);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_open_vip_unit, 19);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_open_vip_price, 20);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_open_vip, 21);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_vip_price, 22);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_next, 23);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_arrow, 24);
        sViewsWithIds.put(com.jz.xydj.R.id.scroll_bottom, 25);
        sViewsWithIds.put(com.jz.xydj.R.id.scroll_vip_bg, 26);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_scroll_open_vip_unit, 27);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_scroll_open_vip_price, 28);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_scroll_open_vip, 29);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_scroll_vip_price, 30);
        sViewsWithIds.put(com.jz.xydj.R.id.shake_view, 31);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_time, 32);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_scroll_next, 33);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_scroll_arrow, 34);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_ignore_ad_v2, 35);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_ignore_ad_drama_text_v2, 36);
        sViewsWithIds.put(com.jz.xydj.R.id.status_view, 37);
        sViewsWithIds.put(com.jz.xydj.R.id.container, 38);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Held from slot 0 of the bindings array; its tag is reset in the constructor.
     */
    @NonNull
    public final com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout seekBarLayout;
    /**
     * Slot 1; executeBindings gives it the price text and a visibility driven by the negated ad
     * flag.
     */
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Walks the inflated root once via mapBindings to fill a 39-slot array, then hands that array
     * to the array constructor.
     */
    public ActivityShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public ActivityShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields and matches the LiveData slots 0 to 4 used
        // by onFieldChange and updateLiveDataRegistration. Each following argument casts one array
        // slot to the view type the superclass expects.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[9]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[18]
            );
        // Tags on the views that executeBindings writes to are reset to null once their references
        // are captured.
        this.vipLayout.setTag(null);
        this.loadingImage.setTag(null);
        this.seekBarLayout = (com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0];
        this.seekBarLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.roundLayout.setTag(null);
        this.secondRoundLayout.setTag(null);
        this.titleView.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first bind with only the 0x40 bit, which still selects every block in
        // executeBindings because each of its masks includes 0x40.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them, since 0x40 alone is enough: every mask tested
     * in executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is set, for example after setViewModel and before executeBindings
     * has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 14 is routed to setViewModel, and a value of another type fails in the
     * cast. Any other id is ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of all five LiveData masks, so the next bind re-fetches and re-registers
     * every LiveData from the new model. With a null model, the views receive null values and
     * titleText's visibility input becomes true.
     */
    @Override
    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property 14 changed, before the rebind is
        // requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, running from ad visibility at
     * slot 0 to price at slot 4. Unknown slots report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVipFlagData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoadingData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePriceData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, sets the bit and returns true so that
     * a rebind follows; other ids are ignored. The four handlers below follow the same pattern
     * with their own bits.
     */
    public final boolean onChangeAdVisibleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipFlagData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VipFlagData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleData(androidx.lifecycle.LiveData<java.lang.String> TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceData(androidx.lifecycle.MutableLiveData<java.lang.String> PriceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags, reads only the LiveData whose masks match, then pushes the values to
     * the views. A LiveData holding no value yields null, which reaches the adapters as null, or
     * as false after safeUnbox.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleDataGet = null;
        java.lang.Boolean loadingDataGet = null;
        com.jz.jzdj.ui.viewmodel.ShortVideoViewModel viewModel = this.viewModel;
        java.lang.String priceDataGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdVisibleDataGet = false;
        java.lang.Boolean AdVisibleDataGet = null;
        java.lang.Boolean vipFlagDataGet = null;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxAdVisibleDataGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> AdVisibleData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> LoadingData = null;
        androidx.lifecycle.LiveData<java.lang.String> TitleData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VipFlagData = null;
        androidx.lifecycle.LiveData<java.lang.String> PriceData = null;

        // 0x7f is the union of all bits, so nothing below is read when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the slot's own bit plus 0x20 and 0x40; for example 0x61 is 0x40, 0x20
            // and 0x1. A price change alone (0x10) skips this block and the next three reads.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adVisibleData
                        AdVisibleData = viewModel.getAdVisibleData();
                    }
                    // Re-registering here keeps the observer on whichever LiveData the current
                    // view model holds; with a null view model, null is registered for slot 0.
                    updateLiveDataRegistration(0, AdVisibleData);


                    if (AdVisibleData != null) {
                        // read viewModel.adVisibleData.getValue()
                        AdVisibleDataGet = AdVisibleData.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adVisibleData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAdVisibleDataGet = androidx.databinding.ViewDataBinding.safeUnbox(AdVisibleDataGet);
                // safeUnbox turns a null Boolean into false, so an unset ad flag gives true here.
                notAndroidxDatabindingViewDataBindingSafeUnboxAdVisibleDataGet = !androidxDatabindingViewDataBindingSafeUnboxAdVisibleDataGet;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipFlagData
                        VipFlagData = viewModel.getVipFlagData();
                    }
                    updateLiveDataRegistration(1, VipFlagData);


                    if (VipFlagData != null) {
                        // read viewModel.vipFlagData.getValue()
                        vipFlagDataGet = VipFlagData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleData
                        TitleData = viewModel.getTitleData();
                    }
                    updateLiveDataRegistration(2, TitleData);


                    if (TitleData != null) {
                        // read viewModel.titleData.getValue()
                        titleDataGet = TitleData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingData
                        LoadingData = viewModel.getLoadingData();
                    }
                    updateLiveDataRegistration(3, LoadingData);


                    if (LoadingData != null) {
                        // read viewModel.loadingData.getValue()
                        loadingDataGet = LoadingData.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceData
                        PriceData = viewModel.getPriceData();
                    }
                    updateLiveDataRegistration(4, PriceData);


                    if (PriceData != null) {
                        // read viewModel.priceData.getValue()
                        priceDataGet = PriceData.getValue();
                    }
            }
        }
        // Each apply block tests the same mask as its read block, so a view is only touched when
        // its input was just re-read.
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.vipLayout, vipFlagDataGet);
        }
        // The loading value drives both the loading image and the title view.
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapters.setVisibleOrInvisible(this.loadingImage, loadingDataGet);
            ViewBindingAdapters.setVisibleOrInvisible(this.titleView, loadingDataGet);
        }
        // The price string, not the title, becomes titleText's text.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, priceDataGet);
        }
        // titleText's visibility input is the negated ad flag: an ad flag of true gives false,
        // while null or false gives true.
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapters.setVisibleOrInvisible(this.titleText, notAndroidxDatabindingViewDataBindingSafeUnboxAdVisibleDataGet);
        }
        // Only the full-refresh bit reaches here, because neither setViewModel nor any LiveData
        // change sets 0x40. The 100 radii are therefore applied once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapters.setClipRoundRectRadius(this.roundLayout, 100.0f);
            ViewBindingAdapters.setClipRoundRectRadius(this.secondRoundLayout, 100f);
        }
        // The title string is shown in titleView, not in titleText.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleDataGet);
        }
    }
}
