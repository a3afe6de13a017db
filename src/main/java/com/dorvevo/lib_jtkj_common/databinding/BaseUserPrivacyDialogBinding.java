/*
 * Binds the base_user_privacy_dialog layout to typed references: a ConstraintLayout root, a
 * FrameLayout (framelayoutAd), a LinearLayout (llTag) and four TextViews (message, negtive,
 * positive, title). Both inflate overloads delegate to bind, which looks up the six ids one after
 * another. It builds the holder only when none of them is absent. A failed lookup ends the search
 * at that id and raises a NullPointerException naming it, so the layout and this binding must keep
 * the same ids.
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

public final class BaseUserPrivacyDialogBinding implements ViewBinding {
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

  private BaseUserPrivacyDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static BaseUserPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and ignores container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUserPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_user_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUserPrivacyDialogBinding bind(@NonNull View rootView) {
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

      // Reached only after all six lookups return views; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BaseUserPrivacyDialogBinding((ConstraintLayout) rootView, framelayoutAd, llTag,
          message, negtive, positive, title);
    }
    // For example, if only title is missing, the five earlier lookups pass, id ends as R.id.title
    // and the error names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
