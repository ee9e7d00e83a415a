/*
 * Selectable gender option; sex 1 is male, 2 female, and selectedLive starts from isSelected.
 */
package app.interest

import androidx.lifecycle.MutableLiveData

data class InterestGenderItemVM(
    val id:String,
    val genderLabel:String,
    val sex:Int,
    val isSelected:Boolean = false
){
    fun isMale() = sex == 1
    fun isFemale() = sex == 2

    val selectedLive = MutableLiveData(
        isSelected
    )
}
