package wechat

import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Holds the app's WeChat API, created and registered once the SDKs start.
 */
class WeXinHelperHolder private constructor() {
    private var api: IWXAPI? = null

    fun setApi(api: IWXAPI) {
        this.api = api
    }

    /** The API that hands WeChat's answers (pay results) to their handler; null before the SDKs start. */
    fun getApi(): IWXAPI? = api

    companion object {
        @JvmField
        val INSTANCE = WeXinHelperHolder()
    }
}
