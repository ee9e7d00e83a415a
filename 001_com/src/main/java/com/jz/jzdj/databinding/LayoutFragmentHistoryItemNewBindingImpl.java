/*
 * Shows a HistoryBean's cover image and title in the history item layout; the check button and the
 * two counters are held but not bound here. mapBindings fills six slots: 0 to 2 come from binding
 * tags and 3 to 5 from ids. The array constructor passes these to the base class, clears the tags
 * on the tagged views and calls invalidateAll. setItem, or setVariable with id 16, marks bit 0 and
 * requests a rebind, and executeBindings applies the flags it took under the lock.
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

import com.jz.jzdj.data.response.HistoryBean;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;

public class LayoutFragmentHistoryItemNewBindingImpl
  extends LayoutFragmentHistoryItemNewBinding
{
  // bit 0: item changed, bit 1: full rebind
  public long dirtyFlags;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  
  public LayoutFragmentHistoryItemNewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  
  static {
    // These three views are found by id rather than by binding tag, so the constructor clears no
    // tag on them.
    viewsWithIds.put(R.id.tv_look_num, 3);
    viewsWithIds.put(R.id.tv_num, 4);
    viewsWithIds.put(R.id.check_btn, 5);
  }
  
  public LayoutFragmentHistoryItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: slot 5 is the check button, slots 3 and 4 are the
    // counters and slot 2 is the title.
    super(bindingComponent, root, 0, (ImageView)bindings[5], (ConstraintLayout)bindings[0], (TagImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2]);
    this.dirtyFlags = -1L;

    this.rootLayout.setTag(null);
    this.ivCover.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);

    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Any other id returns false and leaves mItem as it was.
    if (16 == variableId) {
      setItem((HistoryBean)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  
  @Override
  public void setItem(@androidx.annotation.Nullable HistoryBean Item) {
    this.mItem = Item;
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

    String itemImage = null;

    String itemTitle = null;

    HistoryBean Item = this.mItem;

    // With a null bean, both values stay null and are still applied below. The first pass after
    // construction sees flags 2, so it both reads the bean, when one is set, and rounds the cover
    // with radius 8.
    if ((dirtyFlags & 0x3L) != 0L && Item != null) {

      itemImage = Item.getImage();

      itemTitle = Item.getTitle();

    }

    if ((dirtyFlags & 0x2L) != 0L)
      ViewBindingAdapters.setClipRoundRectRadius(this.ivCover, 8.0F);
    if ((dirtyFlags & 0x3L) != 0L) {
      ImageBindingAdapters.loadImage(this.ivCover, itemImage, null, null, null, null);

      TextViewBindingAdapter.setText(this.tvTitle, itemTitle);

    }
  }

}
