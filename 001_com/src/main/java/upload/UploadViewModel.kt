/*
 * Holds observable state for an upload and nickname screen as MutableLiveData fields, most with
 * initial values; nothing here updates them, so callers set and observe them.
 */
package upload

import androidx.lifecycle.MutableLiveData

class UploadViewModel {
    val isLoading = MutableLiveData(false)
    val isUploaded = MutableLiveData(false)
    val isProcessing = MutableLiveData(false)
    val resultData = MutableLiveData<Any>()
    val avatarTitle = MutableLiveData("上传头像")
    val nicknameInput = MutableLiveData("")
    val nameHint = MutableLiveData("仅限中文汉字、数字、英文字母")
    /**
     * Starts at 0/15 and is not derived from nicknameInput here.
     */
    val countHint = MutableLiveData("0/15")//字符长度

    val errorMsg = MutableLiveData<String>()
    val tipMsg = MutableLiveData<String>()
    val helpText = MutableLiveData<String>()
    val loadingState = MutableLiveData<String>()
    val isEnabled = MutableLiveData(false)
    val isVisible = MutableLiveData(false)
}
