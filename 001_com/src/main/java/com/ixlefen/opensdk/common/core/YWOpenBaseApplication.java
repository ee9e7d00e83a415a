/*
 * Holds a process-wide Context that can be set directly or fetched lazily from a callback on
 * YWContextHelper. AppConstants.IOConstants reads this context when it builds its paths.
 */
package com.ixlefen.opensdk.common.core;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.ixlefen.opensdk.common.YWContextHelper;

public class YWOpenBaseApplication extends MultiDexApplication {

    public static Context mContext ;

    /**
     * The context is fetched only on the first call that finds it null. It stays null if no
     * callback is registered yet, and a later call will try again.
     */
    public static synchronized Context getInstance(){

        if(mContext == null){
            if(YWContextHelper.getInstance().getGetContextCallBack() != null){
                mContext = YWContextHelper.getInstance().getGetContextCallBack().getContext();
            }
        }
        return mContext; }

    public static void setContext(Context context){
        mContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
    }
}
