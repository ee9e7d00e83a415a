/*
 * Implements the banner binding with two bindings slots: the root FrameLayout in slot 0 and the
 * banner image in slot 1, both found through their binding tags. The constructor clears those tags
 * and sets dirty bit 0x2. executeBindings then rounds the image corners and passes the default
 * banner mipmap to loadImage. The flags are shared state guarded by synchronizing on the binding.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTheraterTabBannerBindingImpl extends ItemTheraterTabBannerBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so every view used here carries a binding tag.
        sViewsWithIds = null;
    }
    @NonNull
      public final android.widget.FrameLayout mboundView0;

  public ItemTheraterTabBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemTheraterTabBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.bannerImage.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Variable id 16 is the only id accepted; any other id returns false and leaves the binding as
    // it is.
    if (16 == variableId) {
      setBanner((com.jz.jzdj.theatertab.model.TheaterBannerItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBanner(@Nullable com.jz.jzdj.theatertab.model.TheaterBannerItemBean Banner) {
    this.mBanner = Banner;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so an invalidateAll that runs during this
    // pass survives for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // This block runs when bit 0x2 is set, which invalidateAll does. loadImage receives null
        // as its second argument and R.mipmap.ic_banner_default as its third.
        if ((dirtyFlags & 0x2L) != 0) {

            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.bannerImage, 12.0f);
            adapter.ImageBindingAdapters.loadImage(this.bannerImage, null, com.jz.xydj.R.mipmap.ic_banner_default, null, null, null);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): banner
      flag 1 (0x2L): null
    flag mapping end*/
}
