/*
 * Binds the theater detail screen to a FollowInfoSyncVM view model and keeps three views in step
 * with its isSelected LiveData. The constructor maps 39 view slots, hands them to the parent
 * binding and invalidates everything, so a first rebind is queued. Setting the view model sets bit
 * 0x2 and a change in isSelected sets bit 0x1; each then asks for a rebind. executeBindings takes
 * and clears the pending bits under a lock, then writes the recommend-tip visibility, the collect
 * view's selected state and the collect text. Bit 0x4, set only by invalidateAll, also applies the
 * fixed corner radius on the top cover.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewBindingAdapters;

import com.jz.xydj.R;

public class ActivityTheaterDetailBindingImpl extends ActivityTheaterDetailBinding  {

    /**
     * Null because the layout embeds no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array, 5 to 38. Slots 0 to 4 are absent from
     * this table, and mapBindings fills them from the root and the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.ci_top_bg, 5);
        sViewsWithIds.put(R.id.statusview, 6);
        sViewsWithIds.put(R.id.nsv, 7);
        sViewsWithIds.put(R.id.tv_ellatia_title, 8);
        sViewsWithIds.put(R.id.rv_tags, 9);
        sViewsWithIds.put(R.id.tv_watch, 10);
        sViewsWithIds.put(R.id.tv_label, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.tv_go_score, 14);
        sViewsWithIds.put(R.id.iv_go_score, 15);
        sViewsWithIds.put(R.id.enter_book_lay, 16);
        sViewsWithIds.put(R.id.book_icon, 17);
        sViewsWithIds.put(R.id.enter_book_text, 18);
        sViewsWithIds.put(R.id.cl_book, 19);
        sViewsWithIds.put(R.id.tv_book_time, 20);
        sViewsWithIds.put(R.id.tv_booked_num, 21);
        sViewsWithIds.put(R.id.tv_book, 22);
        sViewsWithIds.put(R.id.tv_intro, 23);
        sViewsWithIds.put(R.id.tv_chapter_count, 24);
        sViewsWithIds.put(R.id.rv_section, 25);
        sViewsWithIds.put(R.id.rv_chapter, 26);
        sViewsWithIds.put(R.id.fl_update_msg, 27);
        sViewsWithIds.put(R.id.tv_update_msg, 28);
        sViewsWithIds.put(R.id.layout_recommend_theater_tip, 29);
        sViewsWithIds.put(R.id.tv_tip, 30);
        sViewsWithIds.put(R.id.tv_refresh, 31);
        sViewsWithIds.put(R.id.mRecyclerView, 32);
        sViewsWithIds.put(R.id.layout_bottom_bar, 33);
        sViewsWithIds.put(R.id.qbtn_play, 34);
        sViewsWithIds.put(R.id.status_bar, 35);
        sViewsWithIds.put(R.id.cl_title, 36);
        sViewsWithIds.put(R.id.toolbarBack, 37);
        sViewsWithIds.put(R.id.tv_title, 38);
    }

    public ActivityTheaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the size of the bindings array: slots 0 through 38, the highest slot in
        // sViewsWithIds being 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public ActivityTheaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, the isSelected LiveData, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (com.jz.jzdj.ui.activity.ClipImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jz.jzdj.ui.view.QButton) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[35]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[6]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags on these views keeps the tag values that mapBindings used to find them
        // from showing up as ordinary view tags.
        this.bookIcon.setTag(null);
        this.layoutRecommendTheaterTip.setTag(null);
        this.topCover.setTag(null);
        this.collectView.setTag(null);
        this.collectText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the view model state and the corner radius are applied
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced. 0x4 still passes the
                // 0x7 mask in executeBindings, so every binding runs again anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the initial all-ones value and bits added during a bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of the view model
        if (3 == variableId) {
            setViewModel((com.jz.jzdj.data.response.FollowInfoSyncVM) variable);
        }
        else {
            // Any other variable id is refused with false and the object is ignored. A non-null
            // object of the wrong type for id 3 fails at the cast above with a ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.data.response.FollowInfoSyncVM ViewModel) {
        // Stores the model before marking bit 0x2, so the rebind it triggers reads the new model.
        // A null model is allowed and binds as "not selected".
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 3 is the same id setVariable accepts, so observers of this binding see the view model
        // change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // Field id 0 means the whole LiveData value changed. The method sets 0x1 and returns true
        // so a rebind is requested; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside one lock, so a change arriving while views are
        // being written sets fresh bits and is picked up on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.data.response.FollowInfoSyncVM viewModel = mViewModel;
        // 0x7 covers the three input bits. For example, only an isSelected change gives 0x1 & 0x7
        // = 1, which is non-zero, so the selected state is re-read; a full invalidation gives 0x4,
        // which re-reads it too.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        boolean notViewModelIsSelected = false;
        java.lang.Boolean viewModelIsSelectedGet = null;
        java.lang.String collectTextValue;

        if (viewModelDirtyFlags != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelected;
                if (viewModel != null) {
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                }
                else {
                    viewModelIsSelected = null;
                }
                // Re-registers slot 0 on every pass, so the observer follows whichever LiveData
                // the current model returns. Passing null drops the old observer when there is no
                // model.
                updateLiveDataRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected().getValue()
                    viewModelIsSelectedGet = viewModelIsSelected.getValue();
                }


                // read safeUnbox(viewModel.isSelected().getValue())
                boolean ViewModelIsSelectedGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGet);
            if(viewModelDirtyFlags != 0) {
                if(ViewModelIsSelectedGetBooleanValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Worked case: isSelected holds true, so the text takes the first label and
                // notViewModelIsSelected becomes false, which hides the recommend tip. With false
                // or null, the second label shows and the tip is visible.
                collectTextValue = ViewModelIsSelectedGetBooleanValue ? "已收藏" : "收藏";
                notViewModelIsSelected = !ViewModelIsSelectedGetBooleanValue;
        }
        else {
            // Reached only when none of the input bits is set. The check below is then false too,
            // so these values are never written to views.
            collectTextValue = null;
            viewModelIsSelectedGet = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.layoutRecommendTheaterTip, notViewModelIsSelected);
            // Gets the raw Boolean, which may be null, not the unboxed value. The remaining
            // optional arguments are passed as null.
            ViewBindingAdapters.bindSelectedState(this.collectView, viewModelIsSelectedGet, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectText, collectTextValue);
        }
        // Only a full invalidation reaches this, so the 8.0f radius is set once per invalidateAll
        // and not on later model or LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {

                ViewBindingAdapters.setClipRoundRectRadius(this.topCover, 8.0f);
        }
    }
}
