/*
 * Holds a text position and a page index together as two public fields with no logic.
 */
package com.ixlefen.opensdk.business.component.read.core.model.open;

import com.qq.reader.readengine.kernel.PageIndex;

import xa.TextPosition;

public class PayPagePosition {

    public TextPosition qTextPosition;
    public PageIndex clearPageIndex;
}
