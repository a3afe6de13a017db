/*
 * Tests the local audio tools on media built by TestMedia: extracting audio from a video, playing
 * and deleting an audio, mixing, joining and converting. Files reach each screen through
 * TestMedia.pick after the screen opens its picker. Results are checked by probing the output
 * files, reading output paths out of toasts, and reading the list adapters. The helpers names, row
 * and text read the screens. names reads the list with id hp_ypjj_ping_jie_rv, which the mix, join
 * and convert screens all share.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import static com.example.module_hp_yin_pin_jian_ji.TestMedia.pick;
import static com.example.module_hp_yin_pin_jian_ji.TestMedia.probe;
import static com.example.module_hp_yin_pin_jian_ji.TestMedia.probeSeconds;
import static com.example.module_hp_yin_pin_jian_ji.TestMedia.tone;
import static com.example.module_hp_yin_pin_jian_ji.TestMedia.waitForToastPath;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.TestMedia;
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalAudioToolsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        TestMedia.setUpDevice();
        // All three media permissions are granted here; the convert-picker test denies two of them
        // again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    @Test
    public void extractsPlaysAndSavesTheAudioOfAPickedVideo() throws Exception {
        HpYpjjTiQuActivity activity = Robolectric.buildActivity(HpYpjjTiQuActivity.class).setup().get();
        pick(TestMedia.video(folder.getRoot(), "clip.mp4", 2));

        String name = text(activity, R.id.hp_ypjj_ti_qu_name);
        // The expected name is a prefix, four digits and five more underscore-separated two-digit
        // groups, then ".mp3".
        assertTrue(name, name.matches("提取_\\d{4}(_\\d\\d){5}\\.mp3"));
        // The extracted file sits in the app's private files folder under Download until it is
        // saved.
        File audio = new File(activity.getFilesDir(), "Download/" + name);
        assertEquals("mp3", probe(audio.getPath(), "stream=codec_name"));
        // The 2-second clip is shown as 00:02.
        assertEquals("00:02", text(activity, R.id.hp_ypjj_ti_qu_time2));
        assertTrue(text(activity, R.id.hp_ypjj_ti_qu_size).startsWith("大小："));

        ImageView play = activity.findViewById(R.id.hp_ypjj_ti_qu_play);
        // Reads the private field "mediaPlayer" by reflection, so renaming that field breaks this
        // test.
        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        play.performClick();
        assertTrue(player.isPlaying());
        assertNotNull(activity.findViewById(R.id.hp_ypjj_ti_qu_play_img).getAnimation());
        // The button image tells the state: module_hp_ypjj_img12 while playing,
        // module_hp_ypjj_img11 when paused.
        assertEquals(R.mipmap.module_hp_ypjj_img12, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.mipmap.module_hp_ypjj_img11, shadowOf(play.getDrawable()).getCreatedFromResId());
        SeekBar seekBar = activity.findViewById(R.id.hp_ypjj_ti_qu_seekBar);
        // Calls the listener directly with fromUser true, as a drag to 1200 ms would. Idling the
        // looper lets the seek reach the player.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 1200, true);
        ShadowLooper.idleMainLooper();
        assertEquals(1200, player.getCurrentPosition());

        activity.findViewById(R.id.hp_ypjj_ti_qu_save).performClick();
        ShadowLooper.idleMainLooper();
        // Saving copies into the public Downloads folder under the same name; equal length stands
        // for an equal copy.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        assertEquals(audio.length(), saved.length());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancellingThePickerClosesTheExtractScreen() {
        Activity activity = Robolectric.buildActivity(HpYpjjTiQuActivity.class).setup().get();
        TestMedia.cancelPick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playsAnAudioAndDeletesItAfterAsking() throws Exception {
        File audio = tone(folder.getRoot(), "song.mp3", 440, 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpYpjjPlayActivity.class)
                .putExtra("audioFileUrl", audio.getPath());
        HpYpjjPlayActivity activity = Robolectric.buildActivity(HpYpjjPlayActivity.class, intent).setup().get();
        assertEquals("song.mp3", text(activity, R.id.hp_ypjj_ti_qu_name));
        assertEquals("00:03", text(activity, R.id.hp_ypjj_ti_qu_time2));
        activity.findViewById(R.id.hp_ypjj_ti_qu_play).performClick();
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(activity, "mediaPlayer")).isPlaying());

        // The person grants "all files access" in the system settings.
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        activity.findViewById(R.id.hp_ypjj_ti_qu_rm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation comes from the lib_jtkj_common layout, so its title and button ids come
        // from that library's R class.
        assertEquals("删除音频", ((TextView) dialog.findViewById(com.dorvevo.lib_jtkj_common.R.id.title)).getText().toString());
        // The file must still exist while the dialog is open; only the positive button deletes it.
        assertTrue(audio.exists());
        dialog.findViewById(com.dorvevo.lib_jtkj_common.R.id.positive).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(audio.exists());
        assertTrue(activity.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mixesExactlyTwoPickedAudiosAndRemovesRows() {
        HpYpjjHunYinActivity activity = Robolectric.buildActivity(HpYpjjHunYinActivity.class).setup().get();
        File low = tone(folder.getRoot(), "low.mp3", 300, 2);
        File high = tone(folder.getRoot(), "high.wav", 900, 3);

        pick(low);
        // A single picked audio gives a hint toast, and saving with fewer than two gives a second
        // message.
        assertEquals("请选择最少2个音频", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请选择2个音频", ShadowToast.getTextOfLatestToast());

        pick(low, high);
        RecyclerView list = activity.findViewById(R.id.hp_ypjj_ping_jie_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = row(list, 1);
        // Row 1 is the second picked file, with its 3-second length shown as 00:03.
        assertEquals("high.wav", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("00:03", ((TextView) row.findViewById(R.id.audioDuration)).getText().toString());
        row.findViewById(R.id.item_chunk_rm).performClick();
        assertEquals(1, list.getAdapter().getItemCount());

        // Picked again, so the mix has both inputs after the row removal above.
        pick(low, high);
        activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
        String mixed = waitForToastPath("合并成功，文件地址：");
        // The mix is expected to last as long as the longer input: 3 s against 2 s, within 0.2 s.
        assertEquals(3.0, probeSeconds(mixed), 0.2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void joinsPickedAudiosInListOrder() {
        HpYpjjPingJieActivity activity = Robolectric.buildActivity(HpYpjjPingJieActivity.class).setup().get();
        pick(tone(folder.getRoot(), "a.mp3", 300, 1), tone(folder.getRoot(), "b.mp3", 500, 2),
                tone(folder.getRoot(), "c.wav", 700, 1.5));
        activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
        String joined = waitForToastPath("合并成功，文件地址：");
        // Joined lengths add up in list order: 1 + 2 + 1.5 = 4.5 s, within 0.2 s.
        assertEquals(4.5, probeSeconds(joined), 0.2);
    }

    @Test
    public void convertsThePickedAudioToTheTappedFormat() {
        HpYpjjZhuanHuanActivity activity = Robolectric.buildActivity(HpYpjjZhuanHuanActivity.class).setup().get();
        pick(tone(folder.getRoot(), "voice.mp3", 440, 2));
        RecyclerView grid = activity.findViewById(R.id.hp_ypjj_ge_shi_rv);
        // Tapping grid position 1 selects it. Its cell switches to hp_ypjj_yuanjiao_4 while
        // position 0 keeps hp_ypjj_yuanjiao_3, and that choice gives a .wav output.
        row(grid, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.hp_ypjj_yuanjiao_4,
                shadowOf(row(grid, 1).findViewById(R.id.item_ge_shi_ll).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.hp_ypjj_yuanjiao_3,
                shadowOf(row(grid, 0).findViewById(R.id.item_ge_shi_ll).getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
        String converted = waitForToastPath("转换成功，文件地址：");
        assertTrue(converted, converted.endsWith(".wav"));
        assertEquals("wav", probe(converted, "format=format_name"));
    }

    @Test
    public void theConvertScreenOpensTheAudioPickerWithAudioAccessAlone() {
        // Only image and video access are taken away; audio access stays. The picker must still
        // open when the screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        Activity activity = Robolectric.buildActivity(HpYpjjZhuanHuanActivity.class).setup().get();
        // The picker is started during setup, so it is the first queued start.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
    }

    @Test
    public void aFileThePlayerCannotReadIsLeftOutOfThePick() throws Exception {
        File broken = new File(folder.getRoot(), "broken.mp3");
        Files.write(broken.toPath(), "not audio".getBytes());
        // ShadowMediaPlayer fails on this path, so the screens see the file as unreadable even
        // though it exists.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getPath()), new IOException("Prepare failed"));
        File low = tone(folder.getRoot(), "low.mp3", 300, 1);
        File high = tone(folder.getRoot(), "high.mp3", 900, 1);

        Activity mix = Robolectric.buildActivity(HpYpjjHunYinActivity.class).setup().get();
        pick(low, broken);
        // The readable file keeps its place, and the unreadable one is dropped without clearing
        // the rest.
        assertEquals(List.of("low.mp3"), names(mix));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Activity join = Robolectric.buildActivity(HpYpjjPingJieActivity.class).setup().get();
        pick(low, broken, high);
        assertEquals(List.of("low.mp3", "high.mp3"), names(join));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Activity convert = Robolectric.buildActivity(HpYpjjZhuanHuanActivity.class).setup().get();
        pick(broken);
        // With only the unreadable file picked, the list stays empty.
        assertEquals(List.of(), names(convert));
    }

    @Test
    public void leavingTheScreenStopsARunningJoinOrConversion() throws Exception {
        File a = tone(folder.getRoot(), "a.mp3", 300, 2);
        File b = tone(folder.getRoot(), "b.mp3", 500, 2);
        ActivityController<HpYpjjPingJieActivity> join = Robolectric.buildActivity(HpYpjjPingJieActivity.class).setup();
        pick(a, b);
        join.get().findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
        // The screen is torn down right after the tap, before joining can finish.
        join.pause().stop().destroy();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ActivityController<HpYpjjZhuanHuanActivity> convert = Robolectric.buildActivity(HpYpjjZhuanHuanActivity.class).setup();
        pick(a);
        convert.get().findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
        convert.pause().stop().destroy();

        // Joins every thread named "rxffmpeg", so any work still running has ended before the
        // toasts are counted.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("rxffmpeg")) {
                thread.join();
            }
        }
        ShadowLooper.idleMainLooper();
        // No toast at all means neither the join nor the conversion reported a result after its
        // screen was gone.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        // The cast expects a BaseQuickAdapter holding FwAudioFileModel items; a different adapter
        // or item type fails here.
        for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.hp_ypjj_ping_jie_rv)).getAdapter()).getData()) {
            names.add(((FwAudioFileModel) item).getFileName());
        }
        return names;
    }

    /**
     * A RecyclerView gets no layout pass in these tests. It is measured 1080 px wide and at most
     * 1920 px high, then laid out so view holders exist. A position that does not fit in that
     * height has no holder, and this throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
