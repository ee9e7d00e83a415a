/*
 * Binds a SearchHotWordVM to a hot-word tag: a ConstraintLayout root holding an icon and a text
 * view. setVm sets bit 0x1 and invalidateAll sets 0x2; executeBindings reads every vm property
 * whenever either bit is set and applies text, colours, icon and exposure tracking together. The
 * rounded corners are applied only on full rebinds. No vm property is observed, so a new state
 * reaches the views only through another setVm or invalidateAll call.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.jzdj.search.vm.SearchHotWordVM;

import app.binding.ExposeBindingAdapterKt;

import adapter.ImageBindingAdapters;
import adapter.TextBindingAdapters;
import adapter.ViewBindingAdapters;

/**
 * DataBinding implementation for tag search hot word item.
 */
public class TagSearchHotWordBindingImpl extends TagSearchHotWordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 marks every bit dirty, so the first executeBindings runs all groups, including the corner
     * radius.
     */
    public long mDirtyFlags = -1L;

    public TagSearchHotWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root at index 0, the icon at 1 and the text at 2, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TagSearchHotWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there are no LiveData or observable slots to register.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.hotWordIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hotWordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; both masks in executeBindings include it, so it
                // refreshes vm data and the radius.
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
        // 16 is the id of the bound view model variable
        if (16 == variableId) {
            setVm((SearchHotWordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchHotWordVM Vm) {
        this.mHotWordVm = Vm;
        synchronized(this) {
            // Bit 0x1 re-reads the vm but skips the radius, which is applied only once per full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags under the lock lets a setVm that arrives mid-pass
            // schedule a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchHotWordVM vm = mHotWordVm;
        java.lang.String vmIconUrl = null;
        boolean vmHasIcon = false;
        java.lang.String vmText = null;
        ExposeEventHelper vmExposeHelper = null;
        int vmBackgroundColor = 0;
        int vmTextColor = 0;

        // Mask 0x3 is set by either setVm or invalidateAll, so every property is always read
        // together.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null vm every value keeps its default: null text and url, a null helper and
            // colours of 0, which as ARGB is fully transparent.
            if (vm != null) {
                // read vm.text
                vmText = vm.getTitle();
                // read vm.iconUrl
                vmIconUrl = vm.getIconUrl();
                // read vm.exposeHelper
                vmExposeHelper = vm.getExposeHelper();
                // read vm.textColor
                vmTextColor = vm.getTextColor();
                // read vm.backgroundColor
                vmBackgroundColor = vm.getBgColor();
            }


            // read !TextUtils.isEmpty(vm.iconUrl)
            vmHasIcon = !android.text.TextUtils.isEmpty(vmIconUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same boolean hides the icon and sets the text weight, so text is bold only when
            // an icon url is present.
            ViewBindingAdapters.setVisibleOrGone(this.hotWordIcon, vmHasIcon);
            ImageBindingAdapters.loadImage(this.hotWordIcon, vmIconUrl, null, null, null, null);
            // The raw int from getBgColor is used as a colour value, not as a resource id.
            this.mboundView0.setBackgroundColor(vmBackgroundColor);
            ExposeBindingAdapterKt.bindExposeEvent(this.mboundView0, vmExposeHelper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotWordText, vmText);
            TextBindingAdapters.setTextBold(this.hotWordText, vmHasIcon);
            TextBindingAdapters.setTextColorInt(this.hotWordText, vmTextColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The 33-pixel radius runs only on the first bind and after invalidateAll; setVm alone
            // does not reapply it.
            ViewBindingAdapters.setClipRoundRectRadius(this.mboundView0, 33.0F);
        }
    }
}
