/*
 * Gives typed access to seven views of its layout as final fields and to one bindable variable, a
 * BaseViewModel kept in mData. The Impl subclass supplies the views and implements setData, and
 * getData returns whatever was last stored. Static inflate and bind factories reach the same
 * layout through the default component.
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

/**
 * Binding for R.layout.activity_hp_ypjj_zhuan_huan: the picked audio, the format grid and the save button, with the data variable.
 */
public abstract class ActivityHpYpjjZhuanHuanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final RecyclerView hpYpjjGeShiRv;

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
   * Views arrive in alphabetical field order, and the two RecyclerViews differ only by position,
   * so swapping them would compile, cast without error and bind each list to the wrong field.
   */
  protected ActivityHpYpjjZhuanHuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer,
      TextView customsTbTitle,
      RecyclerView hpYpjjGeShiRv,
      ImageView hpYpjjPingJieBt,
      RecyclerView hpYpjjPingJieRv,
      TextView hpYpjjPingJieSave,
      Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.hpYpjjGeShiRv = hpYpjjGeShiRv;
    this.hpYpjjPingJieBt = hpYpjjPingJieBt;
    this.hpYpjjPingJieRv = hpYpjjPingJieRv;
    this.hpYpjjPingJieSave = hpYpjjPingJieSave;
    this.returnTb = returnTb;
  }

  /**
   * The Impl stores the value, flags the change and requests a rebind.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    // Null before any setData call, or after setData(null).
    return mData;
  }

  @NonNull
  public static ActivityHpYpjjZhuanHuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the view detached, with root used only for layout parameters.
    return (ActivityHpYpjjZhuanHuanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hp_ypjj_zhuan_huan, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpYpjjZhuanHuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpYpjjZhuanHuanBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the cast fails.
    return (ActivityHpYpjjZhuanHuanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hp_ypjj_zhuan_huan);
  }
}
