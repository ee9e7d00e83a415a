// Replacement for MarqueeView's MarqueeFactory (com.gongwen.marqueen, not served): makes one view for each item.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    protected List<T> mViews = new ArrayList<>();
    protected List<E> dataList;
    MarqueeView<T, E> mMarqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        dataList = datas;
        mViews = new ArrayList<>();
        if (datas != null) for (E data : datas) mViews.add(generateMarqueeItemView(data));
        if (mMarqueeView != null) mMarqueeView.setMarqueeFactory(this);
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    public List<E> getData() {
        return dataList;
    }
}
