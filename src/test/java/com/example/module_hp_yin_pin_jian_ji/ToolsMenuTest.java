/*
 * Drives the launcher screen in Robolectric and checks its tool menu from the outside. The menu is
 * the root view of the fragment tagged "HpAudioJianJiMainFragment", and its children are matched
 * by position against ROUTES. The first test grants every permission the tools ask for and expects
 * each click to start the matching activity. The second test sets the static AppConfig.APP_MARKETS
 * to 1, which must hide wlBtn. It then refuses a permission request and expects the system
 * permission screen, a toast and no tool.
 */
package com.example.module_hp_yin_pin_jian_ji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.example.module_audio_edit.HpAudioEditMainActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.FwSoundRecordActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpAudioExtractActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjHunYinActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjPingJieActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjTiQuActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjZhuanHuanActivity;
import com.torvato.lib_base.constant.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsMenuTest {

    /**
     * Index i is the activity the i-th menu child must start, and the array length is also the
     * expected child count. An entry added to the menu needs its class added here at the same
     * position.
     */
    private static final Class<?>[] ROUTES = {HpYpjjTiQuActivity.class, HpAudioExtractActivity.class,
            FwSoundRecordActivity.class, HpYpjjHunYinActivity.class, HpYpjjPingJieActivity.class,
            HpAudioEditMainActivity.class, HpYpjjZhuanHuanActivity.class};

    @Test
    public void eachOfTheSevenEntriesOpensItsScreen() {
        // Granted up front so a click is not held back by a permission request, which the second
        // test shows happens otherwise.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        FragmentActivity launcher = Robolectric.buildActivity(HpAudioJianJiMainActivity.class).setup().get();
        ViewGroup menu = menu(launcher);
        assertEquals(ROUTES.length, menu.getChildCount());
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.wlBtn).getVisibility());
        for (int i = 0; i < ROUTES.length; i++) {
            menu.getChildAt(i).performClick();
            // Runs main-looper tasks the click posted, so a start scheduled rather than made
            // directly is recorded before the check.
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // start made by its own click.
            assertEquals(ROUTES[i].getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aRefusedPermissionOpensNothingAndMarketsWithoutLinksHideIt() {
        // APP_MARKETS is static and outlives this test, so the finally block puts it back to 0 for
        // the tests that follow.
        AppConfig.APP_MARKETS = 1;
        try {
            FragmentActivity launcher = Robolectric.buildActivity(HpAudioJianJiMainActivity.class).setup().get();
            assertEquals(View.GONE, launcher.findViewById(R.id.wlBtn).getVisibility());

            // Child 0 maps to HpYpjjTiQuActivity in ROUTES. No permission is granted in this test,
            // so the click ends in a permission request instead of a start.
            menu(launcher).getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
            ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
            // The result array must match the requested permissions in length; every slot is
            // filled with PERMISSION_DENIED to refuse them all.
            int[] refused = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
            // Feeds the refusal back through the activity's own callback, with the request code it
            // asked with, as the system would.
            launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
            ShadowLooper.idleMainLooper();
            // The system's permission screen opened, and no tool after it.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(launcher).getNextStartedActivity().getAction());
            // The settings intent was consumed on the line above, so an empty queue here proves no
            // tool screen was started after it.
            assertNull(shadowOf(launcher).getNextStartedActivity());
            assertEquals("权限被禁止，请开启权限，否则功能无法使用", ShadowToast.getTextOfLatestToast());
        } finally {
            AppConfig.APP_MARKETS = 0;
        }
    }

    /**
     * Returns the fragment's root view as the menu, so that root must itself hold the entries. If
     * no fragment has the tag, this throws a NullPointerException.
     */
    private static ViewGroup menu(FragmentActivity launcher) {
        return (ViewGroup) launcher.getSupportFragmentManager()
                .findFragmentByTag("HpAudioJianJiMainFragment").getView();
    }
}
