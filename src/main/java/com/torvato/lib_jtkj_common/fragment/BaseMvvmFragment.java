/*
 * Base fragment that inflates the subclass's layout with data binding, creates its ViewModel and
 * hands it to the layout as the initBR variable. onCreateView does this setup, and onViewCreated
 * then calls initView, so binding and viewModel are ready there.
 */
package com.torvato.lib_jtkj_common.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment基类
 * 与BaseMvvmActivity相同：基类负责初始化ViewDataBinding和ViewModel
 */
public abstract class BaseMvvmFragment<T extends ViewDataBinding, X extends ViewModel> extends Fragment {

    protected T binding;
    protected X viewModel;
    public Context mContext;

    /**
     * 初始化ContentView的Layout ID
     */
    protected abstract int initLayout();

    /**
     * BR的id
     */
    protected abstract int initBR();

    /**
     * 初始化内容的View
     */
    protected abstract void initView(View view, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = requireContext();
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        // 类泛型中，第一个是ViewDataBinding, 第二个是ViewModel
        Class<X> vmClass = (Class<X>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // vmClass is taken from the direct superclass's second type argument. The subclass must
        // therefore extend this class directly with concrete types, or the cast above fails. The
        // provider scopes the ViewModel to this fragment.
        viewModel = new ViewModelProvider(this).get(vmClass);
        // The lifecycle owner lets LiveData in the layout update views. If initBR does not name a
        // layout variable, setVariable binds nothing.
        binding.setLifecycleOwner(this);
        binding.setVariable(initBR(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    /**
     * 页面跳转
     */
    public void navigateTo(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
