/*
 * Parses one mask element into a MaskView for a GroupView. A view that parses successfully takes
 * the owner's tag, is attached under the owner, and is registered in the engine's view map when it
 * has a name.
 */
package com.obrenix.adengine.lk_view;

import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;

import org.xmlpull.v1.XmlPullParser;

public final class ContainerParseCallback implements ParserCallback {
    public final GroupView owner;

    public ContainerParseCallback(GroupView owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param) {
        XmlPullParser parser = (XmlPullParser) param;
        GroupView owner = this.owner;
        owner.getClass();

        //生成视图层次结构树
        MaskView mask = new MaskView(owner.engine);
        boolean result = mask.parse(parser);
        // A failed parse leaves the owner and the engine untouched.
        if (result != true) {
            return null;
        }
        mask.setTag(owner.tag);
        mask.attach(owner);
        if (mask.name != null) {
            owner.engine.viewsById.put(mask.name, mask);
        }
        return null;
    }
}
