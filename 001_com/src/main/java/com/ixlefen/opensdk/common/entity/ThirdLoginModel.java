/*
 * Holds the outcome of a third-party login: the key and duration for automatic login, the ywGuid
 * and ywKey values, a risk flag and an openid. Every field is public and also has a plain getter
 * and setter, so reads and writes through either path reach the same field with no checks.
 */
package com.ixlefen.opensdk.common.entity;

public class ThirdLoginModel {
    public String autoLoginSessionKey; //支持自动登录的唯一标识
    /**
     * No unit is fixed here; the value is stored and returned unchanged.
     */
    public long autoLoginKeepTime;     //自动登录维持的时长
    public String ywGuid;
    public String ywKey;
    public boolean riskAccount;        //账号是否存在风险
    public String openid;

    public long getAutoLoginKeepTime() {
        return autoLoginKeepTime;
    }

    public String getAutoLoginSessionKey() {
        return autoLoginSessionKey;
    }

    public String getOpenid() {
        return openid;
    }

    public String getYwGuid() {
        return ywGuid;
    }

    public String getYwKey() {
        return ywKey;
    }

    public boolean isRiskAccount() {
        return riskAccount;
    }

    public void setAutoLoginKeepTime(long autoLoginKeepTime) {
        this.autoLoginKeepTime = autoLoginKeepTime;
    }

    public void setAutoLoginSessionKey(String autoLoginSessionKey) {
        this.autoLoginSessionKey = autoLoginSessionKey;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRiskAccount(boolean riskAccount) {
        this.riskAccount = riskAccount;
    }

    public void setYwGuid(String ywGuid) {
        this.ywGuid = ywGuid;
    }

    public void setYwKey(String ywKey) {
        this.ywKey = ywKey;
    }


}
