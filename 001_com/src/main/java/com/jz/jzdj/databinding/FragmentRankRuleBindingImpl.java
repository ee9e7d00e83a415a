/*
 * Concrete binding for fragment_rank_rule: it maps the inflated views into a slot array, hands
 * them to the parent, and on its first binding pass rounds the background view's corners with a
 * radius of 12. A dirty bit in mDirtyFlags, guarded by synchronizing on the instance, records that
 * this pass is pending: invalidateAll sets it and requests a rebind, and executeBindings reads and
 * clears it. No variables or observed fields exist, so nothing but invalidateAll and the initial
 * value marks work pending.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class FragmentRankRuleBindingImpl extends FragmentRankRuleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root and the
    // background view) are not listed; mapBindings finds them through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.tv_first_order, 3);
    sViewsWithIds.put(R.id.tv_first_content, 4);
    sViewsWithIds.put(R.id.tv_second_order, 5);
    sViewsWithIds.put(R.id.tv_second_content, 6);
    sViewsWithIds.put(R.id.space_bottom, 7);
    sViewsWithIds.put(R.id.btn_close, 8);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the constructor's
   * invalidateAll narrows the flags to bit 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentRankRuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the slot count: indices 0 to 8, where 8 is the highest id slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentRankRuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[2]
        , (Space) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (View) bindings[1]
        );
    // After mapping, the tags on the root and the background view are cleared. setRootTag then
    // links this binding to root, and invalidateAll schedules the first pass. The fields are
    // assigned before that pass is requested.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backgroundView.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variable is stored; any id reports true.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no field change ever marks this binding
    // dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps any invalidateAll that arrives during the pass
      // for the next pass, instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Round the background view's corners on the initial binding pass
        ViewBindingAdapters.setClipRoundRectRadius(this.backgroundView, 12f);
    }
  }

}
