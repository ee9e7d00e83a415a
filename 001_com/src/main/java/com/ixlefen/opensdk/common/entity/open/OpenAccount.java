/*
 * One balance entry of a user account: a display string, an integer amount used for arithmetic,
 * and a type that matches one of the two BALANCE_TYPE constants.
 */
package com.ixlefen.opensdk.common.entity.open;

import java.io.Serializable;

public class OpenAccount implements Serializable {
    public static final int BALANCE_TYPE_DIAMOND = 1;
    public static final int BALANCE_TYPE_TICKET = 2;
    public String value;
    /**
     * OpenOnlineChapter.isCashEnough adds this value, not the string, across the diamond and
     * ticket entries.
     */
    public int actualValue;
    public int type;
    public String typeName;

    public int getActualValue() {
        return actualValue;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getValue() {
        return value;
    }

    public void setActualValue(int actualValue) {
        this.actualValue = actualValue;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
