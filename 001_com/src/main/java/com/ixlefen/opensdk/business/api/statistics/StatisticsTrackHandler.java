/*
 * A singleton buffer that stores tracking items in a daily file and uploads it. The file is named
 * "track_" plus the millisecond value of local midnight, under ROOT_PATH. In each background run,
 * flushData first carries yesterday's file over, then appends each item's toPostString as UTF-8 to
 * today's file. postData then reads the whole file, gzips it, Base64-encodes it and sends it with
 * OpenAddStubDataTask. The file is deleted only when the server answers code 0. Otherwise it
 * stays, and later runs append to it and resend it.
 */
package com.ixlefen.opensdk.business.api.statistics;

import android.util.Base64;
import android.util.Log;

import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.api.statistics.task.OpenAddStubDataTask;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.DiskUtil;
import com.ixlefen.opensdk.common.core.utils.FileUtil;
import com.ixlefen.opensdk.common.core.utils.GzipUtil;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

public class StatisticsTrackHandler extends CachedLowThreadHandler<DataTrackItem>{

    public static final String TAG = "StatisticsTrackHandler";
    /**
     * Created lazily by getInstance.
     */
    public static StatisticsTrackHandler mInstance;
    /**
     * 500 × 1024 = 512,000 bytes, the size above which a track file is discarded instead of kept.
     */
    public static final long MAX_LENGTH = 500 * 1024;//500k

    public static StatisticsTrackHandler getInstance() {
        // The class lock is taken on every call, not only on the first one.
        synchronized (StatisticsTrackHandler.class) {
            if (mInstance == null) {
                mInstance = new StatisticsTrackHandler();
            }
        }
        return mInstance;
    }

    @Override
    public void postData() {
        // zFile is deleted when the compressed output is too small. todayFile is deleted after a
        // successful upload.
        File zFile = new File(AppConstants.IOConstants.ROOT_PATH + "track_zip");
        // The name depends on local midnight, so at midnight the writes move to a new file, and
        // the next flushData carries the old file over.
        String todayFilePath = AppConstants.IOConstants.ROOT_PATH + "track_" + getTodayTime();
        File todayFile = new File(todayFilePath);

        // If nothing has been flushed today, no request is made.
        if (!todayFile.exists()){
            return;
        }

        // The whole file is loaded into memory; flushData keeps it near MAX_LENGTH, plus at most
        // one batch.
        byte[] gzipBytes = FileUtil.loadFileBytes(todayFile);
        byte[] zip = null;
        String encode = "";
        try {
           zip = GzipUtil.compress(gzipBytes);
           if(zip != null){
               // NO_WRAP yields a single line with no inserted line breaks.
               encode = new String(Base64.encode(zip,Base64.NO_WRAP));
           }

           // A missing or very short compressed result is not uploaded, and today's file is kept
           // for the next run.
           if (zip == null || zip.length <= 10 ){
               zFile.delete();
               return;
           }
        } catch (Exception e) {
            // If compression throws, nothing is uploaded and today's file is kept.
            e.printStackTrace();
            return;
        }

        // The upload is queued and answered later, so postData returns before the server replies.
        OpenAddStubDataTask openAddStubDataTask = new OpenAddStubDataTask(encode, new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int errCode, String errDetail) {
                Log.e(TAG,errDetail);
            }

            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String response, long downloadCount) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    String data = jsonObject.optString("data");
                    // Any other code leaves the file in place, so the next postData resends its
                    // whole contents together with newer items.
                    if (code == 0) {
                        todayFile.delete();//上报数据成功后，删除本地数据
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        TaskHandler.getInstance().addTask(openAddStubDataTask);
    }

    @Override
    public void flushData(ArrayList<DataTrackItem> result) {
        // An empty batch writes nothing, but the runnable still calls postData afterwards, which
        // uploads any existing today file.
        if (result == null || result.size() == 0) {
            return;
        }
        FileOutputStream os = null;
        String yesterdayTargetPath = AppConstants.IOConstants.ROOT_PATH + "track_" + getYesterdayTime();
        String todayTargetPath = AppConstants.IOConstants.ROOT_PATH + "track_" + getTodayTime();

        File yesFile = new File(yesterdayTargetPath);
        // A yesterday file larger than 512,000 bytes is dropped instead of merged into today's
        // file.
        if (FileUtil.getFileSize(yesFile) > MAX_LENGTH) {
            // deleteOnExit removes the file only when the VM exits, not at this point.
            yesFile.deleteOnExit();
        } else {
            // A yesterday file within the limit is renamed to today's path so its items go up with
            // today's upload; a failed rename, such as when no yesterday file exists, is ignored.
            yesFile.renameTo(new File(todayTargetPath));
        }

        File toFile = new File(todayTargetPath);
        // An oversized file is deleted now, so the writes below start a new file in this run.
        if (DiskUtil.getFileSize(toFile) > MAX_LENGTH) {
            toFile.delete();
        }
        try {
            // Append mode, so each run adds to what earlier runs wrote.
            os = new FileOutputStream(
                    todayTargetPath, true);
            for (int i = 0; i < result.size(); i++) {
                DataTrackItem item = result.get(i);
                if (item != null) {
                    // Items are written back to back with no separator added here, so any
                    // delimiter has to come from toPostString; null items are skipped.
                    os.write(item.toPostString().getBytes("UTF-8"));
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed even if a write fails partway, and the items written before the
            // failure remain in the file.
            if (os != null)
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }
}
