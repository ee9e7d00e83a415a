/*
 * Sets up an HTTP request DSL that fetches the daily sign-in detail for the view model's
 * sourceType. It maps the result to UI state and posts it to signInBeanLiveData with true; any
 * error posts an empty SignInDetailBean mapped the same way, with false.
 */
package com.jz.jzdj.ui.dialog.signIn

import com.jz.jzdj.data.response.member.SignInDetailBean
import com.lib.base_module.net.HttpRequestDsl
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.lib.common.ext.LogUtil as Logger

class LoadSignInBeanRequest(private val viewModel: SignInViewModel) : Function1<HttpRequestDsl, Unit> {

    override fun invoke(dsl: HttpRequestDsl) {
        dsl.apply {
            onRequest = {
                val goodsListBean = SignInWelfareRepository.fetchDailySignInDetail(viewModel.sourceType).await()
                Logger.log("loadSignInBean $goodsListBean", "zdg")
                viewModel.signInBeanLiveData.value = Pair(true, with(BaseSignInViewModel) { goodsListBean.toUiState() })
            }
            // The false flag in the pair tells observers the page shows default data, not a loaded
            // response.
            onError = {
                //失败了用默认数据展示
                viewModel.signInBeanLiveData.value = Pair(false, with(BaseSignInViewModel) { SignInDetailBean().toUiState() })
            }
        }
    }
}
