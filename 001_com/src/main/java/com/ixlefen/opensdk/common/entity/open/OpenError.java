/*
 * Holds an error code and message as one serializable value; both are set once in the constructor
 * and read through the getters or the public fields.
 */
package com.ixlefen.opensdk.common.entity.open;

import java.io.Serializable;

/**
 * 接口错误：错误码与信息
 */
public class OpenError implements Serializable {

    public int errCode;
    public String errMsg;

    public OpenError(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
