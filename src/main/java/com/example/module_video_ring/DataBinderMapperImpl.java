/*
 * Resolves this module's single data-bound layout to its binding class. getDataBinder translates
 * the app-wide layout id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag and builds
 * ActivityHpAudioEditMainBindingImpl. getLayoutId does the reverse from a tag. collectDependencies
 * adds the base adapters' mapper so that its layouts resolve as well.
 */
package com.example.module_video_ring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_video_ring.databinding.ActivityHpAudioEditMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout, activity_hp_audio_edit_main, and its root view tag to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPAUDIOEDITMAIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_video_ring.R.layout.activity_hp_audio_edit_main, LAYOUT_ACTIVITYHPAUDIOEDITMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, and local ids start at 1. So 0 means the
    // layout is not this module's, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the exact tag layout/activity_hp_audio_edit_main_0 is bound. A missing tag throws
      // RuntimeException, and any other tag throws IllegalArgumentException.
      if ("layout/activity_hp_audio_edit_main_0".equals(tag)) {
        return new ActivityHpAudioEditMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_hp_audio_edit_main is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so the array form resolves nothing.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_hp_audio_edit_main_0".equals(tag)
        ? com.example.module_video_ring.R.layout.activity_hp_audio_edit_main : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The BR ids 0 and 1 map to _all and data. Any other id gives null from the SparseArray.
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
