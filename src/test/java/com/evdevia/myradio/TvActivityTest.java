package com.evdevia.myradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TvActivityTest {
    @Test
    public void tvLauncherStartKeepsScreenOnAndLoadsStationList() throws Exception {
        Activity activity = Device.launch(Intent.CATEGORY_LEANBACK_LAUNCHER);
        assertTrue(activity instanceof TvActivity);
        assertEquals("file:///android_asset/web/index.html", shadowOf(Device.webView(activity)).getLastLoadedUrl());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
