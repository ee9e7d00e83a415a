/*
 * Declares the view fields and the item variable for the item_collection_collected layout, plus
 * the static entry points that create a binding for it. Each inflate overload without a component
 * falls back to DataBindingUtil's default component and ends in ViewDataBinding.inflateInternal
 * with this layout id, while the bind overloads end in the base class's bind for the same layout.
 * A subclass supplies the views through the constructor and implements setItem, the only setter
 * declared here.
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

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

import collection.CollectionTheaterVM;

public abstract class ItemCollectionCollectedBinding extends ViewDataBinding {

    @NonNull
    public final TagImageView tagImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final UIConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    /**
     * Public and bindable; assigning it directly calls no method, so unlike setItem it asks for no
     * refresh of the views.
     */
    @Bindable
    public CollectionTheaterVM item;

    /**
     * Views arrive by position only; three parameters are TextViews, so swapping two of them still
     * compiles but wires the wrong views.
     */
    public ItemCollectionCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TagImageView tagImage, ImageView coverImage, UIConstraintLayout contentLayout, TextView titleText,
        TextView subtitleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagImage = tagImage;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    public abstract void setItem(@Nullable CollectionTheaterVM item);

    @NonNull
    public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and continues in the deprecated four-argument overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next one, differing only in parent and attach
        // flag.
        return ViewDataBinding.<ItemCollectionCollectedBinding>inflateInternal(inflater, R.layout.item_collection_collected, root, attachToRoot, component);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ItemCollectionCollectedBinding>inflateInternal(inflater, R.layout.item_collection_collected, null, false, component);
    }

    public static ItemCollectionCollectedBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemCollectionCollectedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view coming from item_collection_collected, the layout id passed
        // along.
        return (ItemCollectionCollectedBinding)bind(component, view, R.layout.item_collection_collected);
    }
}
