/*
 * Binds the base_qui_tip_dialog layout to typed references for its ConstraintLayout root and six
 * children: the framelayoutAd FrameLayout, the llTag LinearLayout and the message, negtive,
 * positive and title TextViews. Each inflate overload ends in bind, which searches the children by
 * id in declaration order. It constructs the holder only once every view is found. The first id
 * that fails stops the search and is reported in a NullPointerException, so a change to these ids
 * in the layout shows up as soon as it is bound.
 */
package com.dorvevo.lib_jtkj_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.lib_jtkj_common.R;

public final class BaseQuiTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framelayoutAd;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negtive;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  private BaseQuiTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayoutAd, @NonNull LinearLayout llTag, @NonNull TextView message,
      @NonNull TextView negtive, @NonNull TextView positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.framelayoutAd = framelayoutAd;
    this.llTag = llTag;
    this.message = message;
    this.negtive = negtive;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseQuiTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseQuiTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view only when asked; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.base_qui_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseQuiTipDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.framelayout_ad;
      FrameLayout framelayoutAd = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutAd == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negtive;
      TextView negtive = ViewBindings.findChildViewById(rootView, id);
      if (negtive == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here, after all six lookups succeed.
      return new BaseQuiTipDialogBinding((ConstraintLayout) rootView, framelayoutAd, llTag, message,
          negtive, positive, title);
    }
    // id holds the last id tried, for example R.id.llTag when framelayout_ad was found but llTag
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
