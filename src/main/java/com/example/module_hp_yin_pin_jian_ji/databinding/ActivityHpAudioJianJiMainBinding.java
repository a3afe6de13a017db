/*
 * View binding that wraps only the ConstraintLayout root of activity_hp_audio_jian_ji_main.
 * Inflate produces the root view and bind casts it, so getRoot is the only way into the hierarchy.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_hp_yin_pin_jian_ji.R;

public final class ActivityHpAudioJianJiMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHpAudioJianJiMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpAudioJianJiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpAudioJianJiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view can be added below. When attachToParent is true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_hp_audio_jian_ji_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpAudioJianJiMainBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time. A root that is not a
    // ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHpAudioJianJiMainBinding((ConstraintLayout) rootView);
  }
}
