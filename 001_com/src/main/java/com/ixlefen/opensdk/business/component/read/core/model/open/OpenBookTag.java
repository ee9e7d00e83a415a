/*
 * Serializable book tag that holds only a name; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.ixlefen.opensdk.business.component.read.core.model.open;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 书籍标签（分类）
 */
@Keep
public class OpenBookTag implements Serializable {

    public String name;

    public String getName() {
        return name;
    }
}
