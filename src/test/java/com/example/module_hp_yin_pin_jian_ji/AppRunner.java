/*
 * Starts one activity of the app under Robolectric, by default the one the launcher would open.
 * Before that it points the link-parse URLs at a local server that serves the files in
 * target/videos. It then draws the decor view into a bitmap and writes it as a PNG under target.
 * Native graphics mode is what makes the drawing produce real pixels.
 */
package com.example.module_hp_yin_pin_jian_ji;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.module_hp_yin_pin_jian_ji.util.HpAudioRingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import parseapi.ParseApiServer;

/**
 * Starts the app under Robolectric, as the launcher would, and saves a screenshot of the screen
 * under target/. Run it with: mvn -q test -Dtest=AppRunner [-Dactivity=fully.qualified.Activity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        // The link parse services are reached through the local stand-in, which serves the videos
        // in target/videos.
        File videos = new File("target/videos");
        videos.mkdirs();
        ParseApiServer server = ParseApiServer.start(videos);
        // The parse URL fields are static, so setting them before the activity starts sends any
        // parse the screen makes to the local server.
        HpAudioRingUtil.parseUrl = server.url("/api/videoparse2?url=");
        HpAudioRingUtil.fallbackParseUrl = server.url("/api/video_parse");

        String name = System.getProperty("activity");
        if (name == null || name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // get(0) takes the first launcher match and throws if the app declares none.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0).get(0);
            name = launcher.activityInfo.name;
        }
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Idling runs the posted layout and work, so the screenshot shows the settled screen.
        ShadowLooper.idleMainLooper();

        View screen = activity.getWindow().getDecorView();
        // The decor view must already have a size; a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target", "screenshot-" + type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + "; screenshot: " + file.getAbsolutePath());
    }
}
