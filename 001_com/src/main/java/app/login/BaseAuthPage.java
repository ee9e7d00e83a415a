/*
 * Shared base for the auth page styles. It keeps the host activity, that activity's application
 * context and the UMVerifyHelper. It also turns the orientation a subclass will request into
 * displayHeight in dp. release takes off the helper the listeners and register configs that
 * configure adds. The page styles here call updateScreenSize early in configure, so displayHeight
 * follows the orientation they then hand to the SDK.
 */
package app.login;

import app.login3.AuthView;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Surface;

import com.umeng.umverify.UMVerifyHelper;

public abstract  class BaseAuthPage implements AuthPageConfigurer, AuthView {

    public UMVerifyHelper verifyHelper;
    public Activity activity;
    public Context context;
    /**
     * Screen height in dp for the resolved orientation. It stays 0 until updateScreenSize sets it,
     * and it keeps its old value when the rotation matches no case.
     */
    public int displayHeight;

    public BaseAuthPage(Activity activity, UMVerifyHelper verifyHelper) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.verifyHelper = verifyHelper;
    }

    //desc:更新屏幕展示大小
    public final void updateScreenSize(int authPageDirection) {
        float heightPixels = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        float density = context.getResources().getDisplayMetrics().density;
        // Pixel height divided by density, plus 0.5, then truncated; a density of 0 or below is
        // treated as 1. For example, 2400 px at density 3.0 gives 800.5, which becomes 800 dp.
        int dpScreenHeight = (int) (heightPixels / (density <= 0.0f ? 1.0f : density) + 0.5f);

        float rotatedHeightPixels = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        float rotatedDensity = context.getResources().getDisplayMetrics().density;
        // The same conversion on the pixel width gives the height seen after a quarter turn: 1080
        // px at 3.0 gives 360 dp.
        int dpRotatedScreenHeight = (int) (rotatedHeightPixels / (rotatedDensity <= 0.0f ? 1.0f : rotatedDensity) + 0.5f);

        int direction = authPageDirection;
        // Starts from the display's current rotation, which stays in effect for any requested
        // orientation not named in the first switch.
        int requestedOritation = activity.getWindowManager().getDefaultDisplay().getRotation();
        if (direction == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            // BEHIND is resolved to the orientation the activity itself requests.
            direction = activity.getRequestedOrientation();
        }

        switch (direction) {

            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                // Landscape requests are forced to a quarter-turn value, so the second switch
                // picks the width-based height.
                requestedOritation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                // Portrait requests map to ROTATION_180, which the second switch treats like
                // ROTATION_0, so the pixel-height value is picked.
                requestedOritation = Surface.ROTATION_180;
                break;
            default:
                break;
        }

        switch (requestedOritation) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                displayHeight = dpRotatedScreenHeight;
                break;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                displayHeight = dpScreenHeight;
                break;
            default:
                break;
        }
    }

    @Override
    public void release() {
        // Undoes what configure registers, as BaseAuthView.release does.
        verifyHelper.releasePreLoginResultListener();
        verifyHelper.setAuthListener(null);
        verifyHelper.setUIClickListener(null);
        verifyHelper.removeAuthRegisterViewConfig();
        verifyHelper.removeAuthRegisterXmlConfig();
    }
}
