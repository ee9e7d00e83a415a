/*
 * Concrete binding for dialog_barrage_input_layout. It keeps the root and the switch icon as its
 * own fields, and its state is three dirty bits: 0x1 for a change in the LiveData value, 0x2 for a
 * new view model, and 0x4 for a full rebind. setViewModel stores the model and sets bit 0x2.
 * executeBindings then reads the model's getBarrageEnabled LiveData, registers it in observable
 * slot 0 and picks the on or off icon. When that LiveData's value changes, onFieldChange sets bit
 * 0x1 so the icon is chosen again. The corner radii are applied only on bit 0x4.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class DialogBarrageInputLayoutBindingImpl extends DialogBarrageInputLayoutBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		// Only three views have ids. Indexes 1 to 3 (vTopHolder, ivSwitch and tvSend) are found by
		// tag.
		sViewsWithIds.put(R.id.et_input, 4);
		sViewsWithIds.put(R.id.tv_len, 5);
		sViewsWithIds.put(R.id.v_bottom_holder, 6);
	}

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivSwitch;

	/**
	 * -1 sets every bit at first. The constructor's invalidateAll replaces it with 4.
	 */
	public long mDirtyFlags = -1L;

	public DialogBarrageInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
							 @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public DialogBarrageInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
				   Object[] bindings) {
		// The 1 reserves one observable slot, index 0, for the barrageEnabled LiveData.
		super(bindingComponent, root, 1
				, (android.view.View) bindings[1]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
				, (androidx.appcompat.widget.AppCompatEditText) bindings[4]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
				, (android.view.View) bindings[6]
				);

		this.vTopHolder.setTag(null);
		this.tvSend.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

		this.rootLayout.setTag(null);
		this.ivSwitch = (androidx.appcompat.widget.AppCompatImageView) bindings[2];

		this.ivSwitch.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 4 is the full-rebind bit. Because 0x7 includes it, a full rebind also redoes the
			// LiveData read and the icon.
			mDirtyFlags = 4;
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
		// Only id 16 is routed to setViewModel. Any other id returns false, which tells the caller
		// the variable was not taken.
		if (16 == variableId) {
			setViewModel((com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel ViewModel) {
		this.mViewModel = ViewModel;
	    synchronized(this) {
	        // Bit 2 makes the next executeBindings read getBarrageEnabled from the new model and
	        // register that LiveData.
	        mDirtyFlags |= 2;
	    }
	    // The same id 16 is announced to property-change listeners of this binding before the
	    // rebind is requested.
	    notifyPropertyChanged(16);
	    super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the only observed slot, which matches updateLiveDataRegistration(0, ...) in
		// executeBindings.
		switch (localFieldId) {
				case 0 :
				return onLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>)object, fieldId);
		}
		return false;
	}

	public final boolean onLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> vMIsOpen, int fieldId) {
		switch (fieldId) {
			// For fieldId 0, returning true after setting bit 0x1 lets the base class schedule a
			// rebind. Other ids return false and change nothing.
			case 0: {
				synchronized(this) {
						mDirtyFlags |= 0x1L;
					}
					return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean vMIsOpenGetValue = false;
		com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel viewModel = this.mViewModel;
		int switchIconRes = 0;

		// Any of the three bits leads here. For example, after setViewModel with a LiveData
		// holding true, dirtyFlags is 0x2. The LiveData is registered and ic_barrage_turn_on is
		// chosen.
		if ((dirtyFlags & 0x7L) != 0) {
				LiveData<Boolean> vMIsOpen = null;

				if (viewModel != null) {
					// read viewModel.getBarrageEnabled()
					vMIsOpen = viewModel.getBarrageEnabled();
				}
				// This call swaps whatever slot 0 observed before for vMIsOpen, and a null
				// vMIsOpen leaves the slot empty. LiveData is only observed while the binding has
				// a lifecycle owner.
				updateLiveDataRegistration(0, vMIsOpen);

				// A null model, a null LiveData or a null value unboxes to false, so the off icon
				// is shown.
				vMIsOpenGetValue = ViewDataBinding.safeUnbox(vMIsOpen != null ? vMIsOpen.getValue() : null);

				if((dirtyFlags & 0x7L) != 0) {
					if(vMIsOpenGetValue) {
							dirtyFlags |= 0x10L;
					}
					else {
							dirtyFlags |= 0x8L;
					}
				}

				// toggle icon follows the open state
				switchIconRes = vMIsOpenGetValue ? R.mipmap.ic_barrage_turn_on : R.mipmap.ic_barrage_turn_off;
		}
		// The 18f radii are passed again only on a full rebind, not when the model or its value
		// changes.
		if ((dirtyFlags & 0x4L) != 0) {
			ViewBindingAdapters.setClipRoundRectRadius(this.vTopHolder,18f);
			ViewBindingAdapters.setClipRoundRectRadius(this.tvSend,18f);
		}
		// Uses the same 0x7 mask as above, so switchIconRes has always been computed before it is
		// set here.
		if ((dirtyFlags & 0x7L) != 0) {
			this.ivSwitch.setImageResource(switchIconRes);
		}
	}
}
