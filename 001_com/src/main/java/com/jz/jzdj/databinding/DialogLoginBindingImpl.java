/*
 * Implements the dialog_login binding, whose only expression is a 100f corner radius on the login
 * text. mapBindings fills thirteen slots: the root UIConstraintLayout in 0, and the other eleven
 * id-mapped views in 2–12. The login text sits in slot 1, which is absent from the id table; it is
 * the view whose tag the constructor clears. The constructor casts the slots into the parent's
 * fields, tags the root and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock and applies the radius only when 0x1
 * was set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class DialogLoginBindingImpl extends DialogLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.login_phone, 5);
        sViewsWithIds.put(R.id.login_pwd, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.login_code, 8);
        sViewsWithIds.put(R.id.ll_check, 9);
        sViewsWithIds.put(R.id.check_btn, 10);
        sViewsWithIds.put(R.id.check_txt, 11);
        sViewsWithIds.put(R.id.tv_one_key, 12);
    }
    // views
    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout rootLayout;

    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order; for example, checkBtn is slot 10 and tvLogin
        // is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (com.lib.common.widget.alpha.UIConstraintLayout) bindings[0];
        // Both the root and the login text have their tags cleared after mapping; setRootTag then
        // stores the binding on the root.
        this.rootLayout.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and nothing else sets flags, since there are no variables
                // or observed fields.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id reports success although nothing is stored; the layout has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets a concurrent invalidateAll set the bit
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Bit 0x1 comes only from invalidateAll, so the 100f radius is set on the first bind
            // and on later full invalidations.
            if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapters.setClipRoundRectRadius(this.tvLogin, 100f);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
