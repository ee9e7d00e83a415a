/*
 * Parses one view element for a GroupView into a CollectBookObserver; on success it copies the
 * owner's tag, attaches the child under the owner and registers it by name in the engine.
 */
package com.obrenix.adengine.lk_view;

import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;

import org.xmlpull.v1.XmlPullParser;

public final class ViewParseCallback implements ParserCallback {
    public final GroupView owner;

    public ViewParseCallback(GroupView owner) {
        this.owner = owner;
    }

    //invoke的回调实现方法
    @Override
    public final Object invoke(Object param) {
        XmlPullParser parser = (XmlPullParser) param;
        GroupView owner = this.owner;
        owner.getClass();
        //view对象的实例化
        CollectBookObserver shapeView = new CollectBookObserver(owner.engine);
        boolean result = shapeView.parse(parser);
        // A failed parse adds nothing to the owner or the engine.
        if (result != true) {
            return null;
        }
        shapeView.setTag(owner.tag);
        shapeView.attach(owner);
        if (shapeView.name != null) {	//关联父、子元素
            owner.engine.viewsById.put(shapeView.name, shapeView);
        }
        return null;
    }
}
