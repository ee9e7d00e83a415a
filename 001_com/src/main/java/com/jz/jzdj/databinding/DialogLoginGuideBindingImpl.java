/*
 * Concrete binding for dialog_login_guide. It assigns slots to six view ids, has the base class
 * fill an array with the matching views, and forwards two of them, the close icon and the go text,
 * to typed parent fields. The other four views are only cast into locals. The binding cycle tracks
 * a single dirty flag, because the layout binds no variables or expressions.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.xydj.R;

public class DialogLoginGuideBindingImpl extends DialogLoginGuideBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_bg, 1);
    sViewsWithIds.put(R.id.tv_title_tips, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.tv_go, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.iv_gift, 6);
  }

  /**
   * Starts with all bits set, so a bind is reported as pending until executeBindings clears the
   * flag.
   */
  public long mDirtyFlags = -1L;

  public DialogLoginGuideBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // A size of 7 is the root plus six ids; for example R.id.iv_close maps to bindings[5] and
    // becomes ivClose.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DialogLoginGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only slots 5 and 4 go to parent fields, and their order follows the parent's parameters:
    // ivClose, then tvGo.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // views without a field are still type-checked
    ImageView ivGift = (ImageView) bindings[6];
    LinearLayout llBg = (LinearLayout) bindings[1];
    TextView tvTips = (TextView) bindings[3];
    TextView tvTitleTips = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the root view to this binding for later lookups.
    setRootTag(root);
    // Placed after the field setup so that the requested rebind runs on a complete object.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the one bit that executeBindings later clears.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared, under the shared lock, since there is nothing to write to the
      // views.
      mDirtyFlags = 0;
    }
  }
}
