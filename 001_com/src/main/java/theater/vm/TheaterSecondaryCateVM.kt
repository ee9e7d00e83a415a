/*
 * A secondary category item whose identity is its id alone. equals and hashCode ignore the names,
 * the parent tab and the selection LiveData, while toString prints every field.
 */
package theater.vm

import androidx.lifecycle.MutableLiveData

/**
 * @see TheaterSecondaryCatesVM.cates
 * */
class TheaterSecondaryCateVM(
    val id: Int,
    val className: String,
    val parentTabId: Int,
    val parentTabClassName: String,
    val isSelected: MutableLiveData<Boolean>) {
    /**
     * Two items with id 7 but different class names compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TheaterSecondaryCateVM) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return true
    }

    /**
     * Returns the id itself, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id
        return result
    }

    override fun toString(): String {
        return "TheaterSecondaryCateVM(id=$id, className=$className, parentTabId=$parentTabId, parentTabClassName=$parentTabClassName, isSelected=$isSelected)"
    }
}
