/*
 * Feeds data messages and a new token straight into MyFirebaseMessagingService, then checks what
 * AppPref and Firebase's topic queue hold afterwards. receive builds a message with a type plus
 * banner and ad_type fields; type 111 must leave an AdStructure in AppPref carrying those fields,
 * and another type must leave it null. The token test polls shared preferences until the topic
 * subscription has been queued.
 */
package com.alvonor.studentcalender.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ad settings pushed by a data message: only type "111" is stored. A new token subscribes the device
 * to the app's topic.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    private void receive(String type) {
        // setupService creates the service first, as the system does before delivering a message.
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
        // Robolectric gives each test a fresh application, so null means this message stored
        // nothing rather than something cleared by an earlier test.
        assertNull(AppPref.getAdStructure());
    }

    @Test
    public void newTokenQueuesTheTopicSubscription() throws InterruptedException {
        // Android creates the manifest's providers at start; Robolectric does not
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("tok");
        String queue = null;
        // The subscription is queued on a background thread, so the queue is polled up to 100
        // times at 50 ms, about 5 s, until it is non-empty.
        for (int i = 0; i < 100 && (queue == null || queue.isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            queue = RuntimeEnvironment.getApplication()
                    .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                    .getString("topic_operation_queue", null);
        }
        // The queued operation must name the SchoolPlanner topic; the queue text doubles as the
        // failure message.
        assertTrue(queue, queue.contains("S!SchoolPlanner"));
    }
}
