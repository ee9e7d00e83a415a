/*
 * Exposes native operations to the page loaded in a DWebView. The page calls these methods through
 * the JavaScript bridge, and asynchronous ones reply through a CompletionHandler. Work that
 * touches views or activities is posted to the main looper, and route opening, page closing and
 * the clipboard dialog act only when the view's context is a WebActivity. The clipboard tip and
 * its consent flag are linked through SPUtils: confirming the dialog stores the flag, and
 * isShowClipBoardTipDialog reads it. getHttpParam serializes device and app identity for the page
 * and can also toggle the native title bar.
 */
package com.lib.dsbridge.bridge.api;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.lib.base_module.User;
import com.lib.base_module.api.WebUAUtils;
import com.lib.common.util.SPUtils;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.model.H5HttpParam;
import com.lib.dsbridge.ui.WebActivity;

import org.json.JSONObject;

import app.data.EventBus;
import app.data.ValueHolder;
import app.identity.AppIdentity;
import app.identity.HttpRequestHandler;

public class JsAsyncApi {

    private final String TAG = JsAsyncApi.class.getSimpleName();
    /**
     * Methods annotated with JavascriptInterface are invoked on a WebView background thread, so
     * any UI work is routed through this main-looper handler.
     */
    private Handler mainHandle = new Handler(Looper.getMainLooper());
    private DialogInterface.OnDismissListener dismissListener = null;
    public DWebView webView;
    /**
     * Static, so it is shared by every instance, and each pickImage call overwrites it; only the
     * most recent page request can be completed through it.
     */
    public static CompletionHandler<String> handlerPickImage;

    public JsAsyncApi(int hashCode, DWebView webView) {
        this.hashCode = hashCode;
        this.webView = webView;
    }

    private final int hashCode;

    @JavascriptInterface
    public void jsHttpRequest(Object msg, CompletionHandler<String> handler) throws Exception {
        //接口回调
        new HttpRequestHandler().request(msg, handler);
    }

