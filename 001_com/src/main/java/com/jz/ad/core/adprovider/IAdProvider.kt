package com.jz.ad.core.adprovider

import android.app.Application
import com.jz.ad.InitConfig
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean

/**
 * 广告渠道选择interface
 *
 */
interface IAdProvider {

    /**
     * 初始化广告联盟sdk
     */
    fun init(application: Application, initConfig: InitConfig)
    /**
     * 根据配置,生成响应的加载器
     * @param strategy  单个广告配置实体
     */
    fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>?

    /**
     * 联盟服务商名称
     */
    val name: String

    /**
     * 联盟服务商版本
     * @return 版本
     */
    val version: String

    //更新广告有效期
    fun updateValidityPeriod(validityMap: Map<String, Int?>)

    //隐私合规更新个性化
    fun updateAdPersonalization(disAllow: Boolean)
}
