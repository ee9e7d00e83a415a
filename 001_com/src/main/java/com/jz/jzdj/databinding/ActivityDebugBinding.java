/*
 * Holds the views of the debug screen's layout, activity_debug, and the static ways to get them:
 * inflate a new copy, or bind a root view that already exists. The constructor stores each view
 * once in a final field, so the views must come in the declared order. Every inflate and bind path
 * ends in a ViewDataBinding call made with the layout id. Unless a component is given, that call
 * uses the default binding component from DataBindingUtil.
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

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null. The constructor fills it once from the views the
   * layout holds, so a caller can read it right after inflate or bind without a null check.
   */
  @NonNull
  public final TextView tvAbTestA;

  @NonNull
  public final TextView tvAbTestB;

  @NonNull
  public final TextView tvAbTestC;

  @NonNull
  public final TextView tvAbTestD;

  /**
   * The fields named as Off and On pairs, here and below, are separate widgets. The binding keeps
   * no state tying the two together, so any switching between them is done by the screen's own
   * code.
   */
  @NonNull
  public final TextView tvAdLogcatOff;

  @NonNull
  public final TextView tvAdLogcatOn;

  @NonNull
  public final TextView clearFirst;

  @NonNull
  public final TextView tvClearHttpLog;

  /**
   * The EditText fields are the screen's text inputs. Their text must be read from the widget
   * itself, because this binding declares no variable that holds it.
   */
  @NonNull
  public final EditText etScheme;

  @NonNull
  public final EditText etWebUrl;

  @NonNull
  public final EditText etFeishuContent;

  @NonNull
  public final EditText etFeishuContent2;

  /**
   * These ImageView fields hold widgets, not pictures. Any image they show is set on the view by
   * the screen.
   */
  @NonNull
  public final ImageView ivPickedImg;

  @NonNull
  public final ImageView ivRandomUuid;

  @NonNull
  public final ImageView ivRandomUuidSave;

  @NonNull
  public final LinearLayout llExampleScheme;

  @NonNull
  public final LinearLayout llExampleWeb;

  @NonNull
  public final TextView tvLocalTimeOff;

  @NonNull
  public final TextView tvLocalTimeOn;

  @NonNull
  public final TextView tvHttpFileLogOff;

  @NonNull
  public final TextView tvHttpFileLogOn;

  /**
   * The only ConstraintLayout among the fields. Like the other fields, the binding holds just the
   * reference, and the caller manages its children.
   */
  @NonNull
  public final ConstraintLayout layoutRandomUuidSave;

  @NonNull
  public final TextView sendFeishu;

  @NonNull
  public final TextView sendFeishu2;

  @NonNull
  public final TextView tvAddHiddenNavi;

  @NonNull
  public final TextView tvAddStatPageName;

  @NonNull
  public final TextView tvAddNavTitle;

  @NonNull
  public final TextView tvEnvTest;

  @NonNull
  public final TextView tvUuid;

  @NonNull
  public final TextView tvCommitId;

  @NonNull
  public final TextView tvAggDebug;

  @NonNull
  public final TextView tvAggVersion;

  @NonNull
  public final TextView tvHttpFileLogSwitch;

  @NonNull
  public final TextView tvJPushId;

  @NonNull
  public final TextView tvJumpScheme;

  @NonNull
  public final TextView tvJumpWeb;

  @NonNull
  public final TextView tvLogcatOff;

  @NonNull
  public final TextView tvLogcatOn;

  @NonNull
  public final TextView tvMsaOaid;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvAggForceLog;

  @NonNull
  public final TextView tvOpenGmDebug;

  @NonNull
  public final TextView tvPickImage;

  @NonNull
  public final TextView tvEnvProd;

  @NonNull
  public final TextView tvRefreshAdConfig;

  @NonNull
  public final TextView tvRefreshSplashFirstAd;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTitleRouter;

  @NonNull
  public final TextView tvTitleWeb;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvChannelInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks. The views follow in the same order as the fields. Swapping two views of the same type
   * still compiles, but it binds the wrong widget to a field with no error.
   */
  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAbTestA,
      TextView tvAbTestB,
      TextView tvAbTestC,
      TextView tvAbTestD,
      TextView tvAdLogcatOff,
      TextView tvAdLogcatOn,
      TextView clearFirst,
      TextView tvClearHttpLog,
      EditText etScheme,
      EditText etWebUrl,
      EditText etFeishuContent,
      EditText etFeishuContent2,
      ImageView ivPickedImg,
      ImageView ivRandomUuid,
      ImageView ivRandomUuidSave,
      LinearLayout llExampleScheme,
      LinearLayout llExampleWeb,
      TextView tvLocalTimeOff,
      TextView tvLocalTimeOn,
      TextView tvHttpFileLogOff,
      TextView tvHttpFileLogOn,
      ConstraintLayout layoutRandomUuidSave,
      TextView sendFeishu,
      TextView sendFeishu2,
      TextView tvAddHiddenNavi,
      TextView tvAddStatPageName,
      TextView tvAddNavTitle,
      TextView tvEnvTest,
      TextView tvUuid,
      TextView tvCommitId,
      TextView tvAggDebug,
      TextView tvAggVersion,
      TextView tvHttpFileLogSwitch,
      TextView tvJPushId,
      TextView tvJumpScheme,
      TextView tvJumpWeb,
      TextView tvLogcatOff,
      TextView tvLogcatOn,
      TextView tvMsaOaid,
      TextView tvOaid,
      TextView tvAggForceLog,
      TextView tvOpenGmDebug,
      TextView tvPickImage,
      TextView tvEnvProd,
      TextView tvRefreshAdConfig,
      TextView tvRefreshSplashFirstAd,
      TextView tvTakePhoto,
      TextView tvTitleRouter,
      TextView tvTitleWeb,
      TextView tvUserId,
      TextView tvChannelInfo) {
    // The superclass must be built first. The views are then copied into the final fields, which
    // cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbTestA = tvAbTestA;
    this.tvAbTestB = tvAbTestB;
    this.tvAbTestC = tvAbTestC;
    this.tvAbTestD = tvAbTestD;
    this.tvAdLogcatOff = tvAdLogcatOff;
    this.tvAdLogcatOn = tvAdLogcatOn;
    this.clearFirst = clearFirst;
    this.tvClearHttpLog = tvClearHttpLog;
    this.etScheme = etScheme;
    this.etWebUrl = etWebUrl;
    this.etFeishuContent = etFeishuContent;
    this.etFeishuContent2 = etFeishuContent2;
    this.ivPickedImg = ivPickedImg;
    this.ivRandomUuid = ivRandomUuid;
    this.ivRandomUuidSave = ivRandomUuidSave;
    this.llExampleScheme = llExampleScheme;
    this.llExampleWeb = llExampleWeb;
    this.tvLocalTimeOff = tvLocalTimeOff;
    this.tvLocalTimeOn = tvLocalTimeOn;
    this.tvHttpFileLogOff = tvHttpFileLogOff;
    this.tvHttpFileLogOn = tvHttpFileLogOn;
    this.layoutRandomUuidSave = layoutRandomUuidSave;
    this.sendFeishu = sendFeishu;
    this.sendFeishu2 = sendFeishu2;
    this.tvAddHiddenNavi = tvAddHiddenNavi;
    this.tvAddStatPageName = tvAddStatPageName;
    this.tvAddNavTitle = tvAddNavTitle;
    this.tvEnvTest = tvEnvTest;
    this.tvUuid = tvUuid;
    this.tvCommitId = tvCommitId;
    this.tvAggDebug = tvAggDebug;
    this.tvAggVersion = tvAggVersion;
    this.tvHttpFileLogSwitch = tvHttpFileLogSwitch;
    this.tvJPushId = tvJPushId;
    this.tvJumpScheme = tvJumpScheme;
    this.tvJumpWeb = tvJumpWeb;
    this.tvLogcatOff = tvLogcatOff;
    this.tvLogcatOn = tvLogcatOn;
    this.tvMsaOaid = tvMsaOaid;
    this.tvOaid = tvOaid;
    this.tvAggForceLog = tvAggForceLog;
    this.tvOpenGmDebug = tvOpenGmDebug;
    this.tvPickImage = tvPickImage;
    this.tvEnvProd = tvEnvProd;
    this.tvRefreshAdConfig = tvRefreshAdConfig;
    this.tvRefreshSplashFirstAd = tvRefreshSplashFirstAd;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitleRouter = tvTitleRouter;
    this.tvTitleWeb = tvTitleWeb;
    this.tvUserId = tvUserId;
    this.tvChannelInfo = tvChannelInfo;
  }

  /**
   * Inflates a new copy with the default component from DataBindingUtil. When attachToRoot is true
   * the copy is added to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_debug and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, component);
  }

  /**
   * Inflates a detached copy. No parent is passed, so the layout's root view gets no parent layout
   * parameters until it is added to a view group.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the other deprecated overload, with a null parent and no attaching.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, component);
  }

  /**
   * Binds a view that is already the root of activity_debug, such as one an activity set as its
   * content view, using the default component.
   */
  public static ActivityDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from. The returned binding is
    // cast to this type.
    return (ActivityDebugBinding)bind(component, view, R.layout.activity_debug);
  }
}
