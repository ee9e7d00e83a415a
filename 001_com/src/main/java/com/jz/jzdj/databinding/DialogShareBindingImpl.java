/*
 * Connects a ShareMenuConfig to the share dialog. setMenu stores the config and flags it dirty,
 * and executeBindings later reads its bottom menu list and click listeners and applies them to the
 * views. The dirty word uses two bits, 0x1 for a changed menu and 0x2 for a full refresh, and
 * either one triggers the same update. Views that receive values sit in slots 1 to 5 and are not
 * in sViewsWithIds, while that table places the remaining identified views in slots 6 to 12.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.share.ShareMenuConfig;

import com.jz.jzdj.ui.binding.ViewGroupBindingAdapterKt;
import com.jz.xydj.R;

import java.util.List;

import kotlin.jvm.functions.Function3;

import adapter.ViewBindingAdapters;

public class DialogShareBindingImpl extends DialogShareBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that receive no bound values are listed here, starting at slot 6. Slots 1
        // through 5 belong to the views that executeBindings updates.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_subtitle, 7);
        sViewsWithIds.put(R.id.space_start, 8);
        sViewsWithIds.put(R.id.space_mid, 9);
        sViewsWithIds.put(R.id.space_end, 10);
        sViewsWithIds.put(R.id.tv_wechat_title, 11);
        sViewsWithIds.put(R.id.bottom_line, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView4;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[10]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.legacy.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // The bound views have their tags cleared once they are resolved. mboundView4 is the Group
        // in slot 4, which has no field in the superclass, so it is kept here for setting its
        // visibility.
        this.menuList.setTag(null);
        this.ivShareFirst.setTag(null);
        this.ivShareSecond.setTag(null);
        this.ivShareThird.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because executeBindings tests 0x3, this full-refresh bit triggers the same work
                // as a menu change.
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
        // 16 is also the id setMenu reports through notifyPropertyChanged. Any other id is ignored
        // and false is returned. A value under id 16 that is not a ShareMenuConfig fails the cast
        // with a ClassCastException.
        if (16 == variableId) {
            setMenu((ShareMenuConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenu(@Nullable ShareMenuConfig Menu) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new menu. Passing null is allowed and clears the listeners on the next pass.
        this.mMenu = Menu;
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
        // Copying and zeroing the flags in one locked step means a setMenu arriving mid-pass sets
        // a fresh bit and schedules another pass, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareMenuConfig menu = mMenu;
        List menuBottomMenu = null;
        Function3 menuOnMenuClick = null;
        android.view.View.OnClickListener menuOnWechatClick = null;
        int menuBottomMenuSize = 0;
        boolean menuBottomMenuNotEmpty = false;
        android.view.View.OnClickListener menuOnPyqClick = null;
        android.view.View.OnClickListener menuOnCloseClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null menu every listener stays null, so the three icons lose their click
                // handlers and menuList receives a null list.
                if (menu != null) {
                    // read menu.bottomMenu
                    menuBottomMenu = menu.getBottomMenu();
                    // read menu.onMenuClick
                    menuOnMenuClick = menu.getOnMenuClick();
                    // read menu.onWechatClick
                    menuOnWechatClick = menu.getOnWechatClick();
                    // read menu.onPyqClick
                    menuOnPyqClick = menu.getOnPyqClick();
                    // read menu.onCloseClick
                    menuOnCloseClick = menu.getOnCloseClick();
                }


                // A null bottom menu counts as size 0, the same as an empty list, so
                // setVisibleOrGone gets false. For a list of 3 items the size is 3 and
                // menuBottomMenuNotEmpty becomes true.
                if (menuBottomMenu != null) {
                    // read menu.bottomMenu.size()
                    menuBottomMenuSize = menuBottomMenu.size();
                }


                // read menu.bottomMenu.size() != 0
                menuBottomMenuNotEmpty = (menuBottomMenuSize) != (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewGroupBindingAdapterKt.bindViewGroupWithViewModel(this.menuList, R.layout.share_dialog_bottom_menu_item, 16, menuBottomMenu, menuOnMenuClick, null, null);
            // Listeners follow the slots: ivShareFirst (slot 1) gets onCloseClick, ivShareSecond
            // (slot 3) gets onPyqClick, and ivShareThird (slot 2) gets onWechatClick.
            this.ivShareFirst.setOnClickListener(menuOnCloseClick);
            this.ivShareSecond.setOnClickListener(menuOnPyqClick);
            this.ivShareThird.setOnClickListener(menuOnWechatClick);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView4, menuBottomMenuNotEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
