/*
 * Declares the typed view holder for R.layout.activity_edit_profile. A generated subclass maps the
 * inflated tree and passes each view by position to the protected constructor, which stores it in
 * a public final field that screen code reads. It also carries one bindable UploadAvatarViewModel
 * slot: the setter is left to the subclass, and the getter reads the protected field. The static
 * inflate and bind overloads are the entry points; the shorter ones add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take an explicit
 * component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import upload.UploadAvatarViewModel;

/**
 * Base binding for the activity_edit_profile layout: its views.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout helper that positions other views rather than showing content of its own.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierTip;

  @NonNull
  public final android.widget.EditText etNickName;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivEditAvatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout navBar;

  @NonNull
  public final com.jz.jzdj.ui.view.StatusBarPlaceHolder statusBar;

  @NonNull
  public final android.widget.TextView tvNavTitle;

  @NonNull
  public final android.widget.TextView tvNicknameCount;

  @NonNull
  public final android.widget.TextView tvNameHint;

  @NonNull
  public final android.widget.TextView tvPhoneNum;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvTipBottom;

  @NonNull
  public final android.widget.TextView tvTipTop;

  @NonNull
  public final android.widget.TextView tvTitleBirthday;

  @NonNull
  public final android.widget.TextView tvTitleGender;

  @NonNull
  public final android.widget.TextView tvTitleNickName;

  @NonNull
  public final android.widget.TextView tvTitlePhoneNum;

  /**
   * Nothing in this class assigns it, so getProfileViewModel returns null until an implementation
   * stores a model here.
   */
  @Bindable
  protected UploadAvatarViewModel mProfileViewModel;

  /**
   * Parameter order is the contract with the generated subclass. Many neighbouring parameters
   * share the TextView type, so swapping two of them still compiles but binds the wrong view. For
   * example, passing the birthday view in the tvPhoneNum slot makes tvPhoneNum refer to it.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrierTip, android.widget.EditText etNickName, android.widget.ImageView ivAvatar, android.widget.ImageView ivBack, android.widget.ImageView ivEditAvatar, androidx.constraintlayout.widget.ConstraintLayout navBar, com.jz.jzdj.ui.view.StatusBarPlaceHolder statusBar, android.widget.TextView tvNavTitle, android.widget.TextView tvNicknameCount, android.widget.TextView tvNameHint, android.widget.TextView tvPhoneNum, android.widget.TextView tvBirthday, android.widget.TextView tvGender, android.widget.TextView tvSave, android.widget.TextView tvTipBottom, android.widget.TextView tvTipTop, android.widget.TextView tvTitleBirthday, android.widget.TextView tvTitleGender, android.widget.TextView tvTitleNickName, android.widget.TextView tvTitlePhoneNum) {
    // The subclass supplies _localFieldCount, which tells the base class how many observable
    // fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTip = barrierTip;
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEditAvatar = ivEditAvatar;
    this.navBar = navBar;
    this.statusBar = statusBar;
    this.tvNavTitle = tvNavTitle;
    this.tvNicknameCount = tvNicknameCount;
    this.tvNameHint = tvNameHint;
    this.tvPhoneNum = tvPhoneNum;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvSave = tvSave;
    this.tvTipBottom = tvTipBottom;
    this.tvTipTop = tvTipTop;
    this.tvTitleBirthday = tvTitleBirthday;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleNickName = tvTitleNickName;
    this.tvTitlePhoneNum = tvTitlePhoneNum;
  }

  /**
   * Implemented by the generated subclass; the annotation admits null.
   */
  public abstract void setProfileViewModel(@Nullable UploadAvatarViewModel ProfileViewModel);

  @Nullable
  public UploadAvatarViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  /**
   * Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
   * DataBindingUtil.getDefaultComponent()). That inflates activity_edit_profile using parent for
   * layout params without adding the result to it.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to resolve against; the
   * overload it forwards to passes null and false.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the cast in the component overload
   * assumes the view came from activity_edit_profile.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
