/*
 * Binds a RecommendListItemVM to the recommend item: a cover with its tag badge, four text fields,
 * three visibility switches and a rounded shadow view. The two-argument constructor collects ten
 * slots with mapBindings, slots 0 to 8 by binding tags and slot 9 by the iv_ai_icon id. The array
 * constructor then passes these to the base class, clears the nine tags and calls invalidateAll.
 * setVm, or setVariable with id 16, sets bit 0 and schedules a rebind. executeBindings pushes
 * every item value when bit 0 or bit 1 is set, and applies the shadow radius only when bit 1 is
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.rewards.RecommendListItemVM;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import app.binding2.TagImageBindingAdapter;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;

public class LayoutFragmentRecommendItemBindingImpl
  extends LayoutFragmentRecommendItemBinding
{
  // bit 0: item changed, bit 1: full rebind
  public long dirtyFlags;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  
  public LayoutFragmentRecommendItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }
  
  static {
    // ivAiIcon is the only view found by id. It has no binding tag, so it is absent from the
    // setTag(null) list, and executeBindings binds nothing to it.
    viewsWithIds.put(R.id.iv_ai_icon, 9);
  }
  
  public LayoutFragmentRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields out of order: for example, title is 5, subtitle 8, desc 2, tag 4 and
    // label 3. Each index must stay in step with the layout, or text lands in the wrong view.
    super(bindingComponent, root, 0, (Group)bindings[6], (View)bindings[7], (ImageView)bindings[9], (ConstraintLayout)bindings[0], (TagImageView)bindings[1], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
    this.dirtyFlags = -1L;

    this.groupAi.setTag(null);
    this.viewShadow.setTag(null);
    this.rootLayout.setTag(null);
    this.ivCover.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTag.setTag(null);
    this.tvLabel.setTag(null);
    setRootTag(root);

    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is set. After a setVm the flags read 3.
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
    // Any variable id other than 16 returns false and leaves mVm as it was.
    if (16 == variableId) {
      setVm((RecommendListItemVM)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  
  @Override
  public void setVm(@androidx.annotation.Nullable RecommendListItemVM Vm) {
    // The item is stored before bit 0 is set under the lock, so a pass that sees bit 0 also reads
    // this new item.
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

      // Copying and clearing under the lock means a setVm during binding keeps its bit for the
      // next pass.
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0L;

    }

    boolean itemShowLike = false;

    boolean itemIsHot = false;

    String itemCover = null;

    String itemTitle = null;

    String itemNumber = null;

    String itemHotText = null;

    boolean itemShowPlay = false;

    String itemTagUrl = null;

    String itemCollectNum = null;

    String itemPlayNum =null;

    RecommendListItemVM Item = this.mVm;

    // With a null item, all three flags stay false and every string stays null. The block below
    // still applies them, so groupAi, tvTag and tvLabel receive false in setVisibleOrGone.
    if ((dirtyFlags & 0x3L) != 0L && Item != null) {

      itemShowLike = Item.getShowLike();

      itemIsHot = Item.getHot();

      itemCover = Item.getCover();

      itemTitle = Item.getTitle();

      itemNumber = Item.getNumber();

      itemHotText = Item.getHotText();

      itemShowPlay = Item.getShowPlay();

      itemTagUrl = Item.getTagUrl();

      itemCollectNum = Item.getCollectNum();

      itemPlayNum = Item.getPlayNum();
    }

    if ((dirtyFlags & 0x3L) != 0L) {
      ViewBindingAdapters.setVisibleOrGone(this.groupAi, itemIsHot);
      // The tag source here is a String URL with 18 as the last argument. With a null item, the
      // URL passed on is null.
      app.binding2.TagImageBindingAdapter.bindTagSource(this.ivCover, itemTagUrl, 18);

      ImageBindingAdapters.loadImage(this.ivCover, itemCover, null, null, null, null);
      TextViewBindingAdapter.setText(this.tvTitle, itemTitle);

      // tvSubtitle gets the hot text, tvDesc the number, tvTag the play count and tvLabel the
      // collect count. tvTag and tvLabel are then each shown or hidden by their own flag.
      TextViewBindingAdapter.setText(this.tvSubtitle, itemHotText);

      TextViewBindingAdapter.setText(this.tvDesc, itemNumber);

      TextViewBindingAdapter.setText(this.tvTag, itemPlayNum);
      ViewBindingAdapters.setVisibleOrGone(this.tvTag, itemShowPlay);

      TextViewBindingAdapter.setText(this.tvLabel, itemCollectNum);
      ViewBindingAdapters.setVisibleOrGone(this.tvLabel, itemShowLike);

    }

    // Example: flags 2 or 3 set the radius of 12 on viewShadow after the item values, while flags
    // 1 from a lone setVm skip it.
    if ((dirtyFlags & 0x2L) != 0L)
      ViewBindingAdapters.setClipRoundRectRadius(this.viewShadow, 12.0F);
  }

}
