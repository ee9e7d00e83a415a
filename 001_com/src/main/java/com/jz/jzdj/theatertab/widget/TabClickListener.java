/*
 * Handles a click on one theater tab. It reports a click event tagged with the current page source
 * and the tab's data, then moves the tab layout's pager to that tab. Each instance is bound at
 * construction to one layout, one position and one tab.
 */
package com.jz.jzdj.theatertab.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.log.PageSourceManager;
import app.theater.TheaterTabData;

import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;

public final class TabClickListener implements View.OnClickListener {

    public final TheaterTabLayout theaterTabLayout;

    public final int position;

    public final TheaterTabData tabData;

    /**
     * The position must be a valid page index of the layout's pager, because onClick passes it
     * unchanged to setCurrentItem.
     */
    public TabClickListener(TheaterTabLayout theaterTabLayout, int position, TheaterTabData tabData) {
        this.theaterTabLayout = theaterTabLayout;
        this.position = position;
        this.tabData = tabData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TheaterTabLayout theaterTabLayout = this.theaterTabLayout;
        int position = this.position;
        TheaterTabData tabData = this.tabData;
        // Falls back to an empty string when no page source is set.
        String pageSourceOrDefault = PageSourceManager.getPageSourceOrDefault("");
        TheaterTabLayout$setTabs$1$1$1$1 theaterTabLayout$setTabs$1$1$1$1 = new TheaterTabLayout$setTabs$1$1$1$1(tabData);
        ActionLogger.reportAction("page_theater_top_classification_click", pageSourceOrDefault, ActionType.EVENT_TYPE_CLICK, theaterTabLayout$setTabs$1$1$1$1);
        ViewPager2 viewPager2 = theaterTabLayout.viewPager;
        // The click is still reported when the layout has no pager attached; only the page switch
        // is skipped.
        if (viewPager2 != null) {
            // Passing false switches pages without a smooth-scroll animation.
            viewPager2.setCurrentItem(position, false);
        }
    }
}
