/*
 * Abstract data binding for activity_hp_ai_huan_lian_detail2 that exposes six views of that
 * layout, including a MyVideoView2, as final public fields. The two-argument inflate, the
 * one-argument inflate and the one-argument bind each fill in DataBindingUtil's default component
 * and forward to a deprecated overload. That overload asks ViewDataBinding to inflate or bind the
 * layout and returns the concrete binding cast to this type.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.view.MyVideoView2;

public abstract class ActivityHpAiHuanLianDetail2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final MyVideoView2 huanLianVideo;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView setXzBt;

  @NonNull
  public final TextView setYpBt;

  /**
   * Takes the views in the order the fields are declared, not in the order the layout assigns them
   * slots. The subclass must match the two when it calls this constructor.
   */
  protected ActivityHpAiHuanLianDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, TextView customsTbTitle,
      MyVideoView2 huanLianVideo, Toolbar returnTb, TextView setXzBt, TextView setYpBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.huanLianVideo = huanLianVideo;
    this.returnTb = returnTb;
    this.setXzBt = setXzBt;
    this.setYpBt = setYpBt;
  }

  @NonNull
  public static ActivityHpAiHuanLianDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpAiHuanLianDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through. With a parent, the layout can take its
    // params from it and, if attachToRoot is true, be added to it.
    return (ActivityHpAiHuanLianDetail2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_hp_ai_huan_lian_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpAiHuanLianDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpAiHuanLianDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root comes back detached and without parent-derived layout params.
    return (ActivityHpAiHuanLianDetail2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_hp_ai_huan_lian_detail2, null, false, component);
  }

  @NonNull
  public static ActivityHpAiHuanLianDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpAiHuanLianDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the given view.
    return (ActivityHpAiHuanLianDetail2Binding) bind(component, view,
        R.layout.activity_hp_ai_huan_lian_detail2);
  }
}
