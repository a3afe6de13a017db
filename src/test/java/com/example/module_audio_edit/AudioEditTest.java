/*
 * Drives the audio trim screen under Robolectric with a real five-second tone made by ffmpeg and
 * handed over through the gallery listener. One test types a 1 to 3 second range, then checks the
 * waveform and the range bar, plays, pauses and resets playback, saves the cut and measures its
 * length. The other test checks that reversed, empty and too-long ranges are refused with the same
 * toast.
 */
package com.example.module_audio_edit;

import static com.example.module_hp_yin_pin_jian_ji.TestMedia.pick;
import static com.example.module_hp_yin_pin_jian_ji.TestMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.module_audio_edit.view.RangeSeekBar2;
import com.example.module_hp_yin_pin_jian_ji.TestMedia;
import com.example.module_video_ring.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AudioEditTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Activity activity;

    @Before
    public void setUp() {
        TestMedia.setUpDevice();
        activity = Robolectric.buildActivity(HpAudioEditMainActivity.class).setup().get();
        // The pick has to come after activity setup, because it calls the result listener that the
        // screen registered with the gallery.
        pick(TestMedia.tone(folder.getRoot(), "speech.mp3", 440, 5));
    }

    @Test
    public void trimsTheTypedRangeIntoANewFile() {
        assertEquals("speech.mp3", ((TextView) activity.findViewById(R.id.audio_name)).getText().toString());
        waitFor(() -> ((float[]) ReflectionHelpers.getField(activity.findViewById(R.id.waveview), "amplitudes")).length > 0);
        float[] wave = ReflectionHelpers.getField(activity.findViewById(R.id.waveview), "amplitudes");
        // Sample 50 must be above near-silence, showing that the waveform was filled from the
        // tone.
        assertTrue(wave[50] > 0.05f);

        ((EditText) activity.findViewById(R.id.toed1)).setText("1");
        ((EditText) activity.findViewById(R.id.toed2)).setText("3");
        RangeSeekBar2 range = activity.findViewById(R.id.bar2);
        // Typed seconds are expected in the bar as milliseconds: 1 becomes 1000 and 3 becomes
        // 3000.
        assertEquals(1000, range.getStart());
        assertEquals(3000, range.getEnd());

        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        action(R.id.icon2_bt_iv);
        assertTrue(player.isPlaying());
        // Playback should start at the range start, 1000 ms, not at the beginning of the file.
        assertEquals(1000, player.getCurrentPosition());
        action(R.id.icon2_bt_iv);
        assertFalse(player.isPlaying());
        action(R.id.icon2_bt_iv);
        // After 700 ms of playback, pressing button3 must stop playback and put the position back
        // at the range start.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        action(R.id.button3);
        assertFalse(player.isPlaying());
        assertEquals(1000, player.getCurrentPosition());

        activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
        String cut = TestMedia.waitForToastPath("剪切成功，文件地址：");
        // Cutting from 1 to 3 seconds should give a file of 2 seconds, within 0.15 seconds.
        assertEquals(2.0, TestMedia.probeSeconds(cut), 0.15);

        action(R.id.icon1_bt_iv);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().contains("PictureSelector"));
    }

    @Test
    public void anEmptyOrReversedRangeIsNotCut() {
        // 9 lies past the end of the five-second tone, so reversed, empty-end and out-of-range
        // input all expect the same refusal.
        for (String[] range : new String[][]{{"3", "1"}, {"1", ""}, {"1", "9"}}) {
            ShadowToast.reset();
            ((EditText) activity.findViewById(R.id.toed1)).setText(range[0]);
            ((EditText) activity.findViewById(R.id.toed2)).setText(range[1]);
            activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("请选择正确的剪切范围", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Taps the action whose icon this is; the bound layout around it carries the action. */
    private void action(int icon) {
        ((View) activity.findViewById(icon).getParent()).performClick();
        // Idling runs what the click posted before the caller asserts.
        ShadowLooper.idleMainLooper();
    }
}
