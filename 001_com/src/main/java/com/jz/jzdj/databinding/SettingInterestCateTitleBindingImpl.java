/*
 * Binds a category title row from an InterestCateTitleVM: getTitle() fills titleView, and the
 * String held by the model's LiveData fills hintView, which is hidden when that value is null or
 * empty. Three dirty bits track the causes: 0x1 for a LiveData change reported through
 * onFieldChange, 0x2 for a new model from setCateTitle, and 0x4 for invalidateAll. On each
 * relevant pass, executeBindings re-registers the LiveData in observer slot 0, so the hint follows
 * whichever LiveData the current model holds.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapter.ViewBindingAdapters;

import app.interest.InterestCateTitleVM;

public class SettingInterestCateTitleBindingImpl extends SettingInterestCateTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView hintView;

    public SettingInterestCateTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SettingInterestCateTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model's LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintView = (TextView) bindings[2];
        this.hintView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x4; the masks 0x7 and 0x6 both include it, so a full refresh redoes
            // both the title and the hint.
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
        if (16 == variableId) {
            setCateTitle((InterestCateTitleVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCateTitle(@Nullable InterestCateTitleVM CateTitle) {
        this.mCateTitle = CateTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; other slot ids fall through to false.
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(MutableLiveData<String> CateTitleTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change by returning true; other property ids
        // are ignored.
        switch (fieldId) {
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
        boolean cateTitleHintViewEmpty = false;
        String cateTitleTitleValue = null;
        String cateTitleHintViewGetValue = null;
        InterestCateTitleVM cateTitle = mCateTitle;
        LiveData cateTitleHintView = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The title is read only for the model or full-refresh bits. For example, a bare
            // LiveData change (0x1) leaves cateTitleTitleValue null, and the 0x6 write below is
            // skipped in that case too.
            if ((dirtyFlags & 0x6L) != 0 && cateTitle != null) {
                // read cateTitle.title
                cateTitleTitleValue = cateTitle.getTitle();
            }

            if (cateTitle != null) {
                // read cateTitle.hintView
                cateTitleHintView = cateTitle.getLiveData();
            }
            // Registration runs even with a null LiveData, which drops the observer left from an
            // earlier model so that model's LiveData stops marking this row dirty.
            updateLiveDataRegistration(0, cateTitleHintView);

            if (cateTitleHintView != null) {
                // read cateTitle.hintView.getValue()
                cateTitleHintViewGetValue = (String) cateTitleHintView.getValue();
            }

            // read TextUtils.isEmpty(cateTitle.hintView.getValue())
            cateTitleHintViewEmpty = TextUtils.isEmpty(cateTitleHintViewGetValue);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, cateTitleHintViewGetValue);
            // Shown only for non-empty text: null or "" hides hintView, while "abc" shows it.
            ViewBindingAdapters.setVisibleOrGone(this.hintView, !cateTitleHintViewEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, cateTitleTitleValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
