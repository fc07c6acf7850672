/*
 * Runs the splash screen: it gathers user consent for ads, starts the Mobile Ads SDK when ads may
 * be requested, then opens the home screen and closes itself. Two paths can start the SDK, the
 * consent callback and a direct check in onCreate. A shared flag lets only the first of them
 * initialize and schedule the home screen.
 */
package com.TalteRix.HaircutChanger.effect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.atomic.AtomicBoolean;

import consent.ConsentManager;

public class SplashHaircutFilterActivity extends AppCompatActivity {

    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private ConsentManager consentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        consentManager = ConsentManager.getInstance(getApplicationContext());

        // When ads are not allowed, the home screen opens at once with no delay.
        consentManager.gatherConsent(this, error -> {
            if (error != null) {
                Log.w("MyActivity", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
            }
            if (consentManager.canRequestAds()) {
                initAdsAndOpenHome();
            } else {
                openHomeScreen();
            }
            // Asks the system to rebuild the options menu once consent status says privacy options
            // are needed.
            if (consentManager.isPrivacyOptionsRequired()) {
                invalidateOptionsMenu();
            }
        });

        // Runs before gatherConsent finishes, so consent stored from an earlier launch starts ads
        // without waiting.
        if (consentManager.canRequestAds()) {
            initAdsAndOpenHome();
        }
    }

    private void initAdsAndOpenHome() {
        // Only the first call initializes ads and schedules the home screen.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Home opens after 3000 ms whether or not SDK initialization has completed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openHomeScreen();
            }
        }, 3000L);
    }

    private void openHomeScreen() {
        Intent intent = new Intent(this, HomeHaircutFilterActivity.class);
        startActivity(intent);
        // Removes the splash from the back stack.
        finish();
    }

}
