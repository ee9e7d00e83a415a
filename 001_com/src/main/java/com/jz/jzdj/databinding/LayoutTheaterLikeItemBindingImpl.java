/*
 * Builds the like-item binding from a root view. The tree is mapped once into five slots, root
 * plus four views, but only the root is kept, through the base class and the root tag. A single
 * dirty flag, read and written under the instance lock, is raised at construction and by
 * invalidateAll, and is cleared by executeBindings without touching any view.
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

public class LayoutTheaterLikeItemBindingImpl extends LayoutTheaterLikeItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Nonzero while a rebind is pending; it is guarded by synchronized blocks on this instance.
     */
    public long dirtyFlags;

    static {
        // Maps each view id to its array slot; slot 0 is left for the root.
        viewIdMap.put(R.id.iv_theater, 1);
        viewIdMap.put(R.id.tv_over, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_num, 4);
    }

    public LayoutTheaterLikeItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 5 slots are the root plus the four ids registered in viewIdMap.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private LayoutTheaterLikeItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the component and root go to the base class, which declares no view fields.
        super(bindingComponent, view);

        // The base binding keeps no fields, so the mapped views are only cast
        ImageView theaterImage = (ImageView) bindings[1];
        // These casts still throw ClassCastException if a mapped view has another type; for
        // example, tv_num in slot 4 must be a TextView.
        TextView numText = (TextView) bindings[4];
        TextView overText = (TextView) bindings[2];
        TextView titleText = (TextView) bindings[3];

        // Every bit is set; invalidateAll below narrows it to 1, and both values mean a rebind is
        // pending.
        this.dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a lookup from the view returns this instance.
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
        // requestRebind schedules the pass that ends in executeBindings, which resets the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
