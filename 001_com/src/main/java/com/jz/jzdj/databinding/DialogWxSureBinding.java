/*
 * Gives typed access to the binding for the dialog_wx_sure layout. Subclasses look up the close
 * icon and three text views and pass them to the constructor, which stores them as final fields.
 * bind wraps an inflated view and the inflate overloads create one, all through DataBindingUtil's
 * default component.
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

/**
 * Binding for dialog_wx_sure. It exposes ivClose, tvCancle, tvCommit and tvName, and other views are
 * reached through the root.
 */
public abstract class DialogWxSureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvName;

    public DialogWxSureBinding(Object _bindingComponent, View _root,
            ImageView ivClose, TextView tvCancle, TextView tvCommit, TextView tvName) {
        // Zero observable fields, so no data changes drive rebinds here.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.tvCancle = tvCancle;
        this.tvCommit = tvCommit;
        this.tvName = tvName;
    }

    public static DialogWxSureBinding bind(@NonNull View view) {
        return ((DialogWxSureBinding)(ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_wx_sure)));
    }

    @NonNull
    public static DialogWxSureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root or root only supplies layout
        // params.
        return ((DialogWxSureBinding)(inflateInternal(inflater, R.layout.dialog_wx_sure, root, attachToRoot, DataBindingUtil.getDefaultComponent())));
    }

    @NonNull
    public static DialogWxSureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are dropped and the view is returned
        // detached.
        return ((DialogWxSureBinding)(inflateInternal(inflater, R.layout.dialog_wx_sure, null, false, DataBindingUtil.getDefaultComponent())));
    }
}
