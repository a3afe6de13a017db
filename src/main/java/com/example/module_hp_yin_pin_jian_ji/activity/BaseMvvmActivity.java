package com.example.module_hp_yin_pin_jian_ji.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torvato.lib_jtkj_common.utils.BaseUtils;

import java.lang.reflect.ParameterizedType;

/**
 * Activity基类
 * 减少基础代码的编写量
 * 1、不再需要初始化ViewModel和ViewDataBinding了，基类会帮你配置好
 */
public abstract class BaseMvvmActivity<T extends ViewDataBinding, X extends ViewModel> extends AppCompatActivity {

    /**
     * Both are assigned in onCreate before initView, so they are usable from initView onward.
     */
    protected T binding;
    protected X viewModel;
    public Context mContext;
    /**
     * onSavedInstanceState
     * 销毁以后再重启该Activity时会使用到
     */
    public Bundle mSavedInstanceState;

    /**
     * 初始化ContentView的Layout ID
     *
     * @return layoutResID
     */
    protected abstract int initLayout();

    /**
     * 初始化内容的View
     */
    protected abstract void initView();

    /**
     * BR的id
     */
    protected abstract int initBR();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // Stored before initView runs, so subclasses can read the restore state there; it is null
        // on a first launch.
        this.mSavedInstanceState = savedInstanceState;
        // ContentView绑定
        binding = DataBindingUtil.setContentView(this, initLayout());
        // 类泛型中，第一个是ViewDataBinding, 第二个是ViewModel
        Class<X> vmClass = (Class<X>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // The generic lookup above needs the runtime class to extend this base directly with
        // concrete type arguments; an intermediate generic subclass breaks the cast. The provider
        // is scoped to this activity, so the same ViewModel comes back after recreation.
        viewModel = new ViewModelProvider(this).get(vmClass);

        // 设置布局刷新生命周期
        binding.setLifecycleOwner(this);
        // 设置ViewModel与布局关联
        binding.setVariable(initBR(), viewModel);

        //沉浸式
        BaseUtils.setStatusBar(this, Color.WHITE);
        // 初始化View
        initView();

    }


    public void showToast(String message){
        Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
    }

    public void showToastSync(String message){
        // Lets a thread without a Looper create a Toast. The looper prepared here quits once the
        // messages already queued have run, so Looper.loop() returns; a thread that has a looper
        // (the main thread among them) only shows the toast.
        boolean prepared = Looper.myLooper() == null;
        if (prepared) {
            Looper.prepare();
        }
        Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
        if (prepared) {
            Looper.myLooper().quitSafely();
            Looper.loop();
        }
    }

    /**
     * 页面跳转
     */
    public void navigateTo(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * 页面跳转
     *
     * @param bundle 传递的参数
     */
    public void navigateToWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 页面跳转
     *
     * @param flag intent的flag
     */
    public void navigateToWithFlag(Class<?> cls, int flag) {
        Intent intent = new Intent(mContext, cls);
        intent.setFlags(flag);
        startActivity(intent);
    }
}
