/*
 * Typed binding for the fragment_hp_audio_list layout: both inflate overloads and bind go through
 * ViewDataBinding with the default component, and each casts the result to this class, which the
 * data binding mapper supplies for this layout.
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
 * Binding for R.layout.fragment_hp_audio_list; no code uses its views, so it holds only the root.
 */
public abstract class FragmentHpAudioListBinding extends ViewDataBinding {
  protected FragmentHpAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHpAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentHpAudioListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hp_audio_list, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHpAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpAudioListBinding bind(@NonNull View view) {
    // The view must be the root of this layout as inflated by data binding.
    return (FragmentHpAudioListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hp_audio_list);
  }
}
