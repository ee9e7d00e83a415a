/*
 * Concrete binding for dialog_add_fav. It finds the layout's six views once, passes five of them
 * to the parent constructor and keeps the root itself. The layout has no variables and observes
 * nothing, so the dirty flag only records that a rebind is pending. executeBindings just clears
 * that flag.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class DialogAddFavBindingImpl extends DialogAddFavBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		// Index 0 of the bindings array is the root. These ids put the other views at indexes 1 to
		// 5, which the second constructor reads back.
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.tv_hint, 2);
		sViewsWithIds.put(R.id.tv_notice, 3);
		sViewsWithIds.put(R.id.tv_cancle, 4);
		sViewsWithIds.put(R.id.iv_close, 5);
	}

	@NonNull
	public final android.widget.LinearLayout rootLayout;

	public long mDirtyFlags = -1L;

	public DialogAddFavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
							 @NonNull View root) {
		// 6 is the size of the bindings array: the root plus the five views that have ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public DialogAddFavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
				   Object[] bindings) {
		// Each index must match sViewsWithIds. For example, R.id.tv_cancle was put at 4, so
		// bindings[4] becomes tvCancel.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[5]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[1]
				);

		this.rootLayout = (android.widget.LinearLayout) bindings[0];

		this.rootLayout.setTag(null);
		// setRootTag records this binding on the root view before the first rebind is requested.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 1 is the single full-rebind bit. requestRebind then schedules executeBindings.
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
		synchronized(this) {
			// There are no expressions to apply, so clearing the flag is the whole job. After it,
			// hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}
}
