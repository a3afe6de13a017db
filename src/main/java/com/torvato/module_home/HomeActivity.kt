/*
 * Hosts two tab fragments in one container and switches between them by hiding and showing, so
 * neither is destroyed when the other is chosen. onCreate adds both only on a fresh start, because
 * after recreation the fragment manager restores them under the same tags. showTab then finds each
 * fragment by its tag and asserts it is non-null, so a missing tag fails there.
 */
package com.torvato.module_home

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.module_hp_yin_pin_jian_ji.HpAudioJianJiMainFragment
import com.torvato.module_home.fragment.TabSettingFragment

/**
 * 首页: the tools and 我的, one tab each.
 */
class HomeActivity : AppCompatActivity() {

    private val tabs = listOf("tools" to R.id.home_tab_tools, "mine" to R.id.home_tab_mine)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_main)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.home_content, HpAudioJianJiMainFragment(), "tools")
                .add(R.id.home_content, TabSettingFragment(), "mine")
                .commitNow()
        }
        tabs.forEach { (tag, id) -> findViewById<TextView>(id)!!.setOnClickListener { showTab(tag) } }
        showTab("tools")
    }

    private fun showTab(shown: String) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEach { (tag, id) ->
            val fragment: Fragment = supportFragmentManager.findFragmentByTag(tag)!!
            if (tag == shown) transaction.show(fragment) else transaction.hide(fragment)
            // The first color marks the shown tab's label and the second all other labels.
            findViewById<TextView>(id)!!.setTextColor(if (tag == shown) Color.parseColor("#FF4C7DFF") else Color.parseColor("#FF8A8D96"))
        }
        transaction.commitNow()
    }
}
