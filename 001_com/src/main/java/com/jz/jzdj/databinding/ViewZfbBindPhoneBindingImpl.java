/*
 * Concrete binding for view_zfb_bind_phone. Its view-id table and slot layout are identical to the
 * email variant, but it inflates a different layout. mapBindings fills a nine-slot array, and four
 * entries reach the parent's fields. executeBindings does no view work and only clears the dirty
 * flags. hasPendingBindings is therefore true only from creation, or from an invalidateAll, until
 * the next pass.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class ViewZfbBindPhoneBindingImpl extends ViewZfbBindPhoneBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1 so the first hasPendingBindings call returns true.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // There are no bound expressions, so a pass just zeroes the flags under the lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    static {
        viewIndexMap = new SparseIntArray();
        // Slots 1 to 8. The four hint and container ids (1, 3, 6, 7) are located but handed to no
        // field.
        viewIndexMap.put(R.id.tv_name_hint, 1);
        viewIndexMap.put(R.id.et_name, 2);
        viewIndexMap.put(R.id.cl_phone, 3);
        viewIndexMap.put(R.id.tv_get_yzm, 4);
        viewIndexMap.put(R.id.et_phone, 5);
        viewIndexMap.put(R.id.tv_phone_hint, 6);
        viewIndexMap.put(R.id.tv_yzm_hint, 7);
        viewIndexMap.put(R.id.et_yzm, 8);
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object variable) {
        // Stores nothing and returns true for any index.
        return true;
    }

    public ViewZfbBindPhoneBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: root slot 0 and slots 1 to 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private ViewZfbBindPhoneBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order must match the parent's parameters: 2 etName, 5 etPhone, 8 etYzm, 4 tvGetYzm.
        super(bindingComponent, view,
                (EditText) bindings[2],
                (EditText) bindings[5],
                (EditText) bindings[8],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding for later lookups on the same view.
        setRootTag(view);
        invalidateAll();
    }
}
