/*
 * Classifies a book from a JSON object of format keys returned for a download. parseData picks the
 * first trial format and the first download format present, in the order of the two static arrays,
 * and stores each key's value as its version. From those picks it derives the trial state, the
 * download state and the charge flag, which the getters and isHardCover then read. Results live
 * only in instance fields, so before any parseData call the states keep their initial values:
 * trial 1, download 0 and charge -1.
 */
package com.ixlefen.opensdk.common.entity;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 精品书检测类
 */
public class HardCoverChecker {
    /**
     * 电子书(精品书)下载支持的格式
     */
    public static String[] mBookEpbFormats_Supported = new String[]{"qteb", "teb", "txt"};
    /**
     * 精品书试读版本支持的格式
     */
    public static String[] mBookTrialFormats_Supported = new String[]{"trial", "txt"};
    /**
     * 精品书下载时返回的服务器的原始信息
     */
    public String mDownloadinfo;
    /**
     * 试读信息中支持的格式
     */
    public String mBookTrial_Format;
    /**
     * 电子书信息中支持的格式
     */
    public String mBookDownload_Format;
    /**
     * 试读信息中的版本号
     */
    public String mBookTrial_Version;
    /**
     * 电子书信息中的版本号
     */
    public String mBookDownload_Version;
    /**
     * 试读信息中的状态 -1不支持 1试读未开启 2试读开启
     */
    public int mTrialState = 1;
    /**
     * 电子书信息中的状态 -1不支持 0公版书 1精品书
     */
    public int mDownloadState;
    /**
     * 书是否带有收费标识 -1未开启 0否 1是
     */
    public int mDrm = -1;

    /**
     * 获取精品书试读格式，若返回null，表明不支持该格式
     */
    public String getBookTrial_Format() {
        // Returns the array entry that parseData matched, so the value is "trial", "txt" or null;
        // it is null before parsing or when no trial key was found.
        return mBookTrial_Format;
    }

    /**
     * 获取精品书电子书格式,若返回null，表明不支持该格式
     */
    public String getBookDownload_Format() {
        return mBookDownload_Format;
    }

    /**
     * 获取精品书电子书格式版本号
     */
    public String getBookDownload_Version() {
        // The version is the JSON value under the matched key, read with optString, so a numeric
        // value comes back as its text form.
        return mBookDownload_Version;
    }

    public String getBookTrial_Version() {
        return mBookTrial_Version;
    }

    public String getDownloadinfo() {
        return mDownloadinfo;
    }

    /**
     * 判断精品书格式是否支持,是否启用
     */
    @Deprecated
    public boolean isFormatSupported() {
        // True for both trial states 1 and 2, and also true before any parse, because mTrialState
        // starts at 1.
        return mTrialState != -1;
    }

    /**
     * 是否精品书
     *
     * @return true:精品书，false:公版书
     */
    public boolean isHardCover() {
        // A trial key alone is enough. For {"trial":"2","txt":"1"} there is no qteb key, so the
        // download state is 0, but the trial state becomes 2 and this returns true.
        return mDownloadState == 1 || mTrialState == 2;
    }

    /**
     * 解析资源信息
     *
     * @param downloadinfo JSON数据
     */
    public void parseData(String downloadinfo) {
        // Null or empty input is ignored, and every field keeps its previous value.
        if (!TextUtils.isEmpty(downloadinfo)) {
            try {
                parseData(new JSONObject(downloadinfo));
            } catch (JSONException e) {
                // Malformed JSON is only logged: the fields stay as they were, and no error
                // reaches the caller.
                e.printStackTrace();
            }
        }
    }

    /**
     * 解析资源信息
     *
     * @param downloadinfo JSON数据
     */
    public void parseData(JSONObject downloadinfo) {
        if (downloadinfo == null) {
            return;
        }
        String key;
        // Keeps the raw object as text for getDownloadinfo before any field is derived.
        mDownloadinfo = downloadinfo.toString();

        // 获取试读支持的格式
        boolean defaultTrialFlag = false;
        // The outer loop walks the supported formats and the inner loop scans the JSON keys, so
        // array order sets the priority, not key order. For {"txt":"3","trial":"5"}, "trial" is
        // chosen with version "5".
        for (int i = 0; i < mBookTrialFormats_Supported.length; i++) {
            String trialFormat = mBookTrialFormats_Supported[i];
            Iterator<String> it = downloadinfo.keys();
            while (it.hasNext()) {// 遍历jsonObject的键
                key = it.next();
                if (trialFormat.equalsIgnoreCase(key)) {
                    mBookTrial_Format = trialFormat;
                    mBookTrial_Version = downloadinfo.optString(trialFormat);
                    defaultTrialFlag = true;
                    break;
                }
            }
            // Stops at the first supported format found; without this break, a later "txt" match
            // would overwrite an earlier "trial" one.
            if (defaultTrialFlag) {
                break;
            }
        }
        // Because "txt" is in both arrays, a txt-only object gives trial state 1 here and download
        // state 0 below.
        if (mBookTrial_Format != null) {
            if ("trial".equalsIgnoreCase(mBookTrial_Format)) {// 支持TRIAL 格式，即精品书试读开启
                mTrialState = 2;
            } else {// 支持TXT 格式，即精品书试读未开启
                mTrialState = 1;
            }
        } else {
            mTrialState = -1;
        }

        // 获取书支持的格式
        boolean defaultFlag = false;
        // Same priority search over qteb, teb and txt, so an object with both "teb" and "qteb"
        // keys yields qteb.
        for (int i = 0; i < mBookEpbFormats_Supported.length; i++) {
            String format = mBookEpbFormats_Supported[i];
            Iterator<String> it = downloadinfo.keys();
            while (it.hasNext()) {// 遍历jsonObject的键
                key = it.next();
                if (format.equalsIgnoreCase(key)) {
                    mBookDownload_Format = format;
                    mBookDownload_Version = downloadinfo.optString(format);
                    defaultFlag = true;
                    break;
                }
            }
            if (defaultFlag) {
                break;
            }
        }
        if (mBookDownload_Format != null) {
            if ("qteb".equalsIgnoreCase(mBookDownload_Format)) {// 含有qteb格式资源为精品书
                mDownloadState = 1;
            } else {// 含有txt或teb格式资源为公版书
                mDownloadState = 0;
            }
        } else {
            // Set to -1 when none of the three download keys is present.
            mDownloadState = -1;
        }

        // The charge flag is set only when a download format was found; otherwise mDrm keeps its
        // previous value, which is -1 on a fresh instance. Here qteb and teb give 1, and txt gives
        // 0.
        if (mBookDownload_Format != null) {
            if ("qteb".equalsIgnoreCase(mBookDownload_Format) || "trial".equalsIgnoreCase(mBookDownload_Format)
                    || "teb".equalsIgnoreCase(mBookDownload_Format)) {// 如果支持上述格式之一，则书带有收费标识
                mDrm = 1;
            }else{
                mDrm = 0;
            }
        }
    }

    public int getDownloadState() {
        return mDownloadState;
    }

    public int getTrialState() {
        return mTrialState;
    }

    public int getDrm() {
        return mDrm;
    }
}
