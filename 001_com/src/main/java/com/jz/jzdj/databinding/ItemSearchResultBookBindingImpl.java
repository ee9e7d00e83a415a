/*
 * Pushes a SearchResultBookVM into the book row: cover URL, author name, description, title, and
 * an expose helper on the root layout. setItem raises dirty bit 0x1 and schedules a rebind, and
 * invalidateAll raises 0x2. executeBindings takes the bits, reads each item getter once, and
 * writes every view when either bit is set. The 6.0f cover corner radius is applied only when bit
 * 0x2 is set.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.log.expose.ExposeEventHelper;

import app.search.model.SearchResultBookVM;

/**
 * Binds a SearchResultBookVM to the cover, two optional text rows, a tag line and root-level expose
 * events.
 */
public class ItemSearchResultBookBindingImpl extends ItemSearchResultBookBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the item changed and 0x2 means a full rebind. The -1L start value is replaced
     * with 0x2 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public ItemSearchResultBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, which the next constructor casts as 0 root, 1 cover, 2 tag, 3
        // title and 4 desc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSearchResultBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate the views. setRootTag then links this binding to root,
        // and invalidateAll queues the first full bind.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        this.descView.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. A pending 0x1 is still covered, because the 0x3 mask
                // in executeBindings fires on either bit.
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
        // Only id 16 is accepted; other ids return false and change nothing.
        if (16 == variableId) {
            setItem((SearchResultBookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchResultBookVM Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 16 are told before the rebind is requested. The views are updated
        // later, in executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets under the lock, so a setItem that runs concurrently sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExposeEventHelper helpersExposeHelper = null;
        java.lang.CharSequence itemDesc = null;
        java.lang.String itemImgUrl = null;
        SearchResultBookVM item = this.item;
        java.lang.String itemAuthorName = null;
        java.lang.CharSequence itemTitle = null;
        boolean itemDescJavaLangStringItemDesc1 = false;
        boolean itemAuthorNameJavaLangStringItemAuthorName1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, so both non-empty flags computed below
                // are false. For example, a desc that is set with a null author name gives true
                // for descView and false for titleView.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.exposeHelper
                    helpersExposeHelper = item.getExposeHelper();
                    // read item.authorName
                    itemAuthorName = item.getAuthorNameStr();
                }


                // read !TextUtils.isEmpty(item.desc)
                itemDescJavaLangStringItemDesc1 = !android.text.TextUtils.isEmpty(itemDesc);
                // read !TextUtils.isEmpty(item.authorName)
                itemAuthorNameJavaLangStringItemAuthorName1 = !android.text.TextUtils.isEmpty(itemAuthorName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.ExposeBindingAdapterKt.bindExposeEvent(this.rootLayout, helpersExposeHelper);
            adapter.ImageBindingAdapters.loadImage(this.coverImage, itemImgUrl, null, null, null, null);
            // titleView is bound to the author-name string and tagView to the item title. Each
            // text row's visibility follows its own non-empty check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemAuthorName);
            adapter.ViewBindingAdapters.setVisibleOrGone(this.titleView, itemAuthorNameJavaLangStringItemAuthorName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, itemDesc);
            adapter.ViewBindingAdapters.setVisibleOrGone(this.descView, itemDescJavaLangStringItemDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, itemTitle);
        }
        // The radius is a constant, so it runs only on bit 0x2. A pass triggered by setItem alone
        // (flags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.coverImage, 6.0f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
