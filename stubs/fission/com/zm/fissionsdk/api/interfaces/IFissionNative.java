// Stand-in for the ZM Fission ad SDK's feed/draw ad: its placeholder view and the texts the app shows.
package com.zm.fissionsdk.api.interfaces;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.zm.fissionsdk.api.FissionVideoOption;
import java.util.List;
import java.util.Map;

public interface IFissionNative extends IFission {
    void setNativeExpressListener(NativeExpressInteractionListener listener);

    void setVideoListener(VideoListener listener);

    View getExpressView(Context context);

    void setNativeInteractionListener(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                      List<View> directDownloadViews, View dislikeView, NativeInteractionListener listener);

    void setVideoMute(boolean mute);

    View getVideoView(Context context, FissionVideoOption option);

    String getTitle();

    String getDesc();

    String getBtnText();

    List<String> getImageList();

    int getMaterialType();

    String getAppName();

    String getAppIcon();

    int getMaterialWidth();

    int getMaterialHeight();

    void pause();

    void resume();

    String getAppVersion();

    String getDeveloperName();

    String getPrivacyUrl();

    String getPermissionUrl();

    String getFunctionDescUrl();

    Map<String, String> getPermissionsMap();

    interface NativeExpressInteractionListener {
        void onClick(View view);

        void onClose();

        void onCreativeClick(View view);

        void onShow();

        void onShowFailed(int code, String message);
    }

    interface NativeInteractionListener {
        void onClick(View view);

        void onCreativeClick(View view);

        void onShow();

        void onShowFailed(int code, String message);
    }
}
