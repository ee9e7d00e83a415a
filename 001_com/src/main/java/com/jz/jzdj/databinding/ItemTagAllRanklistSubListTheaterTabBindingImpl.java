/*
 * Keeps one tag row's title text and trailing label in step with a RankTagVM. setItem and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock, reads the title and isLast from the item, sets the title text
 * and hides the label on the last item.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.theater.tablist.RankTagVM;

import com.lib.common.widget.alpha.UITextView;

public class ItemTagAllRanklistSubListTheaterTabBindingImpl extends ItemTagAllRanklistSubListTheaterTabBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final UITextView tagLabel;
    /**
     * Bit 0 marks a new item and bit 1 a full rebind. Guarded by this object's monitor, because
     * the setters and the rebind pass take the lock separately.
     */
    public long mDirtyFlags;

    public ItemTagAllRanklistSubListTheaterTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root layout, the title text and the tag label, read at
        // indices 0, 1 and 2 by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isLast;
        String title;
        // Copies and clears the bits in one locked step, so a setItem arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RankTagVM rankTagVM = this.mItem;
        // bit 0: item changed, bit 1: full rebind
        long itemDirty = dirtyFlags & 3;
        // Starts at 0, View.VISIBLE; only an item flagged as last changes it.
        int tagVisibility = 0;
        if (itemDirty != 0) {
            if (rankTagVM != null) {
                title = rankTagVM.getTitle();
                isLast = rankTagVM.isLast();
            } else {
                // A null item gives no title and leaves the label visible.
                title = null;
                isLast = false;
            }
            if (itemDirty != 0) {
                dirtyFlags |= isLast ? 8L : 4L;
            }
            if (isLast) {
                // 8 is View.GONE, so no label is drawn after the last tag. For example, isLast
                // true gives 8, and false keeps 0.
                tagVisibility = 8;
            }
        } else {
            title = null;
        }
        // Views are written only when the item changed or a full rebind was requested.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.tagLabel.setVisibility(tagVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the full-rebind bit, which executeBindings
            // treats the same as an item change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 4 is handled, the same id setItem announces. Any other id returns
        // false, telling the caller the value was not applied.
        if (4 == variableId) {
            setItem((RankTagVM) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable RankTagVM item) {
        // The item is stored before the dirty bit is raised, so the pass requested below reads the
        // new value.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so no observed fields exist and
        // this always reports no change.
        return false;
    }

    public ItemTagAllRanklistSubListTheaterTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits are set here until invalidateAll at the end of the constructor narrows them to
        // the full-rebind bit.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the tag the layout used to locate this view during mapping; the same is done for
        // each mapped view.
        linearLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.titleText = appCompatTextView;
        appCompatTextView.setTag(null);
        UITextView tagTextView = (UITextView) bindings[2];
        this.tagLabel = tagTextView;
        tagTextView.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass; the views show nothing from the item until it runs.
        invalidateAll();
    }
}
