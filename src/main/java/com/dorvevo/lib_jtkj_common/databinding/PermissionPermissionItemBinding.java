/*
 * Binds the permission_permission_item layout to typed references for its LinearLayout root, the
 * permissionIcon ImageView and the permissionText TextView. Both inflate overloads end in bind,
 * which finds the two children by id, icon first, and builds the holder only when both exist.
 * Otherwise it throws a NullPointerException naming the absent id.
 */
package com.dorvevo.lib_jtkj_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.lib_jtkj_common.R;

public final class PermissionPermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionText;

  private PermissionPermissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView permissionIcon, @NonNull TextView permissionText) {
    this.rootView = rootView;
    this.permissionIcon = permissionIcon;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent only when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionPermissionItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.permissionIcon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new PermissionPermissionItemBinding((LinearLayout) rootView, permissionIcon,
          permissionText);
    }
    // With the icon present but the text missing, id holds R.id.permissionText and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
