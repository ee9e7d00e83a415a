/*
 * Holds typed references to three views of the fragment_home_video_all layout: a search ImageView,
 * a ViewPager2 and a TabLayout. bind wraps a root that is already inflated, while both inflate
 * overloads build the view tree from the layout. All three go through the default data binding
 * component and cast the returned binding to this type. Each field is final and assigned once in
 * the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jz.xydj.R;

public abstract class FragmentHomeVideoAllBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The parameters map by position: imageView becomes ivSearch, viewPager2 becomes pager and
     * tabLayout stays tabLayout. The 0 passed to super means there are no observed local fields.
     */
    public FragmentHomeVideoAllBinding(Object obj, View view, ImageView imageView, ViewPager2 viewPager2, TabLayout tabLayout) {
        super(obj, view, 0);
        this.ivSearch = imageView;
        this.pager = viewPager2;
        this.tabLayout = tabLayout;
    }

    /**
     * The view must be an inflated fragment_home_video_all root, because the cast relies on that.
     */
    public static FragmentHomeVideoAllBinding bind(@NonNull View view) {
        return (FragmentHomeVideoAllBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_video_all);
    }

    @NonNull
    public static FragmentHomeVideoAllBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and attachToParent false.
        return (FragmentHomeVideoAllBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_video_all, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeVideoAllBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (FragmentHomeVideoAllBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_video_all, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
