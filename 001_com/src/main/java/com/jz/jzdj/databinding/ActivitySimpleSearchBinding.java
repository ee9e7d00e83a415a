/*
 * Holds the view references of the activity_simple_search layout and provides static inflate and
 * bind factories for it. The views include the toolbar, search field, clear icon, content frame,
 * status bar placeholder and buttons. Every factory ends in ViewDataBinding.inflateInternal or the
 * superclass bind with the activity_simple_search layout id. Overloads without a component supply
 * DataBindingUtil's default. The fields are final and are set only by the constructor, from views
 * a subclass has already located.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivitySimpleSearchBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final com.jz.jzdj.ui.view.StatusBarPlaceHolder statusBar;
    @NonNull
    public final android.widget.ImageView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarSearch;

    /**
     * The views arrive already cast by the subclass, and _localFieldCount goes straight to the
     * superclass.
     */
    public ActivitySimpleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clToolbar
        , android.widget.EditText etSearch
        , android.widget.FrameLayout flContent
        , android.widget.ImageView ivClear
        , com.jz.jzdj.ui.view.StatusBarPlaceHolder statusBar
        , android.widget.ImageView toolbarBack
        , android.widget.TextView toolbarSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolbar = clToolbar;
        this.etSearch = etSearch;
        this.flContent = flContent;
        this.ivClear = ivClear;
        this.statusBar = statusBar;
        this.toolbarBack = toolbarBack;
        this.toolbarSearch = toolbarSearch;
    }

    @NonNull
    public static ActivitySimpleSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySimpleSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySimpleSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (ActivitySimpleSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jz.xydj.R.layout.activity_simple_search, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySimpleSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySimpleSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jz.xydj.R.layout.activity_simple_search, root, attachToRoot, component);
    }
    /**
     * Expects a root view of the activity_simple_search layout, since the result is cast to this
     * type.
     */
    public static ActivitySimpleSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySimpleSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySimpleSearchBinding)bind(component, view, com.jz.xydj.R.layout.activity_simple_search);
    }
}
