/*
 * Checks how the app starts: the application class is AudioToolsApplication, the first launcher
 * activity is HomeActivity, and after setup the tools fragment is visible and its wlBtn view is
 * shown.
 */
package com.example.module_hp_yin_pin_jian_ji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torvato.module_home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theLauncherStartsWithTheTools() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AudioToolsApplication);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        assertEquals(HomeActivity.class.getName(), launcher);

        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // isVisible needs the fragment added, not hidden and with its view attached, so this also
        // checks the first showTab call in HomeActivity.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("tools").isVisible());
        assertTrue(home.findViewById(R.id.wlBtn).isShown());
    }
}
