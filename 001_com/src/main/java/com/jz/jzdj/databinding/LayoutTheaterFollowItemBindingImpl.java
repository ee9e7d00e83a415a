/*
 * Builds the follow-item binding from a root view. The tree is scanned once into a five-slot
 * array, slots one to four are cast and passed to the base class, and the root is tagged with this
 * instance. One dirty flag, guarded by the instance lock, is set on construction and by
 * invalidateAll, and cleared by executeBindings, which writes nothing to the views.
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

public class LayoutTheaterFollowItemBindingImpl extends LayoutTheaterFollowItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending; it is read and written only under the instance lock.
     */
    public long dirtyFlags;

    static {
        // Keys are view ids and values are slots in the array built by mapBindings; slot 0 is left
        // for the root.
        viewIdMap.put(R.id.iv_theater, 1);
        viewIdMap.put(R.id.tv_over, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_num, 4);
    }

    public LayoutTheaterFollowItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The count 5 covers the root slot plus the four ids in viewIdMap.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private LayoutTheaterFollowItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are reordered to the base parameter order; for example, tv_num maps to slot 4, so
        // bindings[4] becomes numText.
        super(
                bindingComponent,
                view,
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );

        // -1 sets every bit; invalidateAll right after narrows it to 1, and either value keeps
        // hasPendingBindings true.
        this.dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that a later lookup from the view finds this
        // instance.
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
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
