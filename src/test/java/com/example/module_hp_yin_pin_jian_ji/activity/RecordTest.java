/*
 * Tests FwSoundRecordActivity against a fake microphone. setUp installs a ShadowAudioRecord source
 * that, after a 5 ms sleep, fills each read with the current value of heard. Because of that, the
 * samples in the saved WAV show which phase they were taken in. The tests record, pause, resume
 * and save, then parse the WAV header and samples. They also check cancel, leaving the screen, and
 * refusing the microphone. tearDown removes the source so it does not carry into other tests.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PermissionGroupInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.widget.Chronometer;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.TestMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /** What the microphone hears: every sample of a read has this value. */
    private volatile short heard = 1000;

    @Before
    public void setUp() {
        TestMedia.setUpDevice();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                try {
                    // Each read takes 5 ms of real time, so the 150 ms sleeps below let several
                    // reads happen. An interrupt ends the read with 0 samples.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return 0;
                }
                // Fills only the slice asked for, leaving the rest of the caller's buffer
                // untouched.
                Arrays.fill(audioData, offsetInShorts, offsetInShorts + sizeInShorts, heard);
                return sizeInShorts;
            }
        });
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordsPausesResumesAndSavesAWav() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity activity = Robolectric.buildActivity(FwSoundRecordActivity.class).setup().get();
        Chronometer chronometer = activity.findViewById(R.id.chronometer);
        // Recording starts at launch; the real sleep collects samples of 1000, and the clock jump
        // makes the chronometer count 3 s.
        Thread.sleep(150);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));

        // This first tap pauses. Samples of 3000 are set only while paused, so any 3000 in the
        // file means pausing failed.
        activity.findViewById(R.id.startOrResume).performClick();
        heard = 3000;
        Thread.sleep(150);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        heard = 2000;
        activity.findViewById(R.id.startOrResume).performClick();
        // After the resume tap the chronometer must show only recorded time: 3 s before the pause,
        // not the 5 s spent paused, so counted falls in 3000 to 3499 ms.
        long counted = SystemClock.elapsedRealtime() - chronometer.getBase();
        assertTrue("counted " + counted, counted >= 3000 && counted < 3500);
        Thread.sleep(150);

        activity.findViewById(R.id.stop).performClick();
        ShadowLooper.idleMainLooper();
        String path = ShadowToast.getTextOfLatestToast().toString().replace("录音保存地址：", "");
        assertTrue(path, path.startsWith(Environment.getExternalStorageDirectory() + "/Download/录音_"));
        assertTrue(activity.isFinishing());

        // A 44-byte header is expected: "RIFF" at 0 and the total size minus 8 at 4, then "WAVEfmt
        // " at 8 and the 44100 Hz sample rate at 24. "data" sits at 36 with the data size, total
        // minus 44, at 40. From byte 44 come 16-bit little-endian samples.
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(new File(path).toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFFWAVEfmt data", new String(wav.array(), 0, 4) + new String(wav.array(), 8, 8)
                + new String(wav.array(), 36, 4));
        assertEquals(wav.capacity() - 8, wav.getInt(4));
        assertEquals(44100, wav.getInt(24));
        assertEquals(wav.capacity() - 44, wav.getInt(40));
        boolean before = false, after = false;
        for (int i = 44; i < wav.capacity(); i += 2) {
            short sample = wav.getShort(i);
            assertTrue("sample taken while paused", sample != 3000);
            before |= sample == 1000;
            // after counts only once a 1000 sample has been seen, which shows the resumed samples
            // follow the ones from before the pause.
            after |= sample == 2000 && before;
        }
        assertTrue(before && after);
    }

    @Test
    public void cancellingStopsAndDeletesTheRecording() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity activity = Robolectric.buildActivity(FwSoundRecordActivity.class).setup().get();
        Thread.sleep(50);
        activity.findViewById(R.id.delRecord).performClick();
        ShadowLooper.idleMainLooper();
        String toast = ShadowToast.getTextOfLatestToast().toString();
        assertTrue(toast, toast.startsWith("录音取消成功"));
        // The toast carries the file path after its prefix, and that file must be gone.
        assertFalse(new File(toast.substring("录音取消成功".length())).exists());

        // A second cancel finds nothing being recorded.
        activity.findViewById(R.id.delRecord).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("未开始录音", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheScreenStopsTheRecording() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<FwSoundRecordActivity> screen = Robolectric.buildActivity(FwSoundRecordActivity.class).setup();
        Thread.sleep(50);
        // Leaving alone must stop and save: exactly one file in Download, starting with a RIFF
        // header.
        screen.pause().stop().destroy();
        File[] files = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        assertEquals(1, files.length);
        assertEquals("RIFF", new String(Files.readAllBytes(files[0].toPath()), 0, 4));
    }

    @Test
    public void refusingTheMicrophoneRecordsNothing() {
        // The system's microphone group, which PermissionX names in its dialog.
        PermissionGroupInfo microphone = new PermissionGroupInfo();
        // Registered so the permission dialog has a label and icon to show for the microphone
        // group.
        microphone.name = "android.permission-group.MICROPHONE";
        microphone.labelRes = android.R.string.unknownName;
        microphone.icon = android.R.drawable.ic_btn_speak_now;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(microphone);
        Activity activity = Robolectric.buildActivity(FwSoundRecordActivity.class).setup().get();
        // Refuses through the dialog's negative button.
        ShadowDialog.getLatestDialog().findViewById(com.permissionx.guolindev.R.id.negativeBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("录音权限被禁止或录音已被占用，请开启权限，否则功能无法使用", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.stop).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("未开始录音", ShadowToast.getTextOfLatestToast());
        String[] files = new File(Environment.getExternalStorageDirectory(), "Download").list();
        // list() gives null when the Download folder was never made, which counts as no files.
        assertEquals(0, files == null ? 0 : files.length);
    }
}
