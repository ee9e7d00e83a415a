/*
 * Drives the bottom barrage layout from its two Boolean variables. A setter stores its value, ORs
 * a bit into mDirtyFlags under the lock, notifies its property id and requests a rebind.
 * executeBindings later snapshots and clears the flags and updates only the views whose bits are
 * set: the switch icon follows isBarrageOn, and the root's visibility follows isVisible. The
 * rounded clipping of the mask and root is applied only on a pass that follows invalidateAll.
 * Setters and the binding pass both touch mDirtyFlags, so every change to it is made under the
 * same lock.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class BottomBarrageLayoutBindingImpl extends BottomBarrageLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title needs an id entry here; the mask (slot 2) and the switch icon (slot 1)
        // are reached as bound views, and their tags are cleared in the constructor. With the root
        // at slot 0 and the title at slot 3, mapBindings gets 4 slots.
        sViewsWithIds.put(R.id.tv_bottom_barrage_title, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomBarrageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BottomBarrageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags of the two bound views once they are held in fields.
        this.maskView.setTag(null);
        this.switchIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass: it alone selects the clip radii, and it also falls inside
                // the 0x5 and 0x6 masks, so the icon and the visibility are set on that pass too.
                mDirtyFlags = 0x4L;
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
        // 13 and 15 match the ids these setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this binding has no such variable.
        if (13 == variableId) {
            setBarrageOn((Boolean) variable);
        }
        else if (15 == variableId) {
            setTipVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarrageOn(@Nullable Boolean IsBarrageOn) {
        this.mIsBarrageOn = IsBarrageOn;
        synchronized(this) {
            // 0x1 falls only inside the 0x5 mask, so only the icon is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTipVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // 0x2 falls only inside the 0x6 mask, so only visibility is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during the pass sets a fresh
            // bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isBarrageOnJavaLangObjectNullBooleanIsBarrageOnImageResourceIntegerMipmapIcBarrageTurnOnIsBarrageOnImageResourceIntegerMipmapIcBarrageTurnOff = 0;
        java.lang.Boolean isBarrageOn = mIsBarrageOn;
        java.lang.Boolean isVisible = mIsVisible;
        boolean isBarrageOnJavaLangObjectNullBooleanIsBarrageOn = false;

        // safeUnbox turns null into false, so a null or never-set isBarrageOn picks
        // ic_barrage_turn_off.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isBarrageOn)
                isBarrageOnJavaLangObjectNullBooleanIsBarrageOn = androidx.databinding.ViewDataBinding.safeUnbox(isBarrageOn);
            if((dirtyFlags & 0x5L) != 0) {
                if(isBarrageOnJavaLangObjectNullBooleanIsBarrageOn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isBarrageOn ? R.mipmap.ic_barrage_turn_on : R.mipmap.ic_barrage_turn_off
                isBarrageOnJavaLangObjectNullBooleanIsBarrageOnImageResourceIntegerMipmapIcBarrageTurnOnIsBarrageOnImageResourceIntegerMipmapIcBarrageTurnOff = isBarrageOnJavaLangObjectNullBooleanIsBarrageOn ? R.mipmap.ic_barrage_turn_on : R.mipmap.ic_barrage_turn_off;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These radii are applied only when bit 0x4 is set, so they are not redone on ordinary
            // setter updates.
            ViewBindingAdapters.setClipRoundRectRadius(this.maskView, 1f);
            ViewBindingAdapters.setClipRoundRectRadius(this.rootLayout, 16f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setBarrageOn(true) leaves dirty at 0x1; 0x1 & 0x5 is nonzero, so the icon
            // becomes ic_barrage_turn_on, while 0x1 & 0x6 is zero and visibility is skipped.
            this.switchIcon.setImageResource(isBarrageOnJavaLangObjectNullBooleanIsBarrageOnImageResourceIntegerMipmapIcBarrageTurnOnIsBarrageOnImageResourceIntegerMipmapIcBarrageTurnOff);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setTipVisible(false) leaves dirty at 0x2, which misses 0x5 and 0x4 but hits
            // 0x6, so only this call runs, with false.
            ViewBindingAdapters.setVisibleOrGone(this.rootLayout, isVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBarrageOn
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): isBarrageOn ? R.mipmap.ic_barrage_turn_on : R.mipmap.ic_barrage_turn_off (false)
        flag 4 (0x10L): isBarrageOn ? R.mipmap.ic_barrage_turn_on : R.mipmap.ic_barrage_turn_off (true)
    flag mapping end*/
}
