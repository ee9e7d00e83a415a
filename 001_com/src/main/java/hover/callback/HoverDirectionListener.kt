package hover.callback

import com.fashare.hover_view.HoverViewContainer

/**
 * [HoverViewContainer] 方向状态回调。
 */
interface HoverDirectionListener {

    /**
     * @param directionState 方向状态。
     */
    fun onDirectionChanged(
        isAnimation: Boolean,
        directionState: HoverViewContainer.DirectionState
    )
}
