package upload

import android.net.Uri
import androidx.lifecycle.MutableLiveData

class UploadAvatarViewModel {
    /**
     * All Boolean flags start false, so nothing appears busy or enabled before input.
     */
    val uploading = MutableLiveData<Boolean>(false)
    val enabled = MutableLiveData<Boolean>(false)
    val submitting = MutableLiveData<Boolean>(false)
    val event = MutableLiveData<Any>()
    val avatarTitle = MutableLiveData<String?>("上传头像")
    val nickname = MutableLiveData<String?>("")
    val nicknameHint = MutableLiveData<String?>("仅限中文汉字、数字、英文字母")
    /**
     * The initial count matches the empty nickname: 0 characters of a 15 limit.
     */
    val nicknameCount = MutableLiveData<String?>("0/15")
    val toastMessage = MutableLiveData<String?>()
    val uploadUrl = MutableLiveData<String?>()
    val progress = MutableLiveData<String?>()
    val avatarPath = MutableLiveData<String?>()
    val saveEnabled = MutableLiveData<Boolean>(false)
    val showLoading = MutableLiveData<Boolean>(false)

    /** The edit-profile page's state: the picked gender and birthday as shown, a picked picture, unsaved edits */
    val genderText = MutableLiveData<String?>()
    val birthdayText = MutableLiveData<String?>()
    val avatarUri = MutableLiveData<Uri?>()
    val tempAvatarPath = MutableLiveData<String?>()
    val hasChanges = MutableLiveData<Boolean>(false)

}
