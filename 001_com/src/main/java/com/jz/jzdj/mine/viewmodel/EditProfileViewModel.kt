/*
 * Loads the user's profile through UserRepository and copies it both into profileForm, for saving,
 * and into profileState, for display; a null answer leaves both untouched. Saving uploads a newly
 * picked avatar first, then sends the form. Both requests go through rxHttpRequest with
 * loadingType 1. markChanged and a successful load or save set profileState.hasChanges, and
 * submitSuccess fires once a save completes.
 */
package com.jz.jzdj.mine.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.util.ScreenUtils
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.mine.view.Gender
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.util.BitmapUtils
import com.lib.common.ext.appContext
import com.lib.common.ext.showToast
import com.lib.common.ext.toErrorMessage
import com.lib.common.util.TimeDateUtils
import http.HttpRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toResponse
import upload.UploadAvatarViewModel

/**
 * The edit-profile page: loads the user's avatar, nickname, gender and birthday, shows the account's
 * phone (masked), keeps the edits in [profileForm] and saves them (a picked picture is uploaded first).
 */
class EditProfileViewModel : BaseViewModel() {

    /** What the page shows; the layout's profile variable */
    val profileState = UploadAvatarViewModel()

    /** What a save sends */
    val profileForm = ProfileForm()

    /**
     * Set to Unit after each successful save; observers react to the event, not to a value.
     */
    val submitSuccess = MutableLiveData<Unit>()

    fun loadProfile() {
        rxHttpRequest {
            onRequest = {
                val info = UserRepository.getUserInfo().await()
                if (info != null) {
                    profileForm.avatar = info.avatar?.toString()
                    profileForm.nickname = info.nickname
                    profileForm.gender = info.gender
                    // A birthday of zero or less counts as unset, so the form later sends null
                    // rather than 0 and no date text is shown.
                    profileForm.birthday = info.birthday?.takeIf { it > 0 }
                    profileForm.avatar?.let { profileState.avatarUri.value = it }
                    profileState.enabled.value = true
                    profileState.nicknameEditable.value = true
                    profileState.nickname.value = info.nickname
                    profileState.progress.value = ScreenUtils.getMobile(User.get()?.mobile)
                    // Counter text against a 15-character limit; a null nickname counts as length
                    // 0, giving "0/15".
                    profileState.nicknameCount.value = "${info.nickname.orEmpty().length}/15"
                    // Maps the gender code to its label; a code matching none of the three Gender
                    // types leaves the label null.
                    profileState.genderText.value = when (info.gender) {
                        Gender.UNKNOWN.type -> "未知"
                        Gender.MALE.type -> "男"
                        Gender.FEMALE.type -> "女"
                        else -> null
                    }
                    // The form keeps seconds while formatBirthday takes milliseconds, so a stored
                    // 946684800 is passed on as 946684800000.
                    profileState.birthdayText.value = profileForm.birthday?.let { formatBirthday(it * 1000) }
                    profileState.hasChanges.value = false
                }
            }
            loadingType = 1
            requestCode = "app/user/v1/get_info"
        }
    }

    fun markChanged() {
        profileState.hasChanges.value = true
    }

    fun formatBirthday(timeMillis: Long): String = TimeDateUtils.formatTimeWithPattern(timeMillis, "yyyy-MM-dd")

    fun saveProfile() {
        rxHttpRequest {
            onRequest = {
                profileForm.avatarUri?.let { uri ->
                    profileForm.avatar = uploadAvatar(uri)
                    // Clearing the uri means a repeated save reuses the uploaded url instead of
                    // uploading again; if the upload throws, this line is not reached, the uri
                    // stays set and saveUserInfo is never called.
                    profileForm.avatarUri = null
                }
                UserRepository.saveUserInfo(
                    profileForm.avatar,
                    profileForm.nickname,
                    profileForm.gender,
                    profileForm.birthday
                ).await()
                profileState.hasChanges.value = false
                submitSuccess.value = Unit
            }
            // An upload or save failure only shows a toast; hasChanges stays true and
            // submitSuccess does not fire.
            onError = {
                it.toErrorMessage().showToast()
            }
            loadingType = 1
            requestCode = "app/user/v1/save_info"
        }
    }

    /** Compresses the picked picture into the cache and uploads it; the answer is its url */
    private suspend fun uploadAvatar(uri: Uri): String {
        val file = File(appContext.cacheDir, "edit_profile_avatar.jpg")
        // Compression runs on the IO dispatcher, so decoding and writing the file stay off the
        // calling thread.
        withContext(Dispatchers.IO) { BitmapUtils.compressImageFromUri(appContext, uri, file) }
        return HttpRequest.post(NetUrl.UPLOAD_OSS).addFile("file", file).toResponse<String>().await()
    }

    class ProfileForm {
        var avatar: String? = null
        var avatarUri: Uri? = null
        var nickname: String? = null
        var gender: Int? = null

        /** Seconds */
        var birthday: Long? = null

        /**
         * Only records the picked uri; saveProfile later replaces avatar with the url the upload
         * returns.
         */
        fun setAvatar(uri: Uri) {
            avatarUri = uri
        }
    }
}
