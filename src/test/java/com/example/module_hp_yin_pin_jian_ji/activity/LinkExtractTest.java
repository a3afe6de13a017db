/*
 * Tests the paste-a-link screen and the video screen it opens, against a local ParseApiServer that
 * serves the temp folder. setUp points the two static parser addresses in HpAudioRingUtil at that
 * server. Tests then swap one or both for failing addresses to check the fallback and the failure
 * message. parse() drives the extract screen and returns the intent it started, which later tests
 * feed straight into HpAiHuanLianDetail2Activity to check playback, download and audio extraction.
 * One test uses its own HTTP host to control when two requests are answered.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import static com.example.module_hp_yin_pin_jian_ji.TestMedia.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.TestMedia;
import com.example.module_hp_yin_pin_jian_ji.util.HpAudioRingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import parseapi.ParseApiServer;

@RunWith(RobolectricTestRunner.class)
public class LinkExtractTest {

    /**
     * A share text with prose around one https link. Every parse here is expected to yield the
     * name "分享视频_xyz" and the server's /video/xyz.mp4 address.
     */
    private static final String SHARED_TEXT = "7.12 复制打开抖音，看看【分享视频】 https://v.douyin.com/xyz/ 复制此链接";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ParseApiServer server;
    private File video;

    @Before
    public void setUp() throws Exception {
        TestMedia.setUpDevice();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // This 2-second clip, named xyz.mp4 in the served folder, is what the server hands out and
        // what the download is compared against byte for byte.
        video = TestMedia.video(folder.getRoot(), "xyz.mp4", 2);
        server = ParseApiServer.start(folder.getRoot());
        // Both parser addresses are static fields, so they are set again before every test. Tests
        // that change them need no undo, because the next setUp overwrites them.
        HpAudioRingUtil.parseUrl = server.url("/api/videoparse2?url=");
        HpAudioRingUtil.fallbackParseUrl = server.url("/api/video_parse");
    }

    @After
    public void tearDown() {
        // Stops the server so its port and threads do not carry into the next test.
        server.stop();
    }

    @Test
    public void parsesASharedLinkAndOpensTheVideoScreen() {
        Intent opened = parse(SHARED_TEXT);
        assertEquals("分享视频_xyz", opened.getStringExtra("videoName"));
        assertEquals(server.url("/video/xyz.mp4"), opened.getStringExtra("videoUrl"));
        assertEquals(-1, opened.getIntExtra("videoPosition", 0));
    }

    @Test
    public void aFailingParserFallsBackToTheSecond() throws Exception {
        // An error status, an answer that is not JSON, and no server at all.
        for (String failing : new String[]{server.url("/broken?url="), server.url("/video/xyz.mp4?url="), closedAddress()}) {
            HpAudioRingUtil.parseUrl = failing;
            Intent opened = parse(SHARED_TEXT);
            assertEquals("分享视频_xyz", opened.getStringExtra("videoName"));
            assertEquals(server.url("/video/xyz.mp4"), opened.getStringExtra("videoUrl"));
        }
    }

    @Test
    public void whenBothParsersFailTheDialogClosesWithAMessage() throws Exception {
        // The primary stays broken in every pass, so each fallback address below is actually
        // reached.
        HpAudioRingUtil.parseUrl = server.url("/broken?url=");
        for (String failing : new String[]{server.url("/broken"), server.url("/video/xyz.mp4"), closedAddress()}) {
            HpAudioRingUtil.fallbackParseUrl = failing;
            // Clears toasts so the message checked comes from this pass's screen, not an earlier
            // one.
            ShadowToast.reset();
            Activity activity = Robolectric.buildActivity(HpAudioExtractActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.extract_et)).setText(SHARED_TEXT);
            activity.findViewById(R.id.extract_bt).performClick();
            // The failure path ends by closing the progress dialog, so the test waits for that
            // before reading the toast.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("解析失败，请检查链接是否正确", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void anEmptyInputAsksForALink() {
        Activity activity = Robolectric.buildActivity(HpAudioExtractActivity.class).setup().get();
        // Tapped with the field left empty.
        activity.findViewById(R.id.extract_bt).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请先输入链接地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theVideoScreenPlaysDownloadsAndExtractsTheAudio() throws Exception {
        // The intent from parse() starts the video screen directly, so one pass covers both
        // screens and the extras they pass along.
        Activity activity = Robolectric.buildActivity(HpAiHuanLianDetail2Activity.class, parse(SHARED_TEXT)).setup().get();
        assertEquals(server.url("/video/xyz.mp4"),
                shadowOf((android.widget.VideoView) activity.findViewById(R.id.huan_lian_video)).getVideoURIString());

        activity.findViewById(R.id.set_xz_bt).performClick();
        // Expected download place: the Download folder of external storage, named after videoName
        // plus ".mp4".
        File download = new File(Environment.getExternalStorageDirectory(), "Download/分享视频_xyz.mp4");
        waitFor(() -> "下载成功，可从文件管理进入Download文件夹查看".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(download.toPath()));

        activity.findViewById(R.id.set_yp_bt).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent player = shadowOf(activity).getNextStartedActivity();
        // Extraction writes an mp3 with the same base name next to the download and opens
        // HpYpjjPlayActivity with its path.
        File audio = new File(Environment.getExternalStorageDirectory(), "Download/分享视频_xyz.mp3");
        assertEquals(HpYpjjPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(audio.getPath(), player.getStringExtra("audioFileUrl"));
        assertEquals("mp3", TestMedia.probe(audio.getPath(), "stream=codec_name"));
    }

    @Test
    public void aDownloadTappedWhileAnExtractionDownloadsKeepsEachTapsAction() throws Exception {
        // The video host answers each request when the test lets it: the extraction's first, the
        // download's second, only once both have come in.
        Semaphore asked = new Semaphore(0);
        // The arrival order picks the gate. The first request, the extraction, waits on
        // answers[0]; the second, the download, waits on answers[1]; so exactly two requests are
        // expected.
        Semaphore[] answers = {new Semaphore(0), new Semaphore(0)};
        AtomicInteger requests = new AtomicInteger();
        ExecutorService handlers = Executors.newCachedThreadPool();
        // Port 0 lets the system choose a free loopback port, which is read back for the video
        // address.
        HttpServer host = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool gives each request its own thread, so a handler blocked on its gate does
        // not keep the second request from arriving.
        host.setExecutor(handlers);
        host.createContext("/", exchange -> {
            Semaphore answer = answers[requests.getAndIncrement()];
            asked.release();
            answer.acquireUninterruptibly();
            exchange.sendResponseHeaders(200, video.length());
            Files.copy(video.toPath(), exchange.getResponseBody());
            exchange.close();
        });
        host.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpAiHuanLianDetail2Activity.class)
                .putExtra("videoName", "clip").putExtra("videoUrl", "http://127.0.0.1:" + host.getAddress().getPort() + "/clip.mp4");
        Activity activity = Robolectric.buildActivity(HpAiHuanLianDetail2Activity.class, intent).setup().get();
        try {
            activity.findViewById(R.id.set_yp_bt).performClick();
            // Waiting until the extraction's request has arrived before tapping download fixes
            // which gate each request gets.
            waitFor(asked::tryAcquire);
            activity.findViewById(R.id.set_xz_bt).performClick();
            waitFor(asked::tryAcquire);
            // Only the extraction is answered here, so the player screen must start while the
            // download is still pending. That shows the second tap did not replace the first tap's
            // action.
            answers[0].release();
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(HpYpjjPlayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            answers[1].release();
            waitFor(() -> "下载成功，可从文件管理进入Download文件夹查看".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            // Released again so any handler still blocked can finish, even after a failed
            // assertion, before the host and pool are stopped.
            answers[0].release();
            answers[1].release();
            host.stop(0);
            handlers.shutdownNow();
        }
    }

    @Test
    public void theVideoScreenRefusesAnAddressThatIsNotHttp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpAiHuanLianDetail2Activity.class)
                .putExtra("videoName", "a").putExtra("videoUrl", "ftp://127.0.0.1/a.mp4");
        // Only launched, never tapped: the refusal must come from start-up itself.
        Robolectric.buildActivity(HpAiHuanLianDetail2Activity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        assertEquals("当前视频地址格式不支持，请更换视频", ShadowToast.getTextOfLatestToast());
    }

    /** An address on this machine where nothing listens. */
    private static String closedAddress() throws Exception {
        // Binds a free loopback port, then closes it when the try block ends, so the returned
        // address has no listener. The backlog of 1 is the smallest queue.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Ends in "?url=" to keep the shape of the primary parser address it replaces.
            return "http://127.0.0.1:" + socket.getLocalPort() + "/?url=";
        }
    }

    /** Pastes the text into the extract screen, taps parse and returns the screen it opens. */
    private Intent parse(String text) {
        Activity activity = Robolectric.buildActivity(HpAudioExtractActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.extract_et)).setText(text);
        activity.findViewById(R.id.extract_bt).performClick();
        // Checked right after the click: the dialog must still show, meaning parsing has not
        // finished yet.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpAiHuanLianDetail2Activity.class.getName(), opened.getComponent().getClassName());
        // Once the video screen has started, the dialog must have been closed.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        return opened;
    }
}
