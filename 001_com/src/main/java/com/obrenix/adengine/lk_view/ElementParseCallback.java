/*
 * Parses one shape element for a GroupView and decides whether the resulting ShapeView is attached
 * at once or held back in the owner's pendingViews list.
 */
package com.obrenix.adengine.lk_view;

import android.text.TextUtils;

import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;

import org.xmlpull.v1.XmlPullParser;

//定义类实现回调接口
public final class ElementParseCallback implements ParserCallback {
    public final GroupView owner;

    public ElementParseCallback(GroupView owner) {
        this.owner = owner;
    }

    //对父容器的回调进行实现
    @Override
    public final Object invoke(Object param) {
        XmlPullParser parser = (XmlPullParser) param;
        GroupView owner = this.owner;
        owner.getClass();

        //实例化子元素 - ShapeView对象
        ShapeView shapeView = new ShapeView(owner.engine);
        boolean result = shapeView.parse(parser);

        if (result != true) {
            return null;
        }
        //文本判断处理
        if (owner.scaleExpr.value != 1 || !TextUtils.isEmpty(shapeView.text)) {
            shapeView.setTag(owner.tag);
            //关联子、父元素
            shapeView.attach(owner);
            if (shapeView.name != null) {
                owner.engine.viewsById.put(shapeView.name, shapeView);
            }
        } else {
            // Deferred views are not tagged or registered by name here.
            owner.pendingViews.add(shapeView);
        }
        return null;
    }
}
