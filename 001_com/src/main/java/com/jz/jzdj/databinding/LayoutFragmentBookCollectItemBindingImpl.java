/*
 * Turns a BookCollectItemVM into the item's views. setVm stores the item, sets bit 0x1 and
 * requests a rebind, and executeBindings then reads the cover URL, latest reading chapter and book
 * name from it. The cover URL goes to the image loader, the chapter to subtitle and the book name
 * to title. Bit 0x2 is the full-rebind bit that invalidateAll sets.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import com.jz.jzdj.data.vm.BookCollectItemVM;

/**
 * Binds BookCollectItemVM's cover URL, title and subtitle. The cover's corner radius is set only on a
 * full rebind.
 */
public class LayoutFragmentBookCollectItemBindingImpl extends LayoutFragmentBookCollectItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background is found by id, at slot 4; slots 0 to 3 are the tagged views whose
        // tags are cleared below.
        sViewsWithIds.put(R.id.bg, 4);
    }

    public LayoutFragmentBookCollectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutFragmentBookCollectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.cover.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 16 is accepted; other ids return false and change nothing.
        if (16 == variableId) {
            setVm((BookCollectItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BookCollectItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item reach the views only
        // through a new setVm or through invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookItemCoverUrl = null;
        BookCollectItemVM bookItem = mVm;
        java.lang.String bookItemSubtitle = null;
        java.lang.String bookItemTitle = null;

        // Example: after setVm, dirtyFlags is 0x1, so the item is re-read and the 0x3 branch below
        // runs, but the 0x2 radius step is skipped. After invalidateAll it is 0x2, and both steps
        // run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bookItem != null) {
                    // read BookItem.getCoverUrl()
                    bookItemCoverUrl = bookItem.getCoverUrl();
                    // read BookItem.getLatestReadingChapter()
                    bookItemSubtitle = bookItem.getLatestReadingChapter();
                    // read BookItem.getBookName()
                    bookItemTitle = bookItem.getBookName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.cover, 8f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The four trailing nulls are passed through unchanged; a null item leaves the URL
            // null as well.
            adapter.ImageBindingAdapters.loadImage(this.cover, bookItemCoverUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, bookItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, bookItemSubtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookItem
        flag 1 (0x2L): null
    flag mapping end*/
}
