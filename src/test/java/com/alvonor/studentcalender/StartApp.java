package com.alvonor.studentcalender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

/**
 * The app's start on its host: run on demand with {@code mvn test -Dtest=StartApp} (the normal test run
 * leaves it out). It launches the manifest's launcher activity, lets its timers run, follows every
 * screen the app opens (clicking on where a screen waits for the user, as the first-start disclosure
 * does), and saves a PNG of each into target/screens, then one of the last screen with its drawer open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {
    private final File out = new File("target/screens");
    private int count;

    /** The view clicked to go on from a screen that waits for the user. */
    private static final Map<String, Integer> GO_ON = Map.of("DiscloseActivity", R.id.accept);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        out.mkdirs();
        // The Drive replacement that the backup screens talk to.
        drive.DriveServer.start(new File("target/drive"));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null && count < 10) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            save(activity, screen.getSimpleName());
            if (GO_ON.containsKey(screen.getSimpleName())) {
                activity.findViewById(GO_ON.get(screen.getSimpleName())).performClick();
            }
            intent = next(app);
        }
        View drawer = activity == null ? null : activity.findViewById(R.id.drawer);
        if (drawer != null) {
            drawer.performClick();
            // The drawer slides on drawn frames: one ends the slide, the next shows the opened drawer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            draw(activity);
            save(activity, activity.getClass().getSimpleName() + "-drawer");
        }
        System.out.println("StartApp: " + count + " screens saved in " + out.getAbsolutePath());
    }

    /**
     * Lets the main looper run up to 20 s of timers until the app starts another of its screens
     * (system screens, such as the permission prompt, have no component and are passed over).
     */
    private Intent next(Application app) {
        for (int second = 0; second < 20; second++) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                return started;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return null;
    }

    private void save(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = draw(activity);
        File file = new File(out, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
