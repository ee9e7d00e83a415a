/*
 * Concrete binding for one collection row. setVm stores the view model and sets a dirty bit.
 * executeBindings reads every view model field in one pass and writes them to the row: the rank
 * badge and number, the cover image, the title, exposure tracking on the root, and a container
 * filled from the count descriptions. The row observes no LiveData, so it changes only when setVm
 * or invalidateAll runs again.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM;
import com.jz.jzdj.ui.binding.ViewGroupBindingAdapterKt;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import app.binding.ExposeBindingAdapterKt;

import java.util.List;

import adapter.ImageBindingAdapters;
import adapter.TextBindingAdapters;
import adapter.ViewBindingAdapters;

public class ItemCollectionAllRanklistBindingImpl extends ItemCollectionAllRanklistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemCollectionAllRanklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, image at 1, countText at 2, tagImage at 3, titleText at 4 and
        // container at 5, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCollectionAllRanklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the row watches no LiveData, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[5]
            , (ImageView) bindings[1]
            , (TagImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.container.setTag(null);
        this.image.setTag(null);
        this.tagImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that also applies the fixed corner radius to tagImage, so
                // that step runs on invalidateAll but not on later vm changes.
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
        if (16 == variableId) {
            setVm((AllRankListCollectionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AllRankListCollectionItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 falls inside mask 0x3, which refreshes every view driven by the view model, but
            // not inside 0x2, so the rounded clip is not reapplied.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setVm that arrives during the
            // bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List descList = null;
        boolean hasDesc = false;
        String imageUrl = null;
        String title = null;
        String countString = null;
        int textColor = 0;
        int imageRes = 0;
        ExposeEventHelper exposeHelper = null;
        AllRankListCollectionItemVM vm = mVm;

        // Runs for a new view model or for invalidateAll. With a null vm, count stays 0 and the
        // strings, list and helper stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                int count = 0;
                if (vm != null) {
                    // read vm.coverUrl
                    imageUrl = vm.getCoverUrl();
                    // read vm.title
                    title = vm.getTitle();
                    // read vm.rankNum
                    count = vm.getRankNum();
                    // read vm.rankNumColor
                    textColor = vm.getRankNumColor();
                    // read vm.rankNumBg
                    imageRes = vm.getRankNumBg();
                    // read vm.exposeHelper
                    exposeHelper = vm.getExposeHelper();
                    // read vm.countDescVms
                    descList = vm.getCountDescVms();
                }
                // Example: rankNum 3 gives "3", and a null vm shows "0".
                countString = String.valueOf(count);
                // Example: a list with two entries gives true. A null or empty list gives false,
                // which hides the container.
                hasDesc = (descList != null ? descList.size() : 0) != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.container, hasDesc);
            // Passes variable id 16, the same id that setVariable maps to vm, to bind each element
            // of descList into an item_count_desc_all_ranklist child.
            ViewGroupBindingAdapterKt.bindViewGroupWithViewModel(this.container, R.layout.item_count_desc_all_ranklist, 16, descList, null, null, null);
            this.image.setImageResource(imageRes);
            ImageBindingAdapters.loadImage(this.tagImage, imageUrl, null, null, null, null);
            // The exposure helper is bound to the root view.
            ExposeBindingAdapterKt.bindExposeEvent(this.mboundView0, exposeHelper);
            TextViewBindingAdapter.setText(this.countText, countString);
            TextBindingAdapters.setTextColorInt(this.countText, textColor);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Constant radius, so it is only applied on the invalidateAll pass.
            ViewBindingAdapters.setClipRoundRectRadius(this.tagImage, 6.0f);
        }
    }
    // dirty flags: 0x1 vm, 0x2 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
