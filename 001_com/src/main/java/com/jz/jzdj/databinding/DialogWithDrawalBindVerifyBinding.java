/*
 * Gives typed access to the binding for the dialog_with_drawal_bind_verify layout and holds the
 * EditText etYzm and four TextViews as final fields. Subclasses find the views and pass them to
 * the constructor. bind wraps an inflated view and the inflate overloads create one, all through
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

public abstract class DialogWithDrawalBindVerifyBinding extends ViewDataBinding {
    @NonNull
    public final EditText etYzm;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAccountHint;
    @NonNull
    public final TextView tvGetYzm;
    @NonNull
    public final TextView tvSureChange;

    public DialogWithDrawalBindVerifyBinding(Object _bindingComponent, View _root,
            EditText etYzm, TextView tvAccount, TextView tvAccountHint,
            TextView tvGetYzm, TextView tvSureChange) {
        // The 0 means no observable fields are tracked, and the view fields are final and set only
        // here.
        super(_bindingComponent, _root, 0);
        this.etYzm = etYzm;
        this.tvAccount = tvAccount;
        this.tvAccountHint = tvAccountHint;
        this.tvGetYzm = tvGetYzm;
        this.tvSureChange = tvSureChange;
    }

    public static DialogWithDrawalBindVerifyBinding bind(@NonNull View view) {
        return ((DialogWithDrawalBindVerifyBinding)(ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_with_drawal_bind_verify)));
    }

    @NonNull
    public static DialogWithDrawalBindVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        return ((DialogWithDrawalBindVerifyBinding)(inflateInternal(inflater, R.layout.dialog_with_drawal_bind_verify, root, attachToRoot, DataBindingUtil.getDefaultComponent())));
    }

    @NonNull
    public static DialogWithDrawalBindVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are dropped.
        return ((DialogWithDrawalBindVerifyBinding)(inflateInternal(inflater, R.layout.dialog_with_drawal_bind_verify, null, false, DataBindingUtil.getDefaultComponent())));
    }
}
