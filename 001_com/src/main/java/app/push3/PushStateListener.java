/*
 * Push action listener that, on a state change reporting 0, asks the push client for its
 * registration id and hands the answer to a turn-on listener wrapping the registrar. Any other
 * state value does nothing. The application context and registrar are fixed at construction.
 */
package app.push3;

import android.app.Application;
import android.content.Context;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Vivo推送状态监听外部实现
 */
public final class PushStateListener implements IPushActionListener {
    public final Context context;
    public final VivoPushPlatform registrar;

    public PushStateListener(Application application, VivoPushPlatform vivoPushPlatform) {
        this.context = application;
        this.registrar = vivoPushPlatform;
    }

    @Override
    public final void onStateChanged(int state) {
        Context context = this.context;
        VivoPushPlatform registrar = this.registrar;
        // Both held references are checked each time a state arrives, so a null passed to the
        // constructor throws only when a callback comes in.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(registrar, "this$0");

        if (state == 0) {
            PushClient.getInstance(context).getRegId(new VivoTurnOnPushListener(registrar));
        }
    }

}
