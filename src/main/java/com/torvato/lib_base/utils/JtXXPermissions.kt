package com.torvato.lib_base.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.Toaster
import com.permissionx.guolindev.PermissionX

/**
 * Asks for permissions and goes on only when all of them are granted.
 */
object JtXXPermissions {

    /**
     * The context must be a FragmentActivity. The description, when not empty, is shown before
     * the system asks.
     */
    fun requestPermission(context: Context, description: String, permissions: List<String>, onGranted: () -> Unit) {
        PermissionX.init(context as FragmentActivity)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                if (description.isNotEmpty()) {
                    scope.showRequestReasonDialog(deniedList, description, "同意", "拒绝")
                }
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    onGranted()
                } else {
                    Toaster.show("权限被禁止，请开启权限，否则功能无法使用")
                }
            }
    }
}
