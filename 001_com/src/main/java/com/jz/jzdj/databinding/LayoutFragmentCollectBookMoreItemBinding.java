/*
 * Provides inflate and bind entry points for layout_fragment_collect_book_more_item, each
 * returning this type with its icon and text views. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those create the views through
 * ViewDataBinding.inflateInternal or wrap an inflated view through bind. setVm is left abstract
 * for the concrete class to implement.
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

import com.jz.jzdj.data.vm.CollectMoreItemVM;

/**
 * Holds the icon and text views of layout_fragment_collect_book_more_item and the CollectMoreItemVM
 * variable.
 */
public abstract class LayoutFragmentCollectBookMoreItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView moreText;
    /**
     * Assign this through setVm so the change is flagged and rebound.
     */
    @Bindable
    public CollectMoreItemVM mVm;

    public LayoutFragmentCollectBookMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView moreIcon
        , TextView moreText) {
        // The local field count is passed straight to ViewDataBinding, which uses it for the
        // observables the concrete class registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.moreIcon = moreIcon;
        this.moreText = moreText;
    }
    /**
     * The item may be null; no other variable is declared for this layout.
     */
    public abstract void setVm(@Nullable CollectMoreItemVM Vm);

    @NonNull
    public static LayoutFragmentCollectBookMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFragmentCollectBookMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the new root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_collect_book_more_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFragmentCollectBookMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFragmentCollectBookMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached and its root view gets no layout params
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_collect_book_more_item, null, false, component);
    }
    public static LayoutFragmentCollectBookMoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFragmentCollectBookMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_fragment_collect_book_more_item for the cast to
        // hold.
        return (LayoutFragmentCollectBookMoreItemBinding)bind(component, view, R.layout.layout_fragment_collect_book_more_item);
    }
}
