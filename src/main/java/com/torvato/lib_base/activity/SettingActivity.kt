/*
 * Builds a screen in code from the pageName extra. The when picks a title and body for
 * privacyParent, complaintParent or aboutUs, and any other or missing value gives 设置 with an empty
 * body. The title goes to the window title and into a single padded TextView.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * 设置页 at /base/route/SettingActivity: a title and plain content for the pageName it is given.
 */
class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val (title, content) = when (intent.getStringExtra("pageName")) {
            "privacyParent" -> "隐私声明" to "本应用只在本机处理您选择的音视频文件，不收集、不上传您的个人信息。"
            "complaintParent" -> "用户投诉" to "如对本应用有任何投诉或建议，请通过反馈/客服页面联系我们。"
            "aboutUs" -> "关于我们" to "音频剪辑：视频提取音频、链接提取、录音、混音、拼接、剪辑与格式转换。"
            else -> "设置" to ""
        }
        setTitle(title)
        setContentView(TextView(this).apply {
            text = "$title\n\n$content"
            setPadding(48, 48, 48, 48)
        })
    }
}
