/*
 * Declares the five views of the dialog_add_fav layout and the static methods that turn that
 * layout into a binding object. The bind and inflate methods that take no component pass
 * DataBindingUtil's default component to the deprecated variants. Those variants call
 * ViewDataBinding's bind or inflateInternal for R.layout.dialog_add_fav and cast the result. The
 * constructor only stores the views it is given, so a subclass decides which located view fills
 * each parameter.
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

public abstract class DialogAddFavBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final TextView tvCancel;

	@NonNull
	public final TextView tvHint;

	@NonNull
	public final TextView tvNotice;

	@NonNull
	public final TextView tvTitle;

	/**
	 * _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots the
	 * subclass watches.
	 */
	public DialogAddFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView ivClose, TextView tvCancel, TextView tvHint, TextView tvNotice,
			TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivClose = ivClose;
		this.tvCancel = tvCancel;
		this.tvHint = tvHint;
		this.tvNotice = tvNotice;
		this.tvTitle = tvTitle;
	}

	/**
	 * Binds a view that is already inflated. The result is cast to this type, so the view is
	 * expected to be the root of dialog_add_fav.
	 */
	public static DialogAddFavBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogAddFavBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		return (DialogAddFavBinding)bind(component, view, R.layout.dialog_add_fav);
	}

	@NonNull
	public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// The parent and the attach choice are passed through unchanged. With attachToRoot false
		// the parent only supplies layout params.
		return inflateWithGroup(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with a null parent and attachToRoot false, so no parent-based layout params
		// apply to the root.
		return inflateStandalone(inflater,DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogAddFavBinding inflateWithGroup(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogAddFavBinding)inflateInternal(inflater, R.layout.dialog_add_fav, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogAddFavBinding inflateStandalone(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (DialogAddFavBinding)inflateInternal(inflater, R.layout.dialog_add_fav, null, false, component);
	}
}
