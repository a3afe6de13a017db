/*
 * Robolectric tests that start the home and member-centre activities and drive them as a user
 * would. Each row tap is checked through the intent it starts, which open reads off the
 * application and then starts itself. The Compose member screen is read and tapped through
 * ComposeTree, with MemberViewModel state asserted alongside.
 */
package com.torvato.module_home;

import static com.example.module_hp_yin_pin_jian_ji.TestMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import com.torvato.lib_base.activity.SettingActivity;
import com.torvato.lib_base.activity.UserActivity;
import com.torvato.lib_base.activity.WebViewActivity;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.constant.GlobalUserInfo;
import com.torvato.module_home.model.MemberViewModel;
import com.torvato.module_home.model.PayType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * ARouter keeps its start (the application it starts pages from) in static fields, which
     * outlive the application of an earlier test here; each test starts it again, as a new process
     * would.
     */
    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        // initRouter is reached by reflection, so renaming it on the application breaks every test
        // here at setup.
        ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getApplication(), "initRouter");
    }

    @After
    public void tearDown() {
        // Both are static, so a signed-in user or the APP_MARKETS of 1 set by the agreement test
        // would carry into later tests.
        GlobalUserInfo.INSTANCE.logOut();
        AppConfig.APP_MARKETS = 0;
    }

    @Test
    public void theMineTabOpensEachPageAndFollowsTheSignIn() {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("tools").isVisible());
        home.findViewById(R.id.home_tab_mine).performClick();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("mine").isVisible());
        assertFalse(home.getSupportFragmentManager().findFragmentByTag("tools").isVisible());
        // Runs the work posted by the tab switch, so the mine page's name label is filled before
        // it is read.
        ShadowLooper.idleMainLooper();
        TextView userName = home.findViewById(R.id.settingUserName);
        assertEquals("未登录", userName.getText().toString());

        // Each of these pages shows a single TextView whose text begins with a four-character
        // title, so only that prefix is compared.
        assertEquals("隐私声明", text(open(home, R.id.rlSettingsSs, SettingActivity.class, "pageName", "privacyParent")).substring(0, 4));
        assertEquals("用户投诉", text(open(home, R.id.rlSettingsYj, SettingActivity.class, "pageName", "complaintParent")).substring(0, 4));
        assertEquals("关于我们", text(open(home, R.id.rlSettingsGy, SettingActivity.class, "pageName", "aboutUs")).substring(0, 4));
        Activity web = open(home, R.id.rlSettingsLxkf, WebViewActivity.class, "url", AppConfig.USER_SERVICE_URL);
        assertEquals(AppConfig.USER_SERVICE_URL, shadowOf((WebView) content(web)).getLastLoadedUrl());
        open(home, R.id.vip, MemberCenterActivity.class, null, null);

        // The logn row starts pageName userLogin while signed out and userInfo once signed in, so
        // the same row is opened twice.
        Activity login = open(home, R.id.logn, UserActivity.class, "pageName", "userLogin");
        // The sign-in stub answers at once with user 12345; idling the looper lets the mine page
        // update its label before the check.
        button(login, "登录").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("ID:12345", userName.getText().toString());
        Activity account = open(home, R.id.logn, UserActivity.class, "pageName", "userInfo");
        button(account, "退出登录").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("未登录", userName.getText().toString());

        // The first dialog asks for confirmation; after positive it closes and a second one shows,
        // which must be gone by the time 删除成功 is toasted.
        home.findViewById(R.id.rlSettingsQl).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(com.dorvevo.lib_jtkj_common.R.id.positive).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "删除成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theMemberCentreSelectsPricesAndOrdersUnpaid() {
        Activity member = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        // The provider hands back the model already stored for this activity, if the screen
        // created one through it.
        MemberViewModel viewModel = new ViewModelProvider((androidx.activity.ComponentActivity) member).get(MemberViewModel.class);
        ComposeTree screen = screen(member);
        // Before any tap the button reads ¥19.9立即开通 with ¥10.10 saved; tapping 年卡会员 below changes
        // these to ¥68.0 and ¥130.00.
        assertTrue(screen.texts().containsAll(java.util.List.of("月卡会员", "年卡会员", "微信支付", "支付宝", "¥19.9立即开通", "（已省¥10.10）")));

        screen.click("支付宝");
        // Lets the screen recompose after the tap before state or texts are read.
        frames();
        // Selection is exclusive and in list order: after 支付宝 the flags read false, true, and 微信支付
        // brings back true, false.
        assertEquals(java.util.List.of(false, true), viewModel.getPayTypes().stream().map(PayType::getSelected).toList());
        screen.click("微信支付");
        frames();
        assertEquals(java.util.List.of(true, false), viewModel.getPayTypes().stream().map(PayType::getSelected).toList());

        screen.click("年卡会员");
        frames();
        assertTrue(screen.texts().containsAll(java.util.List.of("¥68.0立即开通", "（已省¥130.00）")));

        screen.click("购买须知");
        // 购买须知 starts an activity instead of changing the screen, so the test waits for the intent
        // and checks its url extra.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(AppConfig.USER_PROTOCOL_URL,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));

        // The PayService stub answers unpaid after 500 ms: loading stays true until then, and one
        // second of idling delivers that answer and the toast.
        screen.click("立即开通");
        assertTrue(viewModel.isLoading());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(viewModel.isLoading());
        assertEquals("支付未完成，会员未开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void marketsThatAskForTheAgreementShowTheNoticeFirst() {
        AppConfig.APP_MARKETS = 1;
        Activity member = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        MemberViewModel viewModel = new ViewModelProvider((androidx.activity.ComponentActivity) member).get(MemberViewModel.class);
        ComposeTree screen = screen(member);
        assertTrue(screen.texts().contains("已确定并同意开通所选会员特权服务"));

        // With this market, 立即开通 shows the notice dialog instead of starting the order, so loading
        // stays false.
        screen.click("立即开通");
        frames();
        assertTrue(viewModel.getShowPayConfirm());
        assertFalse(viewModel.isLoading());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ComposeTree notice = new ComposeTree(dialog.getWindow().getDecorView());
        assertTrue(notice.texts().contains("版权声明"));
        // One tap closes the notice, ticks the agreement and starts the order, all before any
        // frame runs; the dialog itself is gone only after frames.
        notice.click("去认真阅读");
        assertFalse(viewModel.getShowPayConfirm());
        assertTrue(viewModel.getConfirmSelected());
        assertTrue(viewModel.isLoading());
        frames();
        assertFalse(dialog.isShowing());
    }

    /** Taps the row, checks the page ARouter starts and its extra, and starts that page. */
    private static Activity open(Activity home, int row, Class<? extends Activity> page, String extra, String value) {
        home.findViewById(row).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so each open consumes one start; a
        // start left unread would be taken by the next open and fail its class check.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        if (extra != null) {
            assertEquals(value, started.getStringExtra(extra));
        }
        return Robolectric.buildActivity(page, started).setup().get();
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(Activity activity) {
        return ((TextView) content(activity)).getText().toString();
    }

    private static Button button(Activity activity, String label) {
        ViewGroup page = (ViewGroup) content(activity);
        // Only direct children of that root are searched; a button nested deeper is not found and
        // the test fails.
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof Button && ((Button) page.getChildAt(i)).getText().toString().equals(label)) {
                return (Button) page.getChildAt(i);
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static ComposeTree screen(Activity activity) {
        // Frames run first so the Compose host and its semantics exist before ComposeTree searches
        // the window.
        frames();
        return new ComposeTree(activity.getWindow().getDecorView());
    }

    /** Lets Compose draw a few frames. */
    private static void frames() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
