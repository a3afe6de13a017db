/*
 * Gets MemberViewModel through ViewModelProvider, so the same instance survives configuration
 * changes, and makes MemberCenterScreen, given that instance, the whole content of the activity.
 */
package com.torvato.module_home

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.torvato.module_home.model.MemberViewModel
import com.torvato.module_home.screen.MemberCenterScreen

/**
 * 会员中心 at /home/route/MemberCenterActivity.
 */
class MemberCenterActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[MemberViewModel::class.java]
        setContent { MemberCenterScreen(viewModel) }
    }
}
