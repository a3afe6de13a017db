package com.torvato.lib_jtkj_common.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dorvevo.lib_jtkj_common.R;

/**
 * 加载弹窗: a spinner with a message, shown while work goes on.
 */
public class BaseLoadProgressDialog extends Dialog {

    public BaseLoadProgressDialog(Context context, String message) {
        super(context, R.style.BaseLoadProgressDialog);
        setContentView(R.layout.base_load_dialog);
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
    }
}
