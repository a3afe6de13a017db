/*
 * Abstract data binding for activity_hp_audio_extract that exposes six of its views, among them a
 * WebView and an EditText, as final public fields. The factories come in pairs. Each overload
 * without a component supplies DataBindingUtil's default one and calls its deprecated partner. The
 * partner either inflates the layout through ViewDataBinding or binds an existing root view, then
 * casts the result to this type.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.R;

public abstract class ActivityHpAudioExtractBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final TextView extractBt;

  @NonNull
  public final EditText extractEt;

  @NonNull
  public final WebView extractWv;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Only this constructor fills these fields, so they are set once and never reassigned. The
   * concrete subclass supplies them in this exact parameter order.
   */
  protected ActivityHpAudioExtractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, TextView customsTbTitle,
      TextView extractBt, EditText extractEt, WebView extractWv, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.extractBt = extractBt;
    this.extractEt = extractEt;
    this.extractWv = extractWv;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpAudioExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; the default component is read on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpAudioExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHpAudioExtractBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_hp_audio_extract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpAudioExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpAudioExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent supplied, the inflated root is returned unattached.
    return (ActivityHpAudioExtractBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_hp_audio_extract, null, false, component);
  }

  @NonNull
  public static ActivityHpAudioExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpAudioExtractBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for this root view.
    return (ActivityHpAudioExtractBinding) bind(component, view, R.layout.activity_hp_audio_extract);
  }
}
