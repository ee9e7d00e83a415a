/*
 * Keeps one process-wide instance that initializes MMKV under the app files directory. It hands
 * out MMKVWrapper stores as SharedPreferences and caches one wrapper per name.
 */
package com.ixlefen.opensdk.common.core.storage.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class MMKVManager {

    public static volatile MMKVManager mmkvManager=null;
    public String rootDir;
    public Map<String,MMKVWrapper> mmkvs= new HashMap<>();

    public MMKVManager(Context context){
        init(context);
    }

    /**
     * Double-checked locking on the volatile field; only the call that creates the instance uses
     * its context.
     */
    public static MMKVManager getInstance(Context context){
        if(mmkvManager==null){
            synchronized (MMKVManager.class){
                if(mmkvManager==null){
                    mmkvManager=new MMKVManager(context);
                }
            }
        }
        return mmkvManager;
    }

    /**
     * The first mode requested for a name is kept; later calls with another mode get the cached
     * wrapper.
     */
    private synchronized MMKVWrapper getMMKV(String name,int mode){
        MMKVWrapper sharedPreferences=mmkvs.get(name);
        if(sharedPreferences!=null){
            return sharedPreferences;
        }
        sharedPreferences= MMKVWrapper.mmkvWithID(name, mode);
        mmkvs.put(name,sharedPreferences);
        return sharedPreferences;
    }


    private void init(Context context){
        rootDir=MMKVWrapper.initialize(context);
    }

    public SharedPreferences getSharedPreferences(String name, int mode) {
        int realMode= MMKV.SINGLE_PROCESS_MODE;
        // Only Context.MODE_MULTI_PROCESS selects MMKV multi-process mode; every other value,
        // including MODE_PRIVATE, maps to single-process.
        if(mode==Context.MODE_MULTI_PROCESS){
            realMode=MMKV.MULTI_PROCESS_MODE;
        }
        return getMMKV(name,realMode);
    }

    public boolean isInited(){
        return rootDir!=null&&rootDir.length()>0;
    }




}
