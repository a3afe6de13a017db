/*
 * Shows a save confirmation whose title reports success and whose message names the folder; both
 * bottom buttons do nothing but close the same dialog.
 */
package com.torvato.lib_jtkj_common.utils;

import android.content.Context;

/**
 * 保存结果提示
 */
public class DownBitmap {

    /**
     * Tells the user that the file was saved to the given folder.
     */
    public static void succeedDialog(Context context, String folder) {
        BaseCommonDialog dialog = new BaseCommonDialog(context);
        dialog.setTitle("保存成功");
        // The folder text is inserted as given, so whatever string the caller passes, path or
        // plain name, appears unchanged in the message.
        dialog.setMessage("文件已保存到" + folder + "文件夹")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }
}
