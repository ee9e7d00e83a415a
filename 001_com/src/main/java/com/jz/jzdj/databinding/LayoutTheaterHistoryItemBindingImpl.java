/*
 * Creates the history-item binding from a root view. mapBindings walks the tree once and fills
 * five slots: slot 0 holds the root, and slots one to four are cast and passed to the base class.
 * A lock-guarded dirty flag is set at construction and by invalidateAll, and cleared by
 * executeBindings, which sets no view values.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public class LayoutTheaterHistoryItemBindingImpl extends LayoutTheaterHistoryItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Zero means nothing is pending; every access happens inside synchronized blocks on this
     * instance.
     */
    public long dirtyFlags;

    static {
        // Each id is tied to an array slot; the values 1–4 must match the indexes read in the
        // private constructor.
        viewIdMap.put(R.id.iv_theater, 1);
        viewIdMap.put(R.id.tv_over, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_num, 4);
    }

    public LayoutTheaterHistoryItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Size 5 is one root slot plus four mapped ids; the null argument passes no include table.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private LayoutTheaterHistoryItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow viewIdMap; for example, iv_theater is slot 1, so bindings[1] must be a
        // UIImageView or a ClassCastException is thrown.
        super(
                bindingComponent,
                view,
                (UIImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );

        // Starts with all bits dirty; invalidateAll then sets it to 1, so a rebind stays pending
        // in both states.
        this.dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // requestRebind schedules the pass that later calls executeBindings and clears the flag.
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
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
