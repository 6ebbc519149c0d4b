/*
 * Opens the pro screen from the home screen's top card and taps purchase. With no store behind the
 * billing client, the purchase must fail softly: the ad-free flag stays off, a toast explains why,
 * and the pro screen stays open.
 */
package com.alvonor.studentcalender.activity;

import static com.alvonor.studentcalender.Screens.dropDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.constant.AppPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The pro screen from the drawer's top card: the purchase goes through the billing service,
 * which has no store here, so the ads stay on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ProTest {

    @After
    public void tearDown() throws Exception {
        dropDatabase();
    }

    @Test
    public void purchaseWithoutAPaidAnswerLeavesTheAdsOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The top card starts the pro screen; its intent is taken and used to build ProActivity,
        // so the screen gets exactly what the app sent.
        main.findViewById(R.id.lineartop).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        ProActivity pro = Robolectric.buildActivity(ProActivity.class, started).setup().get();

        pro.findViewById(R.id.purchase).performClick();
        // Gives the billing client's callbacks, posted to the main looper, 100 ms to run before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Ad-free is read from the stored preference, which only a completed purchase would turn
        // on.
        assertFalse(AppPref.getIsAdFree());
        assertEquals("Purchase is not available right now", ShadowToast.getTextOfLatestToast());
        assertFalse(pro.isFinishing());
    }
}
