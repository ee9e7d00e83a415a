/*
 * Shows one message-center item by copying the MessageItemVM's title, content and creation time
 * into three TextViews. setVm sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings later snapshots and clears the bits under the lock, and if either bit
 * was set it writes all three texts. A null view model writes null to each text.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.jzdj.data.response.MessageItemVM;
import com.jz.xydj.BR;
import com.jz.xydj.R;

public class ItemMessageCenterBindingImpl extends ItemMessageCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the three text views take slots 1 to 3, so mapBindings gets a
        // size of 4.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass to write the texts even when no view model has been
                // set.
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
        if (BR.vm == variableId) {
            // The value is cast to MessageItemVM, and any other variable id returns false.
            setVm((MessageItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MessageItemVM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared inside the lock, so a setter that runs during
            // this pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemVM vm = mVm;
        String vmTitle = null;
        String vmContent = null;
        String vmCreatedAt = null;
        // 0x3 covers both setVm (0x1) and invalidateAll (0x2). For example, after only setVm the
        // flags are 0x1, and 0x1 & 0x3 is non-zero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            vmTitle = vm.getTitle();
            vmContent = vm.getContent();
            vmCreatedAt = vm.getCreatedAt();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm all three texts are set to null, which blanks them.
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
            TextViewBindingAdapter.setText(this.tvContent, vmContent);
            TextViewBindingAdapter.setText(this.tvTime, vmCreatedAt);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
