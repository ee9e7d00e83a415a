/*
 * Gives typed access to the views of the dialog_recommend_widget_guide layout: a ShadowCardView, a
 * close ImageView and four text views. Static bind and inflate methods build the binding, either
 * around an existing root view or by inflating the layout first. The short forms supply the
 * default binding component and defer to the deprecated forms that take a component explicitly.
 * Those call ViewDataBinding with this layout's id and cast the result.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.ShadowCardView;
import com.jz.xydj.R;

public abstract class DialogRecommendWidgetGuideBinding extends ViewDataBinding {
  @NonNull
  public final ShadowCardView cardWidget;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dontRemindText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in the order a subclass passes them and are stored unchanged. cardWidget is
   * the only field typed as a custom view class.
   */
  public DialogRecommendWidgetGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowCardView cardWidget, ImageView closeIcon, TextView addText,
      TextView contentText, TextView dontRemindText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWidget = cardWidget;
    this.closeIcon = closeIcon;
    this.addText = addText;
    this.contentText = contentText;
    this.dontRemindText = dontRemindText;
    this.titleText = titleText;
  }

  public static DialogRecommendWidgetGuideBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecommendWidgetGuideBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Returns this layout's binding for view, cast to this type. A null component is passed
    // through as it is.
    return (DialogRecommendWidgetGuideBinding) bind(component, view, R.layout.dialog_recommend_widget_guide);
  }

  @NonNull
  @Deprecated
  public static DialogRecommendWidgetGuideBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogRecommendWidgetGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recommend_widget_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRecommendWidgetGuideBinding inflateStandalone(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent, so its layout_ attributes are not resolved against
    // one and it is not attached anywhere.
    return (DialogRecommendWidgetGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recommend_widget_guide, null, false, component);
  }

  @NonNull
  public static DialogRecommendWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. root and attachToRoot reach the inflater
    // unchanged.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecommendWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
