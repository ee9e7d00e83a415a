package honor

import android.util.Log
import com.hihonor.push.sdk.HonorPushCallback

/**
 * Answer of HonorPushClient.getPushToken: a token goes to [callback]; a failure is only logged.
 */
class HonorTokenCallback(private val callback: HonorCallback) : HonorPushCallback<String> {
    override fun onSuccess(result: String?) {
        Log.i(callback.tag, "onSuccess: 获取到了新token = $result")
        result?.let { callback.bindToken(it) }
    }

    override fun onFailure(errorCode: Int, errorString: String?) {
        Log.e(callback.tag, "onFailure: 获取新token ,errorcode = $errorCode,errmsg = $errorString")
    }
}
