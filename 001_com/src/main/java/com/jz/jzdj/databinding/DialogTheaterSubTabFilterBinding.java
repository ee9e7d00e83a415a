/*
 * Declares the views and the single title variable of the sub-tab filter dialog layout, and offers
 * static factories that either inflate R.layout.dialog_theater_sub_tab_filter or attach to an
 * already inflated root. The concrete subclass DialogTheaterSubTabFilterBindingImpl fills the
 * final view fields through the constructor and pushes mTitle into the views after setTitle is
 * called.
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

import com.jz.xydj.R;

public abstract class DialogTheaterSubTabFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView resetView;
    @NonNull
    public final android.widget.TextView headerTitle;
    @NonNull
    public final android.view.View dividerView;
    // variables
    @Bindable
    public String mTitle;
    /**
     * Views arrive by position, so the order of these parameters must match the casts in the
     * subclass's super call; two TextViews swapped there would still compile but show text in the
     * wrong view.
     */
    public DialogTheaterSubTabFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeIcon, androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView, android.widget.TextView resetView
        , android.widget.TextView headerTitle, android.view.View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.resetView = resetView;
        this.headerTitle = headerTitle;
        this.dividerView = dividerView;
    }
    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; a null title is
     * allowed and reaches titleView as null text, which TextView shows as empty.
     */
    public abstract void setTitle(@Nullable String Title);

    @NonNull
    public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component; the non-deprecated overload above passes
     * DataBindingUtil's default component into this one.
     */
    @Deprecated
    @NonNull
    public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTheaterSubTabFilterBinding>inflateInternal(inflater, R.layout.dialog_theater_sub_tab_filter, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller has to add the returned root
     * view itself.
     */
    @Deprecated
    @NonNull
    public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTheaterSubTabFilterBinding>inflateInternal(inflater, R.layout.dialog_theater_sub_tab_filter, null, false, component);
    }
    /**
     * The view must be the root of an inflated dialog_theater_sub_tab_filter layout; the binding
     * is mapped onto it, nothing is inflated.
     */
    public static DialogTheaterSubTabFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTheaterSubTabFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTheaterSubTabFilterBinding)ViewDataBinding.bind(component, view, R.layout.dialog_theater_sub_tab_filter);
    }
}
