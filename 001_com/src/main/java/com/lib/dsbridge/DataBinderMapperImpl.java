/*
 * Maps this module's two data-binding layouts between resource ids, root-view tags and generated
 * binding classes. A layout id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag string chooses the binding class.
 * getLayoutId goes the other way, from tag to resource id, through LayoutTagIds.
 * collectDependencies lists the mappers of other modules so that their layouts are resolved
 * alongside these.
 */
package com.lib.dsbridge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.databinding.DialogPermisstionBindingImpl;
import com.lib.dsbridge.databinding.WebPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * the layout is not from this module.
   */
  private static final int LAYOUT_DIALOGPERMISSTION = 1;

  private static final int LAYOUT_WEBPAGE = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permisstion, LAYOUT_DIALOGPERMISSTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_page, LAYOUT_WEBPAGE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids from other modules map to 0 and reach the final null, which leaves them to another
    // mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPERMISSTION: {
          // The layout id matches here but the tag must also match; a root view carrying any other
          // tag is rejected with an exception instead of returning null.
          if("layout/dialog_permisstion_0".equals(tag)) {
            return new DialogPermisstionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisstion is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBPAGE: {
          if("layout/web_page_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Neither layout here is bound from several root views, so after the tag check the result is
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null or unknown tags give 0, the same not-found value that is used for resource ids.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    String tmpVal = BrIdNames.brIdNames.get(id);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(3);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.drake.brv.DataBinderMapperImpl());
    arrayList.add(new com.lib.common.DataBinderMapperImpl());
    return arrayList;
  }

  public static final class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Id 0 is the data-binding id that stands for all properties at once.
      brIdNames.put(0, "_all");
    }
  }

  public static final class LayoutTagIds {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/dialog_permisstion_0", com.lib.dsbridge.R.layout.dialog_permisstion);
      tagToLayoutId.put("layout/web_page_0", com.lib.dsbridge.R.layout.web_page);
    }
  }
}
