package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd;

import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.advs.MiddlePageAdvLineAdder;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.advs.ParagraphAdvLineAdder;

public class LineAdderCollection extends BaseLineAdderCollection {

    public static LineAdderCollection ourInstance = null;

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public synchronized static LineAdderCollection getInstance() {
        if (ourInstance == null) {
            ourInstance = new LineAdderCollection();
            ourInstance.lineAdderList.clear();
            ourInstance.lineAdderList.add(new CopyRightPageLineAdder());
            ourInstance.lineAdderList.add(new ParagraphAdvLineAdder());
            ourInstance.lineAdderList.add(new MiddlePageAdvLineAdder());
        }
        return ourInstance;
    }

    public static void clear() {
        ourInstance = null;
    }
}
