/*
 * Covers start-up: the splash picks the disclosure or the home screen from the stored terms flag,
 * and it must start nothing once it has been left. It also checks the home screen's drawer counts,
 * its one-time seeding of the default event types, and the banner and pro link shown when the app
 * is not ad-free. The splash's timers and callbacks run by advancing the main looper. Screens it
 * opens are read from the application's queue of started activities.
 */
package com.alvonor.studentcalender.activity;

import static com.alvonor.studentcalender.Screens.dropDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.model.Event;
import com.alvonor.studentcalender.model.EventTransaction;
import com.alvonor.studentcalender.model.EventType;
import com.alvonor.studentcalender.model.Subject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's start (splash, first-start disclosure) and its home screen with the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Fetched with the application once per test instance, so fixtures go into the database the
     * activities open.
     */
    private final StudentCalenderDatabase db = StudentCalenderDatabase.getInstance(app);

    /** The singleton outlives the test's application, so it is closed and dropped after each test. */
    @After
    public void closeDatabase() throws Exception {
        dropDatabase();
    }

    /** Launches the splash, lets its timers and the ad callbacks run, and returns the screen it opens. */
    private String splash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Fifteen seconds of looper time covers the splash's delays, so the screen it opens is
        // already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets the drawer slide open: the host draws no frames of its own, so two are drawn here. */
    private void slide(MainActivity main) {
        View root = main.getWindow().getDecorView();
        // Each frame first lets one second of queued drawer animation run, then draws the whole
        // window into a full-size bitmap.
        for (int frame = 0; frame < 2; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartShowsTheDisclosureAndItsAcceptOpensMain() {
        // Without accepted terms, the splash sends a first start to the disclosure screen.
        assertEquals(DiscloseActivity.class.getName(), splash());

        DiscloseActivity disclose = Robolectric.buildActivity(DiscloseActivity.class).setup().get();
        disclose.findViewById(R.id.accept).performClick();

        // Accept stores the terms flag, closes the disclosure and opens the home screen.
        assertTrue(AppPref.IsTermsAccept(app));
        assertTrue(disclose.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartGoesStraightToMain() {
        // Only the stored terms flag differs from the first-start test, and it sends the splash
        // straight to the home screen.
        AppPref.setTermsAccept(app, true);

        assertEquals(MainActivity.class.getName(), splash());
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        // Destroying the splash after back, then letting its full delay pass, checks that no
        // pending timer opens a screen.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aConsentAnswerAfterTheSplashLeftOpensNothingMore() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // The disclosure start is taken out of the queue, so the later null check sees only starts
        // made after destroy.
        assertEquals(DiscloseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        splash.pause().stop().destroy();

        // fornpa is called on the destroyed splash, as a late answer would arrive.
        splash.get().fornpa(); // the consent update answers only now
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void drawerCountsEventOccurrencesAndSubjects() {
        db.subjectDao().insertSubject(new Subject("s1", "Maths", "#e2ebd7", "Ms Lee"));
        long now = System.currentTimeMillis();
        Event event = new Event();
        event.setEventId("e1");
        db.eventDao().insertEvent(event);
        db.eventTransactionDao().insertEventTransaction(new EventTransaction("t1", "e1", 0, now, false, 1, 0, ""));
        // One event with two transactions, the second a day (86,400,000 ms) later, so the drawer
        // counts occurrences and must show 2, not 1.
        db.eventTransactionDao().insertEventTransaction(new EventTransaction("t2", "e1", 0, now + 86400000L, false, 1, 0, ""));
        MainActivity main = main();

        main.findViewById(R.id.drawer).performClick();
        // The drawer has to finish opening before its counts are read.
        slide(main);

        assertEquals("2", ((TextView) main.findViewById(R.id.allEventCount)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.allSubjectCount)).getText().toString());
    }

    @Test
    public void mainSeedsTheThreeDefaultEventTypesOnlyIntoAnEmptyTable() {
        main();
        // Starting the home screen twice checks that the second start finds the table filled and
        // adds nothing.
        main();

        Set<String> types = new HashSet<>();
        for (EventType type : db.eventTypeDao().getAllEventType()) {
            // Each type is reduced to name, colour code and icon code, so the check does not
            // depend on ids or order.
            types.add(type.getEventTypeName() + " " + type.getEventTypeColorCode() + " " + type.getEventTypeIconCode());
        }
        assertEquals(Set.of("Exam #e2ebd7 5.png", "Homework/Coursework #dbe5ee 14.png", "Return Book #d2f4fe 19.png"), types);
        // The set above would merge duplicates, so the row count of 3 is what proves the second
        // start seeded nothing.
        assertEquals(3, db.eventTypeDao().getAllEventType().size());
    }

    @Test
    public void withoutAdFreeTheBannerIsRequestedAndBackupLeadsToPro() {
        assertFalse(AppPref.getIsAdFree());
        MainActivity main = main();
        // Lets the banner request posted during setup run before the banner container is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, main.findViewById(R.id.backupProImage).getVisibility());
        // The banner container holds exactly one view: the requested banner.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
        main.findViewById(R.id.backup).performClick();
        // Without ad-free, the backup item leads to the pro screen rather than to a backup.
        assertEquals(ProActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
