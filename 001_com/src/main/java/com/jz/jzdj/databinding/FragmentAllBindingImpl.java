/*
 * Connects an inflated layout whose root is a FrameLayout to its view fields. A static table gives
 * each of 29 view ids a slot from 1 to 29, and mapBindings fills a 30-slot array from the view
 * tree with the root in slot 0. The private constructor casts each slot to its widget type and
 * hands the views to the superclass. After that only a dirty flag is kept: invalidateAll sets it
 * and executeBindings clears it, and neither writes to any view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public class FragmentAllBindingImpl extends FragmentAllBinding {

    /**
     * Id-to-slot table read by mapBindings; every slot number must stay below the 30 passed in the
     * constructor, and the view in each slot must match the cast used for it below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_bar, 1);
        sViewsWithIds.put(R.id.cl_search, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.ts_hot_keyword, 5);
        sViewsWithIds.put(R.id.tv_search_hint, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.cl_content, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.tv_hot_more, 10);
        sViewsWithIds.put(R.id.tv_hot_more_arrow, 11);
        sViewsWithIds.put(R.id.rv_hot, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.nsv, 14);
        sViewsWithIds.put(R.id.pager, 15);
        sViewsWithIds.put(R.id.cv_video, 16);
        sViewsWithIds.put(R.id.fl_content, 17);
        sViewsWithIds.put(R.id.player_play_click_FL, 18);
        sViewsWithIds.put(R.id.ll_sound, 19);
        sViewsWithIds.put(R.id.ll_video, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.tv_info, 22);
        sViewsWithIds.put(R.id.ll_play_video, 23);
        sViewsWithIds.put(R.id.tv_go, 24);
        sViewsWithIds.put(R.id.cl_last_watch, 25);
        sViewsWithIds.put(R.id.iv_last_cover, 26);
        sViewsWithIds.put(R.id.tv_last_name, 27);
        sViewsWithIds.put(R.id.iv_last_close, 28);
        sViewsWithIds.put(R.id.iv_last_play, 29);
    }

    public FragmentAllBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The slot count of 30 is one for the root plus the 29 table entries; the null stands for
        // the absence of an include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the AppBarLayout from
        // slot 9 comes first and the CoordinatorLayout from slot 8 second. A view whose type no
        // longer matches its cast throws ClassCastException here.
        super(bindingComponent, root
            , (AppBarLayout) bindings[9]
            , (CoordinatorLayout) bindings[8]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[16]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[28]
            , (UIImageView) bindings[26]
            , (LinearLayoutCompat) bindings[1]
            , (ConstraintLayout) bindings[20]
            , (NestedScrollView) bindings[14]
            , (ViewPager2) bindings[15]
            , (FrameLayout) bindings[18]
            , (RecyclerView) bindings[12]
            , (TabLayout) bindings[13]
            , (MarqueeView) bindings[5]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[27]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The root's own tag was cleared just above; setRootTag then stores this binding on the
        // root so a later lookup from that view returns it.
        setRootTag(root);
        // Runs after the field initializer has put all ones in mDirtyFlags, narrowing it to 0x1
        // and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, so any nonzero value means a pass is pending.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the same lock that invalidateAll uses makes hasPendingBindings
        // return false; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
