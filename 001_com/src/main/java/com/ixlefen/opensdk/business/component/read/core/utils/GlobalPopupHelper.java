/*
 * Requests the global popup configuration through a network task queued on TaskHandler and, in the
 * listener, decides whether to show a ToastDialogFragment. The popup applies only when the config
 * flag is on and the first popup entry's showPages contains 2. The decision uses a local record
 * stored under "global_dialog_info", holding id, isShow and lastShowTime. If the config uuid
 * differs from the stored id, or no record exists, the popup shows and a new record is written.
 * For a matching id, showType "1" shows once per calendar day, "2" shows every time, and any other
 * type shows once. showToastDialog appends the user's ptag to the link and shows the dialog.
 */
package com.ixlefen.opensdk.business.component.read.core.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.ixlefen.opensdk.business.api.config.task.GetGlobalPopUpConfigTask;
import com.ixlefen.opensdk.business.api.read.entity.GlobalDialogInfo;
import com.ixlefen.opensdk.business.api.read.entity.GlobalPopUpConfigModel;
import com.ixlefen.opensdk.business.component.read.ui.dialog.ToastDialogFragment;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 全局弹窗的实现
 */
public class GlobalPopupHelper {


    /**
     * 获取全局弹窗配置，并展示
     */
    public static void openGlobalPopup(final FragmentActivity activity) {
        // All work happens in this callback. Responses with a non-zero code are ignored, and the
        // error callback is empty, so failures show nothing.
        GetGlobalPopUpConfigTask bookCityTaskNet = new GetGlobalPopUpConfigTask(new INetJsonTaskListener() {
            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String data, long dataSize) {
                try {
                    JSONObject object = new JSONObject(data);
                    // optInt returns 0 for a missing code, so a body without a code field is
                    // treated as success.
                    int code = object.optInt("code");
                    String message = object.optString("message");
                    // optString returns "" when data is absent. Gson decodes an empty document to
                    // null, which the null check below catches.
                    String data1 = object.optString("data");
                    if (code == 0) {
                        //解析数据
                        Gson gson = new Gson();
                        GlobalPopUpConfigModel globalPopUpConfigModel = gson.fromJson(data1, GlobalPopUpConfigModel.class);

                        if (null != globalPopUpConfigModel) {
                            // A false flag disables the popup entirely, and the stored record is
                            // left untouched.
                            if (globalPopUpConfigModel.isFlag()) {


                                //读取本地保存的弹窗展示记录
                                String global_dialog_info = Config.LocalConfig.getLocalData(activity, "global_dialog_info");
                                //对全局弹窗控制实体进行解析
                                GlobalPopUpConfigModel.Config config = globalPopUpConfigModel.getConfig();
                                if (config != null && config.getGlobalPopUpInfos() != null && config.getGlobalPopUpInfos().size() != 0) {
                                    // Only the first popup entry is considered; any others are
                                    // ignored.
                                    GlobalPopUpConfigModel.GlobalPopUpInfo globalPopUpInfo = config.getGlobalPopUpInfos().get(0);
                                    if (globalPopUpInfo == null) {
                                        return;
                                    }
                                    List<Integer> showPages = globalPopUpInfo.getShowPages();

                                    // Page 2 must be listed. An empty or missing showType ends
                                    // processing without showing anything.
                                    if (showPages != null && showPages.contains(2)) {
                                        String showType = globalPopUpInfo.getShowType();
                                        if (TextUtils.isEmpty(showType)) {
                                            return;
                                        }
                                        // An empty or absent stored record decodes to null and
                                        // takes the first-show branch.
                                        GlobalDialogInfo globalDialogInfo = new Gson().fromJson(global_dialog_info, GlobalDialogInfo.class);

                                        if (globalDialogInfo == null) {
                                            //代表本地记录为空，这个时候直接展示全局弹窗
                                            String imgUrl = globalPopUpInfo.getImgUrl();
                                            String linkUrl = globalPopUpInfo.getLinkUrl();
                                            showToastDialog(activity, imgUrl, linkUrl);
                                            JSONObject object1 = new JSONObject();
                                            // Type "3" is recorded as already shown, so the
                                            // once-only check skips it later. Other types record
                                            // false. The current time feeds the daily check.
                                            if ("3".equals(showType)) {
                                                object1.put("isShow", true);
                                            } else {
                                                object1.put("isShow", false);
                                            }
                                            object1.put("id", globalPopUpConfigModel.getUuid());
                                            object1.put("lastShowTime", System.currentTimeMillis());
                                            Config.LocalConfig.setLocalData(activity, "global_dialog_info", object1.toString());
                                        } else {
                                            //当id不同，代表重置，这种情况下和本地记录为空的情况是一样的
                                            if (globalPopUpConfigModel.getUuid().equals(globalDialogInfo.getId())) {

                                                // With the stored id matching, type "1" limits the
                                                // popup to once per calendar day.
                                                if ("1".equals(showType)) {
                                                    //这个代表当天只展示一次
                                                    if (TextUtils.isEmpty(global_dialog_info)) {
                                                        String imgUrl = globalPopUpInfo.getImgUrl();
                                                        String linkUrl = globalPopUpInfo.getLinkUrl();
                                                        showToastDialog(activity, imgUrl, linkUrl);
                                                        JSONObject object1 = new JSONObject();
                                                        object1.put("isShow", false);
                                                        object1.put("id", globalPopUpConfigModel.getUuid());
                                                        object1.put("lastShowTime", System.currentTimeMillis());
                                                        Config.LocalConfig.setLocalData(activity, "global_dialog_info", object1.toString());
                                                    } else {
                                                        //判断当前时间戳和历史记录时间戳，两个是否为同一天
                                                        long lastShowTime = globalDialogInfo.getLastShowTime();
                                                        // A stored time of 0 counts as never shown: the
                                                        // popup shows and the current time replaces it.
                                                        if (lastShowTime == 0) {
                                                            //第0次展示弹窗
                                                            String imgUrl = globalPopUpInfo.getImgUrl();
                                                            String linkUrl = globalPopUpInfo.getLinkUrl();
                                                            showToastDialog(activity, imgUrl, linkUrl);
                                                            JSONObject object1 = new JSONObject();
                                                            object1.put("isShow", false);
                                                            object1.put("lastShowTime", System.currentTimeMillis());
                                                            object1.put("id", globalPopUpConfigModel.getUuid());
                                                            Config.LocalConfig.setLocalData(activity, "global_dialog_info", object1.toString());

                                                        } else {
                                                            // Days are compared as yyyyMMdd strings in the
                                                            // default time zone. For example, 23:59 and 00:01
                                                            // the next day format differently, so the popup
                                                            // shows again; two times on the same date do
                                                            // nothing.
                                                            DateFormat format = new SimpleDateFormat("yyyyMMdd");
                                                            Date date = new Date(lastShowTime);
                                                            Date date1 = new Date(System.currentTimeMillis());
                                                            if (format.format(date).equals(format.format(date1))) {
                                                                //这种情况代表两个时间戳在同一天，什么操作都不需要做
                                                            } else {
                                                                //这个情况代表两个时间戳不在同一天，这个时候依旧展示弹窗，更新记录
                                                                String imgUrl = globalPopUpInfo.getImgUrl();
                                                                String linkUrl = globalPopUpInfo.getLinkUrl();
                                                                showToastDialog(activity, imgUrl, linkUrl);
                                                                JSONObject object1 = new JSONObject();
                                                                object1.put("isShow", false);
                                                                object1.put("lastShowTime", System.currentTimeMillis());
                                                                object1.put("id", globalPopUpConfigModel.getUuid());
                                                                Config.LocalConfig.setLocalData(activity, "global_dialog_info", object1.toString());
                                                            }
                                                        }
                                                    }
                                                } else if ("2".equals(showType)) {
                                                    //这个时候也是要展示弹窗，不更新记录
                                                    String imgUrl = globalPopUpInfo.getImgUrl();
                                                    String linkUrl = globalPopUpInfo.getLinkUrl();
                                                    showToastDialog(activity, imgUrl, linkUrl);
                                                } else {
                                                    //这个代表只展示一次
                                                    if (TextUtils.isEmpty(global_dialog_info)) {
                                                        String imgUrl = globalPopUpInfo.getImgUrl();
                                                        String linkUrl = globalPopUpInfo.getLinkUrl();
                                                        showToastDialog(activity, imgUrl, linkUrl);
                                                        JSONObject object1 = new JSONObject();
                                                        object1.put("isShow", true);
                                                        object1.put("id", globalPopUpConfigModel.getUuid());
                                                        object1.put("lastShowTime", 0);
                                                        Config.LocalConfig.setLocalData(activity, "global_dialog_info", object1.toString());
                                                    } else {
                                                        // Any other type, "3" included, shows once. A stored
                                                        // isShow of true suppresses it; otherwise it shows
                                                        // and isShow becomes true.
                                                        if (globalDialogInfo.isShow()) {
                                                            //代表已经展示过了，不需要再做弹窗展示
                                                        } else {
                                                            String imgUrl = globalPopUpInfo.getImgUrl();
                                                            String linkUrl = globalPopUpInfo.getLinkUrl();
                                                            showToastDialog(activity, imgUrl, linkUrl);
                                                            JSONObject object1 = new JSONObject();
                                                            object1.put("isShow", true);
                                                            // The earlier lastShowTime is carried over, not the
                                                            // current time.
                                                            object1.put("lastShowTime", globalDialogInfo.getLastShowTime());
                                                            object1.put("id", globalPopUpConfigModel.getUuid());
                                                            Config.LocalConfig.setLocalData(activity, "global_dialog_info", object1.toString());
                                                        }
                                                    }

                                                }
                                            } else {
                                                //代表全局弹窗控制实体进行了重置操作
                                                String imgUrl = globalPopUpInfo.getImgUrl();
                                                // A new uuid resets tracking: the popup shows
                                                // whatever the type, and the record is rewritten
                                                // exactly as on a first show.
                                                String linkUrl = globalPopUpInfo.getLinkUrl();
                                                showToastDialog(activity, imgUrl, linkUrl);
                                                JSONObject object1 = new JSONObject();
                                                if ("3".equals(showType)) {
                                                    object1.put("isShow", true);
                                                } else {
                                                    object1.put("isShow", false);
                                                }
                                                object1.put("id", globalPopUpConfigModel.getUuid());
                                                object1.put("lastShowTime", System.currentTimeMillis());
                                                Config.LocalConfig.setLocalData(activity, "global_dialog_info", object1.toString());
                                            }
                                        }


                                    }

                                }


                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse and storage failures are printed, then passed to onConnectionError,
                    // whose body is empty, so they end silently.
                    onConnectionError(task, 0, e.getMessage());
                }
            }

            @Override
            public void onConnectionError(NetProtocolTask task, int errorCode, String message) {
            }
        });
        // Queues the fetch with TaskHandler; the show-or-skip decision is made later, in the
        // listener, when data arrives.
        TaskHandler.getInstance().addTask(bookCityTaskNet);
    }

    /**
     * 展示对话框
     */
    public static void showToastDialog(FragmentActivity activity, String imgUrl, String linkUrl) {
        // A non-empty ptag is appended as "?ptag=" plus its value, e.g. link "/a" with ptag "x"
        // becomes "/a?ptag=x". An empty ptag leaves the link unchanged.
        String ptag = Config.UserConfig.getPtag(activity);
        if (!TextUtils.isEmpty(ptag)) {
            linkUrl = linkUrl + "?ptag=" + ptag;
        }
        // The image and link reach the dialog as Bundle arguments under "imgUrl" and "linkUrl".
        // The dialog is shown with tag "dialog" through the activity's support fragment manager.
        ToastDialogFragment dialogFragment = new ToastDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", imgUrl);
        bundle.putString("linkUrl", linkUrl);
        dialogFragment.setArguments(bundle);

        dialogFragment.show(activity.getSupportFragmentManager(), "dialog");
    }
}
