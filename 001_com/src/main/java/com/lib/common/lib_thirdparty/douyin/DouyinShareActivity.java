/*
 * Shares a video picked from the device gallery to Douyin, optionally carrying mini-program
 * details passed in by the caller. onCreate checks that Douyin is installed, reads a ShareMinBean
 * from the "min_bean" extra and requests storage permissions with request code 100.
 * onRequestPermissionsResult opens a video picker with request code 10. onActivityResult then
 * turns the picked Uri into a path, builds a Share.Request, passes it to the open API and
 * finishes. The mediaPaths list is shared across these steps and emptied after each share.
 */
package com.lib.common.lib_thirdparty.douyin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.lib.common.lib_thirdparty.model.ShareMinBean;

import java.util.ArrayList;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 抖音分享
 */
public class DouyinShareActivity extends ComponentActivity{

    public DouYinOpenApi openApi;
    public ShareMinBean shareBean;
    /**
     * The order matters: onRequestPermissionsResult reads index 0 as the write grant and index 1
     * as the read grant.
     */
    public String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Holds the path for the share in progress; clearing it after each share keeps one video per
     * request.
     */
    public ArrayList<String> mediaPaths = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openApi = DouYinOpenApiFactory.create(this);
        if (openApi != null && openApi.isAppInstalled()) {
            shareBean=(ShareMinBean)getIntent().getSerializableExtra("min_bean");
            // Without the bean the activity closes before any permission prompt is shown.
            if(shareBean==null){
                finish();
                return;
            }

            // The answer arrives in onRequestPermissionsResult with request code 100.
            ActivityCompat.requestPermissions(this, permissions, 100);

        } else {
            ToastUtils.showShort("您还没有安装抖音APP");
            finish();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // The length checks cover an interrupted request, where Android returns an empty grant
            // array and both flags stay false.
            boolean write_st = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean read_phone_state = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (write_st && read_phone_state) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("video/*");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // The picked video comes back to onActivityResult under request code 10.
                startActivityForResult(intent, 10);
            }else{
                Toast.makeText(this,"请设置必要权限",Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with request 10 leads to a share, and RESULT_CANCELED just closes; any
        // other result code does nothing.
        if (resultCode == RESULT_OK ) {
            if (requestCode == 10) {
                    Uri uri = data.getData();
                    // getRealPathFromUri can return null or an empty string, and that value is
                    // added unchanged.
                    mediaPaths.add(getRealPathFromUri(uri));
                    ShareMinBean bean = shareBean;
                    /**
                     * 实例化请求对象
                     */
                    Share.Request request = new Share.Request();
                    /**
                     * 待分享视频地址数组
                     */
                    VideoObject videoObject = new VideoObject();
                    videoObject.mVideoPaths = mediaPaths;
                    MediaContent mediaContent = new MediaContent();
                    mediaContent.mMediaObject = videoObject;
                    request.mMediaContent = mediaContent;
                    request.mState = "ss";
                    // bean is the field read in onCreate, which closes the activity when it is
                    // null.
                    if (bean != null) {
                        MicroAppInfo microAppInfo = new MicroAppInfo();

                        microAppInfo.setAppTitle(bean.appTitle);
                        microAppInfo.setDescription(bean.description);
                        microAppInfo.setAppId(bean.appId);
                        microAppInfo.setAppUrl(bean.appUrl);
                        /**
                         * 分享视频携带小程序信息
                         */
                        request.mMicroAppInfo = microAppInfo;
                    }
                    // The boolean result is only logged; the activity finishes whether or not the
                    // share was accepted.
                    boolean isShare = openApi.share(request);
                    Log.e("isShare",""+isShare);
                    finish();
                    mediaPaths.clear();
                }
        } else if (resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    private String getRealPathFromUri(Uri contentUri) {
        if (contentUri != null) {
            String scheme = contentUri.getScheme();
            if (TextUtils.isEmpty(scheme) || "file".equals(scheme)) {
                return contentUri.getPath();
            } else if ("http".equals(scheme)) {
                return contentUri.toString();
            } else if ("content".equals(scheme)) {
                String path = "";
                Cursor cursor = null;
                // The DATA column name is the same across MediaStore tables, so this projection
                // serves both the direct query and the video-table query.
                String[] proj = {MediaStore.Images.Media.DATA};
                try {
                    // First attempt: read the data column straight from the given Uri.
                    cursor = getContentResolver().query(contentUri, proj, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(0);
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                } finally {
                    if (cursor != null)
                        try {
                            cursor.close();
                        } catch (Exception e) {
                        }
                }
                // Stop at the first query when it found a path; otherwise fall back to a lookup by
                // id.
                if (!TextUtils.isEmpty(path))
                    return path;
                cursor = null;
                // 按 id 在媒体库中查找文件路径
                try {
                    // Document-style ids carry a prefix, so a segment such as video:42 is reduced
                    // to 42 before it is used as the _ID.
                    String lastPathSegment = contentUri.getLastPathSegment();
                    if ((!TextUtils.isEmpty(lastPathSegment)) && lastPathSegment.contains(":")) {
                        lastPathSegment = lastPathSegment.split(":")[1];
                    }
                    String[] selectionArgs = new String[]{lastPathSegment};
                    cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, MediaStore.Video.Media._ID + "= ?", selectionArgs, null);
                    // If the query returns null, the call throws, the catch below swallows it and
                    // path keeps its earlier value.
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(0);
                    }
                    cursor.close();
                } catch (Exception e) {

                } finally {
                    if (cursor != null)
                        try {
                            cursor.close();
                        } catch (Exception e) {
                        }
                }
                // Returns an empty string when neither lookup found a path.
                return path;
            }
        }
        return null;
    }
}
