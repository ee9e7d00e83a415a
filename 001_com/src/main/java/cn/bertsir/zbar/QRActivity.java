/*
 * Runs a camera barcode scanning screen. It builds a fixed QrConfig, copies it into static Symbol
 * settings, and shows the camera preview only after the camera permission is granted through the
 * generated permissions dispatcher. Scan results arrive through resultCallback: a single result
 * beeps or vibrates, and a batch places a tappable mark over each code's bounds. Tapping a mark,
 * or picking a gallery image that QRUtils decodes, goes through goPage, which returns the content
 * to the caller with setResult or shows a tip. onResume and onPause start and stop the preview and
 * light sensor, and the code also calls them directly to pause scanning while a tip is shown and
 * to resume when it is dismissed.
 */
package cn.bertsir.zbar;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.Qr.Symbol;
import cn.bertsir.zbar.utils.QRUtils;
import cn.bertsir.zbar.view.ScanView;

import com.blankj.utilcode.util.ToastUtils;
import com.lib.lib_scan.R;

import permissions.dispatcher.PermissionRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class QRActivity extends AppCompatActivity implements View.OnClickListener, SensorEventListener, QrManager.OnScanResultCallback {

    private SoundPool soundPool;
    private CameraPreview cp;
    private ScanView sv;
    private RelativeLayout cameraLayout;
    private RelativeLayout tipLayout;
    private TextView tipTitle, tipTxtBottom;
    private QrConfig options;
    public static final String REQUEST_CODE_QR_CONTENT_KEY = "qr_content";
    public static final int REQUEST_CODE_PHOTO = 2;
    /**
     * bitmap holds the decoded gallery image and pickBitmap the copy scaled for decoding; both are
     * the same object when no scaling is done.
     */
    public Bitmap bitmap, pickBitmap;
    private ImageView iv_flash;
    /**
     * Lux thresholds for onSensorChanged, which also weighs QRUtils.cameraBright against its own
     * pair of limits.
     */
    private static final float TOO_DARK_LUX = 45f;
    private static final float BRIGHT_ENOUGH_LUX = 100f;

    private SensorManager sensorManager;//传感器管理
    private Sensor sensor;
    /**
     * Display size set by getScreenSize and used by addMark to place marks.
     */
    public int screenWidth, screenHeight;
    public final float AUTOLIGHTMIN = 10;
    private View left_btn, select_photo;
    private static final String TAG = "QRActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.scan_page);
        // scan() must run first, because initParam and initView both read options.
        scan();
        initParam();
        // initView must come before the permission check: a grant calls captureCamera, which uses
        // cp and sv.
        initView();
        //检查权限后回调
        QRActivityPermissionsDispatcher.captureCameraWithPermissionCheck(this);
    }

    /**
     * Receives results from the camera preview once onResume has set it.
     */
    private final ScanCallback resultCallback = new ScanCallback() {
        @Override
        public void onScanResult(ScanResult result) {
            if (options.isPlay_sound()) {
                // Plays sample ID 1, the single sound loaded in initView.
                soundPool.play(1, 1, 1, 0, 0, 1);
            }
            //震动
            if (options.isShow_vibrator()) {
                QRUtils.getInstance().getVibrator(getApplicationContext());
            }
        }

        //有条码进入
        @Override
        public void onScanResults(ArrayList<ScanResult> result) {
            if (null == result || result.isEmpty()) {
                return;
            }
            Log.e("QRTEST..result", "" + result.toString());
            // Results with null or empty bounds get no mark, and each other result gets one.
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getBounds() != null && result.get(i).getBounds().length > 0) {
                    addMark(getMarkView(result.get(i).getContent()), result.get(i).getBounds());
                }
            }
        }

    };

    //添加标签
    public Map<String, ImageView> viewMap = new HashMap<>();

    /**
     * Creates the red-dot view for one result and registers it in viewMap under its content, so
     * goPage can remove it later. A repeated content replaces its earlier map entry. Tapping the
     * dot hands the content to goPage, where empty content shows the tip instead.
     */
    private ImageView getMarkView(String content) {
        ImageView mark = new ImageView(this);
        mark.setImageResource(R.drawable.qr_code_mark);
        viewMap.put(content, mark);
        mark.setOnClickListener(v -> {
            goPage(content, "没有找到相关内容");
        });
        return mark;
    }

    /**
     * 跳转
     *
     * @param url
     * @param toast
     */
    private void goPage(String url, String toast) {
        // A null or empty url shows the tip with the given message instead of returning a result.
        if (TextUtils.isEmpty(url)) {
            setTipView(View.VISIBLE, toast);
        } else {
            Intent intent = new Intent();
            intent.putExtra(REQUEST_CODE_QR_CONTENT_KEY, url);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        // Whichever branch ran, the marks, viewMap and the preview's result map are reset so the
        // next scan starts empty. onPause then stops the preview and sensor until the tip is
        // dismissed in onClick.
        tipTxtBottom.setText("扫条码 找内容");
        for (String key : viewMap.keySet()) {
            cameraLayout.removeView(viewMap.get(key));
        }
        viewMap.clear();
        cp.mPreviewCallback.resultMap.clear();
        onPause();
    }

    /**
     * 在条码中心位置添加标签，向左上偏移20像素
     *
     * @param mark
     * @param point
     */
    private void addMark(ImageView mark, int[] point) {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //为元素做一下偏移.
        float x = screenHeight / (float) point[4];
        float y = screenWidth / (float) point[5];
        int centerX = (int) ((point[0] + point[2]) * y / 2f);
        int centerY = (int) ((point[1] + point[3]) * x / 2f);
        // Margins are the center less 20 px, so the example above puts the mark's top-left at
        // (280,430).
        layoutParams.setMargins(centerX - 20, centerY - 20, 0, 0);
        cameraLayout.addView(mark, layoutParams);
        tipTxtBottom.setText("轻触小红点，打开页面");
    }


    /**
     * 初始化参数
     */
    private void initParam() {
        // These are static fields, so every reader of Symbol shares them, and each new instance of
        // this activity overwrites them.
        Symbol.scanType = options.getScan_type();
        Symbol.scanFormat = options.getCustombarcodeformat();
        Symbol.is_only_scan_center = options.isOnly_center();
        Symbol.is_auto_zoom = options.isAuto_zoom();
        Symbol.doubleEngine = options.isDouble_engine();
        Symbol.looperScan = options.isLoop_scan();
        Symbol.looperWaitTime = options.getLoop_wait_time();
        Symbol.screenWidth = QRUtils.getInstance().getScreenWidth(QRActivity.this);
        Symbol.screenHeight = QRUtils.getInstance().getScreenHeight(QRActivity.this);
        // The sensor manager is only fetched with auto light on; otherwise it stays null and
        // onResume and onPause skip the light sensor.
        if (options.isAuto_light()) {
            getSensorManager();
        }
        getScreenSize();


    }

    /**
     * 获取屏幕宽高
     */
    public void getScreenSize() {
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display dis = manager.getDefaultDisplay();
        // Width and height of the default display, read by addMark.
        this.screenWidth = dis.getWidth();
        this.screenHeight = dis.getHeight();

    }

    /**
     * 获取传感器管理者
     */
    public void getSensorManager() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            // getDefaultSensor returns null when the device has no light sensor.
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        }

    }

    private void initView() {
        findViewById(R.id.v_status_bar);
        cp = (CameraPreview) findViewById(R.id.cp);
        // Allows up to 10 simultaneous streams on the system stream. The configured ding is loaded
        // once here and played by resultCallback.
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        soundPool.load(this, QrConfig.getDing_path(), 1);
        cameraLayout = findViewById(R.id.camera_layout);
        tipLayout = findViewById(R.id.tip_layout);
        tipTitle = findViewById(R.id.tip_title);
        tipTxtBottom = findViewById(R.id.tip_txt);
        left_btn = findViewById(R.id.left_btn);
        select_photo = findViewById(R.id.select_photo);
        left_btn.setOnClickListener(this);
        select_photo.setOnClickListener(this);
        tipLayout.setOnClickListener(this);
        sv = (ScanView) findViewById(R.id.sv);
        sv.setType(options.getScan_view_type());

        iv_flash = findViewById(R.id.ivTorch);
        iv_flash.setImageResource(options.getLightImageRes());
        if (options.isShow_light()) {
            iv_flash.setVisibility(View.VISIBLE);
        } else {
            iv_flash.setVisibility(View.GONE);
        }

        sv.setCornerColor(options.getCORNER_COLOR());
        sv.setCornerWidth(0);
        sv.setLineSpeed(options.getLine_speed());
        sv.setLineColor(options.getLINE_COLOR());
        sv.setScanLineStyle(options.getLine_style());

        // Preview and frame stay hidden until captureCamera runs after the camera grant. onResume
        // and onPause act on the preview only while it is visible.
        cp.setVisibility(View.GONE);
        sv.setVisibility(View.GONE);
        // Without a flash the torch button is hidden, whatever the show_light option says.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            iv_flash.setOnClickListener(this);
            iv_flash.setSelected(false);
            // The preview reports torch state here. The selected flag mirrors it, and onClick
            // reads that flag to ask for the opposite state.
            cp.setFlashListener(lit -> {
                iv_flash.setSelected(lit);
                if (lit) {
                    iv_flash.setImageResource(R.drawable.scan_light_off);
                } else {
                    iv_flash.setImageResource(R.drawable.scan_light_on);
                }
            });
        } else {
            iv_flash.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the fixed configuration for this screen, which initParam and initView later read.
     */
    private void scan() {
        options = new QrConfig.Builder()
                .setCornerColor(Color.parseColor("#FFFFFF"))         //设置扫描框四个角的颜色 默认白色
                .setLineColor(Color.parseColor("#FFFFFF"))            //设置扫描线的颜色 默认白色
                .setLineSpeed(2000)                                 //设置扫描线的速度 默认两秒
                .setScanType(1)                                     //设置扫码类型（二维码，条形码，全部，自定义），默认为二维码
                .setScanViewType(1)
                .setCustombarcodeformat(57)                         //此项只有在扫码类型为TYPE_CUSTOM时才有效
                .setPlaySound(true)// 是否开启扫码成功后的 "谨慎"的音频提示
                .setDingPath(R.raw.qrcode)// 设置提示音(不设置为默认的Ding~)
                .setIsOnlyCenter(false)// 是否只识别框中内容(默认为全屏识别)
                .setDoubleEngine(false)// 是否开启双引擎识别(仅对识别二维码有效,可提高识别速度,但是会增加包大小)
                .setScreenOrientation(Configuration.ORIENTATION_PORTRAIT)// 设置屏幕的方向 SCN_CONSTANT_SCREEN_ORIENTATION
                .setLooperScan(false)// 是否开启连扫
                .setLooperWaitTime(2 * 1000) // 连扫间隔时间
                .setScanLineStyle(3)//非surfaceView扫码线样式
                .setAutoLight(true)//光线足够的情况下关闭手电筒
                .setShowLight(true)//是否显示闪光灯
                .create();
    }

    /**
     * Shows or hides the tip overlay and sets its title; goPage shows it and a tap on it hides it.
     */
    private void setTipView(int visibility, String title) {
        tipLayout.setVisibility(visibility);
        tipTitle.setText(title);

    }

    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        // Does nothing while the activity is finishing, so no dialog is shown on a closing window.
        if (isFinishing()) {
            return;
        }
        // The dialog can't be dismissed without a choice. Allow continues the system request; deny
        // cancels it, which the dispatcher routes to the @OnPermissionDenied handler.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.button_allow,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(@NonNull DialogInterface dialog, int which) {
                                request.proceed();
                            }
                        })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }

    /**
     * Same dialog as showRationaleDialog, used for the camera permission rationale.
     */
    private void showRationaleDialogCamera(@StringRes int messageResId, final PermissionRequest request) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.button_allow,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(@NonNull DialogInterface dialog, int which) {
                                request.proceed();
                            }
                        })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }

    //开始选择扫码
    private void startPhotoCode() {
        // Picks an image from external media; the chosen image comes back to onActivityResult
        // under REQUEST_CODE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_PHOTO);

    }


    @Override
    public void onClick(View v) {
        // The torch is asked for the opposite of the icon's selected state. The icon itself
        // changes only when the flash listener reports the new state.
        if (v.getId() == R.id.ivTorch) {
            if (cp != null) {
                cp.setTorch(!iv_flash.isSelected());
            }
        } else if (v.getId() == R.id.left_btn) {
            onBackPressed();
        } else if (v.getId() == R.id.select_photo) {
            // Storage permission is checked first, and capture opens the picker once it is
            // granted.
            QRActivityPermissionsDispatcher.captureWithPermissionCheck(this);
        } else if (v.getId() == R.id.tip_layout) {
            // Dismissing the tip undoes goPage's onPause, restarting the preview and the light
            // sensor.
            setTipView(View.GONE, "");
            onResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The torch is switched off before the preview is stopped.
        if (cp != null) {
            cp.setTorch(false);
            cp.stop();
        }
        soundPool.release();
    }

    /**
     * 打开相册扫描结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results and missing data are ignored without touching the screen.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == REQUEST_CODE_PHOTO) {
                try {
                    final float max_size = 800;
                    Uri uri = data.getData();
                    bitmap = null;
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    if (bitmap == null) {
                        goPage(null, "未发现条码");
                        return;
                    }
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    // Both axes get max_size / w, so the width becomes 800 and the aspect is kept.
                    // A 1600x1200 image scales by 0.5 to 800x600, and a 400x300 image is enlarged
                    // by 2.0 to 800x600. Images under 100 px wide are decoded as they are.
                    float scaleWidth = max_size / w;
                    if (w >= 100) {
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleWidth, scaleWidth);// 长和宽放大缩小的比例
                        pickBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
                        // createBitmap can return the source itself, so the original is recycled
                        // only when a new bitmap was made.
                        if (pickBitmap != bitmap) {
                            bitmap.recycle();
                        }
                    } else {
                        pickBitmap = bitmap;
                    }
                    // A null or empty decode result falls into goPage's tip branch with the
                    // not-found message.
                    goPage(QRUtils.getInstance().decodeBarcode(pickBitmap), "未发现条码");
                } catch (IOException e) {
                    e.printStackTrace();
                    // A read failure is handled the same way as finding no code.
                    goPage(null, "未发现条码");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the generated dispatcher, which then calls the matching
        // annotated method.
        QRActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        //激活扫描
        if (cp != null && cp.getVisibility() == View.VISIBLE) {
            // The callback is set again on every resume before starting, and only when the preview
            // is visible, that is after the camera grant.
            cp.setScanCallback(resultCallback);
            cp.start();
        }
        if (sensorManager != null) {
            // Registered on each resume and unregistered in onPause, so readings arrive only while
            // scanning is active.
            sensorManager.registerListener(this, // 监听器
                    sensor, // 传感器类型
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cp != null && cp.getVisibility() == View.VISIBLE) {
            cp.stop();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this, sensor);
        }
        // The icon returns to its unlit image and unselected state, so the next torch tap asks to
        // turn the torch on.
        if (iv_flash != null && iv_flash.getVisibility() == View.VISIBLE) {
            iv_flash.setSelected(false);
            iv_flash.setImageResource(R.drawable.scan_light_on);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor v, int status) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float light = event.values[0];
        // The dark branch is checked first, so one dark signal wins even if the other is bright.
        // In the gap between the limits nothing changes: 60 lux with camera brightness 120 matches
        // neither branch, and the button keeps its last state.
        if (light <= TOO_DARK_LUX || QRUtils.cameraBright <= 100) { // 小于TOO_DARK_LUX时开启，大于BRIGHT_ENOUGH_LUX时关闭
            if (iv_flash.getVisibility() != View.VISIBLE
                    && getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                iv_flash.setVisibility(View.VISIBLE);
            }
        } else if (light >= BRIGHT_ENOUGH_LUX || QRUtils.cameraBright >= 130) {
            if (iv_flash.getVisibility() == View.VISIBLE) {
                // INVISIBLE keeps the button's space in the layout, and the torch is also switched
                // off.
                iv_flash.setVisibility(View.INVISIBLE);
            }
            if (cp != null) {
                cp.setTorch(false);
            }
        }
    }


    /**
     * 点击打开相册
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void capture() {
        startPhotoCode();
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationalForCapture(final PermissionRequest request) {
        showRationaleDialog(R.string.permission_rationale_photo, request);
    }

    /**
     * Refusal of the storage permission only shows a toast, and the picker is not opened.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCaptureNeverAskAgain() {
        ToastUtils.showShort(getString(R.string.permission_never_ask_again));
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCaptureDenied() {
        ToastUtils.showShort(getString(R.string.permission_denied));
    }


    @NeedsPermission({Manifest.permission.CAMERA})
    public void captureCamera() {
        // Runs once the camera permission is granted. onResume already ran while the preview was
        // hidden, so it is called again here to set the callback and start the preview.
        cp.setVisibility(View.VISIBLE);
        sv.setVisibility(View.VISIBLE);
        onResume();
    }

    @OnShowRationale({Manifest.permission.CAMERA})
    public void showRationalForCaptureCamera(final PermissionRequest request) {
        showRationaleDialogCamera(R.string.permission_rationale_capture, request);
    }

    /**
     * After a camera refusal the preview and frame stay hidden, and only a toast is shown.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA})
    public void onCaptureNeverAskAgainCamera() {
        ToastUtils.showShort(getString(R.string.permission_never_ask_again));
    }

    @OnPermissionDenied({Manifest.permission.CAMERA})
    public void onCaptureDeniedCamera() {
        ToastUtils.showShort(getString(R.string.permission_denied));
    }

    @Override
    public void onScanSuccess(ScanResult result) {

        // Only non-empty content finishes the activity, returning it under the key "content"
        // rather than REQUEST_CODE_QR_CONTENT_KEY, which goPage uses.
        if (!TextUtils.isEmpty(result.getContent())) {
            Intent intent = new Intent();
            intent.putExtra("content", result.getContent());
            setResult(RESULT_OK, intent);
            finish();
        }

    }
}