    @JavascriptInterface
    public void openController(Object msg) {

        try {
            // The message's string form is parsed as the route URI, and an empty string opens
            // nothing.
            mainHandle.post(() -> {
                LogUtils.dTag(TAG, "openController:" + msg.toString());
                if (!TextUtils.isEmpty(msg.toString())) {
                    if(webView.getContext() instanceof WebActivity){
                        ARouter.getInstance().build(Uri.parse(msg.toString()))
                                .navigation(webView.getContext());
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public boolean isShowClipBoardTipDialog(Object msg) {
        // The flag defaults to false, so the tip is reported as needed until the confirm button in
        // checkShowClipBoardTipDialog stores true.
        return !SPUtils.getUserValue("is_agree_clipboard_permission", false);
    }

    @JavascriptInterface
    public void pickImage(Object msg, CompletionHandler<String> handler) {
        handlerPickImage = handler;
        // 1110: event code that asks the host page to pick an image
        EventBus.post(new ValueHolder<>(1110));
    }

    @JavascriptInterface
    public void checkShowClipBoardTipDialog(Object msg, CompletionHandler<String> handler) {
        try {
            LogUtils.dTag(TAG, "js_bridge checkShowClipBoardTipDialog:" + (msg != null ? msg.toString() : ""));
            // With a WebActivity the page first receives an intermediate "show" and then exactly
            // one final "cancel" or "success". Any other context gets "success" at once, with no
            // dialog.
            if (webView.getContext() instanceof WebActivity) {
                JSONObject successJson = new JSONObject();
                successJson.put("code", 200);
                successJson.put("data", "show");
                // Sent as progress rather than completion, so the call stays open for the final
                // answer from the dialog buttons or dismissal.
                handler.setProgressData(successJson.toString());
                View view = LayoutInflater.from(webView.getContext()).inflate(R.layout.dialog_clipboard_tip, null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvContent = view.findViewById(R.id.tv_content);
                TextView tvBtnCancel = view.findViewById(R.id.tv_btn_cancel);
                TextView tvBtnConfirm = view.findViewById(R.id.tv_btn_confirm);

                tvTitle.setText("剪切板使用说明");
                tvContent.setText("该权限用于使用搜索场景、意见反馈时复制/粘贴/剪切文本内容");
                tvTitle.setText("剪切板使用说明");
                tvTitle.setText("剪切板使用说明");
                dismissListener = null;
                // This covers dismissal that does not come from a button, such as back press or an
                // outside touch, and reports it as cancel.
                dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        LogUtils.dTag(TAG, "checkShowClipBoardTipDialog:onDismiss");
                        try {
                            JSONObject resultJson = new JSONObject();
                            resultJson.put("code", 200);
                            resultJson.put("data", "cancel");
                            handler.complete(resultJson.toString());
                        } catch (Exception e) {

                        }
                    }
                };
                AlertDialog dialog = new AlertDialog.Builder(webView.getContext())
                        .setView(view)
                        .create();
                tvBtnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShowing()) {
                            // The listener is removed before dismissing, so onDismiss does not
                            // complete the handler a second time with "cancel" after this button's
                            // own reply.
                            dialog.setOnDismissListener(null);
                            dialog.dismiss();
                        }
                        try {
                            JSONObject resultJson = new JSONObject();
                            resultJson.put("code", 200);
                            resultJson.put("data", "cancel");
                            handler.complete(resultJson.toString());
                        } catch (Exception e) {

                        }
                    }
                });

                tvBtnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The consent is stored before the reply, so a later
                        // isShowClipBoardTipDialog call returns false.
                        SPUtils.INSTANCE.put("is_agree_clipboard_permission", true, false);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.setOnDismissListener(null);
                            dialog.dismiss();

                        }
                        try {
                            JSONObject resultJson = new JSONObject();
                            resultJson.put("code", 200);
                            resultJson.put("data", "success");

                            handler.complete(resultJson.toString());
                        } catch (Exception e) {

                        }
                    }
                });
                dialog.setOnDismissListener(dismissListener);
                dialog.show();
            } else {
                JSONObject resultJson = new JSONObject();
                resultJson.put("code", 200);
                resultJson.put("data", "success");
                handler.complete(resultJson.toString());
            }
        } catch (Exception e) {
            // Any failure while building or showing the dialog, including inflation, is reported
            // to the page as a cancel.
            handler.complete("{\"code\":200,\"data\":\"cancel\"}");
        }
    }

    @JavascriptInterface
    public void getHttpParam(Object msg, CompletionHandler<String> handler) throws Exception {
        H5HttpParam param = new H5HttpParam();
        param.setUser(User.INSTANCE.get());
        param.setManufacturer(Build.MANUFACTURER);
        AppIdentity appIdentity = AppIdentity.INSTANCE;
        param.setOaid(appIdentity.getSecondaryId());
        param.setMsaOaid(appIdentity.getPrimaryId());
        param.setPlatform("1");
        param.setUser_agent(WebUAUtils.INSTANCE.getWebSettingUa());
        param.setVersion_name(AppUtils.getAppVersionName());
        param.setX_App_Id("7");
        // The JSON text is built on the calling bridge thread before any posting, so the reply
        // does not wait for the main thread.
        String jsonP = JSON.toJSONString(param);

        // The flag is true only when msg is an org.json JSONObject that has the key. For example,
        // {"showTitleBar":false} gives flag true and show false, so the listener is told to hide
        // the bar. A message without the key leaves the bar untouched.
        boolean hasTitleBarFlag = msg instanceof JSONObject && ((JSONObject) msg).has("showTitleBar");
        boolean showTitleBar = hasTitleBarFlag && ((JSONObject) msg).optBoolean("showTitleBar");
        // The visibility change runs later on the main thread, while the complete call below runs
        // immediately, so the page can receive the parameters before the title bar changes.
        mainHandle.post(() -> {

            if (webView != null) {
                DWebView.TitleBarVisibilityListener bc = webView.titleBarVisibilityListener;
                if (bc != null && hasTitleBarFlag) {
                    bc.onVisibilityChanged(showTitleBar);
                }
            }
        });
        handler.complete(jsonP);
    }

    @JavascriptInterface
    public void pageFinish(Object msg, CompletionHandler<String> handler) {
        try {
            // The activity is closed on the main thread, and only when the view's context is a
            // WebActivity.
            mainHandle.post(() -> {
                LogUtils.dTag(TAG, "pageFinish" + msg.toString());
                if(webView.getContext() instanceof WebActivity){
                    ((Activity)webView.getContext()).finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
