/*
 * Lets the data-binding runtime turn an inflated view into the binding class of its layout.
 * getDataBinder needs both the requested layout id and the root view's tag to match before it
 * builds one of the two dialog bindings. getLayoutId goes the other way, from tag to layout id.
 * convertBrIdToString names variable ids from InnerBrLookup, and collectDependencies adds the
 * adapters' mapper so that the runtime searches its lookups too.
 */
package com.lib.base_module;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base_module.databinding.DialogCommonPermissionTipsBindingImpl;
import com.lib.base_module.databinding.DialogCommonPermisstionRejectBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of the com.lib.base_module library: it maps the two permission dialogs' layouts,
 * names the binding variable ids and hands on the adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag has to equal the layout tag as well as the id matching, so a view from another
    // layout gets null instead of a binding cast onto the wrong views.
    Object tag = view.getTag();
    if (layoutId == R.layout.dialog_common_permisstion_reject && "layout/dialog_common_permisstion_reject_0".equals(tag)) {
      return new DialogCommonPermisstionRejectBindingImpl(component, view);
    }
    if (layoutId == R.layout.dialog_common_permission_tips && "layout/dialog_common_permission_tips_0".equals(tag)) {
      return new DialogCommonPermissionTipsBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layout is mapped here, so every layout id gets null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/dialog_common_permisstion_reject_0".equals(tag)) return R.layout.dialog_common_permisstion_reject;
    if ("layout/dialog_common_permission_tips_0".equals(tag)) return R.layout.dialog_common_permission_tips;
    // 0 stands for a tag that is not one of this module's layouts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable name known here.
      sKeys.put(0, "_all");
    }
  }
}
