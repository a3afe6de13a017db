/*
 * Exposes one entry view, wlBtn, and the bindable view model that the Impl's click handler writes
 * to; the Impl keeps the other six entries private. setData is left abstract for the Impl, getData
 * returns the stored model, and static factories inflate or bind the layout through the default
 * component.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.torvato.lib_jtkj_common.viewModel.BaseViewModel;

/**
 * Binding for R.layout.fragment_hp_audio_jian_ji_main_1: the seven tool entries, tagged binding_1 to binding_7, each posting its own type to data when tapped; wlBtn is entry 2.
 */
public abstract class FragmentHpAudioJianJiMain1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wlBtn;

  @Bindable
  protected BaseViewModel mData;

  protected FragmentHpAudioJianJiMain1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wlBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wlBtn = wlBtn;
  }

  /**
   * The Impl stores the model and requests a rebind; it does not reattach the click listeners.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentHpAudioJianJiMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the inflated view detached from root.
    return (FragmentHpAudioJianJiMain1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hp_audio_jian_ji_main_1, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHpAudioJianJiMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpAudioJianJiMain1Binding bind(@NonNull View view) {
    // The view must be the root of this layout, or the cast fails.
    return (FragmentHpAudioJianJiMain1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hp_audio_jian_ji_main_1);
  }
}
