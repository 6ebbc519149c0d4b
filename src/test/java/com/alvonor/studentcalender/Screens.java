package com.alvonor.studentcalender;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.database.StudentCalenderDatabase;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The tests' shared steps: the app's screens driven as a user would (start, click, hand a result
 * back), what they show, and dropping the database singleton after a test.
 */
public class Screens {

    /** Lets the main looper run for 100 ms. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The intent of the next screen the caller started for a result, or null. */
    public static Intent started(Activity caller) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    /** Hands the finished screen's result back to the screen that started it. */
    public static void returnTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** Lays the list out and returns its row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 360, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the view and all below it, one after the other. */
    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * Material's snackbar queue outlives the test too: a snackbar still showing when an earlier test
     * ended would hold back the next one shown, so the queue is dropped before a test reads one.
     */
    public static void dropSnackbarQueue() throws Exception {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** The singleton outlives the test's application, so it is closed and dropped after each test. */
    public static void dropDatabase() throws Exception {
        Field instance = StudentCalenderDatabase.class.getDeclaredField("database");
        instance.setAccessible(true);
        ((StudentCalenderDatabase) instance.get(null)).close();
        instance.set(null, null);
    }
}
