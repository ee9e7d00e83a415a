package kb

/**
 * The groups that a ContainerView renders, top to bottom, each [itemTopMargin] pixels below the
 * one before.
 */
class ContainerDescriptor(
    private val groups: List<GroupDescriptor>,
    private val itemTopMargin: Int,
) {
    fun getGroups(): List<GroupDescriptor> = groups

    fun getItemTopMargin(): Int = itemTopMargin
}
