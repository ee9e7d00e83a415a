/*
 * Declares the nine views of the dialog_app_market layout, including two Guidelines and a plain
 * divider View. It also holds the static bind and inflate methods that produce this binding. The
 * methods without a component take DataBindingUtil's default component and forward it to the
 * deprecated variants. Those variants call bind or inflateInternal with R.layout.dialog_app_market
 * and cast the result. The constructor stores the views in the order its parameters list them, and
 * that order does not follow the layout indexes.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class DialogAppMarketBinding extends ViewDataBinding {
	@NonNull
	public final Guideline guidelineEnd;

	@NonNull
	public final AppCompatImageView ivClose;

	@NonNull
	public final AppCompatImageView ivTop;

	@NonNull
	public final Guideline guidelineStart;

	@NonNull
	public final TextView tvLeftAction;

	@NonNull
	public final TextView tvHint;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvRightAction;

	/**
	 * Typed as a plain View, so the layout may use any view class for this divider.
	 */
	@NonNull
	public final View bottomDivider;

	/**
	 * Parameters come in field order, not layout order. The subclass picks the bindings index for
	 * each one, for example guidelineEnd from index 5.
	 */
	public DialogAppMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Guideline guidelineEnd, AppCompatImageView ivClose, AppCompatImageView ivTop,
			Guideline guidelineStart, TextView tvLeftAction, TextView tvHint, TextView tvTitle,
			TextView tvRightAction, View bottomDivider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guidelineEnd = guidelineEnd;
		this.ivClose = ivClose;
		this.ivTop = ivTop;
		this.guidelineStart = guidelineStart;
		this.tvLeftAction = tvLeftAction;
		this.tvHint = tvHint;
		this.tvTitle = tvTitle;
		this.tvRightAction = tvRightAction;
		this.bottomDivider = bottomDivider;
	}

	/**
	 * The cast in bindWithComponent expects the view to be the root of dialog_app_market.
	 */
	public static DialogAppMarketBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogAppMarketBinding bindWithComponent(@NonNull View view,
			@Nullable Object component) {
		return (DialogAppMarketBinding)bind(component, view, R.layout.dialog_app_market);
	}

	@NonNull
	public static DialogAppMarketBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// The parent and attachToRoot pass straight through, and the default component is added.
		return inflateWithGroup(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogAppMarketBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses a null parent with attachToRoot false, so the root gets no parent-based layout
		// params.
		return inflateStandalone(inflater,DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogAppMarketBinding inflateWithGroup(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogAppMarketBinding)inflateInternal(inflater, R.layout.dialog_app_market, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogAppMarketBinding inflateStandalone(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (DialogAppMarketBinding)inflateInternal(inflater, R.layout.dialog_app_market, null, false, component);
	}
}
