/*
 * Gives typed access to the three views of layout_dialog_vip_rights_item and to the ways of
 * getting a binding for it. The inflate overloads build the views from the layout resource, while
 * bind wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which do the work through
 * ViewDataBinding.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class LayoutDialogVipRightsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView rightDesc;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView rightTitle;

    public LayoutDialogVipRightsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rightDesc
        , ImageView icon
        , TextView rightTitle) {
        // The concrete class passes 0 as the local field count, since this layout observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.rightDesc = rightDesc;
        this.icon = icon;
        this.rightTitle = rightTitle;
    }

    @NonNull
    public static LayoutDialogVipRightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDialogVipRightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is added to root only when attachToRoot is true; otherwise root, if given,
        // only supplies layout params for the new root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_vip_rights_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDialogVipRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDialogVipRightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no layout params are created for the root view from its XML attributes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_vip_rights_item, null, false, component);
    }
    public static LayoutDialogVipRightsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDialogVipRightsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_dialog_vip_rights_item for the cast to hold.
        return (LayoutDialogVipRightsItemBinding)bind(component, view, R.layout.layout_dialog_vip_rights_item);
    }
}
