/*
 * Gives typed access to the data binding for the custom_tab_indicator layout. bind attaches to an
 * already inflated view and the two inflate overloads create one, all through DataBindingUtil's
 * default component. It exposes no view fields, so its views are reached through the root.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class CustomTabIndicatorBinding extends ViewDataBinding {

    public CustomTabIndicatorBinding(Object _bindingComponent, View _root) {
        // The 0 is the count of observable local fields, so this binding watches nothing.
        super(_bindingComponent, _root, 0);
    }

    public static CustomTabIndicatorBinding bind(@NonNull View view) {
        return ((CustomTabIndicatorBinding)(ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_tab_indicator)));
    }

    @NonNull
    public static CustomTabIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ((CustomTabIndicatorBinding)(inflateInternal(inflater, R.layout.custom_tab_indicator, root, attachToRoot, DataBindingUtil.getDefaultComponent())));
    }

    @NonNull
    public static CustomTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not applied and the view is
        // returned detached.
        return ((CustomTabIndicatorBinding)(inflateInternal(inflater, R.layout.custom_tab_indicator, null, false, DataBindingUtil.getDefaultComponent())));
    }
}
