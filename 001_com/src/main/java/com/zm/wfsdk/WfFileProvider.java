/*
 * Gives out URIs for local files and starts an SDK when the provider is created. getUriForPath
 * returns null for an empty path or a missing file. getUriForFileOrFallback picks a FileProvider
 * content URI on Android N and later and a plain file URI before that. getUriForFileCompat forms
 * the authority from the package name plus the suffix.
 */
package com.zm.wfsdk;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zm.wfsdk.core.manage.SdkManager;

import java.io.File;

public class WfFileProvider extends FileProvider {

    /**
     * Appended to the package name, so com.example.app gives com.example.app.WfFileProvider.
     * FileProvider throws if no provider is declared with that authority.
     */
    public static final String FILE_PROVIDER_SUFFIX = ".WfFileProvider";

    public static Uri getUriForFileOrFallback(Context context, File file) {
        if (context == null || file == null)
            return null;
        // From Android N, passing a file URI to another app raises FileUriExposedException, so a
        // content URI is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getUriForFileCompat(context, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public static Uri getUriForPath(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath))
            return null;
        File file = new File(filePath);
        // A path that does not exist yields null and no URI.
        if (file.exists()) {
            return getUriForFileOrFallback(context, file);
        }
        return null;
    }

    public static Uri getUriForFileCompat(Context context, File file) {
        if (context == null || file == null)
            return null;
        Uri uri = FileProvider.getUriForFile(context,
                context.getPackageName() + FILE_PROVIDER_SUFFIX, file);
        return uri == null ? null : uri;
    }

    @Override
    public boolean onCreate() {
        //初始化SDK
        SdkBootstrap.init(getContext());
        // Runs after SdkBootstrap.init with the same context, and both run before super.onCreate.
        // Android creates providers before Application.onCreate.
        SdkManager.getInstance().init(getContext());
        return super.onCreate();
    }
}
