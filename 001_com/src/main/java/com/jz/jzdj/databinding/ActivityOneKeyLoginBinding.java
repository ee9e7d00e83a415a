/*
 * Binding base for the one-key login layout, with no view fields or variables; every bind and
 * inflate overload funnels into ViewDataBinding with R.layout.activity_one_key_login and casts the
 * result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {

    /**
     * Forwards the component, root and local field count unchanged; the subclass supplies the
     * count.
     */
    public ActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
                            ) {
        super(
            _bindingComponent
            , _root
            , _localFieldCount
        );
    }

    public static ActivityOneKeyLoginBinding bind(@NonNull View view) {
        // Uses the default component registered with DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOneKeyLoginBinding bind(@NonNull View view,
                                      @Nullable Object component) {
        // Looks up the binding for this view under the one-key login layout id and casts it to
        // this type.
        return (ActivityOneKeyLoginBinding)bind(component, view, R.layout.activity_one_key_login);
    }


    @NonNull
    public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and wraps its views in a binding, attaching to root only when
        // attachToRoot is true.
        return (ActivityOneKeyLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_one_key_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach, so no parent layout params
        // are applied to the inflated root.
        return (ActivityOneKeyLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_one_key_login, null, false, component);
    }

}
