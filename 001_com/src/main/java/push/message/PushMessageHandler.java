/*
 * Declares a single callback that receives a push message together with its context and callback
 * service.
 */
package push.message;

import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;

public interface PushMessageHandler {
    void handleMessage(Context context, BaseMode message, IDataMessageCallBackService callbackService);
}
