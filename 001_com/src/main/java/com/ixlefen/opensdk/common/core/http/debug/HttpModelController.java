/*
 * Keeps an in-memory log of HttpModel records, newest first, and writes each one to Logcat under
 * YWHttpLog. The lazy HOLDER class builds the single instance, and its constructor creates the
 * static list. Until that happens, getHttpModelArrayList returns null. The getter hands out the
 * live list, with no copy and no lock.
 */
package com.ixlefen.opensdk.common.core.http.debug;

import android.util.Log;

import java.util.ArrayList;

public class HttpModelController {
    public static final String TAG = "YWHttpLog";

    public static ArrayList<HttpModel> httpModelArrayList;

    public static ArrayList<HttpModel> getHttpModelArrayList() {
        return httpModelArrayList;
    }

    public static HttpModelController getInstance(){
        return HOLDER.instance;
    }
    private HttpModelController() {
        // The list is static, so the guard only matters if the constructor ran again; the holder
        // runs it once.
        if(httpModelArrayList == null) {
            httpModelArrayList = new ArrayList<>();
        }
    }

    public static class HOLDER {
        public static HttpModelController instance = new HttpModelController();
    }

    public synchronized void putHttpModel(HttpModel httpModel) {
        if (httpModel == null) {
            return;
        }
        // Inserting at index 0 keeps the newest record first. Each insert shifts the earlier
        // entries, and the list is never trimmed.
        httpModelArrayList.add(0, httpModel);
        Log.d(TAG, httpModel.toString());
    }

}
