/*
 * Sets up the unlock-remind layout binding. The constructor takes the views from a five-slot
 * bindings array, clears the tags and sets the single dirty bit. executeBindings then applies a
 * corner radius of 8.0f to the cover image. Because there is no data variable, that pass changes
 * nothing else, and it runs again only after invalidateAll sets the bit.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTheaterUnlockRemind2BindingImpl extends ItemTheaterUnlockRemind2Binding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The three text views have ids only and take slots 2 to 4; slots 0 and 1, the root and the
    // cover, come from the views mapBindings finds by their tags.
    sViewsWithIds.put(com.jz.xydj.R.id.tv_title, 2);
    sViewsWithIds.put(com.jz.xydj.R.id.tv_desc, 3);
    sViewsWithIds.put(com.jz.xydj.R.id.tv_chapter_size, 4);
  }

  public ItemTheaterUnlockRemind2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemTheaterUnlockRemind2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.coverImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so an invalidateAll that runs during this
    // pass is kept for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Bit 0x1 is set only by invalidateAll, including the call made in the constructor.
        if ((dirtyFlags & 0x1L) != 0) {

            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.coverImage, 8.0f);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
