/*
 * Declares the view fields of the activity_simple layout and the static entry points that create a
 * binding for it. The four inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id. The two bind overloads go through the superclass bind with the same id. Overloads
 * without a component supply DataBindingUtil's default component. The constructor takes views a
 * subclass has already located and stores them in final fields, so the references do not change
 * after construction.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivitySimpleBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final android.widget.ImageView icLogo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSimpleTheater;
    @NonNull
    public final android.widget.ImageView simpleSearch;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout simpleSrl;
    @NonNull
    public final com.jz.jzdj.ui.view.StatusBarPlaceHolder statusBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout top;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvIntroduction;

    /**
     * _localFieldCount goes to the superclass as the number of observable slots the subclass uses.
     * The views arrive in the order the subclass casts them from its bindings array.
     */
    public ActivitySimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , android.widget.ImageView icLogo
        , androidx.recyclerview.widget.RecyclerView rvSimpleTheater
        , android.widget.ImageView simpleSearch
        , com.scwang.smart.refresh.layout.SmartRefreshLayout simpleSrl
        , com.jz.jzdj.ui.view.StatusBarPlaceHolder statusBar
        , androidx.constraintlayout.widget.ConstraintLayout top
        , android.widget.TextView textView
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , android.widget.ImageView ivCover
        , android.widget.TextView tvTitle
        , android.widget.TextView tvIntroduction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.icLogo = icLogo;
        this.rvSimpleTheater = rvSimpleTheater;
        this.simpleSearch = simpleSearch;
        this.simpleSrl = simpleSrl;
        this.statusBar = statusBar;
        this.top = top;
        this.textView = textView;
        this.clTop = clTop;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvIntroduction = tvIntroduction;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static ActivitySimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static ActivitySimpleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Because no parent is passed, the layout root's layout parameters are not resolved
        // against a container.
        return (ActivitySimpleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jz.xydj.R.layout.activity_simple, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySimpleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jz.xydj.R.layout.activity_simple, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view. The view is expected to come from the activity_simple
     * layout, since the result is cast to this type.
     */
    public static ActivitySimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySimpleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySimpleBinding)bind(component, view, com.jz.xydj.R.layout.activity_simple);
    }
}
