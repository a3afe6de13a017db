/*
 * Holds eleven views of its layout as final fields, set once by the protected constructor from
 * views the Impl subclass has already found and cast. Static inflate and bind factories return the
 * binding through the default component. No data variable is declared; next to the play binding's
 * views, this layout adds a banner container, and a save text takes the place of the rm text.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.R;

/**
 * Binding for R.layout.activity_hp_ypjj_ti_qu: the extracted audio's cover, name, size, times, seek bar, play and save buttons.
 */
public abstract class ActivityHpYpjjTiQuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final TextView hpYpjjTiQuName;

  @NonNull
  public final ImageView hpYpjjTiQuPlay;

  @NonNull
  public final ImageView hpYpjjTiQuPlayImg;

  @NonNull
  public final TextView hpYpjjTiQuSave;

  @NonNull
  public final SeekBar hpYpjjTiQuSeekBar;

  @NonNull
  public final TextView hpYpjjTiQuSize;

  @NonNull
  public final TextView hpYpjjTiQuTime1;

  @NonNull
  public final TextView hpYpjjTiQuTime2;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Parameters run alphabetically by field name, so the Impl must pass its slots in this same
   * order; several views are TextViews, so a swap would compile and cast without error and bind
   * the wrong view.
   */
  protected ActivityHpYpjjTiQuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer,
      TextView customsTbTitle,
      TextView hpYpjjTiQuName,
      ImageView hpYpjjTiQuPlay,
      ImageView hpYpjjTiQuPlayImg,
      TextView hpYpjjTiQuSave,
      SeekBar hpYpjjTiQuSeekBar,
      TextView hpYpjjTiQuSize,
      TextView hpYpjjTiQuTime1,
      TextView hpYpjjTiQuTime2,
      Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.hpYpjjTiQuName = hpYpjjTiQuName;
    this.hpYpjjTiQuPlay = hpYpjjTiQuPlay;
    this.hpYpjjTiQuPlayImg = hpYpjjTiQuPlayImg;
    this.hpYpjjTiQuSave = hpYpjjTiQuSave;
    this.hpYpjjTiQuSeekBar = hpYpjjTiQuSeekBar;
    this.hpYpjjTiQuSize = hpYpjjTiQuSize;
    this.hpYpjjTiQuTime1 = hpYpjjTiQuTime1;
    this.hpYpjjTiQuTime2 = hpYpjjTiQuTime2;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpYpjjTiQuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the view detached and uses root only for layout parameters; true
    // adds the view to root during inflation.
    return (ActivityHpYpjjTiQuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hp_ypjj_ti_qu, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpYpjjTiQuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpYpjjTiQuBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the cast fails.
    return (ActivityHpYpjjTiQuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hp_ypjj_ti_qu);
  }
}
