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

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;

import com.jz.jzdj.data.vm.CollectMoreItemVM;

/**
 * Binds one CollectMoreItemVM to an icon and a text. The views come out of the bindings array by
 * fixed index.
 */
public class LayoutFragmentCollectMoreItemBindingImpl
  extends LayoutFragmentCollectMoreItemBinding
{
  // bit 0: item changed, bit 1: full rebind
  public long dirtyFlags;
  @NonNull
  public final ConstraintLayout containerLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = null;
  
  public LayoutFragmentCollectMoreItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover indices 0 to 3, which the next constructor reads. The count must stay above
    // the highest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  
  public LayoutFragmentCollectMoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[3]);
    // invalidateAll below overwrites this with 2, so the first pass runs as a full rebind.
    this.dirtyFlags = -1L;
    
    this.iconView.setTag(null);
    this.containerLayout = (ConstraintLayout)bindings[0];
    this.containerLayout.setTag(null);
    this.contentLayout = (ConstraintLayout)bindings[1];
    this.contentLayout.setTag(null);
    this.textView.setTag(null);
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
    // 16 must match the id given to notifyPropertyChanged in setVm. Any other id returns false,
    // so callers learn this layout has no such variable.
    if (16 == variableId) {
      setVm((CollectMoreItemVM)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  
  @Override
  public void setVm(@androidx.annotation.Nullable CollectMoreItemVM Vm) {
    this.mVm = Vm;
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

      // Copying and clearing under the lock means a setVm during binding sets a fresh bit, which
      // the next pass binds.
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0L;

    }

    int itemIconRes = 0;

    String androidTextText = null;

    CollectMoreItemVM Item = this.mVm;

    // A null item leaves the defaults 0 and null, and the block below still pushes them to the
    // views.
    if ((dirtyFlags & 0x3L) != 0L && Item != null) {

      itemIconRes = Item.getImage();

      androidTextText = Item.getTitle();

    }

    // batch finished

    if ((dirtyFlags & 0x3L) != 0L) {

      ImageBindingAdapters.loadImage(this.iconView, itemIconRes, null, null, null, null);

      TextViewBindingAdapter.setText(this.textView, androidTextText);

    }

    // The radius does not depend on the item, so it is applied only on a full rebind, not on every
    // setVm.
    if ((dirtyFlags & 0x2L) != 0L) {

      ViewBindingAdapters.setClipRoundRectRadius(this.contentLayout, 8.0F);

    }
  }

}
