/*
 * Receives push messages and handles only those whose "type" data field equals "111". For those,
 * it copies the ad settings carried in the message data into an AdStructure and saves it through
 * AppPref.setAdStructure, where AppPref.getAdStructure reads it later. When the messaging token is
 * refreshed, the service subscribes the device to the "SchoolPlanner" topic, and the token itself
 * is only logged.
 */
package com.alvonor.studentcalender.constant;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived");
        try {
            // If the data has no "type" key, get returns null and equals throws; the catch below
            // logs it and nothing is saved.
            String type = remoteMessage.getData().get("type");
            if (type.equals("111")) {
                // Each data key feeds one setter; a key missing from the message leaves that field
                // null in the saved JSON.
                AdStructure adStructure = new AdStructure();
                adStructure.setAppOpen(remoteMessage.getData().get("app_open"));
                adStructure.setAppOpenType(remoteMessage.getData().get("app_open_type"));
                adStructure.setInterstitial(remoteMessage.getData().get("interstitial"));
                adStructure.setInterstitialType(remoteMessage.getData().get("interstitial_type"));
                adStructure.setSplashFull(remoteMessage.getData().get("splash_full"));
                adStructure.setSplashFullType(remoteMessage.getData().get("splash_full_type"));
                adStructure.setBanner(remoteMessage.getData().get("banner"));
                adStructure.setBannerType(remoteMessage.getData().get("banner_type"));
                adStructure.setNativeAd(remoteMessage.getData().get("native_ad"));
                adStructure.setNativeType(remoteMessage.getData().get("native_type"));
                adStructure.setRewarded(remoteMessage.getData().get("rewarded"));
                adStructure.setRewardedType(remoteMessage.getData().get("rewarded_type"));
                adStructure.setPublisherId(remoteMessage.getData().get("publisher_id"));
                adStructure.setAppId(remoteMessage.getData().get("app_id"));
                adStructure.setMainAdType(remoteMessage.getData().get("ad_type"));

                // Replaces any previously stored structure as a whole, and the save also stamps
                // its update time.
                AppPref.setAdStructure(adStructure);
                Log.e(TAG, "type:" + remoteMessage.getData().get("type") + " => " + remoteMessage.getData().get("ad_type"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Refreshed token: " + s);
        sendRegistrationToServer(s);
    }

    /**
     * Registration here means subscribing to the topic rather than sending the token; success or
     * failure is only logged.
     */
    public void sendRegistrationToServer(String token) {
        FirebaseMessaging.getInstance().subscribeToTopic("SchoolPlanner").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                Log.d(TAG, "subscribeToTopic onComplete" + task.isSuccessful());
            }
        });
    }

}
