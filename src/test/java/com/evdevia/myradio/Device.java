package com.evdevia.myradio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.Permission;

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

    /** The WebView loads url as a device's does: page started, then finished. */
    static void loadPage(Activity activity, String url) {
        WebView webView = webView(activity);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
    }

    /** A link followed in the page: true when the screen keeps it from the WebView. */
    static boolean follow(Activity activity, String url) {
        WebView webView = webView(activity);
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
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
