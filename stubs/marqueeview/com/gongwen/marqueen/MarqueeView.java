// Replacement for MarqueeView (com.gongwen.marqueen, not served): flips through the factory's views and reports taps.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView<T extends View, E> extends ViewFlipper {
    private MarqueeFactory<T, E> factory;
    private OnItemClickListener<T, E> onItemClickListener;

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(V mView, E mData, int mPosition);
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No in or out animation is set in this stub, while the library's MarqueeView animates
        // each flip by default.
        setFlipInterval(3000);
        setOnClickListener(v -> {
            if (onItemClickListener == null || factory == null || factory.getData() == null) return;
            int position = getDisplayedChild();
            if (position < 0 || position >= factory.getData().size()) return;
            onItemClickListener.onItemClickListener(factory.getMarqueeViews().get(position), factory.getData().get(position), position);
        });
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        this.factory = factory;
        factory.mMarqueeView = this;
        removeAllViews();
        List<T> views = factory.getMarqueeViews();
        for (T view : views) {
            if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        onItemClickListener = listener;
    }
}
