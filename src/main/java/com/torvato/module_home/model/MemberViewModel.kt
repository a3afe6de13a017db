/*
 * Holds the member purchase state as Compose state, so screens reading it recompose when it
 * changes. The goods are read once from the member_goods.json asset at construction, the two pay
 * types start with the first one selected, and the chosen goods defaults to the first goods or
 * null when the list is empty. preOrder turns this state into a PayService.pay call and reports
 * the result with a toast.
 */
package com.torvato.module_home.model

import android.app.Application
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.hjq.toast.Toaster
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.pay.PayService
import com.torvato.module_home.R
import org.json.JSONArray

/** 会员套餐, as the shipped member_goods.json lists it. */
data class Goods(val goods_id: Int, val goods_name: String, val goods_price: Double, val original_price: Double)

/** 支付方式; one of them is selected. */
data class PayType(val name: String, val icon: Int, val selected: Boolean)

/**
 * 会员中心: the goods, the pay types and the order, as Compose state.
 */
class MemberViewModel(application: Application) : AndroidViewModel(application) {

    val goodsList: List<Goods> = loadGoods(application)

    val payTypes = mutableStateListOf(
        PayType("微信支付", R.mipmap.a_zffs_wx, true),
        PayType("支付宝", R.mipmap.a_zffs_zfb, false)
    )

    var selectedGoods by mutableStateOf(goodsList.firstOrNull())

    var confirmSelected by mutableStateOf(false)

    var showPayConfirm by mutableStateOf(false)

    var isLoading by mutableStateOf(false)

    fun selectPayType(payType: PayType) {
        for (i in payTypes.indices) {
            // Each entry is replaced by a copy matched on name, so when the name is in the list
            // exactly one entry ends up selected; a name not in the list leaves none selected.
            payTypes[i] = payTypes[i].copy(selected = payTypes[i].name == payType.name)
        }
    }

    /**
     * Where the market asks for it, the agreement comes first; then the order goes to billing.
     */
    fun preOrder(context: Context) {
        // When the market flag is 1 and the agreement is not confirmed, only the confirm dialog is
        // raised; nothing is ordered until a later call finds confirmSelected true.
        if (AppConfig.APP_MARKETS == 1 && !confirmSelected) {
            showPayConfirm = true
            return
        }
        val goods = selectedGoods
        if (goods == null) {
            Toaster.show("请选择会员套餐")
            return
        }
        isLoading = true
        // The callback clears isLoading whether or not payment completed, and the pay type is
        // passed by its display name.
        PayService.pay(context, goods.goods_name, goods.goods_price, payTypes.first { it.selected }.name) { paid ->
            isLoading = false
            Toaster.show(if (paid) "开通成功" else "支付未完成，会员未开通")
        }
    }

    private fun loadGoods(context: Context): List<Goods> {
        val json = context.assets.open("member_goods.json").bufferedReader().use { it.readText() }
        val array = JSONArray(json)
        return (0 until array.length()).map {
            val item = array.getJSONObject(it)
            Goods(item.getInt("goods_id"), item.getString("goods_name"),
                item.getDouble("goods_price"), item.getDouble("original_price"))
        }
    }
}
