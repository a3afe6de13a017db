package com.example.module_hp_yin_pin_jian_ji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Environment;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.torvato.lib_jtkj_common.utils.BaseUtils;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Real media files made and measured with the machine's ffmpeg, and the person who picks them in
 * PictureSelector's gallery.
 */
public final class TestMedia {

    private TestMedia() {
    }

    /**
     * A phone that has been up for a while, with a fresh app process: the double-tap guards hold no
     * earlier tap, the public folders exist and MediaPlayer plays any real file, with the duration
     * ffprobe reads from it.
     */
    public static void setUpDevice() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(BaseUtils.class, "lastClickTime", 0L);
        // As on a phone, the public folders lie in external storage, e.g. /sdcard/Download.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                (int) (probeSeconds(ReflectionHelpers.getField(source, "dataSource")) * 1000), 0));
    }

    /** A tone of the given length, in the format its name's extension gives. */
    public static File tone(File dir, String name, int hz, double seconds) {
        File file = new File(dir, name);
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=" + hz + ":duration=" + seconds, file.getPath());
        return file;
    }

    /** A small video with a tone as its sound. */
    public static File video(File dir, String name, double seconds) {
        File file = new File(dir, name);
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-c:v", "mpeg4", "-c:a", "aac", "-shortest", file.getPath());
        return file;
    }

    public static double probeSeconds(String path) {
        return Double.parseDouble(probe(path, "format=duration"));
    }

    /** What ffprobe says of one entry, e.g. "format=format_name" or "stream=codec_name". */
    public static String probe(String path, String entry) {
        return run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "default=nw=1:nk=1", path).trim()
                .split("\n")[0];
    }

    /** Hands the files to the result listener that the screen registered with the gallery. */
    public static void pick(File... files) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = LocalMedia.create();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            result.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        ShadowLooper.idleMainLooper();
    }

    public static void cancelPick() {
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onCancel();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper, its clock following, until the condition holds, for at most 30 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a toast that starts with the prefix and returns the file path it ends with. */
    public static String waitForToastPath(String prefix) {
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix));
        return ShadowToast.getTextOfLatestToast().toString().substring(prefix.length());
    }

    private static String run(String... command) {
        try {
            Process process = new ProcessBuilder(Arrays.asList(command))
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] out = process.getInputStream().readAllBytes();
            assertEquals("exit of " + List.of(command), 0, process.waitFor());
            return new String(out);
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
