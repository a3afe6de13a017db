/*
 * Exposes the eight views with ids in home_fragment_tab_setting as public final fields and
 * provides the static ways to obtain a binding for that layout. inflate goes through
 * ViewDataBinding.inflateInternal with the default component, while bind attaches to a root that
 * is already inflated. Both return this abstract type, and the concrete class fills the fields
 * from the views it maps.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.R;

/**
 * Binding for R.layout.home_fragment_tab_setting: the account row with the user name, 会员 and the settings rows.
 */
public abstract class HomeFragmentTabSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout logn;

  @NonNull
  public final RelativeLayout rlSettingsGy;

  @NonNull
  public final RelativeLayout rlSettingsLxkf;

  @NonNull
  public final RelativeLayout rlSettingsQl;

  @NonNull
  public final RelativeLayout rlSettingsSs;

  @NonNull
  public final RelativeLayout rlSettingsYj;

  @NonNull
  public final TextView settingUserName;

  @NonNull
  public final LinearLayout vip;

  /**
   * _localFieldCount is the number of observable local fields the binding watches. The views
   * arrive already cast and are stored as given, so a subclass must pass them in exactly this
   * parameter order.
   */
  protected HomeFragmentTabSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout logn,
      RelativeLayout rlSettingsGy,
      RelativeLayout rlSettingsLxkf,
      RelativeLayout rlSettingsQl,
      RelativeLayout rlSettingsSs,
      RelativeLayout rlSettingsYj,
      TextView settingUserName,
      LinearLayout vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logn = logn;
    this.rlSettingsGy = rlSettingsGy;
    this.rlSettingsLxkf = rlSettingsLxkf;
    this.rlSettingsQl = rlSettingsQl;
    this.rlSettingsSs = rlSettingsSs;
    this.rlSettingsYj = rlSettingsYj;
    this.settingUserName = settingUserName;
    this.vip = vip;
  }

  @NonNull
  public static HomeFragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (HomeFragmentTabSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_tab_setting, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is inflated without a parent's layout
    // params and left detached, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTabSettingBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the cast fails.
    return (HomeFragmentTabSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_fragment_tab_setting);
  }
}
