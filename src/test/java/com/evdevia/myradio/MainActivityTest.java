package com.evdevia.myradio;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String INDEX = "file:///android_asset/web/index.html";

    @Test
    public void firstStartSendsShortcutStoresInstallDateAndLoadsStationList() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcasts.get(0).getAction());
        assertEquals("外虎收音", broadcasts.get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertNotNull(activity.getSharedPreferences("first", MODE_PRIVATE).getString("InstallDate", null));
        WebView webView = Device.webView(activity);
        assertEquals(INDEX, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        Device.launch(Intent.CATEGORY_LAUNCHER);
        assertEquals("a later start makes no second shortcut", 1, broadcasts.size());
    }

    @Test
    public void startWithoutNetworkWarnsReadsCacheOnlyAndEndsAfterFiveSeconds() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = Device.launch(Intent.CATEGORY_LAUNCHER);
        assertTrue(String.valueOf(shadowOf(Device.dialog()).getMessage()).contains("无网络信号"));
        assertEquals(WebSettings.LOAD_CACHE_ONLY, Device.webView(activity).getSettings().getCacheMode());
        assertTrue(Device.endsApp(() -> ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)));
    }
}
