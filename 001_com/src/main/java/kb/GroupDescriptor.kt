package kb

import com.lib.common.widget.row.AbsGroupView

/**
 * Data of one group of rows; names the group view class that ContainerView creates for it.
 */
interface GroupDescriptor {
    fun getGroupViewClass(): Class<out AbsGroupView>
}
