/*
 * Pushes a BookCollectItemVM into the collected-book item: the cover image, the name, the latest
 * reading chapter text, and the check button's visibility and selected state. setItem sets a dirty
 * bit and schedules a rebind. executeBindings takes and clears the bits under the lock, reads each
 * model value once, then writes all the views together. With a null item, every view gets its
 * default: null texts, a null cover URL, and false for the check button's visibility and
 * selection. The cover's corner radius is a constant and is applied only on a full invalidation,
 * not on each item change.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.xydj.R;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;

import com.jz.jzdj.data.vm.BookCollectItemVM;

public class LayoutMineBookCollectItemBindingImpl extends LayoutMineBookCollectItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bg is found by resource id, into slot 5; the other views are found through binding
        // tags in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 5);
    }

    public LayoutMineBookCollectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are 0 root, 1 cover, 2 count text, 3 title, 4 check button and 5 background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutMineBookCollectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tag-mapped views have their binding tags cleared; bgView, found by id, is left as it
        // is.
        this.checkBtn.setTag(null);
        this.root.setTag(null);
        this.ivCover.setTag(null);
        this.tvTitle.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything", including the one-time corner radius. It replaces
                // the all-ones start value of mDirtyFlags, which is read and written only under
                // synchronized(this).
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
        // Id 16 is the only variable this layout accepts. A non-null object that is not a
        // BookCollectItemVM makes the cast throw ClassCastException.
        if (16 == variableId) {
            setItem((BookCollectItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BookCollectItemVM item) {
        this.mItem = item;
        synchronized(this) {
            // ORs in 0x1 without dropping a pending 0x2. Right after construction the flags become
            // 0x3, so the first pass binds both the item and the radius.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bookCollectTotal = null;
        boolean bookCollectSelected = false;
        String bookCollectCover = null;
        String bookCollectName = null;
        boolean bookCollectIsEdit = false;
        BookCollectItemVM bookCollect = this.mItem;

        // Either bit 0x1 or 0x2 triggers reading the item; with a null item the locals keep their
        // null and false defaults.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bookCollect != null) {
                    // read bookCollect.total
                    bookCollectTotal = bookCollect.getLatestReadingChapter();
                    // read bookCollect.selected
                    bookCollectSelected = bookCollect.isMarked();
                    // read bookCollect.isEdit
                    bookCollectIsEdit = bookCollect.isSelected();
                    // read bookCollect.cover
                    bookCollectCover = bookCollect.getCoverUrl();
                    // read bookCollect.name
                    bookCollectName = bookCollect.getBookName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.checkBtn, bookCollectIsEdit);
            ViewBindingAdapters.setSelected(this.checkBtn, bookCollectSelected);
            // Only the cover URL is passed; the remaining four adapter arguments are null.
            ImageBindingAdapters.loadImage(this.ivCover, bookCollectCover, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvTitle, bookCollectName);
            TextViewBindingAdapter.setText(this.tvNum, bookCollectTotal);
        }
        // Runs only on a full invalidation. For example, flags of 0x1 from a later setItem fail
        // this test, so the 8.0f radius is not set again on each item change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setClipRoundRectRadius(this.ivCover, 8.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookCollect
        flag 1 (0x2L): null
    flag mapping end*/
}
