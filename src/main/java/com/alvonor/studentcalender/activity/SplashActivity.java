/*
 * Splash screen that decides when to move on to the disclosure or main screen, optionally after a
 * consent form and a full-screen ad. For ad-free users a 3-second delayed task opens the next
 * screen. Otherwise a 12-second fallback task is posted and the consent flow runs, ending in
 * afternpa, which loads the interstitial. Ad_Show is the shared gate: each delayed task and the ad
 * callback check it, and openMainActivity clears it, so the first path to arrive navigates and
 * later ones do nothing. onDestroy clears the gate and the handler's pending tasks.
 */
package com.alvonor.studentcalender.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AdConstant;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.dailyAlarm.AlarmUtil;
import com.alvonor.studentcalender.databinding.ActivitySplashBinding;

import java.lang.ref.WeakReference;

public class SplashActivity extends BaseActivityBinding {
    ActivitySplashBinding binding;
    public static boolean isRate = false;
    public static boolean isRateFlag = false;
    boolean Ad_Show = true;
    private InterstitialAd interstitialAd;
    private WeakReference<SplashActivity> splash_activityWeakReference;
    /**
     * Handler bound to the thread that builds the activity; every delayed navigation task is
     * posted here so onDestroy can cancel them all in one call.
     */
    private final Handler handler = new Handler();

    /**
     * Each time this activity is created it resets the static rating flags and the ad counter held
     * in AdConstant, so they start from zero.
     */
    public SplashActivity() {
        isRate = false;
        isRateFlag = false;
        AdConstant.adCount = 0;
    }

    @Override
    protected void setBinding() {
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    protected void initVariable() {
        splash_activityWeakReference = new WeakReference<>(this);
        if (AppPref.getIsAdFree()){
            Ad_Show = true;
            OpenMainRunnable runnable = new OpenMainRunnable();
            // A 3000 ms delay; Ad_Show is already true, so this task will navigate.
            handler.postDelayed(runnable, 3000);
        }else {
            OpenMainRunnable runnable = new OpenMainRunnable();
            // Fallback after 12000 ms in case the consent or ad path never reaches
            // openMainActivity.
            handler.postDelayed(runnable, 12000);
            fornpa();
        }
    }

    ConsentInformation consentInformation;
    private ConsentForm consentForm;

    /**
     * Asks the User Messaging Platform for the current consent status. If a form is available it
     * is loaded; otherwise, and also on failure, afternpa goes straight to loading the ad.
     */
    public void fornpa() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                SplashActivity.this,
                params,
                () -> {

                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTE");
                        afternpa();
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: error  " + formError);
                        afternpa();
                    }
                });

    }

    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                SplashActivity.this,
                consentFormOne -> {
                    this.consentForm = consentFormOne;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {

                        // Closing the gate while the form is required stops the 12-second fallback
                        // from leaving the screen underneath the open form.
                        Ad_Show = false;

                        consentForm.show(
                                SplashActivity.this,
                                formError -> {
                                    // Once consent is OBTAINED the ad load starts. loadForm is
                                    // then called again in every case; it shows the form once more
                                    // while the status is still REQUIRED, and otherwise calls
                                    // afternpa.
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {

                                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                                        afternpa();
                                    }
                                    Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                    loadForm();
                                }
                        );
                    } else {
                        // Any status other than REQUIRED goes straight to the ad load.
                        afternpa();

                        Log.d("CONSENT", "onConsentFormDismissed: not consent");
                    }
                }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        afternpa();
                    }
                });
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setToolbar() {

    }
    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // Closing the gate and removing all callbacks (a null token matches every message) keeps a
        // delayed task from starting another screen after this one is destroyed.
        Ad_Show = false;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    class OpenMainRunnable implements Runnable {
        public void run() {
            // Skips navigation if another path already navigated or the consent form is showing.
            if (Ad_Show) {
                openMainActivity();
            }
        }
    }

    private void openMainActivity() {
        // Cleared first, so any later task or ad callback that checks Ad_Show does not open a
        // second screen.
        Ad_Show = false;

        AlarmUtil.setAllAlarm(context);
        // Users who have not accepted the terms see the disclosure screen first; the splash
        // finishes either way, so Back does not return to it.
        if (!AppPref.IsTermsAccept(context)) {
            startActivity(new Intent(context, DiscloseActivity.class));
        } else  {
            startActivity(new Intent(context, MainActivity.class));

        }
        finish();
    }


    public boolean isTimeExpired() {
        long updateDateTime = AppPref.getAdStructure().getUpdateDateTime();
        long currentTimeMillis = System.currentTimeMillis();
        // 3 * 24 * 60 * 60 * 1000 is 259,200,000 ms, within int range. An update time four days
        // old gives 345,600,000 ms elapsed, so this returns true.
        return (currentTimeMillis - updateDateTime) > 3 * 24 * 60 * 60 * 1000; // 3 days in milliseconds
    }

    public void afternpa() {
        // A finishing activity cannot host the interstitial, so no load is started.
        if (isFinishing()) return;
        AdRequest adRequest = new AdRequest.Builder().build();
        // Reopening the gate lets either the loaded ad or a later fallback task proceed after the
        // consent form had closed it.
        Ad_Show = true;
        InterstitialAd.load(SplashActivity.this, AdConstant.AD_Full, adRequest, new AdMobCallClass());
    }

    private AdManagerInterstitialAd adManagerInterstitialAd;
    class AdMobCallClass extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(@NonNull InterstitialAd pInterstitialAd) {
            // Both dismissal and a failure to show lead to the next screen, so the user is not
            // left on the splash after an ad.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    openMainActivity();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    openMainActivity();
                }
            };
            interstitialAd = pInterstitialAd;
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            if (interstitialAd != null) {
                // The ad is shown only while the gate is open. Closing the gate first stops the
                // 12-second fallback from navigating over the ad.
                if (Ad_Show) {
                    Ad_Show = false;
                    try {
                        interstitialAd.show(SplashActivity.this);
                    } catch (Exception ex) {
                        openMainActivity();

                    }
                }
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // On load failure the next screen opens 3000 ms later, provided nothing else has
            // navigated in the meantime.
            handler.postDelayed(new OpenMainRetryRunnable(), 3000);
        }

        class OpenMainRetryRunnable implements Runnable {
            public void run() {
                if (Ad_Show) {
                    openMainActivity();
                }
            }
        }

    }
}
