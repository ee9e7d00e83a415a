/*
 * Profile editing screen that loads the user's profile and binds its display state to the layout.
 * Nickname, gender, birthday and avatar edits each update two places: the view model's
 * profileState holds what is shown, and profileForm holds the values to submit. Each edit calls
 * markChanged. Avatars come from the system picker or the camera, each behind a permission dialog.
 * Saving goes through saveProfile, and the submitSuccess observer closes the page. Back press with
 * unsaved changes asks whether to save or discard.
 */
package com.jz.jzdj.mine.view

import android.net.Uri
import com.jz.jzdj.ui.dialog.permission.PermissonType
import android.text.InputFilter
import android.text.Spanned
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityEditProfileBinding
import com.jz.jzdj.mine.viewmodel.EditProfileViewModel
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.xydj.R
import com.lib.base_module.util.InBackgroundActionManager
import app.common.addAfterTextChanged as addAfterTextChangedListener
import com.lib.common.ext.clickDebounceTrailing
import com.lib.common.ext.showTip
import com.lib.common.util.TimeDateUtils
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 编辑资料页面
@Route(path = "/app/setting/editProfile")
class EditProfileActivity : BaseActivity<EditProfileViewModel, ActivityEditProfileBinding>(R.layout.activity_edit_profile) {
    override fun registerEventBus(): Boolean {
        return false
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initData() {
        viewModel.loadProfile()
    }

    override fun initObserver() {
        // Submission results arrive only through this observer, both from the save button and from
        // the save choice in the back-press dialog.
        viewModel.submitSuccess.observe(this, ::onSubmitSuccess)
    }

    private fun onSubmitSuccess(unit: Unit) {
        // The 500 ms delay keeps the tip on screen before the page closes. The coroutine belongs
        // to lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            showTip("提交成功")
            delay(500)
            finish()
        }
    }

    override fun initView() {
        binding.ivBack.clickDebounceTrailing { onBackPressed() }
        // A lifecycle owner is required for the layout's LiveData bindings to refresh. The layout
        // variable named profileViewModel receives profileState, not the view model itself.
        binding.lifecycleOwner = this
        binding.profileViewModel = viewModel.profileState
        binding.tvSave.clickDebounceTrailing {
            viewModel.saveProfile()
        }
        binding.ivAvatar.clickDebounceTrailing {
            // Both choices open a permission dialog first. The album path keeps the dialog's
            // default type, while the camera path switches it to the camera type.
            ChooseImgPickTypeDialog()
                .apply {
                    listener = object : ChooseImgPickTypeDialog.PickTypeListener {
                        override fun onPickAlbum() {
                            StoragePermissionDialog()
                                .apply {
                                    setGrantedCallback { pickFromAlbum() }
                                }
                                .tryShow(this@EditProfileActivity.supportFragmentManager)
                        }

                        override fun onTakePhoto() {
                            StoragePermissionDialog()
                                .apply {
                                    type = PermissonType.PERMISSON_CAMEAR
                                    setGrantedCallback { takePhoto() }
                                }
                                .tryShow(this@EditProfileActivity.supportFragmentManager)
                        }

                        override fun onCancel() {

                        }

                    }
                }
                .show(this@EditProfileActivity.supportFragmentManager, "choose_img_pick_type")
        }
        // The filter is appended to the existing ones, so any filters declared in the layout still
        // apply.
        binding.etNickName.let { editText ->
            editText.filters = editText.filters + InputFilter { source, start, end, dest, dstart, dend ->
                filterNickname(source, start, end, dest, dstart, dend)
            }
        }
        // Every text change refreshes the counter and copies the text into the form, so the form
        // always holds the latest nickname. For example, seven characters display "7/15".
        binding.etNickName.addAfterTextChangedListener { text ->
            viewModel.profileState.nicknameCount.value = "${text.length}/15"
            viewModel.profileForm.nickname = text.toString()
            if (text != viewModel.profileState.nickname.value) viewModel.markChanged()
        }

        binding.tvGender.clickDebounceTrailing {
            GenderPickDialog()
                .apply {
                    setCallback(object : GenderPickDialog.Callback {
                        override fun onGenderPicked(gender: Gender) {
                            // UNPICKED clears the shown text to null, but its type is still
                            // written into the form.
                            viewModel.profileState.genderText.value = when (gender) {
                                Gender.UNPICKED -> null
                                Gender.UNKNOWN -> "未知"
                                Gender.MALE -> "男"
                                Gender.FEMALE -> "女"
                            }
                            viewModel.profileForm.gender = gender.type
                            viewModel.markChanged()
                        }

                    })
                }
                .show(this@EditProfileActivity.supportFragmentManager, "gender_pick")
        }
        binding.tvBirthday.clickDebounceTrailing {
            DatePickDialog()
                .apply {
                    // The picker starts on the stored birthday, which is kept in seconds and
                    // converted here to milliseconds. With no birthday it starts on today.
                    // Calendar.MONTH is zero-based, hence +1; for example, March 5 gives MONTH 2
                    // and the triple (year, 3, 5).
                    selectedDate = (Calendar.getInstance().also {
                        viewModel.profileForm.birthday?.let { birthday ->
                            it.timeInMillis = birthday * 1000
                        }
                    }.let { cal ->
                        Triple(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
                    })
                    listener = object : DatePickDialog.DateSelectedListener {
                        override fun onDateSelected(timeMillis: Long) {
                            // Dates after the current time are rejected with a tip and leave the
                            // form unchanged.
                            if (timeMillis > TimeDateUtils.getCurrentTimeMillis()) {
                                showTip("不可选择今天之后的日期")
                            } else {
                                viewModel.profileState.birthdayText.value = viewModel.formatBirthday(timeMillis)
                                // The form stores the birthday in whole seconds. For example,
                                // 1700000000123 ms becomes 1700000000.
                                viewModel.profileForm.birthday = (timeMillis / 1000)
                                viewModel.markChanged()
                            }
                        }

                    }
                }
                .show(this@EditProfileActivity.supportFragmentManager, "date_pick")
        }
    }

    // 丢弃以非字母、数字开头的输入
    private fun filterNickname(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The source is only the inserted text, so a single typed symbol is rejected wherever the
        // cursor is. Returning an empty string drops the inserted text, and null keeps it as
        // typed.
        if (source.isNotEmpty() && !Character.isLetterOrDigit(source[0])) {
            return ""
        }

        return null
    }

    private fun onAlbumPicked(uri: Uri?) {
        // GetContent yields null when the user backs out of the picker, so nothing changes.
        uri ?: return
        // 更新到页面上
        viewModel.profileState.let {
            it.avatarUri.value = uri
            // Clearing tempAvatarPath lets avatarUri decide what the avatar view shows.
            it.tempAvatarPath.value = null
        }
        viewModel.profileForm.setAvatar(uri)
        viewModel.markChanged()
    }

    // 注册从相册选择图片的 ActivityResultLauncher
    private val pickPhotoLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        onAlbumPicked(it)
    }

