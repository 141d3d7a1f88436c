/*
 * Drives MainActivity from the phone launcher entry through Device.launch and checks its start-up,
 * page-event, link, back-key, error and overlay-image behaviour under Robolectric. Each test gets
 * a fresh application and a freshly started activity whose start-up list fetch has already
 * finished. The tests then call the WebViewClient callbacks directly and advance the paused main
 * looper clock with ShadowLooper.idleMainLooper to reach delayed steps. Results are read from
 * shadows: the WebView's last loaded URL or evaluated script, view visibilities, window flags,
 * sent broadcasts and started intents.
 */
package com.evdevia.myradio;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Asset URL of the station list; after start and after back steps, the WebView's last loaded
     * URL is compared with it.
     */
    private static final String INDEX = "file:///android_asset/web/index.html";

    @Test
    public void firstStartSendsShortcutStoresInstallDateAndLoadsStationList() throws Exception {
        // A fresh test finds no InstallDate in the "first" preferences, so this first start is
        // expected to request a shortcut and store the date.
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Index 0 must be the shortcut request, so no other broadcast may be sent before it during
        // start-up.
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcasts.get(0).getAction());
        assertEquals("外虎收音", broadcasts.get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertNotNull(activity.getSharedPreferences("first", MODE_PRIVATE).getString("InstallDate", null));
        WebView webView = Device.webView(activity);
        assertEquals(INDEX, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Keep-screen-on is tested as one bit of the window flags, so other flags set beside it do
        // not matter.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // The second launch shares the application's preferences with the first, so it finds
        // InstallDate and must not add a second shortcut broadcast.
        Device.launch(Intent.CATEGORY_LAUNCHER);
        assertEquals("a later start makes no second shortcut", 1, broadcasts.size());
    }

    @Test
    public void startWithoutNetworkWarnsReadsCacheOnlyAndEndsAfterFiveSeconds() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is how this test makes the device offline before the screen
        // starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        // The warning is matched on a substring of the dialog message, not on the whole text.
        assertTrue(String.valueOf(shadowOf(Device.dialog()).getMessage()).contains("无网络信号"));
        assertEquals(WebSettings.LOAD_CACHE_ONLY, Device.webView(activity).getSettings().getCacheMode());
        // Five seconds of idle must run the app's delayed System.exit, which endsApp turns into
        // true instead of ending the JVM.
        assertTrue(Device.endsApp(() -> ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)));
    }

    @Test
    public void stationPageShowsTitleAndClockThenStartsPlayerAndBringsBackTheImage() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        // The station URL is read from the index.html asset itself, so a changed link in that page
        // changes what this test follows.
        String station = Device.link(activity, "index.html", "qingting.fm/radios/386/");
        WebView webView = Device.webView(activity);
        // Only onPageStarted is sent at first, to see the loading state: WebView hidden, progress
        // shown, station title and clock shown.
        Device.client(activity).onPageStarted(webView, station, null);
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals("中央电台-中国之声", ((TextView) activity.findViewById(R.id.systemText)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textClock).getVisibility());

        // On finish the screen must evaluate a style script and then load a script that calls
        // play() on the first player element.
        Device.client(activity).onPageFinished(webView, station);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("backgroundColor"));
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("getElementsByTagName('player')[0].play()"));
        // At three seconds the progress goes while the WebView and the overlay image both stay
        // hidden; the image shows only after ten more seconds, 13 seconds after the finish.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ImageView).getVisibility());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ImageView).getVisibility());
    }

    @Test
    public void cnrPageClicksItsChannelAndDropsProgressAfterSixSeconds() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        // loadPage sends both callbacks, so the channel script must already be loaded once the
        // page finishes.
        Device.loadPage(activity, Device.link(activity, "index.html", "cnr.cn/jjzs/"));
        WebView webView = Device.webView(activity);
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("radio-live"));
        // Progress still shows at five seconds, and the sixth second runs the click on the channel
        // by name, so the delay falls between five and six seconds.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("'经济之声'"));
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals("中央电台-经济之声", ((TextView) activity.findViewById(R.id.systemText)).getText().toString());
    }

    @Test
    public void radioCnPageClicksItsChannelAfterThreeSecondsWithAWellFormedScript() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        Device.loadPage(activity, Device.link(activity, "index.html", "radio.cn"));
        // Three seconds of idle run the delayed channel click for this station.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        String click = shadowOf(Device.webView(activity)).getLastLoadedUrl();
        assertTrue(click.contains("'乡村之声'"));
        // Equal counts of '(' and ')' in the click script are the only check that it is well
        // formed.
        assertEquals(click.chars().filter(c -> c == '(').count(), click.chars().filter(c -> c == ')').count());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void vendorAndLocalPagesShowTheWebView() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        // Neither the vendor price page nor the local next.html is treated as a station: the
        // WebView shows at once, with no progress and no station title.
        for (String page : new String[] {"http://www.appvendor.example/myradioprice.html", "file:///android_asset/web/next.html"}) {
            Device.loadPage(activity, page);
            assertEquals(View.VISIBLE, Device.webView(activity).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.systemText).getVisibility());
        }
    }

    @Test
    public void vendorLinksOpenTheVendorsPagesOutsideTheApp() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        for (String page : new String[] {"myradioapp.html", "mytvapp.html", "mylistenapp.html", "mybookapp.html", "index.html"}) {
            assertTrue(page, Device.follow(activity, Device.link(activity, "next.html", "appvendor.example/" + page)));
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // started by its own link.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(page.equals("index.html") ? "http://www.appvendor.example" : "http://appvendor.example/" + page,
                    view.getDataString());
        }
        // None of these links may load in the WebView, which still shows the station list.
        assertEquals(INDEX, shadowOf(Device.webView(activity)).getLastLoadedUrl());
        // A station link returns false, so the WebView itself loads it.
        assertFalse(Device.follow(activity, Device.link(activity, "index.html", "qingting.fm")));
    }

    @Test
    public void backGoesFromStationToIndexToNextAndEndsTheAppOnNext() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        Device.loadPage(activity, Device.link(activity, "index.html", "bbc_world_service"));
        // Back from a station page reloads index.html, a second back loads next.html, and a back
        // on next.html calls System.exit.
        activity.onBackPressed();
        assertEquals(INDEX, shadowOf(Device.webView(activity)).getLastLoadedUrl());
        activity.onBackPressed();
        assertEquals("file:///android_asset/web/next.html", shadowOf(Device.webView(activity)).getLastLoadedUrl());
        assertTrue(Device.endsApp(activity::onBackPressed));
    }

    @Test
    public void hostLookupErrorBlanksThePageAndTellsOfIt() throws Exception {
        // The same shared check runs for the TV screen, so both screens must handle the error
        // alike.
        Device.checkHostLookupError(Device.launch(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void fullScreenVideoShowsInFrontAndHides() throws Exception {
        Device.checkFullScreenVideo(Device.launch(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void tappingTheOverlayImageHidesItForTenSeconds() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        Device.loadPage(activity, Device.link(activity, "index.html", "bbc_world_service"));
        // This station's page must get a script that loads its native HLS audio player.
        assertTrue(shadowOf(Device.webView(activity)).getLastLoadedUrl().contains("audio_player_native_hls"));
        // Idling three and then ten seconds, as in the station test, brings the overlay image back
        // before it is tapped.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        View image = activity.findViewById(R.id.ImageView);
        assertEquals(View.VISIBLE, image.getVisibility());
        // A tap hides the image at once, and it shows again only after ten seconds.
        image.performClick();
        assertEquals(View.INVISIBLE, image.getVisibility());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, image.getVisibility());
    }
}
