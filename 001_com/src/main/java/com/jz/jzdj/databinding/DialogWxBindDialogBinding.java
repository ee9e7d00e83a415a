/*
 * Gives typed access to the binding for the dialog_wx_bind_dialog layout. Subclasses look up the
 * views and pass the EditText and the TextView to the constructor, where they become final fields.
 * bind wraps an already inflated view and the inflate overloads create one, all through
 * DataBindingUtil's default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

/**
 * Binding for dialog_wx_bind_dialog. Only etName and tvWithDrawal are kept as fields, and the other
 * views are reached through the root.
 */
public abstract class DialogWxBindDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView tvWithDrawal;

    public DialogWxBindDialogBinding(Object _bindingComponent, View _root,
            EditText etName, TextView tvWithDrawal) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.etName = etName;
        this.tvWithDrawal = tvWithDrawal;
    }

    public static DialogWxBindDialogBinding bind(@NonNull View view) {
        return ((DialogWxBindDialogBinding)(ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_wx_bind_dialog)));
    }

    @NonNull
    public static DialogWxBindDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is returned
        // detached.
        return ((DialogWxBindDialogBinding)(inflateInternal(inflater, R.layout.dialog_wx_bind_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent())));
    }

    @NonNull
    public static DialogWxBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are dropped.
        return ((DialogWxBindDialogBinding)(inflateInternal(inflater, R.layout.dialog_wx_bind_dialog, null, false, DataBindingUtil.getDefaultComponent())));
    }
}
