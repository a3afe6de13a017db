/*
 * Draws one goods card, and a tap makes it the view model's selectedGoods. Selection is compared
 * with data-class equality, so two goods with identical fields would both show as selected.
 */
package com.torvato.module_home.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torvato.module_home.model.Goods
import com.torvato.module_home.model.MemberViewModel

/**
 * 会员套餐: name, price and original price; a tap selects it, and the selected one is framed red.
 */
@Composable
fun GoodItem(viewModel: MemberViewModel, goods: Goods) {
    val selected = viewModel.selectedGoods == goods
    // clickable sits after the border and before the vertical padding, so the tap covers the whole
    // bordered card including that padding, and the padding stays inside the border.
    Column(
        modifier = Modifier
            .padding(end = 12.dp)
            .width(110.dp)
            .border(2.dp, if (selected) Color(0xFFF8475F) else Color.LightGray, RoundedCornerShape(8.dp))
            .clickable { viewModel.selectedGoods = goods }
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = goods.goods_name, fontSize = 16.sp)
        // The Double is printed with Kotlin's default formatting, so a price of 30.0 shows as
        // ¥30.0.
        Text(text = "¥${goods.goods_price}", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = Color(0xFFF8475F))
        Text(text = "¥${goods.original_price}", fontSize = 12.sp, color = Color.Gray, textDecoration = TextDecoration.LineThrough)
    }
}
