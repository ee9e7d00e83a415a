/*
 * Concrete binding for dialog_app_market. The first constructor maps the layout into ten slots.
 * The second constructor casts each slot to its field, clears the tags of the tag-located views
 * and requests a full rebind. Only one dirty bit exists. When it is set, executeBindings passes
 * fixed corner radii for the two action texts and the divider to
 * ViewBindingAdapters.setClipRoundRectRadius. Variables and field changes are not used.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class DialogAppMarketBindingImpl extends DialogAppMarketBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		// start_line and end_line fill indexes 4 and 5, which the second constructor turns into
		// guidelineStart and guidelineEnd. Indexes 1 to 3 have no id here and are found by tag.
		sViewsWithIds.put(R.id.start_line, 4);
		sViewsWithIds.put(R.id.end_line, 5);
		sViewsWithIds.put(R.id.iv_top, 6);
		sViewsWithIds.put(R.id.tv_title, 7);
		sViewsWithIds.put(R.id.tv_hint, 8);
		sViewsWithIds.put(R.id.iv_close, 9);
	}

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long mDirtyFlags = -1L;

	public DialogAppMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
							 @NonNull View root) {
		// 10 slots: the root at 0, three tagged views at 1 to 3, and six id'd views at 4 to 9.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	public DialogAppMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
				   Object[] bindings) {
		super(bindingComponent, root, 0
				, (androidx.constraintlayout.widget.Guideline) bindings[5]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[9]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
				, (androidx.constraintlayout.widget.Guideline) bindings[4]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[3]
				, (android.view.View) bindings[1]
				);

		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

		// These views were found by their tags during mapping. The tags are reset to null once
		// they have been read.
		this.rootLayout.setTag(null);
		this.tvLeftAction.setTag(null);
		this.tvRightAction.setTag(null);

		this.bottomDivider.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Setting the one bit to 1 makes the next executeBindings apply the radii again.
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
		// Flags are copied and cleared under the lock. A rebind requested while the views update
		// below sets a new bit instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Bit 0x1 is set only by the initial -1 and by invalidateAll. So the radii, 100f for both
		// actions and 20f for the divider, are applied on the first pass and after each
		// invalidateAll.
		if ((dirtyFlags & 0x1L) != 0) {
			ViewBindingAdapters.setClipRoundRectRadius(this.tvLeftAction,100f);
			ViewBindingAdapters.setClipRoundRectRadius(this.tvRightAction,100f);
			ViewBindingAdapters.setClipRoundRectRadius(this.bottomDivider,20f);
		}
	}
}
