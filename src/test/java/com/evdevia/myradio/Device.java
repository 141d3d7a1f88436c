package com.evdevia.myradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vendor.VendorListServer;

/** Starts the screens as a device does: from the launcher entry that the manifest joins, with an ANDROID_ID. */
final class Device {
    static final String ANDROID_ID = "5e1f0c2a9b3d4e67";
    /** The vendor's list server stand-in, the JVM's http proxy for the whole run. */
    static final VendorListServer VENDOR;

    static {
        try {
            VENDOR = new VendorListServer(System.getProperty("vendor.newestVersion", "1.0"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        VENDOR.useAsHttpProxy();
    }

    private Device() {
    }

    /** Starts the activity of a launcher category; MainActivity's start-up list fetch is let finish. */
    static Activity launch(String category) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(app.getPackageName());
        ResolveInfo entry = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        MainActivity.test = "";
        Activity activity = Robolectric.buildActivity(
                Class.forName(entry.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        for (int i = 0; i < 400 && activity instanceof MainActivity && MainActivity.test.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    static WebViewClient client(Activity activity) {
        return shadowOf(webView(activity)).getWebViewClient();
    }

    /** The WebView loads url as a device's does: page started, then finished. */
    static void loadPage(Activity activity, String url) {
        client(activity).onPageStarted(webView(activity), url, null);
        client(activity).onPageFinished(webView(activity), url);
    }

    /** A link followed in the page: true when the screen keeps it from the WebView. */
    static boolean follow(Activity activity, String url) {
        return client(activity).shouldOverrideUrlLoading(webView(activity), url);
    }

    /** The first link of an asset page web/&lt;page&gt; whose URL holds key. */
    static String link(Activity activity, String page, String key) throws IOException {
        String html = new String(activity.getAssets().open("web/" + page).readAllBytes(), StandardCharsets.UTF_8);
        Matcher href = Pattern.compile("href=\"([^\"]*)\"").matcher(html);
        while (href.find()) {
            String url = href.group(1).contains("://") ? href.group(1) : "file:///android_asset/web/" + href.group(1);
            if (url.contains(key)) {
                return url;
            }
        }
        throw new AssertionError("web/" + page + " has no link with " + key);
    }

    /** A host lookup error blanks the page, tells of it and hides the WebView. */
    static void checkHostLookupError(Activity activity) {
        WebView webView = webView(activity);
        client(activity).onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED",
                "http://www.cnr.cn/jjzs/");
        assertEquals(" ", shadowOf(webView).getLastLoadData().data);
        assertEquals("网络出错，请检查网络连接！", String.valueOf(shadowOf(dialog()).getTitle()));
        assertEquals(View.INVISIBLE, webView.getVisibility());
    }

    /** Full-screen video shows the video layer in front, full screen, and hiding removes it. */
    static void checkFullScreenVideo(Activity activity) {
        WebChromeClient chrome = shadowOf(webView(activity)).getWebChromeClient();
        FrameLayout layer = activity.findViewById(R.id.full_video);
        View video = new View(activity);
        chrome.onShowCustomView(video, null);
        ViewGroup screen = (ViewGroup) layer.getParent();
        assertEquals(View.VISIBLE, layer.getVisibility());
        assertSame(video, layer.getChildAt(0));
        assertSame(layer, screen.getChildAt(screen.getChildCount() - 1));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        chrome.onHideCustomView();
        assertEquals(0, layer.getChildCount());
        assertEquals(View.GONE, layer.getVisibility());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Runs an action; true when it ended the app through System.exit, which is kept from ending the JVM. */
    static boolean endsApp(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            action.run();
            return false;
        } catch (RuntimeException e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof SecurityException && String.valueOf(t.getMessage()).startsWith("System.exit")) {
                    return true;
                }
            }
            throw e;
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
