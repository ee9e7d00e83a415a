/*
 * Parses one animation element for a GroupView and, only if parsing succeeds, registers the new
 * ViewAnimation with both the engine animator and the owner.
 */
package com.obrenix.adengine.lk_view;

import com.obrenix.adengine.lk_animation.ViewAnimation;
import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;

import org.xmlpull.v1.XmlPullParser;

//定义一个类AnimationParseCallback，就是一个解析动画的回调类
public final class AnimationParseCallback implements ParserCallback {
    public final GroupView owner;

    public AnimationParseCallback(GroupView owner) {
        this.owner = owner;
    }

    //invoke方法的定义
    @Override
    public final Object invoke(Object param) {
        XmlPullParser parser = (XmlPullParser) param;
        GroupView owner = this.owner;
        // Throws NullPointerException at once if owner is null, before any parsing starts.
        owner.getClass();
        //实现动画的解析
        ViewAnimation animation = new ViewAnimation(owner);
        boolean result = animation.parse(parser);
        //加入集合
        if (result == true) {
            owner.engine.animator.pendingAnimations.add(animation);
            owner.animations.add(animation);
        }
        // Always returns null, so the result is reported only through the two lists.
        return null;
    }
}
