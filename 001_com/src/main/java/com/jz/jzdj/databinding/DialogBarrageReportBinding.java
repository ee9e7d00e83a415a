/*
 * Declares the nine views of the dialog_barrage_report layout: a header, a close image, an input
 * field, a RecyclerView and five texts. It also holds the static methods that bind or inflate that
 * layout. The methods without a component forward DataBindingUtil's default component to the
 * deprecated variants. Those variants call bind or inflateInternal with
 * R.layout.dialog_barrage_report and cast the result. The constructor only stores the views it
 * receives, in parameter order.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.xydj.R;

public abstract class DialogBarrageReportBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView tvHeader;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final AppCompatEditText etInput;

	/**
	 * The binding sets no adapter or layout manager on recycler, so whoever shows the dialog must
	 * fill it.
	 */
	@NonNull
	public final RecyclerView recycler;

	@NonNull
	public final TextView tvReportDes;

	@NonNull
	public final TextView tvReportTags;

	/**
	 * The subclass fills tvTitle from R.id.title and ivClose from R.id.close, so field names and
	 * layout ids differ.
	 */
	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvLen;

	@NonNull
	public final TextView tvLenBottom;

	/**
	 * The subclass passes 0 as _localFieldCount, because nothing is observed.
	 */
	public DialogBarrageReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatTextView tvHeader, ImageView ivClose, AppCompatEditText etInput,
			RecyclerView recycler, TextView tvReportDes, TextView tvReportTags, TextView tvTitle,
			TextView tvLen, TextView tvLenBottom) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvHeader = tvHeader;
		this.ivClose = ivClose;
		this.etInput = etInput;
		this.recycler = recycler;
		this.tvReportDes = tvReportDes;
		this.tvReportTags = tvReportTags;
		this.tvTitle = tvTitle;
		this.tvLen = tvLen;
		this.tvLenBottom = tvLenBottom;
	}

	/**
	 * The cast in bindWithComponent expects the view to be the root of dialog_barrage_report.
	 */
	public static DialogBarrageReportBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogBarrageReportBinding bindWithComponent(@NonNull View view,
			@Nullable Object component) {
		return (DialogBarrageReportBinding)bind(component, view, R.layout.dialog_barrage_report);
	}

	@NonNull
	public static DialogBarrageReportBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// The parent and attachToRoot are forwarded with the default component.
		return inflateWithGroup(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogBarrageReportBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with a null parent and attachToRoot false, so no parent layout params are
		// applied.
		return inflateStandalone(inflater,DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogBarrageReportBinding inflateWithGroup(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogBarrageReportBinding)inflateInternal(inflater, R.layout.dialog_barrage_report, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogBarrageReportBinding inflateStandalone(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (DialogBarrageReportBinding)inflateInternal(inflater, R.layout.dialog_barrage_report, null, false, component);
	}
}
