/*
 * Holds the single AppCompatTextView of the barrage report item layout and provides the static
 * ways to get a binding for it. The class is abstract, so callers obtain instances only through
 * these factories. Every inflate overload either forwards with DataBindingUtil's default component
 * or calls inflateInternal with R.layout.barrage_report_item_layout. Each bind overload wraps a
 * view that was already inflated from that layout.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class BarrageReportItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView reportText;

  public BarrageReportItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView reportText) {
    super(_bindingComponent, _root, _localFieldCount);
    // reportText is assigned once here and is final, so it always points at the view the subclass
    // passed in.
    this.reportText = reportText;
  }

  @NonNull
  public static BarrageReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root supplies layout params, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarrageReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarrageReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarrageReportItemLayoutBinding>inflateInternal(inflater, R.layout.barrage_report_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BarrageReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<BarrageReportItemLayoutBinding>inflateInternal(inflater, R.layout.barrage_report_item_layout, null, false, component);
  }

  public static BarrageReportItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarrageReportItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from barrage_report_item_layout; the layout id is passed so the
    // library can choose the binding for that layout.
    return (BarrageReportItemLayoutBinding)bind(component, view, R.layout.barrage_report_item_layout);
  }
}
