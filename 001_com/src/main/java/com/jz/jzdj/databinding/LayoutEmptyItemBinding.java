/*
 * Declares the views of layout_empty_item and an EmptyItem variable, along with inflate and bind
 * entry points that return this type. The overloads without a component hand DataBindingUtil's
 * default component to the deprecated ones, which create or wrap the views through
 * ViewDataBinding. The concrete class implements setEmptyData.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import app.rewards.EmptyItem;

public abstract class LayoutEmptyItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView title;
    /**
     * Set this through setEmptyData, because a direct write raises no dirty bit and schedules no
     * rebind.
     */
    @Bindable
    public EmptyItem mEmptyData;

    public LayoutEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TextView title) {
        // The concrete class passes 0 as the local field count, since EmptyItem is read as plain
        // values and not observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.title = title;
    }
    /**
     * A null item is allowed; the bound icon resource then becomes 0 and the title becomes null.
     */
    public abstract void setEmptyData(@Nullable EmptyItem EmptyData);

    @NonNull
    public static LayoutEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new root view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_item, null, false, component);
    }
    public static LayoutEmptyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_empty_item for the cast to hold.
        return (LayoutEmptyItemBinding)bind(component, view, R.layout.layout_empty_item);
    }
}
