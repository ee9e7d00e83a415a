/*
 * Fills the collection item views from a CollectionListItemVM and redraws them whenever the item
 * changes. The two-argument constructor asks mapBindings for a five-slot array: slots 0 to 3 are
 * found by binding tags and slot 4 by the bg id. The array constructor then hands these views to
 * the base class and calls invalidateAll. setVm, or setVariable with id 16, stores the item, sets
 * bit 0 and schedules a rebind. executeBindings takes and clears the flags under the object's
 * lock, then applies the cover, tag badge and texts, and sets the corner radius only when bit 1 is
 * set.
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

import com.jz.jzdj.data.vm.CollectionListItemVM;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import app.binding2.TagImageBindingAdapter;

/**
 * Binds a CollectionListItemVM to the cover with its tag badge, the title and the subtitle.
 */
public class LayoutFragmentCollectionItemBindingImpl
  extends LayoutFragmentCollectionItemBinding
{
  // bit 0: item changed, bit 1: full rebind
  public long dirtyFlags;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  
  public LayoutFragmentCollectionItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  
  static {
    // Slot 4 is the only view located by id. It reaches the base class as ivIcon, and because it
    // has no binding tag it is left out of the setTag(null) calls.
    viewsWithIds.put(R.id.bg, 4);
  }


  
  public LayoutFragmentCollectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The title comes from slot 3 and the subtitle from slot 2, so changing either index here
    // would swap the text between the two TextViews.
    super(bindingComponent, root, 0, (ImageView)bindings[4], (ConstraintLayout)bindings[0], (TagImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    this.dirtyFlags = -1L;

    this.rootLayout.setTag(null);
    this.ivCover.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    setRootTag(root);

    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the -1 from the constructor with only the full-rebind bit. A later setVm adds
      // bit 0, giving 3, and both land in the 0x3 mask.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
        
      }
    } 

    return false;
  }

  
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 16 returns false and leaves mVm unchanged.
    if (16 == variableId) {
      setVm((CollectionListItemVM)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  
  @Override
  public void setVm(@androidx.annotation.Nullable CollectionListItemVM Vm) {
    this.mVm = Vm;
    // The item is stored before the bit is set under the lock, so a pass that later sees bit 0
    // also reads the new item.
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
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
    long dirtyFlags = 0L;

    synchronized (this) {

      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0L;

    }

    String itemSubtitle = null;

    Integer itemTagResId = null;

    String itemCover = null;

    String itemTitle = null;

    CollectionListItemVM Item = this.mVm;

    // A null item leaves all four values null. The block below still pushes these nulls to the
    // views, so the texts are cleared and a null tag id goes to bindTagSource.
    if ((dirtyFlags & 0x3L) != 0L && Item != null) {

      itemSubtitle = Item.getSubtitle();

      itemTagResId = Item.getTagResId();

      itemCover = Item.getCover();

      itemTitle = Item.getTitle();

    }

    // Example: the first pass after construction sees flags 2, so the radius is set and the item
    // bindings also run. A later setVm on its own gives flags 1, which skips the radius and
    // reapplies only the item values.
    if ((dirtyFlags & 0x2L) != 0L)
      ViewBindingAdapters.setClipRoundRectRadius(this.ivCover, 8.0F);
    if ((dirtyFlags & 0x3L) != 0L) {
      app.binding2.TagImageBindingAdapter.bindTagSource(this.ivCover, itemTagResId, 24);
      ImageBindingAdapters.loadImage(this.ivCover, itemCover, null, null, null, null);

      TextViewBindingAdapter.setText(this.tvTitle, itemTitle);

      TextViewBindingAdapter.setText(this.tvSubtitle, itemSubtitle);
    }
  }

}
