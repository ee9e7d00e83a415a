/*
 * Groups static SDK setup state, an app id and an sInit flag, with the static init entry point
 * that CSJAdManager.init calls.
 */
package com.ixlefen.opensdk.business.api.ad.manager.csj;

import android.content.Context;

public class TTAdManagerHolder {

    public static final String TAG = "TTAdManagerHolder";

    public static final String APP_ID = "YOUR_APP_ID";

    public static boolean sInit;

    public static void init(Context context){

    }

}
