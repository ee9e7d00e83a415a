/*
 * Base screen for tabbed pages: a title bar, a sliding tab strip and a view pager whose pages are
 * fragments built from a list of tab descriptions. onCreate inflates the subclass layout, then
 * initBaseTabUI finds the views, lets the subclass fill mTabList through initTabList, and wires
 * the adapter and strip to the pager. The adapter reads mTabList live, so any later change to the
 * list is followed by notifyAdapterChanged. Pager adapter state is saved and restored under the
 * "adapter" key.
 */
package com.ixlefen.opensdk.ui.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.ui.base.R;
import com.ixlefen.opensdk.ui.base.entitiy.TabInfo;
import com.ixlefen.opensdk.ui.base.fragment.BaseFragment;
import com.ixlefen.opensdk.ui.base.widget.PagerSlidingTabStrip;
import com.ixlefen.opensdk.ui.base.widget.SlipedFragmentStatePagerAdapter;
import com.ixlefen.opensdk.ui.base.widget.WebAdViewPager;

import java.util.ArrayList;

public abstract class AbsBaseTabActivity extends YWOpenBaseActivity {

    public SlidViewPagerAdapter mAdapter;
    public View pagerSlideTabLine;
    public TextView mTitleView;
    public ArrayList<TabInfo> mTabList = new ArrayList<>();
    public ArrayList<View> mTitleList = new ArrayList<>();
    public PagerSlidingTabStrip mPagerSlidingTabStrip;
    public WebAdViewPager mViewPager;

    public ImageView mTopBarLeftView;
    public View mCommon_tab_tabs_layout;

