@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import call.ApiCall
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.ABIDBean
import com.jz.jzdj.data.response.NewABTestBean
import com.lib.common.ext.toJson
import executor.execute
import net.HttpRequest
import net.ResponseConverter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object AbTestApi {

    fun fetchAbId(): ApiCall<ABIDBean> {
        // Sends this post to the AB test host instead of the host the path would use otherwise.
        val request = HttpRequest.post("get_ab_id").toAbTestHost()
        return request.execute(ResponseConverter.of(typeOf<ABIDBean>().javaType))
    }

    fun fetchExpGroups(): ApiCall<NewABTestBean> {
        val request = HttpRequest.post("abtest/v2/get_exp_group")
            .asForm()
            .putField("keys", ABTestPresenter.getExpMap().keys.toJson())
        return request.execute(ResponseConverter.of(typeOf<NewABTestBean>().javaType))
    }

}
