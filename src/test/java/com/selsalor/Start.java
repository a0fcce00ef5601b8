package com.selsalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selsalor.edgescreenreborn.edgemain.view.Splashscreen;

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
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Starts the app as Android would, with Robolectric as the host: the application, the launcher
 * activity, the activity it opens. Run with {@code mvn -q test -Dtest=Start}; prints the screen
 * and writes target/screen-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MyApplication.class)
public class Start {

    /** Launches Splashscreen and lets the main looper run until it starts its next activity. */
    public static Intent launch() throws Exception {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        return until(() -> shadowOf(splash).getNextStartedActivity());
    }

    /** Gives the io threads 10 ms of real time, then runs what falls due on the main looper within 100 ms. */
    public static void idle() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs idle() until the probe gives a value that is neither null nor false, and gives it; fails after 60 s. */
    public static <T> T until(Callable<T> probe) throws Exception {
        return until(Duration.ofMillis(100), probe);
    }

    /** As until(probe), moving the main looper's clock by step each round (ZERO: the clock stands still). */
    public static <T> T until(Duration step, Callable<T> probe) throws Exception {
        long end = System.currentTimeMillis() + 60_000;
        T value;
        while ((value = probe.call()) == null || Boolean.FALSE.equals(value)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
        return value;
    }

    /** Adds to the list the action of each local broadcast of these actions that the app sends. */
    public static void record(List<String> into, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                into.add(intent.getAction());
            }
        }, filter);
    }

    /** Creates the activity that an intent names and shows it. */
    public static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() throws Exception {
        Intent next = launch();
        System.out.println("Splashscreen started: " + next.getComponent().getClassName());
        Activity activity = show(next);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(root, "  ");
        File png = new File("target/screen-" + activity.getClass().getSimpleName() + ".png");
        save(root, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /** Prints each visible view with its id name and, for text views, its text. */
    public static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Draws a view into a PNG file. */
    public static void save(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
