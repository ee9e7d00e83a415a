/*
 * Pushes a MineLikeItemVM into the item_mine_likeit views. The constructor maps the inflated tree
 * into a four-slot array, with the root at 0 and then the cover, title and message by id. It
 * passes the cast views up and marks everything dirty. setItem or setVariable stores the value and
 * sets bit 0x1, invalidateAll sets bit 0x2, and each schedules a rebind. executeBindings later
 * takes and clears the flags under the lock; if either bit is set, it reads the cover URL, title
 * and message from the item and writes them to the three views.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ImageBindingAdapters;
import com.jz.jzdj.data.vm.MineLikeItemVM;
import com.jz.xydj.BR;
import com.jz.xydj.R;

public class ItemMineLikeitBindingImpl extends ItemMineLikeitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMineLikeitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineLikeitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than the array's: tvMessage comes
        // from slot 3 and tvTitle from slot 2, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so that a
        // later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value of
                // mDirtyFlags with the rebind-everything bit alone.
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

    /**
     * Returns false for any id other than BR.item, so callers can tell the variable is not part of
     * this layout. A value for BR.item that is not a MineLikeItemVM fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MineLikeItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MineLikeItemVM item) {
        this.mItem = item;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setItem that arrives during this
        // pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineLikeItemVM item = mItem;
        String itemCoverUrl = null;
        String itemTitle = null;
        String itemMessage = null;
        // The mask 0x3 covers both bits. Right after construction the flags are 0x2, and a later
        // setItem gives 0x1; either value passes. With a null item the three strings stay null and
        // are still written to the views.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemCoverUrl = item.getCoverUrl();
            itemTitle = item.getTitle();
            itemMessage = item.getMessage();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImage(this.ivCover, itemCoverUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            TextViewBindingAdapter.setText(this.tvMessage, itemMessage);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
