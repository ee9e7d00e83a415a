/*
 * Click listener that, for any clicked view, sets BaseFloatViewActivity.floatHidden to false; the
 * view is ignored.
 */
package app.lifecycle;

import android.view.View;

import com.jz.jzdj.app.BaseFloatViewActivity;

/**
 * 浮动视图点击监听器
 */
public final class FloatViewClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        BaseFloatViewActivity.floatHidden.setValue(Boolean.FALSE);
    }
}
