package com.torvato.lib_base.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 标题栏: the title in the middle and a back control on the left, the icon when one is given
 * (0 for none) or else the word 返回.
 */
@Composable
fun NativeTitleBar(title: String, icon: Int, onBack: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        val back = Modifier
            .align(Alignment.CenterStart)
            .padding(start = 16.dp)
            .clickable { onBack() }
        if (icon != 0) {
            Image(painter = painterResource(id = icon), contentDescription = "返回", modifier = back.size(24.dp))
        } else {
            Text(text = "返回", modifier = back, fontSize = 16.sp)
        }
        Text(text = title, modifier = Modifier.align(Alignment.Center), fontSize = 18.sp)
    }
}
