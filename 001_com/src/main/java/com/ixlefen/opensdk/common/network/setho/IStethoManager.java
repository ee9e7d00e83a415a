/*
 * Contract that lets an optional Stetho debugging setup hook into app startup and OkHttp client
 * construction.
 */
package com.ixlefen.opensdk.common.network.setho;

import android.app.Application;

import okhttp3.OkHttpClient;

public interface IStethoManager {
    void initStetho(Application application);

    OkHttpClient.Builder addStethoNetWork(OkHttpClient.Builder builder);
}
