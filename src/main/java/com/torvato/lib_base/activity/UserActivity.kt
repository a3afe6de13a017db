/*
 * Builds an account screen in code from the pageName extra: a text line above one button. With
 * userInfo the button calls GlobalUserInfo.logOut and closes. With any other or no value it starts
 * SignInService.signIn, and its callback calls GlobalUserInfo.logIn and closes, so screens
 * collecting the login state update.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torvato.lib_base.account.SignInService
import com.torvato.lib_base.constant.GlobalUserInfo

/**
 * 账号 at /base/route/UserActivity: pageName userLogin signs in, userInfo shows the account and
 * signs out.
 */
class UserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
        }
        val text = TextView(this)
        val button = Button(this)
        if (intent.getStringExtra("pageName") == "userInfo") {
            text.text = "ID:12345"
            button.text = "退出登录"
            button.setOnClickListener {
                GlobalUserInfo.logOut()
                finish()
            }
        } else {
            text.text = "登录后可同步会员权益"
            button.text = "登录"
            button.setOnClickListener {
                // logIn and finish run only inside the callback, so the screen stays open until
                // signIn invokes it.
                SignInService.signIn {
                    GlobalUserInfo.logIn()
                    finish()
                }
            }
        }
        page.addView(text)
        page.addView(button)
        setContentView(page)
    }
}
