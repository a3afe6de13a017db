package com.example.module_hp_yin_pin_jian_ji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsWithItsLayout() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AudioToolsApplication);
        HpAudioJianJiMainActivity activity = Robolectric.buildActivity(HpAudioJianJiMainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(ConstraintLayout.class, content.getChildAt(0).getClass());
    }
}
