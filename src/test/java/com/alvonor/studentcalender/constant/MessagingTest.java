package com.alvonor.studentcalender.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Ad settings pushed by a data message: only type "111" is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    private void receive(String type) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("planner@fcm.googleapis.com")
                .addData("type", type).addData("banner", "banner-unit").addData("ad_type", "admob").build());
    }

    @Test
    public void type111MessageStoresTheAdSettings() {
        receive("111");
        AdStructure stored = AppPref.getAdStructure();
        assertEquals("banner-unit", stored.getBanner());
        assertEquals("admob", stored.getMainAdType());
    }

    @Test
    public void messageOfAnotherTypeStoresNothing() {
        receive("222");
        assertNull(AppPref.getAdStructure());
    }
}
