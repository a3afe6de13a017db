/*
 * Abstract binding for the layout: it exposes the six views by id as final fields and keeps the
 * data variable, and a concrete subclass supplies setData and the binding pass. The inflate and
 * bind factories resolve that subclass through DataBindingUtil's default component, which matches
 * on this layout id. The constructor assigns every view once, so the fields never change
 * afterwards.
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
 * Binding for R.layout.activity_hp_ypjj_ping_jie: the picked audios in join order and the save button, with the data variable.
 */
public abstract class ActivityHpYpjjPingJieBinding extends ViewDataBinding {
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

  /**
   * Set only by the subclass's setData; getData returns null until data is set.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityHpYpjjPingJieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer,
      TextView customsTbTitle,
      ImageView hpYpjjPingJieBt,
      RecyclerView hpYpjjPingJieRv,
      TextView hpYpjjPingJieSave,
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
   * Implementations store the value, flag it dirty and request a rebind.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpYpjjPingJieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns the binding created for it; the cast holds only if that
    // layout maps to this class.
    return (ActivityHpYpjjPingJieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hp_ypjj_ping_jie, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpYpjjPingJieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpYpjjPingJieBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the cast fails.
    return (ActivityHpYpjjPingJieBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hp_ypjj_ping_jie);
  }
}