    fun pickFromAlbum() {
        InBackgroundActionManager.markBackgroundAction("action_pick_photo")
        // The filter restricts the picker to images.
        pickPhotoLauncher.launch("image/*")
    }

    private fun onPhotoTaken(success: Boolean) {
        // On failure or cancel, both the form and the displayed avatar keep their previous values.
        if (success) {
            // 更新到页面上
            viewModel.profileState.let {
                it.avatarUri.value = photoUri
                it.tempAvatarPath.value = null
            }
            viewModel.profileForm.setAvatar(photoUri)
            viewModel.markChanged()
        }
    }

    // 注册拍摄照片的 ActivityResultLauncher
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        onPhotoTaken(success)
    }

    /**
     * Every photo is written to this one cache file, so a new shot replaces the previous one.
     */
    private val cachePictureFile by lazy {
        File(cacheDir, "sys_take_photo.jpg")
    }
    val photoUri: Uri
        get() {
            // The content URI is rebuilt on each access from the same file and an authority
            // derived from the package name.
            return FileProvider.getUriForFile(this, "${this.packageName}.provider", cachePictureFile)
        }

    fun takePhoto() {
        lifecycleScope.launch {
            // The camera permission is checked again here, even after the permission dialog's
            // callback, and the method stops with a tip if it is missing.
            if (!checkPermissions(arrayOf(android.Manifest.permission.CAMERA))) {
                showTip("请授权相机权限")
                return@launch
            } else {
                withContext(Dispatchers.IO) {
                    // The file is created on the IO dispatcher before its URI is handed to the
                    // camera. createNewFile does nothing if the file already exists.
                    cachePictureFile.createNewFile()
                }
                InBackgroundActionManager.markBackgroundAction("action_take_photo")
                takePhotoLauncher.launch(photoUri)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only a true hasChanges triggers the prompt. Null or false falls through to the default
        // back behaviour.
        if (viewModel.profileState.hasChanges.value == true) {
            CommonDialog.create {
                title = "是否保存修改"
                cancelButton = "放弃" to {
                    it?.dismiss()
                    finish()
                }
                confirmButton = "保存" to {
                    it?.dismiss()
                    // Saving does not close the page here. It closes through onSubmitSuccess once
                    // submission succeeds.
                    viewModel.saveProfile()
                }
            }.show(supportFragmentManager, "save_tip_dialog")
        } else {
            super.onBackPressed()
        }
    }
}
