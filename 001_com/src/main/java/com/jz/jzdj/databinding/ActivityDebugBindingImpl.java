/*
 * Concrete binding for the debug layout, whose root is a ScrollView. Construction maps 51 view ids
 * to slots 1 to 51 of a 52-slot array, with the root in slot 0. It passes each of slots 1 to 51
 * once to ActivityDebugBinding's constructor, cast to its widget type, then ties itself to the
 * root and marks itself dirty. The layout has no variables or expressions, so the dirty-flag
 * methods only track and clear a pending rebind that changes no view.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDebugBindingImpl extends ActivityDebugBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of these puts, from tv_dev at 1 to
        // tv_refresh_splash_first_ad at 51.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.tv_dev, 1);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_prod, 2);
        sViewsWithIds.put(com.jz.xydj.R.id.ab_a, 3);
        sViewsWithIds.put(com.jz.xydj.R.id.ab_b, 4);
        sViewsWithIds.put(com.jz.xydj.R.id.ab_c, 5);
        sViewsWithIds.put(com.jz.xydj.R.id.ab_d, 6);
        sViewsWithIds.put(com.jz.xydj.R.id.log_file_ok, 7);
        sViewsWithIds.put(com.jz.xydj.R.id.log_file_no, 8);
        sViewsWithIds.put(com.jz.xydj.R.id.clear_http_log, 9);
        sViewsWithIds.put(com.jz.xydj.R.id.send_feishu, 10);
        sViewsWithIds.put(com.jz.xydj.R.id.feishud_edit, 11);
        sViewsWithIds.put(com.jz.xydj.R.id.send_feishu2, 12);
        sViewsWithIds.put(com.jz.xydj.R.id.feishud_edit2, 13);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_log_on, 14);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_log_off, 15);
        sViewsWithIds.put(com.jz.xydj.R.id.local_time_on, 16);
        sViewsWithIds.put(com.jz.xydj.R.id.local_time_off, 17);
        sViewsWithIds.put(com.jz.xydj.R.id.ad_log_on, 18);
        sViewsWithIds.put(com.jz.xydj.R.id.ad_log_off, 19);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_jpush_id, 20);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_git_code, 21);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_user_id, 22);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_oaid, 23);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_msa_oaid, 24);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_device_id, 25);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_gromore_sdk, 26);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_gromore_sdk_version, 27);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_http_log_state, 28);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_title_web, 29);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_append_hide_nav, 30);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_append_title, 31);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_append_stat_page_name, 32);
        sViewsWithIds.put(com.jz.xydj.R.id.et_web, 33);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_jump_web, 34);
        sViewsWithIds.put(com.jz.xydj.R.id.ll_example_web, 35);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_walle_info, 36);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_title_router, 37);
        sViewsWithIds.put(com.jz.xydj.R.id.et_scheme, 38);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_jump_scheme, 39);
        sViewsWithIds.put(com.jz.xydj.R.id.ll_example_scheme, 40);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_random_did, 41);
        sViewsWithIds.put(com.jz.xydj.R.id.random_did_save_layout, 42);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_random_did_save, 43);
        sViewsWithIds.put(com.jz.xydj.R.id.clear_first, 44);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_pick_album, 45);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_take_photo, 46);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_picked_img, 47);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_open_aggsdk_log, 48);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_open_gm_debug, 49);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_refresh_aggsdk_config, 50);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_refresh_splash_first_ad, 51);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ActivityDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the slot count: the 51 mapped ids plus slot 0 for the root. Moving an id to
        // another slot means changing both the table above and the positional list in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public ActivityDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ActivityDebugBinding's constructor, not slot
        // order. The first is slot 3, which the table gives to R.id.ab_a, and the fifth is slot
        // 19, for R.id.ad_log_off. Slots 11, 13, 33 and 38 are cast to EditText; 41, 43 and 47 to
        // ImageView; 35 and 40 to LinearLayout; 42 to ConstraintLayout; and the rest to TextView.
        // Each cast must match the widget type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to root, so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here, because there are no per-variable bits and one flag
                // stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // write from another thread is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the result is true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor body calls invalidateAll, which lowers the value to
     * 1. This initializer itself runs only after super returns.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
