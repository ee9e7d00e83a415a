/*
 * Binds the personal-page history item by mapping its views once into a five-slot array and
 * passing slots one to four to the base class. The root is untagged and then tagged with this
 * binding. A dirty flag shared by the pending check, invalidateAll and executeBindings under the
 * instance lock tracks whether a rebind is due; executing it only clears the flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class LayoutTheaterHistoryMeItemBindingImpl extends LayoutTheaterHistoryMeItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags;

    static {
        // Slot numbers here decide which array index each view lands in; 0 is kept for the root.
        viewIdMap.put(R.id.iv_theater, 1);
        viewIdMap.put(R.id.tv_over, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_num, 4);
    }

    public LayoutTheaterHistoryMeItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 5 equals the root slot plus the four entries put into viewIdMap above.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private LayoutTheaterHistoryMeItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order follows the base constructor: image, num, over, title, which come from slots
        // 1, 4, 2, 3.
        super(
                bindingComponent,
                view,
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );

        // All bits are set first; invalidateAll right after replaces this with 1.
        this.dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view for later lookups from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
