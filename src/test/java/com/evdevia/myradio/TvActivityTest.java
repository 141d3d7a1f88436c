/*
 * Drives TvActivity from the leanback launcher entry and checks the TV screen's own rules. These
 * cover cache mode while offline and after the network returns, links that open outside the app,
 * the registration choice between store and price page, and station titles with progress timing.
 * They also cover the play/pause key and back navigation through WebView history. As in the phone
 * tests, WebViewClient callbacks are called directly and the main looper clock is advanced by
 * hand. For back navigation the shadow WebView's history is filled explicitly with
 * pushEntryToHistory.
 */
package com.evdevia.myradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TvActivityTest {
    /**
     * Store detail page prefix; each product test appends the package id.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * The TV screen's price page carries a fixed mac value rather than the device's ANDROID_ID.
     */
    private static final String PRICE = "http://vendor.example/myradioprice.html?name=yhoradio&mac=playgooglestore";

    @Test
    public void tvLauncherStartKeepsScreenOnAndLoadsStationList() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LEANBACK_LAUNCHER);
        assertTrue(activity instanceof TvActivity);
        assertEquals("file:///android_asset/web/index.html", shadowOf(Device.webView(activity)).getLastLoadedUrl());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void startWithoutNetworkReadsCacheOnlyUntilTheNetworkComes() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network is saved before it is cleared, so it can be put back midway through
        // the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = Device.launch(Intent.CATEGORY_LEANBACK_LAUNCHER);
        WebView webView = Device.webView(activity);
        assertEquals(WebSettings.LOAD_CACHE_ONLY, webView.getSettings().getCacheMode());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With the network back, following a station link, which the WebView loads itself and so
        // returns false, must switch the cache mode back to LOAD_DEFAULT.
        assertFalse(Device.follow(activity, Device.link(activity, "index.html", "bbc_world_service")));
        assertEquals(WebSettings.LOAD_DEFAULT, webView.getSettings().getCacheMode());
    }

    @Test
    public void storeProductAndVendorLinksOpenOutsideTheApp() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LEANBACK_LAUNCHER);
        // Each row holds a key of a link in next.html and the URL its ACTION_VIEW intent must
        // carry; next00.html opens the price page and the site link opens the vendor root with a
        // trailing slash.
        String[][] links = {
                {"id=com.evdevia.yhoradio", STORE + "com.evdevia.yhoradio"},
                {"id=com.evdevia.yhotv", STORE + "com.evdevia.yhotv"},
                {"id=com.evdevia.yhobook", STORE + "com.evdevia.yhobook"},
                {"id=com.evdevia.yholisten", STORE + "com.evdevia.yholisten"},
                {"myradioapp.html", "http://vendor.example/myradioapp.html"},
                {"mytvapp.html", "http://vendor.example/mytvapp.html"},
                {"mylistenapp.html", "http://vendor.example/mylistenapp.html"},
                {"mybookapp.html", "http://vendor.example/mybookapp.html"},
                {"next00.html", PRICE},
                {"www.evdevia.com", "http://www.vendor.example/"}};
        for (String[] link : links) {
            assertTrue(link[0], Device.follow(activity, Device.link(activity, "next.html", link[0])));
            // getNextStartedActivity removes the intent it returns, so each row reads only the
            // intent its own link started.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link[1], view.getDataString());
        }
        // Unlike the phone screen, the TV screen lets the WebView load radio1.html with no prompt.
        assertFalse(Device.follow(activity, Device.link(activity, "index.html", "radio1.html")));
    }

    @Test
    public void registrationLinkAsksWhereToRegister() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LEANBACK_LAUNCHER);
        // The link keyed by web/next.html opens a registration dialog instead of a page: positive
        // goes to the store, negative to the price page.
        assertTrue(Device.follow(activity, Device.link(activity, "next.html", "web/next.html")));
        AlertDialog dialog = Device.dialog();
        assertEquals("提示：软件注册", String.valueOf(shadowOf(dialog).getTitle()));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(STORE + "com.evdevia.yhoradio", shadowOf(activity).getNextStartedActivity().getDataString());
        // The link is followed a second time because the first button closed the dialog.
        assertTrue(Device.follow(activity, Device.link(activity, "next.html", "web/next.html")));
        Device.dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PRICE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void stationPageShowsItsTitleAndClockAndDropsProgressAfterThreeSeconds() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LEANBACK_LAUNCHER);
        TextView title = activity.findViewById(R.id.systemText);
        Device.loadPage(activity, Device.link(activity, "index.html", "qingting.fm/radios/386/"));
        // Two station pages in a row show that the title follows the latest page.
        assertEquals("中央电台-中国之声", title.getText().toString());
        Device.loadPage(activity, Device.link(activity, "index.html", "bbc_world_service"));
        assertEquals("BBC英国国际电台", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textClock).getVisibility());
        assertEquals(View.INVISIBLE, Device.webView(activity).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
        // After three seconds the progress of a TV station page is gone.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

        Device.loadPage(activity, "file:///android_asset/web/radio1.html");
        // radio1.html is not a station page, so the WebView shows and the title hides.
        assertEquals(View.VISIBLE, Device.webView(activity).getVisibility());
        assertEquals(View.INVISIBLE, title.getVisibility());
    }

    @Test
    public void playPauseKeyPausesThenResumesTheWebView() {
        // built without resuming, so that only the key resumes the WebView
        Activity activity = Robolectric.buildActivity(TvActivity.class).create().get();
        WebView webView = Device.webView(activity);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        // onKeyDown returns true on each press; the first press pauses the WebView and the second
        // resumes it, so the key toggles between the two.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, key));
        assertTrue(shadowOf(webView).wasOnPauseCalled());
        assertFalse(shadowOf(webView).wasOnResumeCalled());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, key));
        assertTrue(shadowOf(webView).wasOnResumeCalled());
    }

    @Test
    public void backGoesThroughHistoryOrToNextAndClosesFromNext() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LEANBACK_LAUNCHER);
        WebView webView = Device.webView(activity);
        // With two entries in the shadow history, the first back is one goBack call and the screen
        // stays open.
        shadowOf(webView).pushEntryToHistory("file:///android_asset/web/index.html");
        shadowOf(webView).pushEntryToHistory("file:///android_asset/web/radio1.html");
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The second back loads next.html instead of closing the screen.
        assertEquals("file:///android_asset/web/next.html", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory("file:///android_asset/web/next.html");
        // a station opened from next.html goes back to next.html, and only from there the screen closes
        String station = Device.link(activity, "index.html", "bbc_world_service");
        Device.loadPage(activity, station);
        // Each load is also pushed by hand, so the history ends with next.html and then the
        // station.
        shadowOf(webView).pushEntryToHistory(station);
        // Back on a station opened from next.html must leave next.html as the WebView's URL and
        // keep the screen open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("file:///android_asset/web/next.html", webView.getUrl());
        // next.html gets its page callbacks before the last back, which then finishes the
        // activity.
        Device.loadPage(activity, webView.getUrl());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hostLookupErrorBlanksThePageAndTellsOfIt() throws Exception {
        Device.checkHostLookupError(Device.launch(Intent.CATEGORY_LEANBACK_LAUNCHER));
    }

    @Test
    public void fullScreenVideoShowsInFrontAndHides() throws Exception {
        Device.checkFullScreenVideo(Device.launch(Intent.CATEGORY_LEANBACK_LAUNCHER));
    }
}
