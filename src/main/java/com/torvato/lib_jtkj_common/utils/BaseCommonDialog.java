/*
 * A confirm dialog whose views come from BaseCustomDialogBinding, inflated in the constructor so
 * that setTitle and setMessage can fill them before show. onCreate sets that root as content and
 * wires positive and negtive to the listener. Each click reads the field at click time, so the
 * listener may be set or replaced at any point.
 */
package com.torvato.lib_jtkj_common.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.dorvevo.lib_jtkj_common.R;
import com.dorvevo.lib_jtkj_common.databinding.BaseCustomDialogBinding;

/**
 * 通用确认弹窗: a title, a message and the cancel and confirm buttons, which report to the
 * OnClickBottomListener and leave dismissing to it.
 */
public class BaseCommonDialog extends Dialog {

    private final BaseCustomDialogBinding binding;
    private OnClickBottomListener onClickBottomListener;

    public BaseCommonDialog(@NonNull Context context) {
        super(context, R.style.BaseCustomDialog);
        binding = BaseCustomDialogBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // With no listener set, a click does nothing and the dialog stays open.
        binding.positive.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        binding.negtive.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    /**
     * Returns this so calls chain, e.g. setTitle(..).setMessage(..).setOnClickBottomListener(..)
     * before show().
     */
    public BaseCommonDialog setTitle(String title) {
        binding.title.setText(title);
        return this;
    }

    public BaseCommonDialog setMessage(String message) {
        binding.message.setText(message);
        return this;
    }

    public BaseCommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
