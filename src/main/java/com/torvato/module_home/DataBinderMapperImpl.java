/*
 * Resolves binding requests for this module's one layout, home_fragment_tab_setting. A layout id
 * is first mapped to a local index, and only a positive index leads to checking the root view's
 * tag before a HomeFragmentTabSettingBindingImpl is built. getLayoutId does the reverse lookup
 * from tag to layout id, and convertBrIdToString names the two variable ids. Layouts this mapper
 * does not know get null or 0, and collectDependencies adds the base adapters mapper so those
 * requests can be answered there.
 */
package com.torvato.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.databinding.HomeFragmentTabSettingBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout, home_fragment_tab_setting, and its root view tag to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HOMEFRAGMENTTABSETTING = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.module_home.R.layout.home_fragment_tab_setting, LAYOUT_HOMEFRAGMENTTABSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, which is why the local index starts
    // at 1 and the test is greater than 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/home_fragment_tab_setting_0".equals(tag)) {
        return new HomeFragmentTabSettingBindingImpl(component, view);
      }
      // A known layout whose root carries any other tag fails with an exception instead of
      // returning null.
      throw new IllegalArgumentException("The tag for home_fragment_tab_setting is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/home_fragment_tab_setting_0".equals(tag)
        ? com.torvato.module_home.R.layout.home_fragment_tab_setting : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }
}
