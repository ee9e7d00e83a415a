/*
 * Holds typed references to the views of the activity_account_safe layout and gives static inflate
 * and bind entry points for it. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_account_safe, and bind uses the same layout id, so the data binding library
 * supplies the concrete subclass. No variables are declared, so the class only exposes the views
 * stored once by its constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.jzdj.ui.view.SettingItem;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final UIImageView avatarImage;

  @NonNull
  public final SettingItem idItem;

  @NonNull
  public final SettingItem mobileItem;

  @NonNull
  public final TextView avatarTitleText;

  @NonNull
  public final TextView logoffText;

  /**
   * Forwards component, root and observed-field count to ViewDataBinding, then stores the views.
   * Callers must pass them in exactly this order or fields get the wrong views.
   */
  public ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolBar toolbar, UIImageView avatarImage, SettingItem idItem, SettingItem mobileItem,
      TextView avatarTitleText, TextView logoffText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.avatarImage = avatarImage;
    this.idItem = idItem;
    this.mobileItem = mobileItem;
    this.avatarTitleText = avatarTitleText;
    this.logoffText = logoffText;
  }

  /**
   * Supplies the library's default component, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_account_safe, using the default component.
   */
  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under this layout id and narrows it to this type.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
