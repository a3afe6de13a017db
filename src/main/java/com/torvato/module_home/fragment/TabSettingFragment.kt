/*
 * Drives the settings ("my") page: a coroutine collects the global login-state flow into a flag
 * and the user-name label, and each row's click handler opens a page through ARouter. The login
 * row reads that flag to choose between the user-info page and the login page. Clearing the cache
 * shows a confirmation dialog, then a progress dialog for two seconds, then a toast. On destroy
 * the fragment releases the information-flow ad.
 */
package com.torvato.module_home.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.constant.GlobalUserInfo
import com.torvato.lib_jtkj_common.fragment.BaseMvvmFragment
import com.torvato.lib_jtkj_common.viewModel.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_jtkj_common.utils.BaseCommonDialog
import com.torvato.lib_jtkj_common.utils.BaseLoadProgressDialog
import com.torvato.lib_jtkj_common.utils.BaseUtils
import com.torvato.module_home.R
import com.torvato.module_home.databinding.HomeFragmentTabSettingBinding
import com.hjq.toast.Toaster
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * 我的页面
 */
class TabSettingFragment : BaseMvvmFragment<HomeFragmentTabSettingBinding, BaseViewModel>() {


    /**
     * Written only by the login-state collector in initView; read by the login row's click
     * handler.
     */
    private var isLogon = false

    override fun initLayout(): Int {
        return R.layout.home_fragment_tab_setting
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // The collection lives in the fragment's lifecycleScope until it is cancelled, and each
        // emitted value updates both the flag and the label together.
        lifecycleScope.launch {
            GlobalUserInfo.isLogIn().collect{
                if (it){
                    isLogon = true
                    binding.settingUserName.text = "ID:12345"
                }else{
                    isLogon = false
                    binding.settingUserName.text = "未登录"
                }
            }
        }
        //设置打开登录页
        binding.logn.setOnClickListener {

        // A logged-in user goes to the "userInfo" page, and anyone else to "userLogin", both on
        // the same user route.
        if (isLogon){
            goToUser("userInfo")
        }else{
            goToUser("userLogin")
        }

           }

        //设置会员
        binding.vip.setOnClickListener {
            ARouter.getInstance()
                .build("/home/route/MemberCenterActivity")
                .navigation()
        }

        //隐私声明
        binding.rlSettingsSs.setOnClickListener {
            goToSetting("privacyParent")
        }
        //清除缓存
        binding.rlSettingsQl.setOnClickListener {
            clearCache()
        }
        //用户投诉
        binding.rlSettingsYj.setOnClickListener {
            goToSetting("complaintParent")
        }
        //关于我们
        binding.rlSettingsGy.setOnClickListener {
            goToSetting("aboutUs")
        }
        //反馈/客服
        binding.rlSettingsLxkf.setOnClickListener {
            ARouter
                .getInstance()
                .build("/base/route/WebViewActivity")
                .withString("url", AppConfig.USER_SERVICE_URL)
                .navigation()
        }
    }

    /**
     * Opens the shared setting route, passing the page key as the "pageName" extra; the callers
     * here pass privacyParent, complaintParent and aboutUs.
     */
    private fun goToSetting(pageName: String){
        ARouter.getInstance().build("/base/route/SettingActivity").withString("pageName",pageName).navigation()

    }

    /**
     * Builds both dialogs up front; the progress dialog is only shown once the user confirms.
     */
    private fun clearCache() {
        val dialog = BaseCommonDialog(requireContext())
        val loadDialog = BaseLoadProgressDialog(
            mContext,
            "请等待..."
        )
        dialog.setTitle("清除缓存")
        dialog.setMessage("你确定要清除缓存吗？")
            .setOnClickBottomListener(object : BaseCommonDialog.OnClickBottomListener {
                override fun onPositiveClick() {
                    dialog.dismiss();
                    loadDialog.show();

                    //两秒后关闭等待框并提示删除成功
                    val dismissDialogTimer = Timer()
                    // The task fires once after 2000 ms on the Timer's own thread, not the main
                    // thread.
                    dismissDialogTimer.schedule(object : TimerTask() {
                        override fun run() {
                            loadDialog.dismiss();
                            Toaster.show("删除成功");
                            // Ends the timer's thread once its one task has run.
                            dismissDialogTimer.cancel();
                        }
                    }, 2000)

                }

                override fun onNegtiveClick() {
                    dialog.dismiss();
                }
            })
            .show()
        // Runs after show(). Width is the screen width minus 200 px, so a 1080 px screen gives an
        // 880 px dialog; the height wraps its content.
        dialog.window?.setLayout(
            BaseUtils.getScreenWidth(mContext) - 200,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Works like goToSetting but targets the user route, passing the page key as the "pageName"
     * extra.
     */
    fun goToUser(pageName: String) {
        ARouter.getInstance().build("/base/route/UserActivity").withString("pageName",pageName).navigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy() and releases the information-flow ad held by AdUtils.
        AdUtils.destroyInformationFlowAd()
    }
}
