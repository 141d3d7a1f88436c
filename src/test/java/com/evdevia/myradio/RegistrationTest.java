/*
 * Checks MainActivity's start-up check against the list served by Device.VENDOR, and the
 * registration gate on the radio1 page. The served body is always Yhoradioversion=<newest>/ and
 * never names a device, so every launch here is unregistered. The tests differ only by the stored
 * InstallDate and by the newest version served. VENDOR is static and shared by every test class in
 * the JVM, so any test that changes the served version sets it back to 1.0 in a finally block.
 */
package com.evdevia.myradio;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

/** The start-up check against the vendor's list (the stand-in, which names no device) and the radio1 gate. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Page the register button must open: the app name plus the ANDROID_ID that Device.launch puts
     * in Settings, passed as mac.
     */
    private static final String PRICE = "http://www.appvendor.example/myradioprice.html?name=yhoradio&mac=" + Device.ANDROID_ID;

    @Test
    public void firstWeekTrialGoesOnWithoutPrompt() throws Exception {
        Device.launch(Intent.CATEGORY_LAUNCHER);
        // MainActivity.test holds the fetched list, so this shows the fetch ran; a date stored on
        // the day of install gives no dialog at all.
        assertTrue(MainActivity.test.contains("Yhoradioversion="));
        assertNull(Device.dialog());
    }

    @Test
    public void sevenDaysAfterInstallAnUnregisteredDeviceMustRegister() throws Exception {
        // An install date seven days back, in the yyyy-MM-dd form of LocalDate.toString, is enough
        // for the prompt; commit writes it synchronously before the launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("first", MODE_PRIVATE).edit()
                .putString("InstallDate", LocalDate.now().minusDays(7).toString()).commit();
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        AlertDialog prompt = Device.dialog();
        assertEquals("提示：软件注册", String.valueOf(shadowOf(prompt).getTitle()));
        // The prompt cannot be cancelled, so the only ways out are its two buttons, and both end
        // the app.
        assertFalse(shadowOf(prompt).isCancelable());
        assertTrue(String.valueOf(shadowOf(prompt).getMessage()).contains(Device.ANDROID_ID));
        assertTrue(Device.endsApp(() -> {
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }));
        // The positive button must have started the price page before ending the app.
        assertEquals(PRICE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(Device.endsApp(() -> {
            prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
        }));
    }

    @Test
    public void newerVersionOnTheListOffersTheDownload() throws Exception {
        // A served 2.0 against the default 1.0 must offer the update, and accepting queues exactly
        // one DownloadManager request for the full apk.
        Device.VENDOR.setNewestVersion("2.0");
        try {
            Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
            AlertDialog prompt = Device.dialog();
            assertEquals("提示：检测到新版本", String.valueOf(shadowOf(prompt).getTitle()));
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            DownloadManager downloads = activity.getSystemService(DownloadManager.class);
            assertEquals(1, shadowOf(downloads).getRequestCount());
            assertEquals("https://download.appvendor.example/yhoradio_full.apk",
                    shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        } finally {
            Device.VENDOR.setNewestVersion("1.0");
        }
    }

    @Test
    public void versionsOnTheListAreComparedPartByPartAndAMissingOneOffersNothing() throws Exception {
        try {
            // 1.0.1 against 1.0 must still count as newer: the versions are compared part by part,
            // so the third part decides after the first two match.
            Device.VENDOR.setNewestVersion("1.0.1");
            Device.launch(Intent.CATEGORY_LAUNCHER);
            assertEquals("提示：检测到新版本", String.valueOf(shadowOf(Device.dialog()).getTitle()));
            Device.dialog().dismiss();
            // An empty version, served as Yhoradioversion=/, must offer nothing.
            Device.VENDOR.setNewestVersion("");
            Device.launch(Intent.CATEGORY_LAUNCHER);
            // getLatestDialog still returns the dismissed dialog when no new one opens, so "not
            // showing" means this launch opened none.
            assertFalse(Device.dialog().isShowing());
        } finally {
            Device.VENDOR.setNewestVersion("1.0");
        }
    }

    @Test
    public void radio1IsBehindTheRegistrationPromptWhileNotRegistered() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        // Following radio1.html while unregistered is kept from the WebView and opens the
        // registration prompt instead of the page.
        assertTrue(Device.follow(activity, Device.link(activity, "index.html", "radio1.html")));
        AlertDialog prompt = Device.dialog();
        assertEquals("提示：软件注册", String.valueOf(shadowOf(prompt).getTitle()));
        assertNotEquals("file:///android_asset/web/radio1.html", shadowOf(Device.webView(activity)).getLastLoadedUrl());
        // The system UI flags are cleared first, so the check after the negative button shows that
        // closing the prompt sets hide-navigation again.
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }
}
