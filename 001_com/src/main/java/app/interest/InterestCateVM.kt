/*
 * Selectable interest category whose selectedLive starts at isSelected and then changes
 * separately.
 */
package app.interest

import androidx.lifecycle.MutableLiveData

data class InterestCateVM(
    val index: Int,
    val id: String,
    val cateName: String,
    val isSelected: Boolean = false
) {
    val selectedLive = MutableLiveData(
        isSelected
    )
}