    /**
     * The subclass layout must contain the title view, tab strip, tab line and pager, which are
     * used without null checks; the back button and tab container are checked.
     */
    private void initBaseTabUI(Bundle saveInstanceState) {
        mTitleView = (TextView) findViewById(R.id.profile_header_title);
        mTopBarLeftView = (ImageView) findViewById(R.id.profile_header_left_back);

        if (mTopBarLeftView != null) {
            mTopBarLeftView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    upToPreUI();
                }

            });
        }
        mCommon_tab_tabs_layout = findViewById(R.id.common_tab_tabs_layout);
        mPagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.common_tab_tabs);
        mPagerSlidingTabStrip.setShouldExpand(true);
        pagerSlideTabLine = (View) findViewById(R.id.common_tab_line);
        mViewPager = (WebAdViewPager) findViewById(R.id.common_tab_viewpager);
        // initTabList runs before the tab padding and the adapter, since both read mTabList.
        initTabList(saveInstanceState);

        mTitleView.setText(getTopBarTitle());

        if (mTabList != null && mTabList.size() > 0) {
            mCommon_tab_tabs_layout.setVisibility(View.VISIBLE);
            int size = mTabList.size();
            // Each tab gets an equal share of the screen width, and the underline padding is half
            // of that share minus the common_dp_17 dimension. Example: ScreenWidth 1080, 3 tabs,
            // dimension 51px gives (360 - 51) / 2 = 154px on each side. ScreenWidth is filled by
            // the base class onCreate, which runs before this.
            int Padding = (AppConstants.UIConstants.ScreenWidth / size - getResources().getDimensionPixelOffset(R.dimen.common_dp_17)) / 2;
            mPagerSlidingTabStrip.setLineRightAndLeftPadding(Padding, Padding);
        }

        mAdapter = new SlidViewPagerAdapter(getSupportFragmentManager());
        // The pager keeps two pages on each side of the current one, so up to five page fragments
        // can exist at once.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);

        // With zero or one tab the divider line and tab row are hidden; if the tab container id is
        // not in the layout, the common_titler view is looked up into the field instead.
        if (mTabList == null || mTabList.size() <= 1) {
            pagerSlideTabLine.setVisibility(View.GONE);
            if (mCommon_tab_tabs_layout == null) {
                mCommon_tab_tabs_layout = findViewById(R.id.common_titler);
            } else {
                mCommon_tab_tabs_layout.setVisibility(View.GONE);
            }
        }
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        // The title page-change listener does nothing on any callback.
        mPagerSlidingTabStrip.setOnPageChaneListenerForTitle(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    public abstract int getLayoutResourceId();

    public abstract void initTabList(Bundle saveInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());
        initBaseTabUI(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
        // Restores the fragment states written in onSaveInstanceState; this runs after onCreate,
        // so mAdapter already exists.
        Parcelable p = inState.getParcelable("adapter");
        mAdapter.restoreState(p, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("adapter", mAdapter.saveState());
    }

    /**
     * Looks up the fragment for the pager's current index through the adapter.
     */
    public Fragment getCurFragment() {
        return mAdapter.getFragment(mViewPager.getCurrentItem());
    }

    public abstract String getTopBarTitle();

    public void upToPreUI() {
        finish();
    }

    /**
     * Adapter that builds one page fragment per entry of mTabList and gives the tab strip one
     * title view per tab.
     */
    public class SlidViewPagerAdapter extends SlipedFragmentStatePagerAdapter implements
            PagerSlidingTabStrip.TitleTabProvider {

        public SlidViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public View getTitleView(int index) {

            View view = getLocalTitleView(index);
            return view;

        }

        @Override
        public int getCount() {
            return mTabList == null ? 0 : mTabList.size();
        }

        /**
         * Reuses a fragment already stored in the TabInfo, otherwise creates one reflectively from
         * tf.cls, which needs an accessible no-argument constructor. In both cases the tab's
         * arguments and title are applied each time the pager asks for the page; a null tab entry
         * returns null.
         */
        private BaseFragment newInstance(int position) {
            BaseFragment mFragment = null;
            TabInfo tf = mTabList.get(position);
            if (tf != null) {
                Class<?> cls = tf.cls;
                mFragment = (BaseFragment) tf.mFragment;
                if (mFragment == null) {
                    try {
                        mFragment = (BaseFragment) cls.newInstance();
                        // Only newly created fragments get the host activity set here.
                        mFragment.setInActivity(getInActivity());
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                mFragment.setHashArguments(tf.args);
                mFragment.setTitle(tf.title);
                return mFragment;
            }

            return null;
        }

        @Override
        public BaseFragment getItem(int position) {

            return newInstance(position);
        }

    }

    /**
     * Inflates a fresh tab view on every call, showing only the tab's title; the view is not added
     * to mTitleList.
     */
    public View getLocalTitleView(int index) {

        TabInfo info = mTabList.get(index);

        LayoutInflater mInflater = LayoutInflater.from(this);
        final View localView = mInflater.inflate(R.layout.lbsstackactivtiy_tab_item, null);

        TextView titleTextView = (TextView) localView.findViewById(R.id.tab_text);
        titleTextView.setText(info.title);
        return localView;

    }

    /**
     * Subclasses return true to let setSelectTitle recolour tab titles; the base returns false, so
     * recolouring is off.
     */
    public boolean iSetCurrentTitle() {
        return false;
    }

    /**
     * 对每个已记录的标题调用 setSelectTitle()
     *
     * @param currentTabIndex 当前的tablayout 位置
     */
    @Deprecated
    public void setCurrentTitle(int currentTabIndex) {
        // Does nothing while mTitleList is empty or when the index is past its end; null entries
        // are skipped.
        if (mTitleList.size() <= 0) {
            return;
        }
        if (currentTabIndex >= mTitleList.size()) {
            return;

        }
        for (int i = 0; i < mTitleList.size(); i++) {
            View view = mTitleList.get(i);
            if (view == null) {
                continue;
            }
            setSelectTitle(i, currentTabIndex);
        }
    }

    /**
     * 修改title的颜色，仅当 iSetCurrentTitle() 返回 true 时生效
     *
     * @param index        当前需要修改的Tab
     * @param currentIndex 当前选中的Tab
     */
    @Deprecated
    public void setSelectTitle(int index, int currentIndex) {
        if (!iSetCurrentTitle()) {
            return;
        }
        View view = mTitleList.get(index);
        if (view == null) {
            return;
        }
        // The selected tab's text turns green and every other recorded tab's text blue.
        if (index == currentIndex) {
            ((TextView) view.findViewById(R.id.tab_text)).setTextColor(getResources().getColor(R.color.green));
        } else {
            ((TextView) view.findViewById(R.id.tab_text)).setTextColor(getResources().getColor(R.color.blue));
        }
    }

    public Activity getInActivity() {
        return this;
    }

    /**
     * Setting the adapter again makes the pager drop and repopulate its pages from the current
     * mTabList, then the strip rebuilds its tabs.
     */
    public void notifyAdapterChanged() {
        mViewPager.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        if (mPagerSlidingTabStrip != null) {
            mPagerSlidingTabStrip.notifyDataSetChanged();
        }
    }


}
