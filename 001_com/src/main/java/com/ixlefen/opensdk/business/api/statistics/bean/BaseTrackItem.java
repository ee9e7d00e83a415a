/*
 * Holds the device, user and app fields that every report item carries, and leaves toPostString to
 * a subclass, which turns them into the request body. The constructor reads device details from
 * SysUtil and user details from Config.UserConfig through the application instance, so that
 * instance must exist before any item is built. clientIp and appId are not looked up and stay "-1"
 * unless their setters are called.
 */
package com.ixlefen.opensdk.business.api.statistics.bean;

import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;
import com.ixlefen.opensdk.common.core.utils.SysUtil;

import java.io.Serializable;

/** 全业务的统计信息，都需要上传的字段 **/
public abstract class BaseTrackItem implements Serializable {
    public String uaid="-1"; // 用户设备统一ID
    public String osVer="-1"; // 操作系统版本
    public String brand="-1"; // 操作系统品牌
    public String model="-1"; // 设备型号品牌
    public String openId="-1";
    public String guid="-1";
    public String clientIp="-1"; // 客户端公网IP
    public String appId="-1";
    public String platform ="android"; //展现的操作系统类型
    public String cname="rosefinch";
    public String pTag;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUaid(String uaid) {
        this.uaid = uaid;
    }

    /**
     * Field initializers run before this body, so each lookup here replaces its "-1" default, even
     * when the lookup returns null or an empty string.
     */
    public BaseTrackItem() {
        brand = SysUtil.getPhoneBrand();
        osVer = SysUtil.getPhoneOS();
        model = SysUtil.getPhoneModel();
        guid = Config.UserConfig.getLoginGuid(YWOpenBaseApplication.getInstance());
        openId = Config.UserConfig.getLastOpenId(YWOpenBaseApplication.getInstance());
        uaid = Config.UserConfig.getOmgid(YWOpenBaseApplication.getInstance());
        pTag = Config.UserConfig.getPtag(YWOpenBaseApplication.getInstance());
    }

    public abstract String toPostString();


}
