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

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final TextView etFeishuContent;

  @NonNull
  public final TextView etFeishuContent2;

  @NonNull
  public final TextView etScheme;

  @NonNull
  public final TextView etWebUrl;

  @NonNull
  public final TextView ivRandomUuid;

  @NonNull
  public final TextView ivRandomUuidSave;

  @NonNull
  public final TextView tvAbTestA;

  @NonNull
  public final TextView tvAbTestB;

  @NonNull
  public final EditText tvAbTestC;

  @NonNull
  public final EditText tvAbTestD;

  @NonNull
  public final EditText tvAdLogcatOff;

  @NonNull
  public final EditText tvAdLogcatOn;

  @NonNull
  public final ImageView tvAddHiddenNavi;

  @NonNull
  public final ImageView tvAddNavTitle;

  @NonNull
  public final ImageView tvAddStatPageName;

  @NonNull
  public final LinearLayout tvAggDebug;

  @NonNull
  public final LinearLayout tvAggForceLog;

  @NonNull
  public final TextView tvAggVersion;

  @NonNull
  public final TextView tvChannelInfo;

  @NonNull
  public final TextView tvClearHttpLog;

  @NonNull
  public final TextView tvCommitId;

  @NonNull
  public final ConstraintLayout tvEnvProd;

  @NonNull
  public final TextView tvEnvTest;

  @NonNull
  public final TextView tvHttpFileLogOff;

  @NonNull
  public final TextView tvHttpFileLogOn;

  @NonNull
  public final TextView tvHttpFileLogSwitch;

  @NonNull
  public final TextView tvJPushId;

  @NonNull
  public final TextView tvJumpScheme;

  @NonNull
  public final TextView tvJumpWeb;

  @NonNull
  public final TextView tvLocalTimeOff;

  @NonNull
  public final TextView tvLocalTimeOn;

  @NonNull
  public final TextView tvLogcatOff;

  @NonNull
  public final TextView tvLogcatOn;

  @NonNull
  public final TextView tvMsaOaid;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvOpenGmDebug;

  @NonNull
  public final TextView tvPickImage;

  @NonNull
  public final TextView tvRefreshAdConfig;

  @NonNull
  public final TextView tvRefreshSplashFirstAd;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUuid;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView36;

  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etFeishuContent,
      TextView etFeishuContent2,
      TextView etScheme,
      TextView etWebUrl,
      TextView ivRandomUuid,
      TextView ivRandomUuidSave,
      TextView tvAbTestA,
      TextView tvAbTestB,
      EditText tvAbTestC,
      EditText tvAbTestD,
      EditText tvAdLogcatOff,
      EditText tvAdLogcatOn,
      ImageView tvAddHiddenNavi,
      ImageView tvAddNavTitle,
      ImageView tvAddStatPageName,
      LinearLayout tvAggDebug,
      LinearLayout tvAggForceLog,
      TextView tvAggVersion,
      TextView tvChannelInfo,
      TextView tvClearHttpLog,
      TextView tvCommitId,
      ConstraintLayout tvEnvProd,
      TextView tvEnvTest,
      TextView tvHttpFileLogOff,
      TextView tvHttpFileLogOn,
      TextView tvHttpFileLogSwitch,
      TextView tvJPushId,
      TextView tvJumpScheme,
      TextView tvJumpWeb,
      TextView tvLocalTimeOff,
      TextView tvLocalTimeOn,
      TextView tvLogcatOff,
      TextView tvLogcatOn,
      TextView tvMsaOaid,
      TextView tvOaid,
      TextView tvOpenGmDebug,
      TextView tvPickImage,
      TextView tvRefreshAdConfig,
      TextView tvRefreshSplashFirstAd,
      TextView tvTakePhoto,
      TextView tvUserId,
      TextView tvUuid,
      TextView textView45,
      TextView textView2,
      TextView textView50,
      TextView textView51,
      TextView textView46,
      TextView textView37,
      TextView textView29,
      TextView textView22,
      TextView textView36) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeishuContent = etFeishuContent;
    this.etFeishuContent2 = etFeishuContent2;
    this.etScheme = etScheme;
    this.etWebUrl = etWebUrl;
    this.ivRandomUuid = ivRandomUuid;
    this.ivRandomUuidSave = ivRandomUuidSave;
    this.tvAbTestA = tvAbTestA;
    this.tvAbTestB = tvAbTestB;
    this.tvAbTestC = tvAbTestC;
    this.tvAbTestD = tvAbTestD;
    this.tvAdLogcatOff = tvAdLogcatOff;
    this.tvAdLogcatOn = tvAdLogcatOn;
    this.tvAddHiddenNavi = tvAddHiddenNavi;
    this.tvAddNavTitle = tvAddNavTitle;
    this.tvAddStatPageName = tvAddStatPageName;
    this.tvAggDebug = tvAggDebug;
    this.tvAggForceLog = tvAggForceLog;
    this.tvAggVersion = tvAggVersion;
    this.tvChannelInfo = tvChannelInfo;
    this.tvClearHttpLog = tvClearHttpLog;
    this.tvCommitId = tvCommitId;
    this.tvEnvProd = tvEnvProd;
    this.tvEnvTest = tvEnvTest;
    this.tvHttpFileLogOff = tvHttpFileLogOff;
    this.tvHttpFileLogOn = tvHttpFileLogOn;
    this.tvHttpFileLogSwitch = tvHttpFileLogSwitch;
    this.tvJPushId = tvJPushId;
    this.tvJumpScheme = tvJumpScheme;
    this.tvJumpWeb = tvJumpWeb;
    this.tvLocalTimeOff = tvLocalTimeOff;
    this.tvLocalTimeOn = tvLocalTimeOn;
    this.tvLogcatOff = tvLogcatOff;
    this.tvLogcatOn = tvLogcatOn;
    this.tvMsaOaid = tvMsaOaid;
    this.tvOaid = tvOaid;
    this.tvOpenGmDebug = tvOpenGmDebug;
    this.tvPickImage = tvPickImage;
    this.tvRefreshAdConfig = tvRefreshAdConfig;
    this.tvRefreshSplashFirstAd = tvRefreshSplashFirstAd;
    this.tvTakePhoto = tvTakePhoto;
    this.tvUserId = tvUserId;
    this.tvUuid = tvUuid;
    this.textView45 = textView45;
    this.textView2 = textView2;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView46 = textView46;
    this.textView37 = textView37;
    this.textView29 = textView29;
    this.textView22 = textView22;
    this.textView36 = textView36;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, component);
  }

  public static ActivityDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDebugBinding)bind(component, view, R.layout.activity_debug);
  }
}
