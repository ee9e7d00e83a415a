/*
 * Groups the profile edit screen's observable state as LiveData fields: loading, saving and submit
 * flags, a pending error, text for avatar, nickname, birthday, region and gender, and male and
 * female selection flags.
 */
package app.profile.edit

import androidx.lifecycle.MutableLiveData

internal class ProfileEditState {
    val isLoading = MutableLiveData(false)

    val isSaving = MutableLiveData(false)

    val isSubmitEnabled = MutableLiveData(false)

    /**
     * Typed Any and created without a value, so observers get nothing until it is first set.
     */
    val pendingError = MutableLiveData<Any>()

    /** 头像上传按钮文案。 */
    val avatarButtonText = MutableLiveData("上传头像")

    /** 昵称输入框内容。 */
    val nicknameInput = MutableLiveData("")

    /** 昵称提示文案。 */
    val nicknameHint = MutableLiveData("仅限中文汉字、数字、英文字母")

    /** 昵称计数文案。 */
    val nicknameCounter = MutableLiveData("0/15")

    /**
     * Has no initial value, unlike the text fields given defaults.
     */
    val selectedAvatar = MutableLiveData<String>()

    /** 生日文案。 */
    val selectedBirthday = MutableLiveData<String>()

    /** 地区文案。 */
    val selectedRegion = MutableLiveData<String>()

    val selectedGender = MutableLiveData<String>()

    /** 性别“男”选中状态。 */
    val isMaleSelected = MutableLiveData(false)

    val isFemaleSelected = MutableLiveData(false)
}
