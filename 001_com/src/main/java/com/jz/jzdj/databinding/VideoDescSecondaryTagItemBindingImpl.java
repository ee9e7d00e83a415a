/*
 * Concrete binding that shows a tag string in an AppCompatTextView inside a FrameLayout. No ids
 * are mapped, so the constructor reads the root from slot 0 and the text view from slot 1. Two
 * dirty bits drive executeBindings: 0x1, set by setTagText, and 0x2, set by invalidateAll. The bit
 * 0x2 alone triggers the 4.0f radius call on the root, and either bit triggers copying mTagText
 * into the text view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoDescSecondaryTagItemBindingImpl extends VideoDescSecondaryTagItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView1;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public VideoDescSecondaryTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 2 covers the root and the one text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public VideoDescSecondaryTagItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. This still keeps any pending text change, because 0x2 falls
      // inside the 0x3 mask used for the text.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 16 is accepted. Any other id returns false and changes nothing; a value that is not
    // a String would fail the cast.
    if (16 == variableId) {
      setTagText((String) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value first, then sets bit 0x1 under the lock, notifies property 16 and requests a
   * rebind. Null is accepted and reaches setText as null.
   */
  public void setTagText(@Nullable String TagText) {
    this.mTagText = TagText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The text is read once, after the flags were taken. Example: right after construction the
    // flags are 0x2, so both the radius and the text (still null) are applied. After a later
    // setTagText the flags are 0x1: 0x1 & 0x2 is 0, so the radius is skipped, while 0x1 & 0x3 is
    // 1, so the text is set.
    java.lang.String mTagText = this.mTagText;
    if ((dirtyFlags & 0x2L) != 0) {
        adapter.ViewBindingAdapters.setClipRoundRectRadius(this.mboundView0, 4.0f);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTagText);
    }
  }
}
