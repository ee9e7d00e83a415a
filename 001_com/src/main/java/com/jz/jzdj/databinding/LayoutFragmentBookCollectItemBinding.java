/*
 * Provides inflate and bind entry points for layout_fragment_book_collect_item, all of which
 * return this type. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones. Those create the views with ViewDataBinding.inflateInternal or wrap an
 * inflated view with bind. The concrete class supplies setVm and turns the item into view content.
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

import com.jz.jzdj.data.vm.BookCollectItemVM;

/**
 * Holds the views of layout_fragment_book_collect_item and the BookCollectItemVM variable shown in
 * cover, title and subtitle.
 */
public abstract class LayoutFragmentBookCollectItemBinding extends ViewDataBinding {
    /**
     * The background image has no binding expression; the concrete class finds it by id and never
     * sets a value on it.
     */
    @NonNull
    public final ImageView bg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    /**
     * Assign this through setVm so the change is flagged and rebound.
     */
    @Bindable
    public BookCollectItemVM mVm;

    public LayoutFragmentBookCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bg
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ImageView cover
        , TextView title
        , TextView subtitle) {
        // The concrete class passes 0 as the local field count, since the item is read as plain
        // values and not observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.rootLayout = rootLayout;
        this.cover = cover;
        this.title = title;
        this.subtitle = subtitle;
    }
    /**
     * A null item is allowed; the cover URL, title and subtitle are then bound as null.
     */
    public abstract void setVm(@Nullable BookCollectItemVM Vm);

    @NonNull
    public static LayoutFragmentBookCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFragmentBookCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the new root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_book_collect_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFragmentBookCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFragmentBookCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_book_collect_item, null, false, component);
    }
    public static LayoutFragmentBookCollectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFragmentBookCollectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_fragment_book_collect_item for the cast to hold.
        return (LayoutFragmentBookCollectItemBinding)bind(component, view, R.layout.layout_fragment_book_collect_item);
    }
}
