package com.app.io.rezo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.app.io.rezo.api.retrofit.RetroClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.RezoServer;

/**
 * The start command (README, "Start"): runs the app on its host here, Robolectric. It starts the
 * stand-in server, launches the manifest's LAUNCHER activity, lets the splash hand on, prints the
 * screen then shown and saves a screenshot of it as target/start.png.
 *
 *   mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        RetroClient.BASE_URL = "http://127.0.0.1:" + RezoServer.start(0) + "/";
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            String launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            Activity activity = show(launcher, intent);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // follow each screen that hands on to the next and closes
            for (Intent next; activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                activity = show(next.getComponent().getClassName(), next);
            }
            System.out.println("started " + launcher + "; shown: " + activity.getClass().getName());

            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File(System.getProperty("screenshot.dir", "target"), "start.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream png = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("screenshot: " + out);
            assertTrue(activity != null && !activity.isFinishing());
        } finally {
            RezoServer.stop();
        }
    }

    private static Activity show(String name, Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
