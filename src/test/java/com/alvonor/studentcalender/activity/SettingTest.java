/*
 * Checks settings that are changed in one screen but applied in another: the first weekday chosen
 * in the settings screen, the theme switch, and the share and rate items of the home screen's
 * drawer. Activity results are passed back by hand with receiveResult, because each activity here
 * is built on its own. Views are found in dialogs by the helper find. The home screen's first
 * weekday is read with firstWeekday.
 */
package com.alvonor.studentcalender.activity;

import static com.alvonor.studentcalender.Screens.click;
import static com.alvonor.studentcalender.Screens.dropDatabase;
import static com.alvonor.studentcalender.Screens.idle;
import static com.alvonor.studentcalender.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen and the drawer's theme switch, share and rate items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class SettingTest {

    @Before
    public void setUp() {
        // Opens the database singleton before the first activity starts, so the activities and
        // tearDown use the same instance.
        StudentCalenderDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Dropping the database after each test keeps earlier rows and the open instance out of
        // the next test.
        dropDatabase();
    }

    @Test
    public void firstDayChoiceIsStoredAndAppliedByMainAfterTheReturn() {
        MainActivity main = start(MainActivity.class, new Intent());
        // With nothing stored, the month header starts on Monday.
        assertEquals("Mon", firstWeekday(main));

        click(main.findViewById(R.id.setting));
        // The settings screen is started for a result, so its intent is taken from the
        // started-for-result queue.
        SettingActivity setting = start(SettingActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        click(setting.findViewById(R.id.firstDayClick));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 of the first-day list is Sunday: the day text must then show AppConstant.SUNDAY.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(AppConstant.SUNDAY, ((TextView) setting.findViewById(R.id.dayText)).getText().toString());
        setting.onBackPressed();
        // Hands the settings screen's result to the home screen by hand, since the two activities
        // are not linked here.
        shadowOf(main).receiveResult(setting.getIntent(), shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        // Runs the work the home screen posts on the result, including the relaunch checked below.
        idle();

        assertEquals(AppConstant.SUNDAY, AppPref.getWeek(main));
        // The running home screen shows Sunday at once, and the relaunched one checked below does
        // too.
        assertEquals("Sun", firstWeekday(main));
        Intent relaunch = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        // A fresh home screen from the relaunch intent reads the stored week start, so it also
        // begins on Sunday.
        assertEquals("Sun", firstWeekday(start(MainActivity.class, relaunch)));
    }

    @Test
    public void themeSwitchStoresDarkAndRecreatesMainInIt() {
        MainActivity main = start(MainActivity.class, new Intent());
        // The switch stores the dark theme and finishes the home screen, so that a new one starts
        // in that theme.
        click(main.findViewById(R.id.switchKey));

        assertEquals(AppConstant.THEME_2, AppPref.getDayNightTheme(main));
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        MainActivity dark = start(MainActivity.class, restart);
        TypedValue primary = new TypedValue();
        dark.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        // The dark theme is proven by colorPrimary resolving to the dark toolbar colour, not by
        // the stored flag alone.
        assertEquals(dark.getColor(R.color.toolbarColorDark), primary.data);
    }

    @Test
    public void shareStartsTheChooserWithTheText() {
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.share));

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and its text ends with
        // the app's store page address.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.alvonor.studentcalender"));
    }

    @Test
    public void lowRatingFeedbackSendsTheMail() {
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.rate));
        Dialog rating = ShadowDialog.getLatestDialog();
        // A rating of 3 is low enough to lead to feedback; idle lets the dialog react before its
        // text field is looked up.
        find(rating.getWindow().getDecorView(), RatingBar.class, null).setRating(3);
        idle();
        find(rating.getWindow().getDecorView(), EditText.class, null).setText("Add a dark week view");
        // The submit button is found by its label, because the dialog's views are searched without
        // ids.
        click(find(rating.getWindow().getDecorView(), Button.class, "Submit"));

        Intent mail = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail goes through a mailto: selector, while the feedback text heads EXTRA_TEXT.
        assertEquals(Uri.parse("mailto:"), mail.getSelector().getData());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Add a dark week view"));
        // Sending feedback also records that the rate action was taken.
        assertTrue(AppPref.IsRateUSAction());
    }

    /** The first weekday name in the month calendar's header. */
    private static String firstWeekday(Activity activity) {
        ViewGroup days = activity.findViewById(R.id.daysContainer);
        // Each child of daysContainer is one weekday cell; the first one's textView holds the day
        // that starts the week.
        return ((TextView) days.getChildAt(0).findViewById(R.id.textView)).getText().toString();
    }

    /**
     * Depth-first search in child order that returns the first view of the type, or null if there
     * is none. When text is not null, a match must also show exactly that text. A view of the type
     * that is not a TextView then throws ClassCastException.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
