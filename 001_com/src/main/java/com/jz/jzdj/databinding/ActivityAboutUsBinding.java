/*
 * Holds typed references to the views of the activity_about_us layout and gives static ways to get
 * them, either by inflating that layout or by binding to a view tree already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_about_us,
 * and bind goes through ViewDataBinding.bind with the same layout id, so the data binding library
 * picks the concrete subclass. The view fields are final and set once in the constructor. No
 * variables are declared, so the binding only exposes views and never pushes data into them.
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

import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.jzdj.ui.view.SettingItem;
import com.jz.xydj.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem aboutUs2Item;

  @NonNull
  public final SettingItem aboutUs3Item;

  @NonNull
  public final SettingItem cultureLicenseItem;

  @NonNull
  public final SettingItem icp1Item;

  @NonNull
  public final SettingItem icp2Item;

  @NonNull
  public final SettingItem icpLicenseItem;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final SettingItem networkSecurityItem;

  @NonNull
  public final SettingItem privacyItem;

  @NonNull
  public final SettingItem aboutUsItem;

  @NonNull
  public final SettingItem licenseItem;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final SettingItem yyzzItem;

  @NonNull
  public final CustomToolBar toolbar;

  /**
   * Passes the binding component, root view and observed-field count up to ViewDataBinding, then
   * stores each view in its field. The caller chooses which view fills which parameter, so the
   * arguments must follow this exact order or views land in the wrong fields.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem aboutUs2Item, SettingItem aboutUs3Item, SettingItem cultureLicenseItem,
      SettingItem icp1Item, SettingItem icp2Item, SettingItem icpLicenseItem, ImageView logoImage,
      SettingItem networkSecurityItem, SettingItem privacyItem, SettingItem aboutUsItem,
      SettingItem licenseItem, TextView versionText, SettingItem yyzzItem, CustomToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs2Item = aboutUs2Item;
    this.aboutUs3Item = aboutUs3Item;
    this.cultureLicenseItem = cultureLicenseItem;
    this.icp1Item = icp1Item;
    this.icp2Item = icp2Item;
    this.icpLicenseItem = icpLicenseItem;
    this.logoImage = logoImage;
    this.networkSecurityItem = networkSecurityItem;
    this.privacyItem = privacyItem;
    this.aboutUsItem = aboutUsItem;
    this.licenseItem = licenseItem;
    this.versionText = versionText;
    this.yyzzItem = yyzzItem;
    this.toolbar = toolbar;
  }

  /**
   * Fills in the library's default component, which stays null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the new root has no parent layout params.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other overloads funnel into this one or the next, which fix the layout id passed to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from activity_about_us, using the default component.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the library for the binding of view under this layout id and narrows the result to this
   * type.
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
