/*
 * Binds the dialog_new_theater_detail layout to a FollowVO so the collect button reflects its
 * isFollowed value. setFollowVO stores the object and marks bit 0x4; changes to the ObservableInt
 * returned by isFollowed() arrive through onFieldChange and mark 0x1 or 0x2; invalidateAll marks
 * 0x8. executeBindings then reads isFollowed().get(). When it equals 1, it shows the 已收藏 text,
 * passes false to setVisibleOrGone for imageView2 and sets clCollect to half alpha; any other
 * value gives 收藏, true and full alpha. The same observable is registered twice, as local fields 0
 * and 1, one per group of views.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class DialogNewTheaterDetailBindingImpl extends DialogNewTheaterDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 to 16. Slots 1 to 3 (clCollect, imageView2, tvEpisode) are the views
        // written by executeBindings and are found by binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.iv_arrow_info, 6);
        sViewsWithIds.put(R.id.iv_star, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.rv_tags, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.tv_chapter_count, 11);
        sViewsWithIds.put(R.id.tv_update_title, 12);
        sViewsWithIds.put(R.id.tv_update_title1, 13);
        sViewsWithIds.put(R.id.tv_notice_p_open, 14);
        sViewsWithIds.put(R.id.rv_num, 15);
        sViewsWithIds.put(R.id.rv_theater, 16);
    }
    /**
     * Bits: 0x1 means isFollowed changed via local field 0, 0x2 via local field 1, 0x4 a new
     * FollowVO, 0x8 a full invalidation; the higher bits are only set inside executeBindings on
     * its local copy.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogNewTheaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, three tagged views and thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DialogNewTheaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags on the three bound views once mapBindings has located them.
        this.clCollect.setTag(null);
        this.imageView2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEpisode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every branch in executeBindings, since masks 0xd, 0xe and 0x8
                // all contain it; it is also the only bit that applies the corner radius to
                // clCollect.
                mDirtyFlags = 0x8L;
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
        // 2 is the id this class uses for FollowVO, the same one notifyPropertyChanged receives in
        // setFollowVO; any other id is reported with false.
        if (2 == variableId) {
            setFollowVO((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO FollowVO) {
        this.mFollowVO = FollowVO;
        synchronized(this) {
            // Setting 0x4 makes both the 0xd group and the 0xe group recompute, because both masks
            // include it.
            mDirtyFlags |= 0x4L;
        }
        // Informs property listeners of this binding that variable 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration in executeBindings: 0 for the
        // text and visibility group, 1 for the alpha and selection group.
        switch (localFieldId) {
            case 0 :
                return onFollowedChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onFollowStateChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onFollowedChanged(androidx.databinding.ObservableInt FollowVOIsFollowed, int fieldId) {
        // fieldId 0 means the ObservableInt's whole value changed; returning true tells the
        // framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowStateChanged(androidx.databinding.ObservableInt FollowVOIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so this change recomputes clCollect's alpha
                    // and selection but not the text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        java.lang.String followVOIsFollowedInt1StringShuCang = null;
        boolean followVOIsFollowedInt1Int1 = false;
        float ivFollowAndroidAttrAlphaAndroidX130Float0X50Float = 0.0f;
        int followVOIsFollowedGetValue = 0;
        androidx.databinding.ObservableInt followVOIsFollowed = null;
        boolean followVOIsFollowedInt11 = false;
        androidx.databinding.ObservableInt followVOIsFollowed1 = null;
        boolean followVOIsFollowedInt1 = false;
        int followVOIsFollowedInt1Value = 0;

        // 0xf covers all four input bits; the two inner masks then decide which derived values to
        // compute.
        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a new FollowVO whose isFollowed value is 1 sets 0x4; 0x4 & 0xd is
                // non-zero, so followVOIsFollowedInt11 becomes true, the text becomes 已收藏, and
                // followVOIsFollowedInt1Int1 becomes false.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (mFollowVO != null) {
                            // read FollowVO.isFollowed
                            followVOIsFollowed = mFollowVO.isFollowed();
                        }
                        // Registering, even with null, moves listening on slot 0 to the current
                        // observable and drops any previous one, so the old ObservableInt of a
                        // replaced FollowVO no longer triggers rebinds.
                        updateRegistration(0, followVOIsFollowed);


                        // With a null FollowVO or a null observable the value stays 0, which
                        // counts as not followed.
                        if (followVOIsFollowed != null) {
                            // read FollowVO.isFollowed.get()
                            followVOIsFollowedGetValue = followVOIsFollowed.get();
                        }
                    // read (FollowVO.isFollowed.get()) == (1)
                    followVOIsFollowedInt11 = (followVOIsFollowedGetValue) == (1);
                    // read !((FollowVO.isFollowed.get()) == (1))
                    followVOIsFollowedInt1Int1 = !followVOIsFollowedInt11;
                    // These extra bits record which branch of the conditional was taken, on the
                    // local copy only; mDirtyFlags is not affected.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(followVOIsFollowedInt11) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read ((FollowVO.isFollowed.get()) == (1)) ? ("已收藏") : ("收藏")
                        followVOIsFollowedInt1StringShuCang = ((followVOIsFollowedInt11) ? ("已收藏") : ("收藏"));
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (mFollowVO != null) {
                            // read FollowVO.isFollowed
                            followVOIsFollowed1 = mFollowVO.isFollowed();
                        }
                        // Same registration for slot 1, so the one ObservableInt is observed twice
                        // and a change to it sets both 0x1 and 0x2.
                        updateRegistration(1, followVOIsFollowed1);


                        if (followVOIsFollowed1 != null) {
                            // read FollowVO.isFollowed.get()
                            followVOIsFollowedInt1Value = followVOIsFollowed1.get();
                        }
                    // read (FollowVO.isFollowed.get()) == (1)
                    followVOIsFollowedInt1 = (followVOIsFollowedInt1Value) == (1);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(followVOIsFollowedInt1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read ((FollowVO.isFollowed.get()) == (1)) ? (0.5f) : (1.0f)
                        ivFollowAndroidAttrAlphaAndroidX130Float0X50Float = ((followVOIsFollowedInt1) ? (0.5f) : (1.0f));
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // setAlpha exists only from API 11, so on older builds the alpha step is skipped while
            // the selection still updates.
            if(getBuildSdkInt() >= 11) {
                this.clCollect.setAlpha(ivFollowAndroidAttrAlphaAndroidX130Float0X50Float);
            }
            // Receives the raw int rather than the == 1 comparison, so the selection adapter sees
            // values other than 0 and 1 unchanged.
            ViewBindingAdapters.setViewSelected(this.clCollect, followVOIsFollowedInt1Value);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Applied only on a full invalidation (0x8), since the radius 100.0F does not depend
            // on FollowVO.
            ViewBindingAdapters.setClipRoundRectRadius(this.clCollect, 100.0F);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // imageView2 gets the negated flag: true when the value is anything but 1.
            ViewBindingAdapters.setVisibleOrGone(this.imageView2, followVOIsFollowedInt1Int1);
            // tvEpisode shows the collect label computed above; for a null FollowVO it reads 收藏.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEpisode, followVOIsFollowedInt1StringShuCang);
        }
    }

}
