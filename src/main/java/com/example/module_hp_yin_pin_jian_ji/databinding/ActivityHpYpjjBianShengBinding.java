/*
 * Abstract data binding for activity_hp_ypjj_bian_sheng that exposes six views, including a
 * RecyclerView, as final fields and carries one bindable variable of type BaseViewModel.
 * Subclasses must implement setData, while getData just returns the stored mData field. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given. They
 * cast whatever ViewDataBinding returns for this layout to this type.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.torvato.lib_jtkj_common.viewModel.BaseViewModel;

public abstract class ActivityHpYpjjBianShengBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final ImageView hpYpjjPingJieBt;

  @NonNull
  public final RecyclerView hpYpjjPingJieRv;

  @NonNull
  public final TextView hpYpjjPingJieSave;

  @NonNull
  public final Toolbar returnTb;

  @Bindable
  protected BaseViewModel mData;

  /**
   * Only the views are set here. mData is left null, so getData returns null until the field is
   * assigned.
   */
  protected ActivityHpYpjjBianShengBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, TextView customsTbTitle,
      ImageView hpYpjjPingJieBt, RecyclerView hpYpjjPingJieRv, TextView hpYpjjPingJieSave,
      Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.hpYpjjPingJieBt = hpYpjjPingJieBt;
    this.hpYpjjPingJieRv = hpYpjjPingJieRv;
    this.hpYpjjPingJieSave = hpYpjjPingJieSave;
    this.returnTb = returnTb;
  }

  /**
   * Abstract, so storing the value and any refresh of the views is up to the concrete binding; the
   * annotation allows null.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpYpjjBianShengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpYpjjBianShengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHpYpjjBianShengBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_hp_ypjj_bian_sheng, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpYpjjBianShengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpYpjjBianShengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the root with no parent and without attaching it.
    return (ActivityHpYpjjBianShengBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_hp_ypjj_bian_sheng, null, false, component);
  }

  @NonNull
  public static ActivityHpYpjjBianShengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpYpjjBianShengBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to construct for the view.
    return (ActivityHpYpjjBianShengBinding) bind(component, view,
        R.layout.activity_hp_ypjj_bian_sheng);
  }
}
