/*
 * Robolectric tests for the splash screen's consent paths and the brush view's resizing. The UMP
 * stub's static consentObtained flag picks the path: without consent the splash logs the form
 * error and opens home at once, and with consent it waits three seconds.
 */
package com.TalteRix.HaircutChanger.effect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.TalteRix.HaircutChanger.effect.color_splash_tool.BrushView;
import com.TalteRix.HaircutChanger.effect.color_splash_tool.TouchImageView;
import com.google.android.ump.ConsentInformation;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HaircutChangerTest {

    @Test
    public void splashWithoutConsentLogsAndOpensHomeAtOnce() {
        // The stub's static flag decides consent, so each test sets it before building the
        // activity.
        ConsentInformation.consentObtained = false;
        SplashHaircutFilterActivity splash = Robolectric.setupActivity(SplashHaircutFilterActivity.class);

        // The stub's failure carries code 2 and its message, expected here as code, colon and
        // message under the tag MyActivity.
        assertEquals("2: No consent server answered", ShadowLog.getLogsForTag("MyActivity").get(0).msg);
        assertHome(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithConsentOpensHomeOnceThreeSecondsLater() {
        ConsentInformation.consentObtained = true;
        SplashHaircutFilterActivity splash = Robolectric.buildActivity(SplashHaircutFilterActivity.class).create().get();

        // Advancing 2999 ms and then 1 ms pins the delay to exactly 3000 ms: nothing starts before
        // it, and home starts at that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertHome(shadowOf(splash).getNextStartedActivity());
        // A second empty poll shows that home was started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    private static void assertHome(Intent intent) {
        assertEquals(HomeHaircutFilterActivity.class.getName(), intent.getComponent().getClassName());
        // Also launches home with the received intent to check that it sets up without error.
        Robolectric.buildActivity(HomeHaircutFilterActivity.class, intent).setup();
    }

    @Test
    public void brushViewGrowsOnlyForALargeBrush() {
        BrushView brushView = new BrushView(RuntimeEnvironment.getApplication(), null);
        // The parent layout gives the view 150 by 150 layout params, which the assertions read
        // back.
        new RelativeLayout(brushView.getContext()).addView(brushView, new RelativeLayout.LayoutParams(150, 150));
        brushView.layout(0, 0, 150, 150);
        TouchImageView.brushSize = 200;

        // With brush size 200, ratio 0.5 keeps the width at 150, while ratio 1 raises the height
        // to 240, so only the larger brush grows the view.
        brushView.setShapeRadiusRatio(0.5F);
        brushView.onDraw(new Canvas());
        assertEquals(150, brushView.getLayoutParams().width);
        brushView.setShapeRadiusRatio(1);
        brushView.onDraw(new Canvas());
        assertEquals(240, brushView.getLayoutParams().height);
    }
}
