/*
 * Declares the typed binding for the item_tag_all_ranklist_sub_list_theater_tab layout. Every bind
 * and inflate factory here ends in ViewDataBinding with that one layout id. The concrete subclass
 * supplies the views and the refresh logic that reads the bindable mItem.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theater.tablist.RankTagVM;

import com.jz.xydj.R;

/**
 * Declares no view fields or setters of its own, so callers reach the row's views and setItem
 * through the concrete subclass.
 */
public abstract class ItemTagAllRanklistSubListTheaterTabBinding extends ViewDataBinding {
    /**
     * The subclass reads this when it rebinds. Assigning it directly schedules no refresh; only
     * the subclass's setItem marks it dirty.
     */
    @Bindable
    public RankTagVM mItem;

    public ItemTagAllRanklistSubListTheaterTabBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static ItemTagAllRanklistSubListTheaterTabBinding bind(@NonNull View view) {
        // Uses the global default component, so this behaves exactly like the deprecated overload
        // below called with that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTagAllRanklistSubListTheaterTabBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the given layout id, and the cast assumes
        // the view was inflated from that layout.
        return (ItemTagAllRanklistSubListTheaterTabBinding) ViewDataBinding.bind(component, view, R.layout.item_tag_all_ranklist_sub_list_theater_tab);
    }

    @NonNull
    public static ItemTagAllRanklistSubListTheaterTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout params from a container until the
        // caller attaches it.
        return inflateNoParent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTagAllRanklistSubListTheaterTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTagAllRanklistSubListTheaterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent supplies layout params for the root and, when attachToParent is true, also
        // receives the root as a child.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_all_ranklist_sub_list_theater_tab, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemTagAllRanklistSubListTheaterTabBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with a null parent and attachToParent false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_all_ranklist_sub_list_theater_tab, null, false, component);
    }
}
