/*
 * Declares the five views of the dialog_barrage_input_layout layout and a bindable
 * BarrageInputViewModel field that the subclass reads when it binds. The static bind and inflate
 * methods without a component forward DataBindingUtil's default component to the deprecated
 * variants. Those variants call bind or inflateInternal for R.layout.dialog_barrage_input_layout
 * and cast the result. The switch icon view is not declared here; only the subclass holds it.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel;
import com.jz.xydj.R;

public abstract class DialogBarrageInputLayoutBinding extends ViewDataBinding {
	@NonNull
	public final View vTopHolder;

	@NonNull
	public final AppCompatTextView tvSend;

	@NonNull
	public final AppCompatEditText etInput;

	@NonNull
	public final AppCompatTextView tvLen;

	@NonNull
	public final View vBottomHolder;

	/**
	 * Holds the model last given to the subclass's setViewModel. It is read during executeBindings
	 * and may be null, in which case the bound values fall back to defaults.
	 */
	@Bindable
	public BarrageInputViewModel mViewModel;

	/**
	 * The subclass passes 1 as _localFieldCount, because it observes one LiveData.
	 */
	public DialogBarrageInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View vTopHolder, AppCompatTextView tvSend, AppCompatEditText etInput,
			AppCompatTextView tvLen, View vBottomHolder) {
		super(_bindingComponent, _root, _localFieldCount);
		this.vTopHolder = vTopHolder;
		this.tvSend = tvSend;
		this.etInput = etInput;
		this.tvLen = tvLen;
		this.vBottomHolder = vBottomHolder;
	}

	/**
	 * The cast in bindWithComponent expects the view to be the root of
	 * dialog_barrage_input_layout.
	 */
	public static DialogBarrageInputLayoutBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogBarrageInputLayoutBinding bindWithComponent(@NonNull View view,
			@Nullable Object component) {
		return (DialogBarrageInputLayoutBinding)bind(component, view, R.layout.dialog_barrage_input_layout);
	}

	@NonNull
	public static DialogBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// The parent and attachToRoot pass through unchanged, and the default component is added.
		return inflateWithGroup(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with a null parent and attachToRoot false.
		return inflateStandalone(inflater,DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogBarrageInputLayoutBinding inflateWithGroup(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogBarrageInputLayoutBinding)inflateInternal(inflater, R.layout.dialog_barrage_input_layout, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogBarrageInputLayoutBinding inflateStandalone(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (DialogBarrageInputLayoutBinding)inflateInternal(inflater, R.layout.dialog_barrage_input_layout, null, false, component);
	}
}
