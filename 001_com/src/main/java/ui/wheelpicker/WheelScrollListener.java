/*
 * Receives wheel item changes and selections, along with the start and end of each scroll.
 */
package ui.wheelpicker;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface WheelScrollListener {
    void onWheelItemChanged(WheelView wheelView, int position);

    void onWheelScrollStart();

    void onWheelScrollEnd();

    void onWheelItemSelected(WheelView wheelView, int position);
}
