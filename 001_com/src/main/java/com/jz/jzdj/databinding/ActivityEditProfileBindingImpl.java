/*
 * Binds the edit-profile layout to an UploadAvatarViewModel by finding 23 views, observing 14
 * LiveData objects read from the view model, and copying their current values into the text,
 * visibility, enabled and selected state of those views. Each observed LiveData owns one bit in
 * mDirtyFlags (0x1 to 0x2000), replacing the view model sets 0x4000, and invalidateAll sets
 * 0x8000. Change callbacks only set bits and return true so a rebind gets scheduled.
 * executeBindings later takes and clears the bits under the object lock and refreshes only the
 * views whose mask overlaps them. The view model must be handed in through setProfileViewModel or
 * setVariable so that its bit is set before the rebind.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jz.xydj.R;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;
import upload.UploadAvatarViewModel;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    /**
     * No layouts are included, so mapBindings receives null and this binding has no child bindings
     * whose pending state would need checking.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id and stored at slots 13
        // to 22 of the bindings array; slots 0 to 12 are filled by mapBindings from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 13);
        sViewsWithIds.put(R.id.nav_bar, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_nav_title, 16);
        sViewsWithIds.put(R.id.barrier_tip, 17);
        sViewsWithIds.put(R.id.iv_edit_avatar, 18);
        sViewsWithIds.put(R.id.tv_title_nick_name, 19);
        sViewsWithIds.put(R.id.tv_title_gender, 20);
        sViewsWithIds.put(R.id.tv_title_birthday, 21);
        sViewsWithIds.put(R.id.tv_title_phone_num, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array and must stay one above the highest slot read in
        // the constructor below, which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields and matches registration ids 0 to 13 in
        // executeBindings; the views are passed in the superclass constructor's parameter order,
        // so each slot index decides which superclass field receives which view.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing the binding tags that mapBindings used to locate these views frees the tag of
        // each view, while setRootTag then stores this binding on the root view so it can be
        // looked up from there.
        this.etNickName.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNicknameCount.setTag(null);
        this.tvNameHint.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvGender.setTag(null);
        this.tvSave.setTag(null);
        this.tvTipBottom.setTag(null);
        this.tvTipTop.setTag(null);
        setRootTag(root);
        // Sets 0x8000 and schedules the first pass, so every view gets an initial value even
        // before a view model is set; with no view model the values are null, false or the prompt
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any bits already pending, which is
                // harmless because every mask tested in executeBindings includes 0x8000 and so
                // selects every block.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from the moment a setter or LiveData callback sets a bit until
            // executeBindings clears the flags; only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is handled, the same id setProfileViewModel reports through
        // notifyPropertyChanged; any other id returns false to tell the caller the variable does
        // not belong to this layout.
        if (16 == variableId) {
            setProfileViewModel((UploadAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable UploadAvatarViewModel ProfileViewModel) {
        // The reference is stored before the bit is set, so the rebind reads the new view model;
        // executeBindings reads it once and moves every LiveData observer registration over to it.
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // 0x4000 is part of every per-value mask, so a new view model refreshes all fourteen
            // values, while work guarded by 0x8000 alone, such as the oval clipping, is not
            // repeated.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateLiveDataRegistration, and the
        // handler reached for id n sets bit 1 << n; for example id 4, the LiveData from
        // getNickname, reaches onChangeAvatarText, which sets 0x10, and only the 0xc010 block then
        // rewrites etNickName.
        switch (localFieldId) {
            case 0 :
                return onChangeNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeGenderVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAvatarText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNameHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAvatar((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 8 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeGenderHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangePhoneVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so the base class requests no rebind for them.
        return false;
    }
    public final boolean onChangeNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelNickName, int fieldId) {
        // fieldId 0 means the value of the LiveData itself changed; only then is the bit set and
        // true returned, and each handler below repeats this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGenderVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelGenderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvatarText(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelAvatarText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameHint(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelNameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvatar(androidx.lifecycle.MutableLiveData<java.lang.Object> ProfileViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGender(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGenderHint(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelGenderHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelPhoneVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // views are being written sets fresh bits and causes another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; when it is null every LiveData and value below stays null, old
        // observers are unregistered, texts become null, unboxed flags become false and the
        // birthday and gender views show the prompt texts.
        UploadAvatarViewModel profileViewModel = mProfileViewModel;
        MutableLiveData<String> profileViewModelProgress = null;
        String profileViewModelProgressGetValue = null;
        MutableLiveData<String> profileViewModelNameHint = null;
        String profileViewModelNameHintGetValue = null;
        MutableLiveData<Boolean> profileViewModelIsSubmitting = null;
        Boolean profileViewModelIsSubmittingGetValue = null;
        boolean profileViewModelIsSubmittingUnboxed = false;
        MutableLiveData<Boolean> profileViewModelSaveEnabled = null;
        Boolean profileViewModelSaveEnabledGetValue = null;
        MutableLiveData<String> profileViewModelNickName = null;
        String profileViewModelNickNameGetValue = null;
        MutableLiveData<String> profileViewModelTitle = null;
        String profileViewModelTitleGetValue = null;
        boolean profileViewModelTitleNotEmpty = false;
        MutableLiveData<String> profileViewModelNicknameCount = null;
        String profileViewModelNicknameCountGetValue = null;
        MutableLiveData<Object> profileViewModelEvent = null;
        Object profileViewModelEventGetValue = null;
        MutableLiveData<Boolean> profileViewModelNickNameEditing = null;
        Boolean profileViewModelNickNameEditingGetValue = null;
        boolean profileViewModelNickNameNotEditing = false;
        MutableLiveData<Boolean> profileViewModelEnabled = null;
        Boolean profileViewModelEnabledGetValue = null;
        boolean profileViewModelEnabledUnboxed = false;
        MutableLiveData<String> profileViewModelBirthday = null;
        String profileViewModelBirthdayGetValue = null;
        boolean profileViewModelIsEmptyBirthday = false;
        boolean profileViewModelBirthdayNotEmpty = false;
        MutableLiveData<String> profileViewModelAvatarPath = null;
        String profileViewModelAvatarPathGetValue = null;
        MutableLiveData<String> profileViewModelToastMessage = null;
        String profileViewModelToastMessageGetValue = null;
        boolean profileViewModelIsEmptyToastMessage = false;
        boolean profileViewModelToastMessageNotEmpty = false;
        MutableLiveData<Boolean> profileViewModelShowLoading = null;
        Boolean profileViewModelShowLoadingGetValue = null;
        // 0xffff covers bits 0 to 15, the only bits mDirtyFlags takes here; the higher branch bits
        // are set only on the local copy further down.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Mask 0xc001 is 0x8000 (invalidateAll) | 0x4000 (new view model) | 0x1 (this LiveData
            // changed); every block below uses the same scheme with its own bit, for example
            // 0xd000 carries 0x1000 and 0xe000 carries 0x2000.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.progress
                        profileViewModelProgress = profileViewModel.getProgress();
                    }
                    // Registration runs even when the LiveData is null, because it swaps the
                    // observer of local field 0 over to the current object, so a LiveData from a
                    // replaced view model no longer triggers this binding.
                    updateLiveDataRegistration(0, profileViewModelProgress);


                    if (profileViewModelProgress != null) {
                        // read ProfileViewModel.progress.getValue()
                        profileViewModelProgressGetValue = profileViewModelProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.nameHint
                        profileViewModelNameHint = profileViewModel.getNicknameHint();
                    }
                    updateLiveDataRegistration(1, profileViewModelNameHint);


                    if (profileViewModelNameHint != null) {
                        // read ProfileViewModel.nameHint.getValue()
                        profileViewModelNameHintGetValue = profileViewModelNameHint.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so tvSave stays disabled until the
            // LiveData from getHasChanges holds true.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.isSubmitting()
                        profileViewModelIsSubmitting = profileViewModel.getHasChanges();
                    }
                    updateLiveDataRegistration(2, profileViewModelIsSubmitting);


                    if (profileViewModelIsSubmitting != null) {
                        // read ProfileViewModel.isSubmitting().getValue()
                        profileViewModelIsSubmittingGetValue = profileViewModelIsSubmitting.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModel.isSubmitting().getValue())
                    profileViewModelIsSubmittingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelIsSubmittingGetValue);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.saveEnabled
                        profileViewModelSaveEnabled = profileViewModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(3, profileViewModelSaveEnabled);


                    if (profileViewModelSaveEnabled != null) {
                        // read ProfileViewModel.saveEnabled.getValue()
                        profileViewModelSaveEnabledGetValue = profileViewModelSaveEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.nickName
                        profileViewModelNickName = profileViewModel.getNickname();
                    }
                    updateLiveDataRegistration(4, profileViewModelNickName);


                    if (profileViewModelNickName != null) {
                        // read ProfileViewModel.nickName.getValue()
                        profileViewModelNickNameGetValue = profileViewModelNickName.getValue();
                    }
            }
            // A null or empty title value gives false here, which later hides both mboundView5 and
            // mboundView6 and leaves mboundView6 with that empty text.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.title
                        profileViewModelTitle = profileViewModel.getAvatarTitle();
                    }
                    updateLiveDataRegistration(5, profileViewModelTitle);


                    if (profileViewModelTitle != null) {
                        // read ProfileViewModel.title.getValue()
                        profileViewModelTitleGetValue = profileViewModelTitle.getValue();
                    }


                    // read !TextUtils.isEmpty(ProfileViewModel.title.getValue())
                    profileViewModelTitleNotEmpty = !TextUtils.isEmpty(profileViewModelTitleGetValue);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.nicknameCount
                        profileViewModelNicknameCount = profileViewModel.getNicknameCount();
                    }
                    updateLiveDataRegistration(6, profileViewModelNicknameCount);


                    if (profileViewModelNicknameCount != null) {
                        // read ProfileViewModel.nicknameCount.getValue()
                        profileViewModelNicknameCountGetValue = profileViewModelNicknameCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.event
                        profileViewModelEvent = profileViewModel.getAvatarUri();
                    }
                    updateLiveDataRegistration(7, profileViewModelEvent);


                    if (profileViewModelEvent != null) {
                        // read ProfileViewModel.event.getValue()
                        profileViewModelEventGetValue = profileViewModelEvent.getValue();
                    }
            }
            // The negated value drives tvNameHint: a true value shows etNickName and hides
            // tvNameHint, a false value does the reverse, and a null value still passes true to
            // tvNameHint.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.nickNameEditing
                        profileViewModelNickNameEditing = profileViewModel.getNicknameEditable();
                    }
                    updateLiveDataRegistration(8, profileViewModelNickNameEditing);


                    if (profileViewModelNickNameEditing != null) {
                        // read ProfileViewModel.nickNameEditing.getValue()
                        profileViewModelNickNameEditingGetValue = profileViewModelNickNameEditing.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModel.nickNameEditing.getValue())
                    profileViewModelNickNameNotEditing = !androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelNickNameEditingGetValue);
            }
            // safeUnbox maps a null value to false, so ivAvatar is disabled until the LiveData
            // from getEnabled holds true.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.enabled
                        profileViewModelEnabled = profileViewModel.getEnabled();
                    }
                    updateLiveDataRegistration(9, profileViewModelEnabled);


                    if (profileViewModelEnabled != null) {
                        // read ProfileViewModel.enabled.getValue()
                        profileViewModelEnabledGetValue = profileViewModelEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModel.enabled.getValue())
                    profileViewModelEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelEnabledGetValue);
            }
            // Null and empty strings both count as empty; for example "" selects the prompt text
            // and setSelected(false), while a non-empty value is shown as is with
            // setSelected(true).
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.birthday
                        profileViewModelBirthday = profileViewModel.getBirthdayText();
                    }
                    updateLiveDataRegistration(10, profileViewModelBirthday);


                    if (profileViewModelBirthday != null) {
                        // read ProfileViewModel.birthday.getValue()
                        profileViewModelBirthdayGetValue = profileViewModelBirthday.getValue();
                    }


                    // read TextUtils.isEmpty(ProfileViewModel.birthday.getValue())
                    profileViewModelIsEmptyBirthday = TextUtils.isEmpty(profileViewModelBirthdayGetValue);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(profileViewModelIsEmptyBirthday) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    profileViewModelBirthdayNotEmpty = !profileViewModelIsEmptyBirthday;
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.avatarPath
                        profileViewModelAvatarPath = profileViewModel.getAvatarPath();
                    }
                    updateLiveDataRegistration(11, profileViewModelAvatarPath);


                    if (profileViewModelAvatarPath != null) {
                        // read ProfileViewModel.avatarPath.getValue()
                        profileViewModelAvatarPathGetValue = profileViewModelAvatarPath.getValue();
                    }
            }
            // Works like the birthday block: a null or empty value from getGenderText selects the
            // gender prompt text and unselects tvGender, and any other value is shown with
            // tvGender selected.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.toastMessage
                        profileViewModelToastMessage = profileViewModel.getGenderText();
                    }
                    updateLiveDataRegistration(12, profileViewModelToastMessage);


                    if (profileViewModelToastMessage != null) {
                        // read ProfileViewModel.toastMessage.getValue()
                        profileViewModelToastMessageGetValue = profileViewModelToastMessage.getValue();
                    }


                    // read TextUtils.isEmpty(ProfileViewModel.toastMessage.getValue())
                    profileViewModelIsEmptyToastMessage = TextUtils.isEmpty(profileViewModelToastMessageGetValue);
                if((dirtyFlags & 0xd000L) != 0) {
                    if(profileViewModelIsEmptyToastMessage) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    profileViewModelToastMessageNotEmpty = !profileViewModelIsEmptyToastMessage;
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.showLoading
                        profileViewModelShowLoading = profileViewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(13, profileViewModelShowLoading);


                    if (profileViewModelShowLoading != null) {
                        // read ProfileViewModel.showLoading.getValue()
                        profileViewModelShowLoadingGetValue = profileViewModelShowLoading.getValue();
                    }
            }
        }
        // empty values fall back to placeholder texts
        String birthdayText = null;
        // The ternary runs only when the birthday mask is hit; otherwise birthdayText stays null,
        // but it is never written because the setter under the same mask is skipped too.
        if ((dirtyFlags & 0xc400L) != 0) {
            birthdayText = (profileViewModelIsEmptyBirthday) ? "请选择出生日期" : profileViewModelBirthdayGetValue;
        }
        String genderText = null;
        if ((dirtyFlags & 0xd000L) != 0) {
            genderText = (profileViewModelIsEmptyToastMessage) ? "请输入性别" : profileViewModelToastMessageGetValue;
        }
        // Every setter below runs under the same mask as the block that computed its value, so a
        // local that was never computed in this pass is never written to a view.
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.etNickName, profileViewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.etNickName, profileViewModelNickNameEditingGetValue);
            ViewBindingAdapters.setVisibleOrGone(this.tvNameHint, profileViewModelNickNameNotEditing);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.ivAvatar.setEnabled(profileViewModelEnabledUnboxed);
        }
        // Constant bindings run only on invalidateAll (0x8000), not on a new view model, because
        // their values never depend on it.
        if ((dirtyFlags & 0x8000L) != 0) {
            ViewBindingAdapters.setClipOval(this.ivAvatar, Boolean.TRUE);
            ViewBindingAdapters.setClipOval(this.mboundView5, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // The value is passed as an Object, so whatever getAvatarUri holds reaches loadImage
            // unchanged; the three nulls and Boolean.TRUE are fixed arguments of that adapter.
            ImageBindingAdapters.loadImage(this.ivAvatar, profileViewModelEventGetValue, null, null, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView5, profileViewModelTitleNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView6, profileViewModelTitleGetValue);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView6, profileViewModelTitleNotEmpty);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.tvNicknameCount, profileViewModelNicknameCountGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.tvNameHint, profileViewModelNameHintGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // tvPhoneNum shows the value of the LiveData returned by getProgress, which is
            // registered as local field 0.
            TextViewBindingAdapter.setText(this.tvPhoneNum, profileViewModelProgressGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.tvBirthday.setSelected(profileViewModelBirthdayNotEmpty);
            TextViewBindingAdapter.setText(this.tvBirthday, birthdayText);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.tvGender.setSelected(profileViewModelToastMessageNotEmpty);
            TextViewBindingAdapter.setText(this.tvGender, genderText);
        }
        // The enabled state of tvSave follows the unboxed value from getHasChanges, so a null
        // value disables the button.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.tvSave.setEnabled(profileViewModelIsSubmittingUnboxed);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // Both tip views show the same getAvatarPath value, but their visibility is set
            // separately, the bottom one from getSaveEnabled and the top one from getShowLoading,
            // so one can be visible while the other is gone.
            TextViewBindingAdapter.setText(this.tvTipBottom, profileViewModelAvatarPathGetValue);
            TextViewBindingAdapter.setText(this.tvTipTop, profileViewModelAvatarPathGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.tvTipBottom, profileViewModelSaveEnabledGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.tvTipTop, profileViewModelShowLoadingGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.progress
        flag 1 (0x2L): profileViewModel.nameHint
        flag 2 (0x4L): profileViewModel.isSubmitting()
        flag 3 (0x8L): profileViewModel.saveEnabled
        flag 4 (0x10L): profileViewModel.nickName
        flag 5 (0x20L): profileViewModel.title
        flag 6 (0x40L): profileViewModel.nicknameCount
        flag 7 (0x80L): profileViewModel.event
        flag 8 (0x100L): profileViewModel.nickNameEditing
        flag 9 (0x200L): profileViewModel.enabled
        flag 10 (0x400L): profileViewModel.birthday
        flag 11 (0x800L): profileViewModel.avatarPath
        flag 12 (0x1000L): profileViewModel.toastMessage
        flag 13 (0x2000L): profileViewModel.showLoading
        flag 14 (0x4000L): profileViewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): TextUtils.isEmpty(profileViewModel.birthday.getValue()) is false
        flag 17 (0x20000L): TextUtils.isEmpty(profileViewModel.birthday.getValue()) is true
        flag 18 (0x40000L): TextUtils.isEmpty(profileViewModel.toastMessage.getValue()) is false
        flag 19 (0x80000L): TextUtils.isEmpty(profileViewModel.toastMessage.getValue()) is true
    flag mapping end*/
}
