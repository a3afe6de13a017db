/*
 * Data-binding lookup tables for this module's twelve layouts. getDataBinder turns an R.layout id
 * into a local code from 1 to 12, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and builds the matching binding class. getLayoutId does the reverse,
 * turning a tag string into an R.layout id. convertBrIdToString turns the ids in BR back into
 * names. collectDependencies returns the mappers of five other libraries and modules, so the
 * lookup tables are spread across them as well as this class.
 */
package com.example.module_hp_yin_pin_jian_ji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityFwSoundRecordBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpAiHuanLianDetail2BindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpAudioExtractBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjBianShengBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjHunYinBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjPingJieBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjPlayBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjTiQuBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjZhuanHuanBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.FragmentHpAudioJianJiMain1BindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.FragmentHpAudioJianJiMainBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.FragmentHpAudioListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. That lets
   * getDataBinder treat 0 as "not one of ours", so none of these constants may be 0.
   */
  private static final int LAYOUT_ACTIVITYFWSOUNDRECORD = 1;

  private static final int LAYOUT_ACTIVITYHPAIHUANLIANDETAIL2 = 2;

  private static final int LAYOUT_ACTIVITYHPAUDIOEXTRACT = 3;

  private static final int LAYOUT_ACTIVITYHPYPJJBIANSHENG = 4;

  private static final int LAYOUT_ACTIVITYHPYPJJHUNYIN = 5;

  private static final int LAYOUT_ACTIVITYHPYPJJPINGJIE = 6;

  private static final int LAYOUT_ACTIVITYHPYPJJPLAY = 7;

  private static final int LAYOUT_ACTIVITYHPYPJJTIQU = 8;

  private static final int LAYOUT_ACTIVITYHPYPJJZHUANHUAN = 9;

  private static final int LAYOUT_FRAGMENTHPAUDIOJIANJIMAIN = 10;

  private static final int LAYOUT_FRAGMENTHPAUDIOJIANJIMAIN1 = 11;

  private static final int LAYOUT_FRAGMENTHPAUDIOLIST = 12;

  /**
   * Keys are R.layout ids, which are large and scattered integers, so a sparse array is used
   * instead of an indexed array. The capacity of 12 matches the twelve entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Filled once when the class loads. A layout missing from this block looks up as 0, so
    // getDataBinder returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_fw_sound_record, LAYOUT_ACTIVITYFWSOUNDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ai_huan_lian_detail2, LAYOUT_ACTIVITYHPAIHUANLIANDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_audio_extract, LAYOUT_ACTIVITYHPAUDIOEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_bian_sheng, LAYOUT_ACTIVITYHPYPJJBIANSHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_hun_yin, LAYOUT_ACTIVITYHPYPJJHUNYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_ping_jie, LAYOUT_ACTIVITYHPYPJJPINGJIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_play, LAYOUT_ACTIVITYHPYPJJPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_ti_qu, LAYOUT_ACTIVITYHPYPJJTIQU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_zhuan_huan, LAYOUT_ACTIVITYHPYPJJZHUANHUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.fragment_hp_audio_jian_ji_main, LAYOUT_FRAGMENTHPAUDIOJIANJIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.fragment_hp_audio_jian_ji_main_1, LAYOUT_FRAGMENTHPAUDIOJIANJIMAIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.fragment_hp_audio_list, LAYOUT_FRAGMENTHPAUDIOLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_hp_ypjj_play maps to 7 and reaches the LAYOUT_ACTIVITYHPYPJJPLAY
    // case. A layout id from another module maps to 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only required once the layout is known to be ours. An untagged root of one of
      // these twelve layouts throws, while an untagged view with a foreign layout id just gets
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by exact string equality. A tag that is not a String, or a
      // String with another suffix, falls through to IllegalArgumentException with the received
      // tag in the message, so a tag never picks a binding for a different layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFWSOUNDRECORD: {
          if ("layout/activity_fw_sound_record_0".equals(tag)) {
            return new ActivityFwSoundRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fw_sound_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPAIHUANLIANDETAIL2: {
          if ("layout/activity_hp_ai_huan_lian_detail2_0".equals(tag)) {
            return new ActivityHpAiHuanLianDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ai_huan_lian_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPAUDIOEXTRACT: {
          if ("layout/activity_hp_audio_extract_0".equals(tag)) {
            return new ActivityHpAudioExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_audio_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPYPJJBIANSHENG: {
          if ("layout/activity_hp_ypjj_bian_sheng_0".equals(tag)) {
            return new ActivityHpYpjjBianShengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ypjj_bian_sheng is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPYPJJHUNYIN: {
          if ("layout/activity_hp_ypjj_hun_yin_0".equals(tag)) {
            return new ActivityHpYpjjHunYinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ypjj_hun_yin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPYPJJPINGJIE: {
          if ("layout/activity_hp_ypjj_ping_jie_0".equals(tag)) {
            return new ActivityHpYpjjPingJieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ypjj_ping_jie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPYPJJPLAY: {
          if ("layout/activity_hp_ypjj_play_0".equals(tag)) {
            return new ActivityHpYpjjPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ypjj_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPYPJJTIQU: {
          if ("layout/activity_hp_ypjj_ti_qu_0".equals(tag)) {
            return new ActivityHpYpjjTiQuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ypjj_ti_qu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPYPJJZHUANHUAN: {
          if ("layout/activity_hp_ypjj_zhuan_huan_0".equals(tag)) {
            return new ActivityHpYpjjZhuanHuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ypjj_zhuan_huan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPAUDIOJIANJIMAIN: {
          if ("layout/fragment_hp_audio_jian_ji_main_0".equals(tag)) {
            return new FragmentHpAudioJianJiMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_audio_jian_ji_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPAUDIOJIANJIMAIN1: {
          if ("layout/fragment_hp_audio_jian_ji_main_1_0".equals(tag)) {
            return new FragmentHpAudioJianJiMain1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_audio_jian_ji_main_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPAUDIOLIST: {
          if ("layout/fragment_hp_audio_list_0".equals(tag)) {
            return new FragmentHpAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_audio_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case either returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose content arrives as several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. Tags on the other views are ignored here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag still throws, even though no case below could
        // build a binding.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout in the table this overload ends in null once
      // the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder class is not
    // loaded for it.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so Java fills its map only the first time this
    // line runs. Example: "layout/fragment_hp_audio_list_0" gives R.layout.fragment_hp_audio_list,
    // and an unknown tag gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0, 1 and 2 give "_all", "data" and "viewModel". Any other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds, and the list keeps them in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_video_ring.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the constants in BR by hand. If a value in BR changes without this table changing too,
   * convertBrIdToString returns the wrong name or null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Keys must be the very strings getDataBinder compares against. Otherwise getLayoutId and
   * getDataBinder disagree about which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_fw_sound_record_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_fw_sound_record);
      sKeys.put("layout/activity_hp_ai_huan_lian_detail2_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ai_huan_lian_detail2);
      sKeys.put("layout/activity_hp_audio_extract_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_audio_extract);
      sKeys.put("layout/activity_hp_ypjj_bian_sheng_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_bian_sheng);
      sKeys.put("layout/activity_hp_ypjj_hun_yin_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_hun_yin);
      sKeys.put("layout/activity_hp_ypjj_ping_jie_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_ping_jie);
      sKeys.put("layout/activity_hp_ypjj_play_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_play);
      sKeys.put("layout/activity_hp_ypjj_ti_qu_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_ti_qu);
      sKeys.put("layout/activity_hp_ypjj_zhuan_huan_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_zhuan_huan);
      sKeys.put("layout/fragment_hp_audio_jian_ji_main_0", com.example.module_hp_yin_pin_jian_ji.R.layout.fragment_hp_audio_jian_ji_main);
      sKeys.put("layout/fragment_hp_audio_jian_ji_main_1_0", com.example.module_hp_yin_pin_jian_ji.R.layout.fragment_hp_audio_jian_ji_main_1);
      sKeys.put("layout/fragment_hp_audio_list_0", com.example.module_hp_yin_pin_jian_ji.R.layout.fragment_hp_audio_list);
    }
  }
}
