/*
 * Abstract data binding for the activity_fw_sound_record layout. It keeps final references to nine
 * views of that layout and offers static factories that either inflate the layout or wrap a view
 * already inflated from it. Each non-deprecated factory supplies DataBindingUtil's default
 * component and forwards to a deprecated overload. Both inflate and bind end in ViewDataBinding,
 * which builds the concrete binding and passes the found views to the protected constructor.
 * Callers then reach the views through the public fields.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.R;

import jaygoo.widget.wlv.WaveLineView;

public abstract class ActivityFwSoundRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final LinearLayout delRecord;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final LinearLayout startOrResume;

  @NonNull
  public final ImageView startOrResumeIv;

  @NonNull
  public final LinearLayout stop;

  @NonNull
  public final WaveLineView waveLineView;

  /**
   * Stores each view exactly once. Because the fields are final, a binding stays tied to the one
   * inflated layout it was created for, so a fresh inflate gives a new binding rather than
   * updating this one.
   */
  protected ActivityFwSoundRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, Chronometer chronometer, TextView customsTbTitle,
      LinearLayout delRecord, Toolbar returnTb, LinearLayout startOrResume,
      ImageView startOrResumeIv, LinearLayout stop, WaveLineView waveLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.chronometer = chronometer;
    this.customsTbTitle = customsTbTitle;
    this.delRecord = delRecord;
    this.returnTb = returnTb;
    this.startOrResume = startOrResume;
    this.startOrResumeIv = startOrResumeIv;
    this.stop = stop;
    this.waveLineView = waveLineView;
  }

  @NonNull
  public static ActivityFwSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id passed here is the one this class is mapped to;
    // inflateInternal itself returns the general binding type.
    return (ActivityFwSoundRecordBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_fw_sound_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFwSoundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller must add it to a view hierarchy itself.
    return (ActivityFwSoundRecordBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_fw_sound_record, null, false, component);
  }

  @NonNull
  public static ActivityFwSoundRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFwSoundRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind takes the component first and the layout id last. The id tells
    // data binding which binding class to build for the view.
    return (ActivityFwSoundRecordBinding) bind(component, view, R.layout.activity_fw_sound_record);
  }
}
