/*
 * Hosts a web page in a DWebView, reading its URL from the launching intent and exposing a
 * JsAsyncApi bridge object named "asyn" to the page. onCreate registers for EventBus and a
 * per-instance LiveEvents channel, then calls parseArguments, which sets the URL and style.
 * initView then inflates a title-bar layout and initWebView configures and loads the page, so
 * parseArguments must run before initView. Requests from the page come back through EventBus: one
 * level opens a PickerDialog, whose permission requests start the image picker, and another
 * completes the pending JS image callback. Back navigation walks the web history before finishing.
 * In style "1" the title bar's alpha follows page scroll.
 */
package com.lib.dsbridge.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base_module.permission.Builder;
import com.lib.base_module.permission.CommonPermissionDialog;
import com.lib.base_module.router.RouterJumpKt;
import com.lib.base_module.util.UploadOSS;
import com.lib.common.picker.PickerDialog;
import com.lib.common.widget.CustomTitleBar;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.api.JsAsyncApi;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.pickimage.SystemPickImage;

import com.jz.jzdj.log.ActionLogger;

import kotlin.Unit;

import app.data.EventBus;
import app.data.ValueHolder;

import org.greenrobot.eventbus.Subscribe;

import app.callback.ActionListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import java.util.HashMap;

import liveevent.LiveEvents;

import org.greenrobot.eventbus.ThreadMode;

import statusbar.StatusBarUtil;

import web.WebUtils;

import webclient.BridgeWebViewClient;

/**
 * Implements OnClickListener for the style "1" bar buttons, and PickerDialog.PermissionRequester
 * so the picker dialog can ask this activity for camera or storage permission before picking an
 * image.
 */
@Route(path = "/app/web")
public class WebActivity extends AppCompatActivity implements View.OnClickListener, PickerDialog.PermissionRequester {
    /**
     * 标题栏样式，"1" 时使用随滚动渐变的标题栏
     */
    public String styleType;

    /**
     * Starts empty, but parseArguments replaces it with the intent's "url" extra, which is null
     * when that extra is absent; initWebView reads it once, both to choose the JavaScript setting
     * and to load the page.
     */
    public String url = "";
    public LinearLayout webContainer;
    public DWebView webView;
    public BridgeWebViewClient webViewClient;
    public ProgressBar progressBar;
    public CustomTitleBar titleBar;
    /**
     * Set to true on the first onBackPressed and never cleared, so onScrolled stops changing the
     * title bar once the activity has begun to close.
     */
    public boolean backPressed = false;

    /**
     * Keys this instance's LiveEvents navigation channel and is passed to JsAsyncApi, so both use
     * the same per-page identifier.
     */
    public int pageId;

    public View webBarParent;
    public View titleBarBg;
    public ImageView leftIcon;
    public ImageView closeIcon;

    public final boolean overlayEnabled = false;
    /**
     * Pixel distance over which the title bar fades in; assigned only in style "1", otherwise it
     * keeps the default 0.
     */
    public int scrollDistance;
    public int statusBarHeight;

    /**
     * Image picker whose selected URIs go to uploadImage; the permission-granted callbacks start
     * it through onFinished for the camera and onStarted for storage.
     */
    public ActionListener pickImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy's finally block, so the subscription ends even
        // if WebView teardown throws.
        EventBus.register(this);

        pickImage = new SystemPickImage(this);
        pickImage.addUriListener(selImgUri -> uploadImage(selImgUri));

        setContentView(R.layout.web_page);

        // Taken before the channel below is observed and before initWebView builds JsAsyncApi,
        // because both use this value.
        pageId = hashCode();

