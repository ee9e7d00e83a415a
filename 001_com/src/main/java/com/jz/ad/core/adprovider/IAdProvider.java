package com.jz.ad.core.adprovider;

import android.app.Application;
import com.jz.ad.InitConfig;
import com.jz.ad.core.loader.BaseAdLoader;
import com.jz.ad.core.net.entity.AdConfigBean;
import java.util.Map;

/**
 * 广告渠道选择interface
 *
 */
public interface IAdProvider {

    /**
     * 初始化广告联盟sdk
     */
    void init(Application application, InitConfig initConfig);

    /**
     * 根据配置,生成响应的加载器
     * @param strategy  单个广告配置实体
     */
    BaseAdLoader<?> generateAdLoader(AdConfigBean.AdStrategy strategy);

    /**
     * 联盟服务商名称
     */
    String getName();

    /**
     * 联盟服务商版本
     * @return 版本
     */
    String getVersion();

    //更新广告有效期
    void updateValidityPeriod(Map<String, Integer> validityMap);

    //隐私合规更新个性化
    void updateAdPersonalization(boolean disAllow);
}
