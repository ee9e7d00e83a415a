/*
 * Fills one ranked-collection list item from an AllRankListCollectionItemVM. setVm stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 and also
 * requests one. executeBindings later takes and clears the bits under the object lock, reads each
 * model value once when either bit is set, and writes the results to the views. The
 * count-description container is filled from the model's list through a shared view-group adapter,
 * and the cover's corner radius is applied only on a full invalidate.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ExposeBindingAdapterKt;
import app.rank.model.AllRankListCountDescVM;

import adapter.ImageBindingAdapters;
import adapter.TextBindingAdapters;
import adapter.ViewBindingAdapters;

import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM;
import com.jz.jzdj.ui.binding.ViewGroupBindingAdapterKt;
import com.jz.xydj.R;

import java.util.List;

public class ItemCollectionAllRanklistTabBindingImpl extends ItemCollectionAllRanklistTabBinding  {

    /**
     * Both tables are null, so mapBindings finds views only by their binding tags; no view is
     * looked up by id and no layout is included.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemCollectionAllRanklistTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array; slot 0 is the root and slots 1 to 6 are the tagged
        // children passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCollectionAllRanklistTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which fits onFieldChange below always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.image.setTag(null);
        this.tagImage.setTag(null);
        this.countText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings run both blocks, including the fixed
        // corner radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but nothing is lost: executeBindings
                // tests the 0x3 mask, so bit 0x2 alone also re-reads the model.
                mDirtyFlags = 0x2L;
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
        // Only variable id 16 is handled and goes to setVm; any other id returns false and changes
        // nothing.
        if (16 == variableId) {
            setVm((com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass is sure to
            // see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setVm arriving mid-pass marks
        // the next pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        String coverUrl = null;
        String rankText = null;
        int rankIconRes = 0;
        ExposeEventHelper exposeHelper = null;
        int rank = 0;
        AllRankListCollectionItemVM vm = mVm;
        List countDescList = null;
        AllRankListCountDescVM rankCountDesc = null;
        boolean hasCountDesc = false;
        String countDesc = null;
        int rankColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every default in place: null strings, list and expose
                // helper, and 0 for rank, colour and icon resource.
                if (vm != null) {
                    coverUrl = vm.getCoverUrl();
                    title = vm.getTitle();
                    rank = vm.getRankNum();
                    rankColor = vm.getRankNumColor();
                    rankIconRes = vm.getRankNumBg();
                    exposeHelper = vm.getExposeHelper();
                    rankCountDesc = vm.getLeftDesc();
                    countDescList = vm.getCountDescVms();
                }


                // The rank is always turned into text, so a null model shows "0" and rank 12 shows
                // "12".
                rankText = String.valueOf(rank);
                if (rankCountDesc != null) {
                    countDesc = rankCountDesc.getCountDesc();
                }


                // the count descriptions are shown only when the list has entries
                hasCountDesc = (countDescList != null ? countDescList.size() : 0) != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.container, hasCountDesc);
            // Each list entry is inflated from item_count_desc_all_ranklist and bound through
            // variable id 16, the same id this binding uses for its own model.
            ViewGroupBindingAdapterKt.bindViewGroupWithViewModel(this.container, R.layout.item_count_desc_all_ranklist, 16, countDescList, null, null, null);
            this.image.setImageResource(rankIconRes);
            ImageBindingAdapters.loadImage(this.tagImage, coverUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.countText, countDesc);
            ExposeBindingAdapterKt.bindExposeEvent(this.root, exposeHelper);
            // The view named titleText carries the rank number and its colour, while subtitleText
            // carries the model's title.
            TextViewBindingAdapter.setText(this.titleText, rankText);
            TextBindingAdapters.setTextColorInt(this.titleText, rankColor);
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        // The 6.0f radius is a constant, so it is reapplied only when bit 0x2 marks a full
        // invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setClipRoundRectRadius(this.tagImage, 6.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
