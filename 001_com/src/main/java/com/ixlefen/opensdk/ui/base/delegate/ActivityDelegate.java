/*
 * Applies an activity's ActivityConfig, when the activity implements one, to its action bar. It
 * sets the up button at creation, refreshes the title after content changes, and treats the home
 * item as back. onCreate must run first to store the AppCompat delegate; until then
 * onContentChanged does nothing.
 */
package com.ixlefen.opensdk.ui.base.delegate;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * 按 ActivityConfig 设置页面的标题栏
 */
public class ActivityDelegate {

    public final Activity mActivity;
    public final ActivityConfig mConfig;
    public AppCompatDelegate mDelegate;

    public ActivityDelegate(Activity activity) {
        mActivity = activity;
        // Activities without a config get null here, and then every method below leaves the bar
        // alone.
        mConfig = activity instanceof ActivityConfig ? (ActivityConfig) activity : null;
    }

    public void onCreate(AppCompatDelegate delegate) {
        mDelegate = delegate;
        ActionBar bar = delegate.getSupportActionBar();
        if (bar != null && mConfig != null) {
            bar.setDisplayHomeAsUpEnabled(mConfig.isHomeAsUpEnabled());
        }
    }

    public void onContentChanged() {
        if (mConfig != null && mConfig.isTitleNeedUpdate() && mDelegate != null && mDelegate.getSupportActionBar() != null) {
            // The bar shows the activity's own title, read at the time of the content change.
            mDelegate.getSupportActionBar().setTitle(mActivity.getTitle());
        }
    }

    public void onOptionsItemSelected(MenuItem item) {
        // Home acts as back only when the config enables the up button.
        if (item.getItemId() == android.R.id.home && mConfig != null && mConfig.isHomeAsUpEnabled()) {
            mActivity.onBackPressed();
        }
    }
}
