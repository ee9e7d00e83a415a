/*
 * Holds typed references to four views of the view_zfb_bind_phone layout: the EditTexts etName,
 * etPhone and etYzm, and the tvGetYzm text view. bind attaches to a root that is already inflated,
 * while both inflate overloads build the tree from the layout. Each uses the default data binding
 * component and casts the returned binding to this type.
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

public abstract class ViewZfbBindPhoneBinding extends ViewDataBinding {

    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etYzm;
    @NonNull
    public final TextView tvGetYzm;

    /**
     * The 0 given to super means no observed local fields. The four views are kept in final
     * fields.
     */
    public ViewZfbBindPhoneBinding(Object obj, View view, EditText etName, EditText etPhone, EditText etYzm, TextView tvGetYzm) {
        super(obj, view, 0);
        this.etName = etName;
        this.etPhone = etPhone;
        this.etYzm = etYzm;
        this.tvGetYzm = tvGetYzm;
    }

    /**
     * The view must be an inflated view_zfb_bind_phone root, because the cast depends on that.
     */
    public static ViewZfbBindPhoneBinding bind(@NonNull View view) {
        return (ViewZfbBindPhoneBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_zfb_bind_phone);
    }

    @NonNull
    public static ViewZfbBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and attachToParent false.
        return (ViewZfbBindPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_zfb_bind_phone, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewZfbBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (ViewZfbBindPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_zfb_bind_phone, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
