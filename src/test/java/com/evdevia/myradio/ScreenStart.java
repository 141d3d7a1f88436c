/*
 * Renders a launcher screen for a look by hand: show completes the page load the screen began,
 * lists the views beside the WebView, prints any showing dialog and saves a PNG of the whole
 * window. No assertion is made, so a run passes unless start-up, printing or drawing throws.
 * NATIVE graphics mode makes draw paint real pixels into the bitmap.
 */
package com.evdevia.myradio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts a screen under Robolectric from its launcher entry (README: mvn test -Dtest=ScreenStart#phone or #tv),
 * prints what it shows and writes target/&lt;screen&gt;.png. Surefire's default patterns leave it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenStart {
    @Test
    public void phone() throws Exception {
        show(Device.launch(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void tv() throws Exception {
        show(Device.launch(Intent.CATEGORY_LEANBACK_LAUNCHER));
    }

    private static void show(Activity activity) throws Exception {
        String url = shadowOf(Device.webView(activity)).getLastLoadedUrl();
        // The URL loaded at start gets its started and finished callbacks here, so the screen's
        // page handling has run before its views are printed.
        Device.loadPage(activity, url);
        System.out.println("== " + activity.getClass().getSimpleName() + " loaded " + url);
        print((ViewGroup) activity.findViewById(R.id.webView).getParent());
        AlertDialog dialog = Device.dialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory and named by the activity class, e.g.
        // target/TvActivity.png for the tv run.
        File png = new File("target", activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Only direct children of the WebView's parent are listed; getResourceEntryName throws for a
     * child without a resource id.
     */
    private static void print(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + " " + visibility(view) + text);
        }
    }

    private static String visibility(View view) {
        // Any value other than VISIBLE or GONE prints as invisible.
        return view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
    }
}
