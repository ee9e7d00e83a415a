/*
 * Forwards Stetho setup to an optional IStethoManager held on a shared instance. initStetho stores
 * the manager and starts it. addStethoNetWork then lets that manager modify an OkHttp builder, or
 * returns the builder unchanged when none is set.
 */
package com.ixlefen.opensdk.common.network.setho;

import android.app.Application;

import okhttp3.OkHttpClient;

public class StethoUtils {

    public IStethoManager mStethoManager;

    public static StethoUtils mStethoUtils;

    public static StethoUtils getInstance() {
        if (mStethoUtils == null) {
            synchronized (StethoUtils.class) {
                if (mStethoUtils == null) {
                    mStethoUtils = new StethoUtils();
                }
            }
        }
        return mStethoUtils;
    }

    public OkHttpClient.Builder addStethoNetWork(OkHttpClient.Builder builder) {
        if (mStethoManager != null) {
            builder = mStethoManager.addStethoNetWork(builder);
        }
        return builder;
    }

    /**
     * Passing null drops any earlier manager, so later builder calls change nothing.
     */
    public void initStetho(Application application, IStethoManager stethoManager) {
        this.mStethoManager = stethoManager;
        if (this.mStethoManager != null) {
            mStethoManager.initStetho(application);
        }
    }
}