        LiveEvents.get("event_navigation_push" + pageId, String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String automatic) {
                        // Null or empty values are ignored; any other string is handed to the
                        // router with this activity as the context.
                        if (!TextUtils.isEmpty(automatic)) {
                            RouterJumpKt.routerBy(automatic, WebActivity.this);
                        }
                    }
                });

        // 获取跳转页面参数
        Bundle arguments = getIntent().getBundleExtra("WEB_BUNDLE");
        // An empty Bundle stands in for a missing extra, so parseArguments never receives null.
        if (arguments == null) {
            arguments = new Bundle();
        }
        parseArguments(arguments);
        initView();
    }


    /**
     * 解析参数
     *
     * @param arguments 外界携带的参数
     */
    public void parseArguments(Bundle arguments) {
        // 页面样式不从参数读取，默认为普通样式
        styleType = null;
        final Intent intent = getIntent();
        // Read straight from the intent rather than from the bundle argument.
        final String args = intent.getStringExtra("url");
        url = args;
        if (TextUtils.equals("1", styleType)) {
            // The fade distance comes from a dimension resource, so its pixel value scales with
            // screen density.
            scrollDistance = getResources().getDimensionPixelSize(R.dimen.qb_px_460);
        }
    }

    /**
     * 初始化控件
     */
    public final void initView() {
        webContainer = findViewById(R.id.web_container);
        // 根据状态实例化不同的 bar 样式
        if (TextUtils.equals("1", styleType)) {
            LayoutInflater.from(this).inflate(R.layout.web_page_style_2, webContainer, true);
            titleBar = findViewById(R.id.web_bar);
            titleBarBg = findViewById(R.id.title_bar_bg);
            leftIcon = findViewById(R.id.black_left_icon);
            closeIcon = findViewById(R.id.black_close_icon);
            // The close icon starts hidden, and updateTitleAlpha keeps it hidden in both of its
            // states.
            closeIcon.setVisibility(View.GONE);
            webBarParent = findViewById(R.id.web_bar_parent);

            View leftBtn = findViewById(R.id.black_left_btn);
            View closeBtn = findViewById(R.id.black_close_btn);
            leftBtn.setOnClickListener(this);
            closeBtn.setOnClickListener(this);
            // 加上偏移量
            statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
            // title bar 背景View
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    titleBarBg.getLayoutParams().width,
                    titleBarBg.getLayoutParams().height + statusBarHeight);
            // The background, the bar's parent and the bar itself each grow by the status bar
            // height so the bar reaches under the translucent status bar; for example a 48px bar
            // with a 24px status bar becomes 72px tall.
            titleBarBg.setLayoutParams(params);

            // title bar parent
            int height = webBarParent.getLayoutParams().height + statusBarHeight;
            Log.d("TAG", "height : " + height);
            RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(
                    webBarParent.getLayoutParams().width, height);
            webBarParent.setLayoutParams(barParams);

            // title bar view
            RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(
                    titleBar.getLayoutParams().width, height);
            titleBar.setLayoutParams(mainParams);
        } else {
            LayoutInflater.from(this).inflate(R.layout.web_page_style_1, webContainer, true);
            titleBar = findViewById(R.id.web_bar);
        }
        progressBar = findViewById(R.id.web_view_progress_bar);
        webView = findViewById(R.id.webview);

        titleBar.setLeftClickListener(this::onLeftClick);

        // Lets the DWebView show or hide the native title bar.
        webView.setVisiableTitleBar(new DWebView.TitleBarVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean isShow) {
                titleBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });

        titleBar.setCloseListener(this::onCloseClick);

        // Runs last because it needs webView and titleBar, which are looked up above, and its
        // callbacks write to progressBar and titleBar.
        initWebView();
    }


    @Override
    public void requestCameraPermission() {
        // The dialog is shown through the fragment manager; its callbacks log a show event tagged
        // "camera" when the request or the rejection prompt appears, and open the camera through
        // pickImage once permission is granted.
        CommonPermissionDialog.Companion.build(new Function1<Builder, Unit>() {
            @Override
            public Unit invoke(Builder builder) {
                builder.setPermissionTitle("相机使用权限申请");
                builder.setPermissionDescribe("该权限用于意见反馈、上传/更换头像等，便于用户拍照上传图片。");
                builder.setPermissionRejectTitle("相机权限申请");
                builder.setPermissionRejectDescribe("请前往「手机系统-设置-" + getString(R.string.app_name) + "-权限」中开启相机权限，以正常使用相关功能");
                builder.setOnGrantedCallback(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        // 打开相机并拍摄
                        pickImage.onFinished();
                        return Unit.INSTANCE;
                    }
                });
                builder.setPermissions(new String[]{Manifest.permission.CAMERA});
                builder.setOnPermissionShowCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        HashMap<String, String> elmMap = new HashMap<>();
                        elmMap.put("element_type", "camera");
                        ActionLogger.INSTANCE.reportShow("pop_permission_apply_show_view", "", params -> {
                            params.putAll(elmMap);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }
                });
                builder.setOnPermissionRejectShowCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        HashMap<String, String> elmMap = new HashMap<>();
                        elmMap.put("element_type", "camera");
                        ActionLogger.INSTANCE.reportShow("pop_permission_apply_set_view", "", params -> {
                            params.putAll(elmMap);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        }).tryShow(getSupportFragmentManager());
    }

    @Override
    public void requestStoragePermission() {

        CommonPermissionDialog.Companion.build(new Function1<Builder, Unit>() {
            @Override
            public Unit invoke(Builder builder) {
                builder.setPermissionTitle("存储权限申请");
                builder.setPermissionDescribe("该权限用户上传头像、意见反馈、在线客服上传图片和视频场景中读取和写入相册和文件内容。");
                builder.setPermissionRejectTitle("储存权限申请");
                builder.setPermissionRejectDescribe("请前往「手机系统-设置-" + getString(R.string.app_name) + "-权限」中开启存储权限，以正常使用相关功能");

                // On Android 13 and above only READ_MEDIA_IMAGES is requested; on older versions
                // both external storage read and write are requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    builder.setPermissions(new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES
                    });
                } else {
                    builder.setPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    });
                }

                builder.setOnGrantedCallback(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        // The toast appears only when the callback's flag is true, but the picker
                        // starts in either case.
                        if (aBoolean) {
                            Toast.makeText(WebActivity.this, "已允许存储空间权限，请开始选择", Toast.LENGTH_SHORT).show();
                        }
                        // 选择相册文件
                        pickImage.onStarted();
                        return Unit.INSTANCE;
                    }
                });

                builder.setOnPermissionShowCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        HashMap<String, String> elmMap = new HashMap<>();
                        elmMap.put("element_type", "storage");
                        ActionLogger.INSTANCE.reportShow("pop_permission_apply_show_view", "", params -> {
                            params.putAll(elmMap);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }
                });

                builder.setOnPermissionRejectShowCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        HashMap<String, String> elmMap = new HashMap<>();
                        elmMap.put("element_type", "storage");
                        ActionLogger.INSTANCE.reportShow("pop_permission_apply_set_view", "", params -> {
                            params.putAll(elmMap);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        }).tryShow(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // The flag is set before super so that scroll callbacks arriving while the activity closes
        // are already ignored.
        backPressed = true;
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the style "1" buttons are registered here: the left button steps back in web
        // history, the close button leaves the page.
        if (id == R.id.black_left_btn) {
            goBack();
        } else if (id == R.id.black_close_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The title bar's listener is cleared first, so a click during teardown cannot reach
        // goBack on a destroyed WebView.
        if (titleBar != null) {
            titleBar.setLeftClickListener(null);
        }
        try {
            if (webView != null) {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                // The WebView is detached from its parent, then the bridge object is removed,
                // JavaScript is disabled and the listeners are cleared before destroy; any
                // Throwable is caught so the finally block still runs.
                webView.removeJavascriptObject("asyn");
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(false);
                webView.setDownloadListener(null);
                webView.setScrollListener(null);
                webView.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Unregistering and super.onDestroy run whether or not the WebView teardown above
            // succeeded.
            EventBus.unregister(this);
            super.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(ValueHolder<Object> holder) {
        // Events that arrive after the activity has started finishing are dropped, so no dialog is
        // shown on a closing activity.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        switch (holder.getLevel()) {
            // Level 1110 shows the image source picker dialog.
            case 1110: {
                new PickerDialog().show(getSupportFragmentManager(), "PickerDialog");
                break;
            }
            case 1111: {
                try {
                    // Level 1111 completes the pending static JS image handler with the value's
                    // string form and then clears it; a null handler or value throws, and the
                    // exception is caught and logged.
                    JsAsyncApi.handlerPickImage.complete(holder.getValue().toString());
                    JsAsyncApi.handlerPickImage = null;
                } catch (Exception e) {
                    Log.e("JsCallback", e.getMessage());
                }
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to goBack, which steps back in web history, instead of going
        // straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The WebView is paused before the activity and resumed after it, mirroring the lifecycle
        // order.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // Status bar translucency and dark mode are applied again on every resume.
        StatusBarUtil.setTranslucentStatusBar(this, 90);
        StatusBarUtil.setStatusBarDarkMode(this);
    }

    public final void initWebView() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; any lower value shows it again if it was gone, so a
                // new page load brings the bar back.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    if (100 == newProgress) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (View.GONE == progressBar.getVisibility()) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleBar == null) {
                    return;
                }
                // Null titles, titles rejected by WebUtils.shouldHideTitle and "about:blank" are
                // skipped, so the bar keeps its previous title.
                if (title == null || WebUtils.shouldHideTitle(title) || "about:blank".equals(title)) {
                    return;
                }
                titleBar.setTitle(title);
            }
        };
        webViewClient = new BridgeWebViewClient();

        webView.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null);
        // Third-party cookies are accepted for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setWebViewClient(webViewClient);

        // The page can reach JsAsyncApi under the name "asyn"; onDestroy removes it under the same
        // name.
        webView.addJavascriptObject(new JsAsyncApi(pageId, webView), "asyn");
        webView.setWebChromeClient(webChromeClient);

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setGeolocationEnabled(true);

        // JavaScript is allowed or blocked once, from the initial URL only; later navigations keep
        // this setting.
        webView.getSettings().setJavaScriptEnabled(WebUtils.isJavaScriptAllowed(url));
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);

        // Loading happens after every setting and client above is in place, so the first request
        // already uses them.
        webView.loadUrl(url);

        // Only the URL, content disposition and MIME type reach WebUtils.download; the user agent
        // and content length are dropped.
        webView.setDownloadListener((url, useragent, contentDisposition, mimetype, contentLength) -> onDownload(url, useragent, contentDisposition, mimetype, contentLength));

        if ("1".equals(styleType)) {
            webView.setScrollListener(new DWebView.ScrollListener() {
                @Override
                public void onScrollChanged(int l) {
                    // The raw scroll offset is doubled before use; for example an offset of 100
                    // becomes 200 in onScrolled.
                    onScrolled(l * 2);
                }

                @Override
                public void onScrollStart() {

                }

                @Override
                public void onScrollEnd() {

                }
            });
        }
    }

    private void onDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        WebUtils.download(this, url, contentDisposition, mimetype);
    }

    public final void updateTitleAlpha(float percent, int state) {
        try {
            // State 0 hides the bar and its background and shows the left icon over the page;
            // state 1 fades the bar in on a white background.
            if (state == 0) {
                titleBar.setAlpha(0f);
                titleBarBg.setAlpha(0f);
                leftIcon.setVisibility(View.VISIBLE);
                closeIcon.setVisibility(View.GONE);
                StatusBarUtil.setTranslucentStatusBar(this, 90);
                StatusBarUtil.setStatusBarDarkMode(this);
            } else {
                // Maps percent from the range 0.5 to 1.0 onto alpha 0 to 1; for example 0.75 gives
                // 2 × 0.25 = 0.5.
                float alpha = 2 * (percent - 0.5f);
                titleBar.setAlpha(alpha);
                titleBarBg.setBackgroundColor(Color.WHITE);
                titleBarBg.setAlpha(alpha);
                leftIcon.setVisibility(View.GONE);
                closeIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据滚动距离调整标题栏透明度
     */
    public final void onScrolled(int scrollDistance) {
        // Ignored after a back press, so the bar is no longer changed while the page closes.
        if (backPressed) {
            return;
        }
        // For example, with a fade distance of 460 and a scroll of 345 the percent is 0.75, which
        // gives state 1. With a fade distance of 0 the float division gives Infinity for a nonzero
        // scroll, or NaN for a zero scroll, which fails both checks.
        float percent = (float) scrollDistance / (this.scrollDistance * 1.0f);
        if (percent <= 1.0f) {
            if (percent <= 0.5) {
                updateTitleAlpha(percent, 0);
            } else {
                updateTitleAlpha(percent, 1);
            }
        } else {
            // Past the fade distance the bar is forced fully opaque; a scroll of 0 here leaves it
            // unchanged.
            if (scrollDistance != 0) {
                showOpaqueTitleBar();
            }
        }
    }

    public final void showOpaqueTitleBar() {
        // Sets the same white background as state 1 but at full alpha, and leaves the icons as
        // they were.
        titleBar.setAlpha(1.0f);
        titleBarBg.setAlpha(1.0f);
        titleBarBg.setBackgroundColor(Color.WHITE);
    }

    public final void goBack() {
        // If the previous history entry was loaded from "about:blank", the activity closes instead
        // of navigating back to the blank page; with no history it closes directly.
        if (webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            WebHistoryItem previous = history.getItemAtIndex(history.getCurrentIndex() - 1);
            if (previous != null && "about:blank".equals(previous.getOriginalUrl())) {
                onBackPressed();
            } else {
                webView.goBack();
            }
        } else {
            onBackPressed();
        }
    }

    private void onLeftClick(View view) {
        goBack();
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    private void uploadImage(Uri selectedUri) {
        // Each URI chosen through pickImage is passed with this activity to UploadOSS.uploadToOSS.
        UploadOSS.uploadToOSS(this, selectedUri);
    }
}
