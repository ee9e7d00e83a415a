/*
 * Holds the observable state of an avatar and nickname form as MutableLiveData fields. Several
 * fields start with defaults, such as false flags and a 0/15 nickname counter. There are no
 * methods, so callers set and observe the fields directly.
 */
package upload

import androidx.lifecycle.MutableLiveData

class UploadAvatarViewModel {
    val nicknameEditable = MutableLiveData<Boolean>(false)
    val enabled = MutableLiveData<Boolean>(false)
    val hasChanges = MutableLiveData<Boolean>(false)
    val avatarUri = MutableLiveData<Any>()
    val avatarTitle = MutableLiveData<String?>("上传头像")
    val nickname = MutableLiveData<String?>("")
    val nicknameHint = MutableLiveData<String?>("仅限中文汉字、数字、英文字母")
    val nicknameCount = MutableLiveData<String?>("0/15")
    val genderText = MutableLiveData<String?>()
    val birthdayText = MutableLiveData<String?>()
    val progress = MutableLiveData<String?>()
    val avatarPath = MutableLiveData<String?>()
    val saveEnabled = MutableLiveData<Boolean>(false)
    val showLoading = MutableLiveData<Boolean>(false)

    /** The path of a picture taken for the avatar, before it is uploaded */
    val tempAvatarPath = MutableLiveData<String?>()

}
