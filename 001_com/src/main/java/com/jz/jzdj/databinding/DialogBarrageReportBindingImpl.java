/*
 * Concrete binding for dialog_barrage_report. It maps the layout into ten slots and casts each
 * slot to the matching field of the parent class. The root is kept here as a UIConstraintLayout. A
 * single dirty bit drives executeBindings, which passes an 18f corner radius for the header to
 * ViewBindingAdapters.setClipRoundRectRadius. Variables and field changes are not used.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class DialogBarrageReportBindingImpl extends DialogBarrageReportBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		// Ids take indexes 2 to 9, for example report_des at 5, which becomes tvReportDes. Index
		// 1, the header, has no id and is found by tag.
		sViewsWithIds.put(R.id.title, 2);
		sViewsWithIds.put(R.id.report_tags, 3);
		sViewsWithIds.put(R.id.recycler, 4);
		sViewsWithIds.put(R.id.report_des, 5);
		sViewsWithIds.put(R.id.et_input, 6);
		sViewsWithIds.put(R.id.tv_len_bottom, 7);
		sViewsWithIds.put(R.id.tv_len, 8);
		sViewsWithIds.put(R.id.close, 9);
	}

	@NonNull
	public final com.lib.common.widget.alpha.UIConstraintLayout rootLayout;

	public long mDirtyFlags = -1L;

	public DialogBarrageReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
							 @NonNull View root) {
		// 10 slots: the root, the tagged header and eight id'd views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	public DialogBarrageReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
				   Object[] bindings) {
		// Index order differs from parameter order. For example, bindings[9] (close) fills
		// ivClose, the second view parameter.
		super(bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
				, (android.widget.ImageView) bindings[9]
				, (androidx.appcompat.widget.AppCompatEditText) bindings[6]
				, (androidx.recyclerview.widget.RecyclerView) bindings[4]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[7]
				);

		// The header was found by its tag, which is reset to null after mapping.
		this.tvHeader.setTag(null);
		this.rootLayout = (com.lib.common.widget.alpha.UIConstraintLayout) bindings[0];

		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 1 is the only bit, and it makes the header radius be applied again.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Reached on the first pass, since the initial -1 or invalidateAll's 1 includes bit 0x1,
		// and after each later invalidateAll.
		if ((dirtyFlags & 0x1L) != 0) {
			ViewBindingAdapters.setClipRoundRectRadius(this.tvHeader,18f);
		}
	}
}
