/*
 * Wraps the root of its layout with no view fields and no variables, so callers get only what
 * ViewDataBinding itself offers, such as getRoot. Static inflate and bind methods reach the layout
 * through the default component.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.R;

/**
 * Binding for R.layout.fragment_hp_audio_jian_ji_main; no code uses its views, so it holds only the root.
 */
public abstract class FragmentHpAudioJianJiMainBinding extends ViewDataBinding {
  protected FragmentHpAudioJianJiMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count straight up; there are no views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHpAudioJianJiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the view detached, with root used only for layout parameters.
    return (FragmentHpAudioJianJiMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hp_audio_jian_ji_main, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHpAudioJianJiMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpAudioJianJiMainBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the cast fails.
    return (FragmentHpAudioJianJiMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hp_audio_jian_ji_main);
  }
}
