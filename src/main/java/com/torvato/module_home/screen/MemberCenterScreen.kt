/*
 * Builds the member center screen as a Compose layer stack: header images at the back, a scrolling
 * column of membership goods and payment methods, a payment bar pinned to the bottom, then an
 * optional agreement dialog and a loading overlay on top. All data and choices live in
 * MemberViewModel. The screen reads its goods list, pay types, selected goods and flags on each
 * recomposition, and sends clicks back to it through selectPayType, confirmSelected and preOrder.
 * Purchase starts only through preOrder, called from the pay button or from the dialog's confirm
 * button.
 */
package com.torvato.module_home.screen

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.ui.NativeTitleBar
import com.torvato.module_home.R
import com.torvato.module_home.model.MemberViewModel
import com.torvato.module_home.ui.GoodItem
import com.hjq.toast.Toaster
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Box draws its children in declaration order, so later blocks sit over earlier ones. The bottom
 * bar, the dialog and the loading scrim must stay after the content column to remain on top.
 */
@Composable
fun MemberCenterScreen(viewModel: MemberViewModel) {
    // The same context is used to finish the page on back and is passed to preOrder. The back
    // action casts it to Activity, so the screen must be hosted directly by an Activity.
    val context = LocalContext.current

    // The content column's 120dp bottom padding leaves space for the payment bar aligned to the
    // bottom of this Box, so the last list rows are not hidden behind it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // 背景图片
        Image(
            painter = painterResource(id = R.mipmap.a_huiy_bj_1),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // 会员权益图片
        Image(
            painter = painterResource(id = R.mipmap.a_grzx_1_hyqx),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 59.dp)
                .clickable { Toaster.show("此处只是权益介绍，相关功能请进入功能页面使用") }
        )

        // 主要内容区域
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 29.dp, bottom = 120.dp)
        )
        {
            // 标题栏
            NativeTitleBar(
                "会员中心",
                0,
                { (context as Activity).finish() }
            )
            // The 220dp top padding pushes the list below the header artwork drawn by the images
            // above. The whole page content is one item, so it scrolls as a single block.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 25.dp, top = 220.dp, end = 25.dp)
            ) {
                // Because everything sits in one item, the section order here is the on-screen
                // order: goods row, payment header, then pay types.
                item {
                    // 会员价格列表
                    Text(
                        text = "会员充值",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 20.dp),
                        fontSize = 20.sp
                    )
                    // When the goods list is empty, the horizontal row is skipped but the recharge
                    // heading still shows.
                    if (viewModel.goodsList.isNotEmpty()) {
                        // The horizontal LazyRow is nested inside the vertical LazyColumn. This
                        // works because they scroll on different axes.
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.White)
                        ) {
                            // Items are keyed by position. Each GoodItem also gets the view model,
                            // so a card can act on shared screen state instead of holding its own.
                            items(viewModel.goodsList) { goods ->
                                GoodItem(viewModel, goods)
                            }
                        }
                    }
                    // The weight on the first label pushes the purchase notice link to the right
                    // edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 20.dp)
                    ) {
                        Text(
                            text = "支付方式",
                            modifier = Modifier.weight(1f),
                            fontSize = 20.sp
                        )
                        Text(
                            text = "购买须知",
                            modifier = Modifier.clickable {
                                // Opens the base web view route with the user protocol URL passed
                                // as the "url" string extra.
                                ARouter.getInstance()
                                    .build("/base/route/WebViewActivity")
                                    .withString("url", AppConfig.USER_PROTOCOL_URL)
                                    .navigation()
                            },
                            fontSize = 14.sp
                        )
                    }

                    // 支付方式列表
                    Column {
                        // Tapping a row only calls selectPayType. The checkmark at the end
                        // reflects payType.selected on the next recomposition, so which types end
                        // up selected is decided by the view model.
                        viewModel.payTypes.forEach { payType ->
                            Row(
                                modifier = Modifier
                                    .padding(bottom = 15.dp)
                                    .clickable { viewModel.selectPayType(payType) },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon is a drawable resource id held by each pay type.
                                Image(
                                    painter = painterResource(id = payType.icon),
                                    contentDescription = null,
                                    modifier = Modifier.size(25.dp)
                                )
                                Text(
                                    text = payType.name,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(start = 10.dp),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                // The same checked and unchecked images are reused by the
                                // agreement toggle below.
                                Image(
                                    painter = painterResource(id = if (payType.selected) R.mipmap.a_yszc_xz else R.mipmap.a_yszc_wx),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
        // 支付按钮
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(Color.White)
                .border(1.dp, Color.Gray)
        ) {
            // The agreement toggle appears only when APP_MARKETS is 1. In other builds
            // confirmSelected is never flipped from this bar.
            if (AppConfig.APP_MARKETS == 1) {
                // Tapping anywhere on the row flips confirmSelected, so a second tap clears the
                // agreement again.
                Row(
                    modifier = Modifier
                        .clickable { viewModel.confirmSelected = !viewModel.confirmSelected }
                        .fillMaxWidth()
                        .padding(start = 28.dp, top = 15.dp, end = 28.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = if (viewModel.confirmSelected) R.mipmap.a_yszc_xz else R.mipmap.a_yszc_wx),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    Text(
                        text = "已确定并同意开通所选会员特权服务",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .weight(1f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // The button always calls preOrder, even when no goods is selected. In that case its
            // label is empty, because the content below renders only for a non-null selectedGoods.
            Button(
                onClick = {
                    viewModel.preOrder(context)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 28.dp,
                        top = if (AppConfig.APP_MARKETS == 1) 15.dp else 20.dp,
                        end = 28.dp,
                        bottom = 20.dp
                    ),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF8475F))
            ) {
                // The price label and the savings note are both derived from the currently
                // selected goods.
                viewModel.selectedGoods?.let {
                    Row(verticalAlignment = Alignment.Top) {
                        Text(
                            text = "¥${it.goods_price}立即开通",
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // A fixed 32dp box with bottom-start alignment drops the smaller savings
                        // text to the baseline area of the larger price text in the Top-aligned
                        // row.
                        Box(
                            modifier = Modifier.height(32.dp)
                        ) {
                            // BigDecimal avoids binary floating-point noise in the difference. For
                            // example, original_price 30.0 and goods_price 19.9 give 10.1, shown
                            // as 10.10 after setScale(2, HALF_UP). If the goods price exceeds the
                            // original, the shown saving is negative.
                            val saved = BigDecimal.valueOf(it.original_price)
                                .subtract(BigDecimal.valueOf(it.goods_price))
                                .setScale(2, RoundingMode.HALF_UP)
                            Text(
                                text = "（已省¥$saved）",
                                fontSize = 14.sp,
                                modifier = Modifier.align(Alignment.BottomStart)
                            )
                        }
                    }
                }
            }
        }
        // 确认弹窗
        if (viewModel.showPayConfirm) {
            // onDismissRequest does nothing, so back presses and outside taps leave the dialog
            // open. The confirm button is the only way to close it.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    Button(
                        onClick = {
                            viewModel.showPayConfirm = false;viewModel.confirmSelected =
                                true;viewModel.preOrder(context)
                        },
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF88B6FF)),
                        content = { Text("去认真阅读") }
                    )
                },
                title = { Text("版权声明", fontSize = 18.sp, fontWeight = FontWeight.Bold) },
                text = {
                    Text(
                        text = "\u3000\u3000尊敬的用户：\n\u3000\u3000欢迎您使用本软件提供的会员购买服务。您在确认购买前，请认真仔细阅读并充分理解以下内容及购买协议书：\n\u3000\u30001、买家在购买时需要核对商品型号和颜色、检查商品外观是否有瑕疵及配件是否完善，不符合收货标准请勿签收，如有疑问请联系客服。\n\u3000\u30002、未成年人在使用本软件提供的会员购买服务前，已取得其监护人的同意。\n\u3000\u32003、本软件为新一代手机交流中心，提供的所有服务受“三无”产品限制，不允许网上在线商城交易。若您使用本软件提供的会员购买服务，视为您已知悉并知情认可！\n\u3000\u32004、在使用本软件过程中，如内容与您的实际购买情况不符、或软件操作过程中向您作出虚假承诺而导致您财产损失的，您可根据自身情况向政府消费者主管部门、消费者权益保护组织或司法机关投诉、举报或起诉。\n\u3000\u30005、本软件尊重并保护所有使用软件服务用户的个人隐私权，也将以高度的勤勉和审慎义务对待这些信息。在使用会员购买服务时，本软件将遵循保密原则不对外公开、编辑或透露您的注册信息，除非相关法律法规或政府机关要求、本软件有特殊道义义务的情况下进行提供。",
                        modifier = Modifier
                            .heightIn(max = 600.dp)
                            .verticalScroll(rememberScrollState()),
                        fontSize = 14.sp
                    )
                }
            )
        }
        // Declared last, so the dimmed overlay covers the whole screen, including the dialog area,
        // while isLoading is true.
        if (viewModel.isLoading) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
            ) {
                // White is used so the spinner stays visible against the half-transparent black
                // scrim.
                CircularProgressIndicator(color = Color.White)
            }
        }
    }
}
