package com.ixlefen.opensdk.business.api.ad.entitiy;

import java.io.Serializable;

/**
 * 广告配置实体的基类
 */
public class BaseBean implements Serializable {
}
