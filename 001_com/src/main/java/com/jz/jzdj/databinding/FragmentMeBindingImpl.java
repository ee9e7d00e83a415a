/*
 * Turns one inflated view tree into typed fields, then applies a fixed set of view settings the
 * first time bindings run. The two-argument constructor has the data binding runtime collect 120
 * view slots, filling slots 13 to 119 from the static id-to-slot table, and hands the array to the
 * three-argument constructor. That constructor casts each slot into the superclass or into this
 * class's own root fields. It ends with invalidateAll, which sets the single dirty bit under this
 * object's lock and requests a rebind; executeBindings later reads and clears that bit under the
 * same lock. No variables or observable fields feed the pass, so within this class only
 * invalidateAll sets the bit that makes the pass do work.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

/**
 * Holds this screen's views. It locates 120 views by slot and passes them to the superclass
 * fields. On the first binding pass it rounds the corners of ten containers and links the tab
 * indicator to the view pager.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * Null: this layout supplies no included-layout table to mapBindings, and slot 12 is turned
     * into a LayoutRefreshBottomBinding by an explicit bind call in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Only slots 13 through 119 come from this
     * table; slots 0 through 12 never appear in it and are found through the tags the layout puts
     * on those views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs one R.id with one slot, and the constructor reads the view back from that
        // same slot. An id moved here must therefore also be moved in the super call. For example,
        // R.id.appbar goes to 14, and bindings[14] is the first view passed to the superclass,
        // cast to AppBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_content_2, 13);
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.cl_login_2, 15);
        sViewsWithIds.put(R.id.iv_avatar_2, 16);
        sViewsWithIds.put(R.id.cl_un_login_2, 17);
        sViewsWithIds.put(R.id.tv_prefix_2, 18);
        sViewsWithIds.put(R.id.tv_login_2, 19);
        sViewsWithIds.put(R.id.cl_is_login_2, 20);
        sViewsWithIds.put(R.id.tv_name_2, 21);
        sViewsWithIds.put(R.id.iv_vip_tag_2, 22);
        sViewsWithIds.put(R.id.iv_editor_2, 23);
        sViewsWithIds.put(R.id.cl_vip_top_2, 24);
        sViewsWithIds.put(R.id.me_vip_head_lay_2, 25);
        sViewsWithIds.put(R.id.me_vip_head_iv_2, 26);
        sViewsWithIds.put(R.id.me_vip_state_lay_2, 27);
        sViewsWithIds.put(R.id.tv_open_vip_2, 28);
        sViewsWithIds.put(R.id.fl_vip_state_2, 29);
        sViewsWithIds.put(R.id.iv_vip_icon_2, 30);
        sViewsWithIds.put(R.id.tv_vip_time_2, 31);
        sViewsWithIds.put(R.id.me_vip_order_state_lay_2, 32);
        sViewsWithIds.put(R.id.tv_vip_good_tag_2, 33);
        sViewsWithIds.put(R.id.iv_pay_tag_2, 34);
        sViewsWithIds.put(R.id.me_vip_open_click_tip_2, 35);
        sViewsWithIds.put(R.id.tv_vip_open_2, 36);
        sViewsWithIds.put(R.id.cl_no_vip_price_2, 37);
        sViewsWithIds.put(R.id.tv_price_hint_2, 38);
        sViewsWithIds.put(R.id.tv_price_2, 39);
        sViewsWithIds.put(R.id.tv_price_open_2, 40);
        sViewsWithIds.put(R.id.cl_vip_bottom_2, 41);
        sViewsWithIds.put(R.id.tv_no_ad_2, 42);
        sViewsWithIds.put(R.id.tv_new_theater_2, 43);
        sViewsWithIds.put(R.id.tv_more_2, 44);
        sViewsWithIds.put(R.id.nmi_income, 45);
        sViewsWithIds.put(R.id.nmi_interest_2, 46);
        sViewsWithIds.put(R.id.nmi_speed_2, 47);
        sViewsWithIds.put(R.id.nmi_member_exchange_2, 48);
        sViewsWithIds.put(R.id.con_banner_2, 49);
        sViewsWithIds.put(R.id.banner_2, 50);
        // Slot 51 is the only slot the constructor casts to ViewPager2.
        sViewsWithIds.put(R.id.view_pager, 51);
        sViewsWithIds.put(R.id.sv_content, 52);
        // From slot 52 on, many ids repeat earlier ones without the _2 suffix, for example
        // cl_login at 53 beside cl_login_2 at 15. Each copy has its own slot and is passed to the
        // superclass as a separate argument.
        sViewsWithIds.put(R.id.cl_login, 53);
        sViewsWithIds.put(R.id.iv_avatar, 54);
        sViewsWithIds.put(R.id.cl_un_login, 55);
        sViewsWithIds.put(R.id.tv_prefix, 56);
        sViewsWithIds.put(R.id.tv_login, 57);
        sViewsWithIds.put(R.id.cl_is_login, 58);
        sViewsWithIds.put(R.id.tv_name, 59);
        sViewsWithIds.put(R.id.iv_vip_tag, 60);
        sViewsWithIds.put(R.id.iv_editor, 61);
        sViewsWithIds.put(R.id.cl_vip_top, 62);
        sViewsWithIds.put(R.id.me_vip_head_lay, 63);
        sViewsWithIds.put(R.id.me_vip_head_iv, 64);
        sViewsWithIds.put(R.id.me_vip_state_lay, 65);
        sViewsWithIds.put(R.id.tv_open_vip, 66);
        sViewsWithIds.put(R.id.fl_vip_state, 67);
        sViewsWithIds.put(R.id.iv_vip_icon, 68);
        sViewsWithIds.put(R.id.tv_vip_time, 69);
        sViewsWithIds.put(R.id.me_vip_order_state_lay, 70);
        sViewsWithIds.put(R.id.tv_vip_good_tag, 71);
        sViewsWithIds.put(R.id.iv_pay_tag, 72);
        sViewsWithIds.put(R.id.me_vip_open_click_tip, 73);
        sViewsWithIds.put(R.id.tv_vip_open, 74);
        sViewsWithIds.put(R.id.cl_no_vip_price, 75);
        sViewsWithIds.put(R.id.tv_price_hint, 76);
        sViewsWithIds.put(R.id.tv_price, 77);
        sViewsWithIds.put(R.id.tv_price_open, 78);
        sViewsWithIds.put(R.id.cl_vip_bottom, 79);
        sViewsWithIds.put(R.id.tv_no_ad, 80);
        sViewsWithIds.put(R.id.tv_new_theater, 81);
        sViewsWithIds.put(R.id.tv_more, 82);
        sViewsWithIds.put(R.id.tv_welfare_tag, 83);
        sViewsWithIds.put(R.id.tv_welfare_tag_right, 84);
        sViewsWithIds.put(R.id.welfare_top, 85);
        sViewsWithIds.put(R.id.welfare_left, 86);
        sViewsWithIds.put(R.id.welfare_right, 87);
        sViewsWithIds.put(R.id.line, 88);
        sViewsWithIds.put(R.id.tv_gold_num, 89);
        sViewsWithIds.put(R.id.tv_gold_tag, 90);
        sViewsWithIds.put(R.id.group_circle, 91);
        sViewsWithIds.put(R.id.iv_red_circle, 92);
        sViewsWithIds.put(R.id.iv_red_circle1, 93);
        sViewsWithIds.put(R.id.tv_money_num, 94);
        sViewsWithIds.put(R.id.tv_money_tag, 95);
        sViewsWithIds.put(R.id.welfare_banner, 96);
        sViewsWithIds.put(R.id.welfare_bottom, 97);
        sViewsWithIds.put(R.id.con_banner, 98);
        sViewsWithIds.put(R.id.banner, 99);
        sViewsWithIds.put(R.id.tv_history, 100);
        sViewsWithIds.put(R.id.tv_history_tag_right, 101);
        sViewsWithIds.put(R.id.iv_history_empty, 102);
        sViewsWithIds.put(R.id.tv_history_empty, 103);
        sViewsWithIds.put(R.id.history_emptv_view, 104);
        sViewsWithIds.put(R.id.rv_history, 105);
        sViewsWithIds.put(R.id.nmi_col, 106);
        sViewsWithIds.put(R.id.nmi_fav, 107);
        sViewsWithIds.put(R.id.nmi_subscribe, 108);
        sViewsWithIds.put(R.id.nmi_interest, 109);
        sViewsWithIds.put(R.id.nmi_speed, 110);
        sViewsWithIds.put(R.id.nmi_custom, 111);
        sViewsWithIds.put(R.id.nmi_feed_back, 112);
        sViewsWithIds.put(R.id.nmi_member_exchange, 113);
        sViewsWithIds.put(R.id.me_auto_enter, 114);
        sViewsWithIds.put(R.id.cl_title, 115);
        sViewsWithIds.put(R.id.tv_title, 116);
        sViewsWithIds.put(R.id.iv_message, 117);
        sViewsWithIds.put(R.id.iv_message_red_dot, 118);
        sViewsWithIds.put(R.id.iv_setting, 119);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLinearLayout;
    /**
     * Read from slot 2, a tagged slot that has no entry in the id table; it is one of the ten
     * views given a 12f radius in executeBindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootConstraintLayout;
    /**
     * Null when slot 12 held no view after mapping; otherwise it is a child binding built over
     * that view.
     */
    @Nullable
    public final com.jz.jzdj.databinding.LayoutRefreshBottomBinding mLayoutRefreshBottom;

    /**
     * Builds the slot array first, so every slot read by the other constructor already holds
     * either a view or null.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 120 is one more than the highest slot in the table (iv_setting at 119), so indices 0 to
        // 119 all fit; an id added past 119 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 120, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects at that position, so a slot holding a
     * view of another class throws ClassCastException at construction. Slots with no view arrive
     * as null and are passed on as null.
     */
    public FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable local fields are tracked, which is why
        // onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.zhpan.bannerview.BannerViewPager) bindings[99]
            , (com.zhpan.bannerview.BannerViewPager) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[91]
            , (androidx.constraintlayout.widget.Group) bindings[104]
            , (com.lib.common.widget.alpha.UIImageView) bindings[54]
            , (com.lib.common.widget.alpha.UIImageView) bindings[16]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[102]
            , (android.widget.ImageView) bindings[117]
            , (android.view.View) bindings[118]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[88]
            , (android.widget.ImageView) bindings[114]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[106]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[111]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[107]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[112]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[45]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[109]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[46]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[113]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[48]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[110]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[47]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[108]
            , (androidx.recyclerview.widget.RecyclerView) bindings[105]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[0]
            , (android.widget.ScrollView) bindings[52]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[103]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[83]
            , (android.widget.ImageView) bindings[84]
            , (androidx.viewpager2.widget.ViewPager2) bindings[51]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[96]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[85]
            );
        // Each setTag(null) here drops the tag a view carried in the inflated layout, so the tag
        // is null once the binding is set up.
        this.clAccountCard.setTag(null);
        this.clWelfare.setTag(null);
        this.conHistory.setTag(null);
        this.conMenu.setTag(null);
        this.tvBadge.setTag(null);
        // Slots 2 and 5 are root views held by this class rather than the superclass. They are
        // cast with no null check, so the layout must contain them, or the setTag call that
        // follows throws NullPointerException.
        this.mRootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mRootConstraintLayout.setTag(null);
        this.mRootLinearLayout = (android.widget.LinearLayout) bindings[5];
        this.mRootLinearLayout.setTag(null);
        // Slot 12 is handled leniently: a null slot leaves the field null instead of failing, so
        // callers must check the field before using it.
        this.mLayoutRefreshBottom = bindings[12] != null ? com.jz.jzdj.databinding.LayoutRefreshBottomBinding.bind((android.view.View) bindings[12]) : null;
        this.meFunctionLay.setTag(null);
        this.statusView.setTag(null);
        this.tabIndicator.setTag(null);
        this.llEntrance.setTag(null);
        this.llTopBar.setTag(null);
        // Stores this binding as the root view's tag, which is how the data binding runtime later
        // finds the binding from the view.
        setRootTag(root);
        // Sets the dirty bit and requests the first pass; without this call no rebind would be
        // requested, and the radius and indicator setup would not run.
        invalidateAll();
    }

    /**
     * Overwrites the flags with exactly 0x1, replacing whatever bits were set, including the
     * all-ones value the field starts with.
     */
    @Override
    public void invalidateAll() {
        // Taken under the same lock that executeBindings holds while it copies and clears the
        // flags, so the two cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it at once, so several
        // invalidations before the next frame lead to a single executeBindings call.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after
     * each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The layout declares no variables: nothing is stored for any id, and the result is true
     * whatever id or value is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change is ever acted
     * on and the result is false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies the work selected by the dirty bits. The flags are copied into a local and zeroed in
     * one locked step, so an invalidateAll that arrives during the pass sets 0x1 again and leads
     * to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // 0x1 is the only bit. After invalidateAll the copy is 0x1, and 0x1 & 0x1 = 1, so ten
            // views get a 12f corner radius and the indicator is bound once. With flags at 0 the
            // pass does nothing.
            if ((dirtyFlags & 0x1L) != 0) {
                // Each call passes one view and 12f to the shared adapter; all ten calls use the
                // same literal, so changing the radius means editing each call.
                ViewBindingAdapters.setClipRoundRectRadius(this.clAccountCard, 12f);
                ViewBindingAdapters.setClipRoundRectRadius(this.clWelfare, 12f);
                ViewBindingAdapters.setClipRoundRectRadius(this.conHistory, 12f);
                ViewBindingAdapters.setClipRoundRectRadius(this.conMenu, 12f);
                ViewBindingAdapters.setClipRoundRectRadius(this.tvBadge, 12f);
                ViewBindingAdapters.setClipRoundRectRadius(this.mRootConstraintLayout, 12f);
                ViewBindingAdapters.setClipRoundRectRadius(this.mRootLinearLayout, 12f);
                ViewBindingAdapters.setClipRoundRectRadius(this.meFunctionLay, 12f);
                // Links the indicator with the pager in one call. Because it sits inside the dirty
                // check, it runs only in passes where bit 0x1 was set.
                com.jz.jzdj.ui.binding.ViewPagerBindingAdapterKt.bindMagicIndicator(this.tabIndicator, this.viewPager);
                ViewBindingAdapters.setClipRoundRectRadius(this.llEntrance, 12f);
                ViewBindingAdapters.setClipRoundRectRadius(this.llTopBar, 12f);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
