/*
 * Concrete binding for dialog_login_successed. It maps nine view ids to slots 1 to 9, has the base
 * class collect them into an array with the root at slot 0, and forwards five slots as typed
 * parent fields. The remaining views are only cast into locals. Because the layout binds no
 * variables, rebinding reduces to setting and clearing a single dirty flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.xydj.R;

public class DialogLoginSuccessedBindingImpl extends DialogLoginSuccessedBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.tv_tips_time, 2);
    sViewsWithIds.put(R.id.tv_tips_gold_num, 3);
    sViewsWithIds.put(R.id.tv_tips, 4);
    sViewsWithIds.put(R.id.tv_hint, 5);
    sViewsWithIds.put(R.id.tv_gold_num, 6);
    sViewsWithIds.put(R.id.tv_to_gold, 7);
    sViewsWithIds.put(R.id.tv_go, 8);
    sViewsWithIds.put(R.id.iv_close, 9);
  }

  /**
   * Stays non-zero until the first executeBindings, so hasPendingBindings reports true before that
   * call.
   */
  public long mDirtyFlags = -1L;

  public DialogLoginSuccessedBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // A size of 10 is the root plus nine ids; for example R.id.tv_tips_gold_num sits in slot 3 and
    // is passed as tvTipsGoldNum.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private DialogLoginSuccessedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 9, 8, 3, 2 and 7 map to ivClose, tvGo, tvTipsGoldNum, tvTipsTime and tvToGold, so a
    // change to the id table must keep these indexes in step.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    // views without a field are still type-checked
    ConstraintLayout clRoot = (ConstraintLayout) bindings[1];
    TextView tvGoldNum = (TextView) bindings[6];
    TextView tvHint = (TextView) bindings[5];
    TextView tvTips = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding on its root view so that it can be looked up from that view.
    setRootTag(root);
    // Comes after every field and tag is set, because it requests a rebind of this object.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Nothing is observed, so field changes never require a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the pending state under the same monitor used by the other flag methods.
      mDirtyFlags = 0;
    }
  }
}
