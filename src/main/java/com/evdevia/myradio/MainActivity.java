/*
 * Runs a radio player on a WebView: while a stream page loads, the view stays hidden behind a
 * station title, clock and image overlay, and injected scripts strip page clutter and start
 * playback. At launch it records the install day and fetches a remote text file on a background
 * thread. Back on the main thread, whether that text contains the device's ANDROID_ID selects a
 * seven-day trial or a paid period with its own day limit, and a version string in the text may
 * prompt an update download. The same static text and ID gate one bundled page. Back steps from
 * other pages to the index, then to a second bundled page, then exits.
 */
package com.evdevia.myradio;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainActivity extends AppCompatActivity {
    /**
     * Container for a page's fullscreen video while the WebChromeClient shows it. It becomes
     * visible in onShowCustomView and is hidden again in onHideCustomView, and it is brought to
     * the front so the video covers the web view and the overlay.
     */
    private FrameLayout fullVideo;
    /**
     * The view handed over by onShowCustomView. onHideCustomView returns early while this is still
     * null, so a hide that arrives before any show does nothing.
     */
    private View customView = null;

    private WebView webView;
    private ProgressBar progressBar;

    /**
     * Shows the station title chosen in onPageStarted. This label and the clock are made visible
     * while a stream page loads and plays, and hidden once a bundled page or a page from the fixed
     * external site finishes.
     */
    private TextView textView;
    private TextClock textClock;
    /**
     * Title picked from the URL in onPageStarted and read again in onPageFinished, so both
     * callbacks must refer to the same page. It is reset to empty at each page start, which leaves
     * the label blank for URLs that match no key.
     */
    private String titletxt;
    /**
     * Tracks the current page. onPageStarted overwrites it with every URL the WebView starts, and
     * onBackPressed reads it to choose the next step and also sets it before loading a bundled
     * page.
     */
    public String strurl;
    public String strurl2;
    private String versionName;
    /**
     * Length in days of the paid period, parsed from the server text in dealWithResult; it is
     * compared with days1 to decide whether the period has run out.
     */
    public  long ddd1;
    /**
     * Whole days elapsed since the registration date found in the server text; a value greater
     * than ddd1 shows the expiry dialog.
     */
    public  long days1;
    /**
     * Whole days since the stored install date, set in onCreate. It stays 0 on the first launch
     * because the date is only written then, so the trial check in dealWithResult cannot trigger
     * on that run.
     */
    public long days;
    private ImageView imageView;
    private long firstTime = 0;
    /**
     * Raw text of the server response, stored by dealWithResult. It is static so the URL handler
     * can repeat the registration test later; until the response arrives, that test runs against
     * this initial value.
     */
    public static String test="";
    /**
     * The device's Settings.Secure.ANDROID_ID, read in onCreate. A device counts as registered
     * when the server text contains it, and it is appended to the registration page URL and shown
     * in every registration dialog.
     */
    public static String test1;
    /**
     * Day-precision format shared by the stored install date and the registration date in the
     * server text. Parsing yields local midnight of that day, so every elapsed-day count is
     * measured from the start of the day.
     */
    final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. The day counts in onCreate and
     * dealWithResult divide by this same value, written as a literal.
     */
    final long ONE_DAY = 86400000L;


    // 正规表达式取中间字符串
    public static String getSubUtilSimple(String soap,String rgex){
        // Returns capture group 1 of the first match only, because the loop body returns on its
        // first pass, or "" when nothing matches. For example, "/date/(.*?)d" against
        // "x/date/30d//" yields "30", since the lazy group stops at the first "d". The pattern is
        // compiled on every call and must contain at least one group, or group(1) throws.
        Pattern pattern = Pattern.compile(rgex);// 匹配的模式
        Matcher m = pattern.matcher(soap);
        while(m.find()){
            return m.group(1);
        }
        return "";
    }

    // 逐段按数字比较版本号（1.10 高于 1.9），缺少的段或数字按 0 计
    private static int compareVersion(String v1, String v2) {
        // The dot is escaped because split takes a regex: a bare "." would match every character
        // and leave no segments to compare.
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        // Loops to the longer length, so missing segments count as 0. For "1.2" against "1.2.0"
        // the segments compare 1=1, then 2=2, then 0=0, and the result is 0.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Keeps only the leading digits of each segment by deleting everything from the first
            // non-digit on. "3-beta" becomes "3", and "rc1" becomes empty, which counts as 0 on
            // the next line.
            String s1 = i < a.length ? a[i].replaceAll("\\D.*", "") : "";
            String s2 = i < b.length ? b[i].replaceAll("\\D.*", "") : "";
            // Compares the segments as numbers, not text, so "10" beats "9". For "1.10" against
            // "1.9" the first segments tie, then 10 > 9 gives a positive result. A segment with
            // more digits than a long can hold makes parseLong throw.
            int result = Long.compare(s1.isEmpty() ? 0 : Long.parseLong(s1), s2.isEmpty() ? 0 : Long.parseLong(s2));
            // The first unequal segment decides the result, so segments after it are never read.
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    //创建桌面快捷方式
    public void createShortCut() {

        // The shortcut's target names this activity explicitly. NEW_TASK lets the launcher start
        // it outside an existing task, and EXCLUDE_FROM_RECENTS keeps that launch out of the
        // recents list.
        Intent shortcutIntent = new Intent();
        shortcutIntent.setComponent(new ComponentName(getPackageName(), "com.evdevia.myradio.MainActivity"));
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // The outer intent carries the legacy launcher install broadcast: the icon resource, the
        // target intent and the label travel as extras, and the action string names the broadcast
        // a launcher listens for.
        Intent intent = new Intent();
        //设置快捷方式的图标
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_launcher));
        //设置快捷方式对应的intent
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        //设置快捷方式的名称
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "外虎收音");

        // Sent as an ordinary broadcast that returns no result, so whether a shortcut appears
        // depends on which launcher receives it.
        intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcutIntent.putExtra("duplicate", false);
        //发送广播，创建该快捷方式
        sendBroadcast(intent);
    }


    /**
     * Returns nothing and only tests whether an active network exists. With none, it shows a
     * notice and schedules the process to end five seconds later. A null context skips the check
     * entirely.
     */
    public void isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, and that null case is
            // the only one acted on below.
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                mNetworkInfo.isAvailable();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.app_icon_your_company);
                builder.setTitle(" 温馨提示：");
                builder.setMessage(" 无网络信号，请检查网络连接状况！");
                builder.show();

                // 无网络时5秒后退出程序
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                        mActivityManager.killBackgroundProcesses(getPackageName());
                    }
                }, 5000);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Preferences are read before super.onCreate. "isfrist" stays true only until the first
        // launch writes false, so the shortcut broadcast goes out once, unless the app data is
        // cleared.
        SharedPreferences sp = getSharedPreferences("first", MODE_PRIVATE);
        boolean isFirst = sp.getBoolean("isfrist", true);
        if (isFirst) {
            //第一次运行，创建快捷方式
            createShortCut();
        }
        // This editor is reused below for the install date. apply writes the flag asynchronously,
        // while the later commit writes synchronously, and both go to the same "first" preferences
        // file.
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isfrist", false);
        editor.apply();

        // The layout must be set before the findViewById calls below. The network check and UI
        // hiding run right after it, so an offline launch shows its notice at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        isNetworkConnected(this);
        hideBottomUIMenu();
        // Read before startHttpURLConnection, because dealWithResult tests the response against
        // this ID.
        test1 = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // If the package info cannot be read, the failure is only printed, and versionName keeps
        // its default of null.
        try {
            getVersionName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts the fetch on a background thread. Its result comes back through runOnUiThread,
        // which is queued on the main thread and cannot run until onCreate returns, so days below
        // is already set when dealWithResult reads it.
        startHttpURLConnection();


        // On the first launch there is no stored date, so today is written and days stays 0. On
        // later launches the stored date is parsed and the elapsed days are computed.
        String InstallDate = sp.getString("InstallDate", null);
        if (InstallDate == null) {
            Date date = new Date();
            editor.putString("InstallDate", formatter.format(date));
            editor.commit();

        } else {

            Date date3 = null;
            try {
                date3 = formatter.parse(InstallDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // 自安装日起已使用的天数
            days = (new Date().getTime() - date3.getTime()) / 86400000L;

        }

    //屏幕常亮
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // The WebView clients attached below use these views, so the lookups must run before any
        // page callback arrives.
        webView = findViewById(R.id.webView);
        fullVideo = findViewById(R.id.full_video);
        progressBar = findViewById(R.id.progress);
        textView = findViewById(R.id.systemText);
        textClock = findViewById(R.id.textClock);

        //设置图片显示
        imageView = findViewById(R.id.ImageView);
        // A tap hides the image and posts the shared runnable to show it again after 10,000 ms. A
        // page start cancels that pending show through handler.removeCallbacks.
        imageView.setOnClickListener(new View.OnClickListener() {
            // 点击后隐藏图片，10秒后重新显示
            @Override
            public void onClick(View arg0) {
                imageView.setVisibility(View.INVISIBLE);
                handler.postDelayed(runnable, 10000);

            }
        });


        // The bundled index is both the first page and the page that onBackPressed returns to from
        // any stream page.
        strurl = "file:///android_asset/web/index.html";//首次加载界面
        webView.loadUrl(strurl);
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        setWebView();
    }

    /**
     * Configures the WebView once, at startup. It sets a black background with no scrollbars,
     * turns on JavaScript and DOM storage for the station pages and the injected scripts, sends a
     * desktop user agent, and starts zoomed out to fit wide pages. The cache mode is chosen from
     * the network state at this moment.
     */
    private void setWebView() {
        webView.setBackgroundColor(Color.BLACK);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // Needed both for the stations' own players and for the javascript: URLs and
        // evaluateJavascript calls issued in onPageFinished.
        webSettings.setJavaScriptEnabled(true);//支持js
        // Every request announces a desktop Linux browser instead of the WebView's default mobile
        // user agent.
        webSettings.setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/81.0.4044.117 Safari/537.36");
        // An initial scale of 25, together with the wide viewport and overview mode, shrinks
        // desktop-width pages to fit the screen. Pinch zoom stays on, but the on-screen zoom
        // buttons are hidden.
        webView.setInitialScale(25);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        // Without this, play() calls not triggered by a user gesture are blocked, so the scripted
        // play() calls in onPageFinished could not start audio.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // 屏蔽长按
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // 无网络时只读缓存
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Decided only once, here. With no active network, only cached content is used, and this
        // mode is not revisited if a network appears later.
        if (connectivityManager.getActiveNetworkInfo() == null) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
    }


    /**
     * Routes navigation and drives the overlay. shouldOverrideUrlLoading sends some pages to an
     * outside app and gates one bundled page. onPageStarted hides the view and picks a title.
     * onPageFinished injects clean-up and playback scripts and decides when the view, the overlay
     * and the image appear.
     */
    private class MyWebViewClient extends WebViewClient {
        /**
         * Returning true stops the WebView from loading the URL, and returning false lets it load
         * normally. The substring tests run in order and each matching branch returns, so the
         * first match wins.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // For these four page names the clicked URL is discarded: a fixed external page is
            // opened through ACTION_VIEW in whichever app handles it, and the WebView stays where
            // it was.
            if (url != null && ((url.contains("myradioapp.html")))) {
                Uri uri = Uri.parse("http://appvendor.example/myradioapp.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }
            if (url != null && ((url.contains("mytvapp.html")))) {
                Uri uri = Uri.parse("http://appvendor.example/mytvapp.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }
            if (url != null && ((url.contains("mylistenapp.html")))) {
                Uri uri = Uri.parse("http://appvendor.example/mylistenapp.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }
            if (url != null && ((url.contains("mybookapp.html")))) {
                Uri uri = Uri.parse("http://appvendor.example/mybookapp.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }

            // A link whose URL contains this index path is replaced by the fixed site root and
            // opened outside the app.
            if (url != null && ((url.contains("appvendor.example/index.html")))) {
                Uri uri = Uri.parse("http://www.appvendor.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }
            // Gated page. Unless the stored server text contains this device's ID, a dialog offers
            // registration and the page is not loaded; otherwise the bundled copy is loaded.
            // Before dealWithResult has stored the response, the test runs against the initial
            // value of test.
            if (url != null && ((url.contains("radio1.html")))) {
                if (!test.contains(test1)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setCancelable(false);//点击对话框以外的区域不能取消对话框
                    builder.setIcon(R.drawable.app_icon_your_company);
                    builder.setTitle("提示：软件注册");
                    builder.setMessage("是否注册以解除试用限制？\n联系邮箱地址：info@appvendor.example \n客服QQ："+"10000000"+" \n软件ID号："+test1);

                    // Registering opens the registration page with the device ID as a query
                    // parameter and then ends this process, so the app has to be started again
                    // afterwards.
                    builder.setPositiveButton("注册", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://www.appvendor.example/myradioprice.html?name=yhoradio&mac="+test1));
                            startActivity(intent);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                            ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                            mActivityManager.killBackgroundProcesses(getPackageName());
                        }
                    });

                    // Cancelling only closes the dialog and re-hides the system bars, because
                    // showing a dialog can bring them back. The current page stays in place.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override

                        public void onClick(DialogInterface dialog, int which) {
                            hideBottomUIMenu();
                        }
                    });
                    builder.show();
                    return true;
                }
                // Loads the bundled copy by its asset URL and returns true, so the WebView does
                // not also load the clicked URL.
                webView.loadUrl("file:///android_asset/web/radio1.html");
                return true;
            }
            return false;
        }

        /**
         * Only host lookup failures are handled: the page is replaced with a blank document, a
         * dialog reports the network error, and the view is hidden. Other error codes leave the
         * page as it is.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (errorCode == ERROR_HOST_LOOKUP) {
                webView.loadData(" ", "text/html", null);
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle("网络出错，请检查网络连接！")
                        .setPositiveButton("确认", null).create().show();
                webView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Runs for every page start, bundled pages included. It hides the web view, shows the
         * progress bar, hides the image and cancels any pending reshow, then picks a title and
         * shows it with the clock.
         */
        public void onPageStarted(WebView view, String strurl, Bitmap favicon) {
            super.onPageStarted(view, strurl, favicon);
            webView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
            handler.removeCallbacks(runnable);
            titletxt = "";
            // The parameter shadows the field of the same name, so the outer field is assigned
            // explicitly; onBackPressed depends on it holding the last started URL.
            MainActivity.this.strurl = strurl;
            // 根据地址匹配电台名称
            if (strurl.contains("zgzs")) {
                titletxt = "中央电台-中国之声";
            }
            // Every test runs, with no else-if chain, so when a URL contains several keys the last
            // matching test sets the title. For example, a path containing "/4915/" also contains
            // "915", so the earlier 轻松调频 title is replaced further down.
            if (strurl.contains("jjzs")) {
                titletxt = "中央电台-经济之声";
            }
            // The single | is the non-short-circuit boolean OR: both contains calls always run,
            // and the result is the same as with ||.
            if (strurl.contains("gsgljtgb") | strurl.contains("zgjt")) {
                titletxt = "中央电台-中国交通";
            }
            if (strurl.contains("yyzs")) {
                titletxt = "中央电台-音乐之声";
            }
            if (strurl.contains("wyzs")) {
                titletxt = "中央电台-文艺之声";
            }
            if (strurl.contains("szzs")) {
                titletxt = "中央电台-神州之声";
            }
            if (strurl.contains("mzzs")) {
                titletxt = "中央电台-民族之声";
            }
            if (strurl.contains("ylgb") | strurl.contains("ydzs")) {
                titletxt = "中央电台-阅读之声";
            }
            if (strurl.contains("xczs")) {
                titletxt = "中央电台-乡村之声";
            }
            if (strurl.contains("lnzs")) {
                titletxt = "中央电台-老年之声";
            }
            if (strurl.contains("dszs") | strurl.contains("jdyy")) {
                titletxt = "中央电台-经典音乐";
            }
            if (strurl.contains("915") | strurl.contains("qstp")) {
                titletxt = "中央电台-轻松调频";
            }
            if (strurl.contains("HITFM") | strurl.contains("hitfm")) {
                titletxt = "中央台-国际流行乐";
            }
            if (strurl.contains("huanqiuzixunguangbo") | strurl.contains("hqzx")) {
                titletxt = "中央电台-环球资讯";
            }
            if (strurl.contains("yyzxgb") | strurl.contains("cgtn")) {
                titletxt = "中央电台-英语资讯";
            }
            if (strurl.contains("zhzs") | strurl.contains("thzs")) {
                titletxt = "中央电台-台海之声";
            }
            if (strurl.contains("xgzs")) {
                titletxt = "中央电台-香港之声";
            }
            if (strurl.contains("hxzs") | strurl.contains("dwqzs")) {
                titletxt = "中央台-大湾区之声";
            }
            if (strurl.contains("nanhaizhisheng") | strurl.contains("nhzs")) {
                titletxt = "中央电台-南海之声";
            }
            if (strurl.contains("wygb")) {
                titletxt = "中央电台-维语广播";
            }
            if (strurl.contains("zygb")) {
                titletxt = "中央电台-藏语广播";
            }
            if (strurl.contains("hygb")) {
                titletxt = "中央电台-哈语广播";
            }
            if (strurl.contains("xgdiyigbt")) {
                titletxt = "香港第一廣播電台";
            }
            if (strurl.contains("xgdiergbt")) {
                titletxt = "香港第二廣播電台";
            }
            if (strurl.contains("xgdisangbt")) {
                titletxt = "香港第三廣播電台";
            }
            if (strurl.contains("xgdisigbt")) {
                titletxt = "香港第四廣播電台";
            }
            if (strurl.contains("xgdiwugbt")) {
                titletxt = "香港第五廣播電台";
            }
            if (strurl.contains("rthkaudio6cnr")) {
                titletxt = "香港第六廣播電台";
            }
            if (strurl.contains("xgdtptht")) {
                titletxt = "香港電台普通话台";
            }
            if (strurl.contains("ICRTFM-MP3")) {
                titletxt = "台北國際廣播電台";
            }
            if (strurl.contains("twzyhy")) {
                titletxt = "台湾之音華語频道";
            }
            if (strurl.contains("twygyygb")) {
                titletxt = "台湾央廣音樂廣播";
            }
            if (strurl.contains("twyzyy")) {
                titletxt = "台湾亞洲語言Live";
            }
            if (strurl.contains("twmky")) {
                titletxt = "台湾閩客粵和外語";
            }
            if (strurl.contains("amdtgy")) {
                titletxt = "澳門電台國語频道";
            }
            if (strurl.contains("amdtpty")) {
                titletxt = "澳門電台葡萄牙語";
            }
            if (strurl.contains("HAO_963.mp3")) {
                titletxt = "新加坡96.3FM频道";
            }
            if (strurl.contains("rtm-ch020/chunklist.m3u8")) {
                titletxt = "马来西亚RTMaiFM";
            }
            if (strurl.contains("voamgzy")) {
                titletxt = "VOA 美国之音电台";
            }
            if (strurl.contains("npr-ice.streamguys1.com")) {
                titletxt = "美国国家公共电台";
            }
            if (strurl.contains("foxnews")) {
                titletxt = "美国FOX新闻广播";
            }
            if (strurl.contains("mgzyzwgb")) {
                titletxt = "美国之音中文广播";
            }
            if (strurl.contains("cbsnews.com")) {
                titletxt = "CBS美国有线新闻";
            }
            if (strurl.contains("bbc_world_service")) {
                titletxt = "BBC英国国际电台";
            }
            if (strurl.contains("abcradiolivehls-lh") | strurl.contains("azxwgb")) {
                titletxt = "ABC澳洲新闻广播";
            }
            if (strurl.contains("radionz.streamguys1.com")) {
                titletxt = "新西兰国家广播台";
            }
            if (strurl.contains("musicbird.leanstream.co")) {
                titletxt = "日本国际广播电台";
            }
            if (strurl.contains("rfienchinois-64.mp3")) {
                titletxt = "法国国际广播电台";
            }
            if (strurl.contains("cdnvideo.ru")) {
                titletxt = "俄罗斯卫星广播台";
            }
            if (strurl.contains("live-dvr.eitb-fastly.cross-media.es")) {
                titletxt = "西班牙国家广播台";
            }
            if (strurl.contains("cast.addradio.de")) {
                titletxt = "德国国家广播电台";
            }
            if (strurl.contains("radiouno2-lh")) {
                titletxt = "意大利国家广播台";
            }
            if (strurl.contains("rbzxgb")) {
                titletxt = "日本在线广播电台";
            }
            if (strurl.contains("elszxgb")) {
                titletxt = "俄罗斯在线广播台";
            }
            if (strurl.contains("xbyzxgb")) {
                titletxt = "西班牙在线广播台";
            }
            if (strurl.contains("dgzxgb")) {
                titletxt = "德国在线广播电台";
            }
            if (strurl.contains("ydlzxgb")) {
                titletxt = "意大利在线广播台";
            }
            // From here the keys are numeric path segments with a slash on each side, so "/386/"
            // matches only a whole segment and not those digits inside a longer number such as
            // "/3861/".
            if (strurl.contains("/386/")) {
                titletxt = "中央电台-中国之声";
            }
            if (strurl.contains("/387/")) {
                titletxt = "中央电台-经济之声";
            }
            if (strurl.contains("/4985/")) {
                titletxt = "中央电台-中国交通";
            }
            if (strurl.contains("/388/")) {
                titletxt = "中央电台-音乐之声";
            }
            if (strurl.contains("/395/")) {
                titletxt = "中央电台-文艺之声";
            }
            if (strurl.contains("/391/")) {
                titletxt = "中央电台-神州之声";
            }
            if (strurl.contains("/394/")) {
                titletxt = "中央电台-民族之声";
            }
            if (strurl.contains("/398/")) {
                titletxt = "中央电台-阅读之声";
            }
            if (strurl.contains("/5039/")) {
                titletxt = "中央电台-乡村之声";
            }
            if (strurl.contains("/396/")) {
                titletxt = "中央电台-老年之声";
            }
            if (strurl.contains("/389/")) {
                titletxt = "中央电台-经典音乐";
            }
            if (strurl.contains("/1006/")) {
                titletxt = "中央电台-轻松调频";
            }
            if (strurl.contains("/1005/")) {
                titletxt = "中央电台-环球资讯";
            }
            if (strurl.contains("/4995/")) {
                titletxt = "中央电台-环球广播";
            }
            if (strurl.contains("/1007/")) {
                titletxt = "中央电台-CRI HIT FM";
            }
            if (strurl.contains("/4584/")) {
                titletxt = "CHINA PLUS RADIO";
            }
            if (strurl.contains("/4986/")) {
                titletxt = "中央电台-香港之声";
            }
            if (strurl.contains("/392/")) {
                titletxt = "中央电台-大湾区之声";
            }
            if (strurl.contains("/390/")) {
                titletxt = "中央电台-中华之声";
            }
            if (strurl.contains("/5021868/")) {
                titletxt = "中央电台-长江之声";
            }
            if (strurl.contains("/20402/")) {
                titletxt = "中央电台-南海之声";
            }
            if (strurl.contains("/4988/")) {
                titletxt = "中央电台-维语广播";
            }
            if (strurl.contains("/397/")) {
                titletxt = "中央电台-藏语频率";
            }
            if (strurl.contains("/5022499/")) {
                titletxt = "中央电台-哈语广播";
            }
            if (strurl.contains("/4581/")) {
                titletxt = "AsiaFM亚洲音乐台";
            }
            if (strurl.contains("/5022405/")) {
                titletxt = "Asia FM HD音乐台";
            }
            if (strurl.contains("/5021912/")) {
                titletxt = "AsiaFM亚洲经典台";
            }
            if (strurl.contains("/20071/")) {
                titletxt = "AsiaFM亚洲天空台";
            }
            if (strurl.contains("/20091/")) {
                titletxt = "CCR中国校园之声";
            }
            if (strurl.contains("/20212403/")) {
                titletxt = "全球华语音乐广播";
            }
            if (strurl.contains("/5022542/")) {
                titletxt = "全球华语音乐之声";
            }
            if (strurl.contains("/339/")) {
                titletxt = "北京电台-北京新闻";
            }
            if (strurl.contains("/336/")) {
                titletxt = "北京电台-北京交通";
            }
            if (strurl.contains("/333/")) {
                titletxt = "北京电台-北京文艺";
            }
            if (strurl.contains("/332/")) {
                titletxt = "北京电台-北京音乐";
            }
            if (strurl.contains("/335/")) {
                titletxt = "北京电台-北京体育";
            }
            if (strurl.contains("/334/")) {
                titletxt = "北京电台-北京外语";
            }
            if (strurl.contains("/345/")) {
                titletxt = "北京电台-北京城市";
            }
            if (strurl.contains("/337/")) {
                titletxt = "北京电台-北京故事";
            }
            if (strurl.contains("/347/")) {
                titletxt = "北京电台-北京青年";
            }
            if (strurl.contains("/20462/")) {
                titletxt = "北京电台-经典调频";
            }
            if (strurl.contains("/5021381/")) {
                titletxt = "北京电台-年代音乐";
            }
            if (strurl.contains("/5022463/")) {
                titletxt = "北京台-京津冀之声";
            }
            if (strurl.contains("/270/")) {
                titletxt = "上海电台-上海新闻";
            }
            if (strurl.contains("/276/")) {
                titletxt = "上海电台-第一财经";
            }
            if (strurl.contains("/266/")) {
                titletxt = "上海电台-上海交通";
            }
            if (strurl.contains("/273/")) {
                titletxt = "上海电台-流行音乐";
            }
            if (strurl.contains("/274/")) {
                titletxt = "上海电台-动感101";
            }
            if (strurl.contains("/4928/")) {
                titletxt = "上海电台-五星体育";
            }
            if (strurl.contains("/268/")) {
                titletxt = "上海电台-上海故事";
            }
            if (strurl.contains("/275/")) {
                titletxt = "上海台-长三角之声";
            }
            if (strurl.contains("/4857/")) {
                titletxt = "上海电台-浦江之声";
            }
            if (strurl.contains("/267/")) {
                titletxt = "上海电台-经典947";
            }
            if (strurl.contains("/5022341/")) {
                titletxt = "上海电台-沸点音乐";
            }
            if (strurl.contains("/5022023/")) {
                titletxt = "上海台-上海KFM981";
            }
            if (strurl.contains("/20003/")) {
                titletxt = "天津电台-天津TIKI";
            }
            if (strurl.contains("/20500070/")) {
                titletxt = "天津电台-天津交通";
            }
            if (strurl.contains("/1644/")) {
                titletxt = "河北电台-河北新闻";
            }
            if (strurl.contains("/1646/")) {
                titletxt = "河北电台-河北交通";
            }
            if (strurl.contains("/1649/")) {
                titletxt = "河北电台-河北音乐";
            }
            if (strurl.contains("/5072/")) {
                titletxt = "河北电台-邯郸新闻";
            }
            if (strurl.contains("/1651/")) {
                titletxt = "河北电台-河北旅游";
            }
            if (strurl.contains("/5021743/")) {
                titletxt = "河北电台-河北汽车";
            }
            if (strurl.contains("/4868/")) {
                titletxt = "河北电台-河北文艺";
            }
            if (strurl.contains("/1652/")) {
                titletxt = "河北台-石家庄新闻";
            }
            if (strurl.contains("/1655/")) {
                titletxt = "河北台-石家庄交通";
            }
            if (strurl.contains("/20212269/")) {
                titletxt = "河北经典音乐频道";
            }
            if (strurl.contains("/20006/")) {
                titletxt = "山西电台-太原新闻";
            }
            if (strurl.contains("/4018/")) {
                titletxt = "山西电台-太原经济";
            }
            if (strurl.contains("/4900/")) {
                titletxt = "山西电台-太原交通";
            }
            if (strurl.contains("/20501/")) {
                titletxt = "山西电台-经济广播";
            }
            if (strurl.contains("/20007/")) {
                titletxt = "山西电台-山西交通";
            }
            if (strurl.contains("/4932/")) {
                titletxt = "山西电台-音乐之声";
            }
            if (strurl.contains("/20485/")) {
                titletxt = "山西电台-文艺广播";
            }
            if (strurl.contains("/20491/")) {
                titletxt = "山西电台-综合广播";
            }
            if (strurl.contains("/20470/")) {
                titletxt = "山西电台-健康之声";
            }
            if (strurl.contains("/1191/")) {
                titletxt = "山西-运城交通文艺";
            }
            if (strurl.contains("/5022511/")) {
                titletxt = "山西电台-山西故事";
            }
            if (strurl.contains("/20211701/")) {
                titletxt = "山西电台-老人之声";
            }
            if (strurl.contains("/1881/")) {
                titletxt = "内蒙古台-新闻广播";
            }
            if (strurl.contains("/1885/")) {
                titletxt = "内蒙古台-交通频道";
            }
            if (strurl.contains("/1899/")) {
                titletxt = "内蒙古台-经济广播";
            }
            if (strurl.contains("/1886/")) {
                titletxt = "内蒙古台-音乐之声";
            }
            if (strurl.contains("/1887/")) {
                titletxt = "内蒙古台-评书曲艺";
            }
            if (strurl.contains("/5021543/")) {
                titletxt = "呼和浩特城市新闻";
            }
            if (strurl.contains("/5021545/")) {
                titletxt = "呼和浩特城市交通";
            }
            if (strurl.contains("/1889/")) {
                titletxt = "包头电台-综合广播";
            }
            if (strurl.contains("/1890/")) {
                titletxt = "包头电台-交通广播";
            }
            if (strurl.contains("/1899/")) {
                titletxt = "内蒙古台-赤峰交通";
            }
            if (strurl.contains("/1882/")) {
                titletxt = "内蒙古-蒙古语广播";
            }
            if (strurl.contains("/20019/")) {
                titletxt = "辽宁电台-经济广播";
            }
            if (strurl.contains("/20025/")) {
                titletxt = "辽宁电台-交通广播";
            }
            if (strurl.contains("/1099/")) {
                titletxt = "辽宁电台-都市广播";
            }
            if (strurl.contains("/20021/")) {
                titletxt = "辽宁电台-经典音乐";
            }
            if (strurl.contains("/20024/")) {
                titletxt = "辽宁电台-沈阳新闻";
            }
            if (strurl.contains("/1101/")) {
                titletxt = "辽宁电台-沈阳交通";
            }
            if (strurl.contains("/1085/")) {
                titletxt = "辽宁电台-大连体育";
            }
            if (strurl.contains("/1086/")) {
                titletxt = "辽宁电台-大连都市";
            }
            if (strurl.contains("/1094/")) {
                titletxt = "辽宁电台-抚顺交通";
            }
            if (strurl.contains("/1090/")) {
                titletxt = "辽宁电台-丹东新闻";
            }
            if (strurl.contains("/20190/")) {
                titletxt = "辽宁-海城交通娱乐";
            }
            if (strurl.contains("/5022186/")) {
                titletxt = "辽宁电台-东港新闻";
            }
            if (strurl.contains("/4953/")) {
                titletxt = "吉林电台-吉林新闻";
            }
            if (strurl.contains("/3978/")) {
                titletxt = "吉林电台-吉林资讯";
            }
            if (strurl.contains("/4945/")) {
                titletxt = "吉林电台-吉林交通";
            }
            if (strurl.contains("/20487/")) {
                titletxt = "吉林电台-吉林旅游";
            }
            if (strurl.contains("/3977/")) {
                titletxt = "吉林电台-乡村广播";
            }
            if (strurl.contains("/1823/")) {
                titletxt = "吉林市台-经济广播";
            }
            if (strurl.contains("/1819/")) {
                titletxt = "吉林市台-交通广播";
            }
            if (strurl.contains("/5015/")) {
                titletxt = "吉林电台-长春经济";
            }
            if (strurl.contains("/4967/")) {
                titletxt = "吉林电台-长春交通";
            }
            if (strurl.contains("/4850/")) {
                titletxt = "吉林-长春UFM88.0";
            }
            if (strurl.contains("/5022488/")) {
                titletxt = "吉林电台-延边新闻";
            }
            if (strurl.contains("/1831/")) {
                titletxt = "吉林台-LOVE RADIO";
            }
            if (strurl.contains("/4973/")) {
                titletxt = "黑龙江台-交通广播";
            }
            if (strurl.contains("/4970/")) {
                titletxt = "黑龙江台-生活广播";
            }
            if (strurl.contains("/4976/")) {
                titletxt = "黑龙江台-高校广播";
            }
            if (strurl.contains("/20077/")) {
                titletxt = "哈尔滨台-新闻广播";
            }
            if (strurl.contains("/837/")) {
                titletxt = "哈尔滨台-经济广播";
            }
            if (strurl.contains("/838/")) {
                titletxt = "哈尔滨台-交通广播";
            }
            if (strurl.contains("/20083/")) {
                titletxt = "哈尔滨台-文艺广播";
            }
            if (strurl.contains("/839/")) {
                titletxt = "哈尔滨台-音乐广播";
            }
            if (strurl.contains("/5022434/")) {
                titletxt = "牡丹江台-综合广播";
            }
            if (strurl.contains("/4974/")) {
                titletxt = "龙广电台-新闻频道";
            }
            if (strurl.contains("/4968/")) {
                titletxt = "龙广电台-都市女性";
            }
            if (strurl.contains("/4972/")) {
                titletxt = "龙广电台-爱家频道";
            }
            if (strurl.contains("/4944/")) {
                titletxt = "江苏电台-新闻广播";
            }
            if (strurl.contains("/4054/")) {
                titletxt = "江苏电台-交通广播";
            }
            if (strurl.contains("/20015/")) {
                titletxt = "江苏电台-财经广播";
            }
            if (strurl.contains("/4938/")) {
                titletxt = "江苏电台-经典音乐";
            }
            if (strurl.contains("/4960/")) {
                titletxt = "南京电台-新闻广播";
            }
            if (strurl.contains("/4962/")) {
                titletxt = "南京电台-交通广播";
            }
            if (strurl.contains("/4966/")) {
                titletxt = "南京电台-体育广播";
            }
            if (strurl.contains("/4963/")) {
                titletxt = "南京电台-音乐广播";
            }
            if (strurl.contains("/2808/")) {
                titletxt = "苏州电台-新闻广播";
            }
            if (strurl.contains("/2806/")) {
                titletxt = "苏州电台-交通广播";
            }
            if (strurl.contains("/2803/")) {
                titletxt = "苏州电台-音乐广播";
            }
            if (strurl.contains("/2782/")) {
                titletxt = "无锡电台-梁溪之声";
            }
            if (strurl.contains("/4518/")) {
                titletxt = "浙江电台-浙江之声";
            }
            if (strurl.contains("/4519/")) {
                titletxt = "浙江电台-经济广播";
            }
            if (strurl.contains("/4522/")) {
                titletxt = "浙江电台-交通广播";
            }
            if (strurl.contains("/4523/")) {
                titletxt = "浙江电台-城市广播";
            }
            if (strurl.contains("/4521/")) {
                titletxt = "浙江电台-民生996";
            }
            if (strurl.contains("/4866/")) {
                titletxt = "浙江电台-音乐调频";
            }
            if (strurl.contains("/4524/")) {
                titletxt = "浙江电台-旅游频道";
            }
            if (strurl.contains("/1133/")) {
                titletxt = "浙江电台-杭州交通";
            }
            if (strurl.contains("/15318146/")) {
                titletxt = "浙江台-杭州FM90.7";
            }
            if (strurl.contains("/1157/")) {
                titletxt = "浙江电台-温州经济";
            }
            if (strurl.contains("/1163/")) {
                titletxt = "浙江电台-西湖之声";
            }
            if (strurl.contains("/4919/")) {
                titletxt = "安徽电台-安徽之声";
            }
            if (strurl.contains("/4916/")) {
                titletxt = "安徽电台-经济广播";
            }
            if (strurl.contains("/1949/")) {
                titletxt = "安徽电台-交通广播";
            }
            if (strurl.contains("/1947/")) {
                titletxt = "安徽电台-音乐广播";
            }
            if (strurl.contains("/1948/")) {
                titletxt = "安徽电台-城市频道";
            }
            if (strurl.contains("/1951/")) {
                titletxt = "安徽电台-故事频道";
            }
            if (strurl.contains("/1950/")) {
                titletxt = "安徽电台-农村广播";
            }
            if (strurl.contains("/1952/")) {
                titletxt = "安徽电台-戏曲广播";
            }
            if (strurl.contains("/1960/")) {
                titletxt = "合肥电台-交通频道";
            }
            if (strurl.contains("/20653/")) {
                titletxt = "马鞍山台-综合广播";
            }
            if (strurl.contains("/5022401/")) {
                titletxt = "宿州电台-交通频道";
            }
            if (strurl.contains("/1965/")) {
                titletxt = "安庆电台-综合频道";
            }
            if (strurl.contains("/1731/")) {
                titletxt = "福建电台-新闻广播";
            }
            if (strurl.contains("/1732/")) {
                titletxt = "福建电台-经济广播";
            }
            if (strurl.contains("/1733/")) {
                titletxt = "福建电台-交通广播";
            }
            if (strurl.contains("/4846/")) {
                titletxt = "福建电台-音乐广播";
            }
            if (strurl.contains("/1744/")) {
                titletxt = "福建电台-海峡之声";
            }
            if (strurl.contains("/5025/")) {
                titletxt = "福州电台-新闻广播";
            }
            if (strurl.contains("/5026/")) {
                titletxt = "福州电台-交通之声";
            }
            if (strurl.contains("/1737/")) {
                titletxt = "厦门电台-综合广播";
            }
            if (strurl.contains("/1740/")) {
                titletxt = "厦门电台-闽南之声";
            }
            if (strurl.contains("/15318189/")) {
                titletxt = "泉州电台-交通频道";
            }
            if (strurl.contains("/1742/")) {
                titletxt = "漳州电台-综合广播";
            }
            if (strurl.contains("/1736/")) {
                titletxt = "福建-987私家车广播";
            }
            if (strurl.contains("/1809/")) {
                titletxt = "江西电台-新闻广播";
            }
            if (strurl.contains("/5021665/")) {
                titletxt = "江西电台-财经广播";
            }
            if (strurl.contains("/1810/")) {
                titletxt = "江西电台-都市广播";
            }
            if (strurl.contains("/1813/")) {
                titletxt = "江西电台-民生广播";
            }
            if (strurl.contains("/1802/")) {
                titletxt = "江西电台-音乐广播";
            }
            if (strurl.contains("/20133/")) {
                titletxt = "江西电台-旅游广播";
            }
            if (strurl.contains("/1804/")) {
                titletxt = "南昌电台-交通广播";
            }
            if (strurl.contains("/20266/")) {
                titletxt = "赣州电台-综合广播";
            }
            if (strurl.contains("/4941/")) {
                titletxt = "赣州电台-交通广播";
            }
            if (strurl.contains("/5021918/")) {
                titletxt = "九江电台-交通广播";
            }
            if (strurl.contains("/1808/")) {
                titletxt = "上铙电台-新闻综合";
            }
            if (strurl.contains("/5021829/")) {
                titletxt = "瓷都交通音乐广播";
            }
            if (strurl.contains("/20236/")) {
                titletxt = "山东电台-经济广播";
            }
            if (strurl.contains("/20242/")) {
                titletxt = "山东电台-交通广播";
            }
            if (strurl.contains("/20234/")) {
                titletxt = "山东-人民广播电台";
            }
            if (strurl.contains("/20246/")) {
                titletxt = "山东-体育休闲广播";
            }
            if (strurl.contains("/1665/")) {
                titletxt = "山东电台-音乐广播";
            }
            if (strurl.contains("/20240/")) {
                titletxt = "山东电台-经典音乐";
            }
            if (strurl.contains("/1673/")) {
                titletxt = "青岛电台-新闻广播";
            }
            if (strurl.contains("/1676/")) {
                titletxt = "青岛电台-交通广播";
            }
            if (strurl.contains("/5022537/")) {
                titletxt = "青岛电台-爱车940";
            }
            if (strurl.contains("/1667/")) {
                titletxt = "济南电台-新闻广播";
            }
            if (strurl.contains("/1668/")) {
                titletxt = "济南电台-经济广播";
            }
            if (strurl.contains("/1669/")) {
                titletxt = "济南电台-交通广播";
            }
            if (strurl.contains("/1215/")) {
                titletxt = "河南电台-新闻广播";
            }
            if (strurl.contains("/1209/")) {
                titletxt = "河南电台-交通广播";
            }
            if (strurl.contains("/1223/")) {
                titletxt = "河南台-怀旧好声音";
            }
            if (strurl.contains("/1206/")) {
                titletxt = "河南-流行音乐先锋";
            }
            if (strurl.contains("/1219/")) {
                titletxt = "河南电台-私家车999";
            }
            if (strurl.contains("/1220/")) {
                titletxt = "郑州电台-新闻广播";
            }
            if (strurl.contains("/1221/")) {
                titletxt = "郑州电台-经济广播";
            }
            if (strurl.contains("/1211/")) {
                titletxt = "郑州电台-交通广播";
            }
            if (strurl.contains("/15318502/")) {
                titletxt = "悦动南阳城市广播";
            }
            if (strurl.contains("/1227/")) {
                titletxt = "洛阳电台-交通频道";
            }
            if (strurl.contains("/1214/")) {
                titletxt = "开封交通旅游广播";
            }
            if (strurl.contains("/1303/")) {
                titletxt = "湖北电台-湖北之声";
            }
            if (strurl.contains("/1295/")) {
                titletxt = "湖北电台-湖北经济";
            }
            if (strurl.contains("/1293/")) {
                titletxt = "湖北电台-生活广播";
            }
            if (strurl.contains("/1296/")) {
                titletxt = "湖北电台-经典音乐";
            }
            if (strurl.contains("/20198/")) {
                titletxt = "武汉电台-新闻广播";
            }
            if (strurl.contains("/20200/")) {
                titletxt = "武汉电台-经济广播";
            }
            if (strurl.contains("/4665/")) {
                titletxt = "武汉电台-交通广播";
            }
            if (strurl.contains("/1297/")) {
                titletxt = "武汉电台-经典音乐";
            }
            if (strurl.contains("/1291/")) {
                titletxt = "湖北电台-楚天交通";
            }
            if (strurl.contains("/1289/")) {
                titletxt = "湖北电台-楚天音乐";
            }
            if (strurl.contains("/1308/")) {
                titletxt = "襄阳交通音乐广播";
            }
            if (strurl.contains("/1307/")) {
                titletxt = "襄阳电台-襄阳之声";
            }
            if (strurl.contains("/4978/")) {
                titletxt = "湖南电台-新闻综合";
            }
            if (strurl.contains("/4983/")) {
                titletxt = "湖南电台-经济广播";
            }
            if (strurl.contains("/4879/")) {
                titletxt = "湖南电台-交通广播";
            }
            if (strurl.contains("/4937/")) {
                titletxt = "湖南电台-金鹰955";
            }
            if (strurl.contains("/4981/")) {
                titletxt = "湖南电台-年代音乐";
            }
            if (strurl.contains("/4237/")) {
                titletxt = "长沙电台-城市之声";
            }
            if (strurl.contains("/3967/")) {
                titletxt = "长沙电台-交通广播";
            }
            if (strurl.contains("/20847/")) {
                titletxt = "长沙电台-音乐广播";
            }
            if (strurl.contains("/4930/")) {
                titletxt = "湖南电台-亲子智慧";
            }
            if (strurl.contains("/4979/")) {
                titletxt = "湖南电台-汽车音乐";
            }
            if (strurl.contains("/4980/")) {
                titletxt = "湖南电台-摩登音乐";
            }
            if (strurl.contains("/4982/")) {
                titletxt = "湖南电台-潇湘之声";
            }
            if (strurl.contains("/1254/")) {
                titletxt = "广东电台-新闻广播";
            }
            if (strurl.contains("/1262/")) {
                titletxt = "广东电台-羊城交通";
            }
            if (strurl.contains("/471/")) {
                titletxt = "广东电台-文体广播";
            }
            if (strurl.contains("/4847/")) {
                titletxt = "广东电台-股市广播";
            }
            if (strurl.contains("/1260/")) {
                titletxt = "广东电台-音乐之声";
            }
            if (strurl.contains("/1259/")) {
                titletxt = "广东电台-珠江经济";
            }
            if (strurl.contains("/1270/")) {
                titletxt = "深圳电台-先锋898";
            }
            if (strurl.contains("/1272/")) {
                titletxt = "深圳电台-交通频道";
            }
            if (strurl.contains("/1278/")) {
                titletxt = "中山电台-快乐888";
            }
            if (strurl.contains("/1286/")) {
                titletxt = "鹤山电台-综合频道";
            }
            if (strurl.contains("/1264/")) {
                titletxt = "佛山电台 - FM906";
            }
            if (strurl.contains("/21209/")) {
                titletxt = "东莞电台 - 声动104";
            }
            if (strurl.contains("/1753/")) {
                titletxt = "广西电台-新闻广播";
            }
            if (strurl.contains("/1758/")) {
                titletxt = "广西电台-交通广播";
            }
            if (strurl.contains("/4875/")) {
                titletxt = "广西电台-音乐广播";
            }
            if (strurl.contains("/1754/")) {
                titletxt = "广西970女主播电台";
            }
            if (strurl.contains("/1757/")) {
                titletxt = "广西台北部湾之声";
            }
            if (strurl.contains("/15318229/")) {
                titletxt = "广西电台-旅游广播";
            }
            if (strurl.contains("/20385/")) {
                titletxt = "南宁电台-新闻990";
            }
            if (strurl.contains("/20767/")) {
                titletxt = "南宁电台-1074交通";
            }
            if (strurl.contains("/20769/")) {
                titletxt = "南宁电台-经典1049";
            }
            if (strurl.contains("/21043/")) {
                titletxt = "柳州综合广播电台";
            }
            if (strurl.contains("/5042/")) {
                titletxt = "钦州新闻综合广播";
            }
            if (strurl.contains("/1759/")) {
                titletxt = "桂林新闻综合广播";
            }
            if (strurl.contains("/1861/")) {
                titletxt = "海南电台-新闻广播";
            }
            if (strurl.contains("/4911/")) {
                titletxt = "海南电台-交通广播";
            }
            if (strurl.contains("/21243/")) {
                titletxt = "海南电台-民生广播";
            }
            if (strurl.contains("/4878/")) {
                titletxt = "海南电台-音乐广播";
            }
            if (strurl.contains("/1862/")) {
                titletxt = "海南电台-旅游广播";
            }
            if (strurl.contains("/5022015/")) {
                titletxt = "海口综合广播电台";
            }
            if (strurl.contains("/5022079/")) {
                titletxt = "海口交通954广播台";
            }
            if (strurl.contains("/5022287/")) {
                titletxt = "琼海人民广播电台";
            }
            if (strurl.contains("/15318203/")) {
                titletxt = "海南电台-三亚之声";
            }
            if (strurl.contains("/20010/")) {
                titletxt = "海南电台-海口音乐";
            }
            if (strurl.contains("/20450/")) {
                titletxt = "海南电台-天涯之声";
            }
            if (strurl.contains("/1498/")) {
                titletxt = "重庆电台-重庆之声";
            }
            if (strurl.contains("/1500/")) {
                titletxt = "重庆电台-交通广播";
            }
            if (strurl.contains("/1499/")) {
                titletxt = "重庆电台-经济广播";
            }
            if (strurl.contains("/647/")) {
                titletxt = "重庆电台-音乐广播";
            }
            if (strurl.contains("/1501/")) {
                titletxt = "重庆电台-文艺广播";
            }
            if (strurl.contains("/1502/")) {
                titletxt = "938重庆私家车广播";
            }
            if (strurl.contains("/15318405/")) {
                titletxt = "重庆电台-南川107";
            }
            if (strurl.contains("/5022385/")) {
                titletxt = "重庆电台-巴渝之声";
            }
            if (strurl.contains("/20210236/")) {
                titletxt = "重庆电台-永川之声";
            }
            if (strurl.contains("/15318480/")) {
                titletxt = "重庆万盛旅游交通";
            }
            if (strurl.contains("/20211625/")) {
                titletxt = "重庆麻辣电台广播";
            }
            if (strurl.contains("/20211692/")) {
                titletxt = "重庆嘉陵之声广播";
            }
            if (strurl.contains("/4906/")) {
                titletxt = "四川电台-新闻广播";
            }
            if (strurl.contains("/20207767/")) {
                titletxt = "四川电台-四川之声";
            }
            if (strurl.contains("/1111/")) {
                titletxt = "四川电台-城市之声";
            }
            if (strurl.contains("/4927/")) {
                titletxt = "四川电台-经济广播 ";
            }
            if (strurl.contains("/4886/")) {
                titletxt = "四川电台-交通广播";
            }
            if (strurl.contains("/4887/")) {
                titletxt = "四川电台-文艺广播";
            }
            if (strurl.contains("/4939/")) {
                titletxt = "四川台-私家车925";
            }
            if (strurl.contains("/4905/")) {
                titletxt = "攀枝花汽车广播台";
            }
            if (strurl.contains("/20525/")) {
                titletxt = "南部新闻综合广播";
            }
            if (strurl.contains("/21357/")) {
                titletxt = "南充电台-最爱1004";
            }
            if (strurl.contains("/1110/")) {
                titletxt = "岷江电台-音乐广播";
            }
            if (strurl.contains("/5022110/")) {
                titletxt = "德阳经济生活广播";
            }
            if (strurl.contains("/20063/")) {
                titletxt = "贵州电台-新闻广播";
            }
            if (strurl.contains("/20065/")) {
                titletxt = "贵州电台-经济广播";
            }
            if (strurl.contains("/20057/")) {
                titletxt = "贵州电台-交通广播";
            }
            if (strurl.contains("/20067/")) {
                titletxt = "贵州电台-音乐广播";
            }
            if (strurl.contains("/20059/")) {
                titletxt = "贵州电台-旅游广播";
            }
            if (strurl.contains("/20061/")) {
                titletxt = "贵州电台-故事广播";
            }
            if (strurl.contains("/20055/")) {
                titletxt = "贵州电台-都市广播";
            }
            if (strurl.contains("/1775/")) {
                titletxt = "贵阳电台-都市女性";
            }
            if (strurl.contains("/1774/")) {
                titletxt = "贵阳电台-交通频道";
            }
            if (strurl.contains("/5022080/")) {
                titletxt = "遵义电台-综合广播";
            }
            if (strurl.contains("/5022202/")) {
                titletxt = "安顺电台-交通广播";
            }
            if (strurl.contains("/5046/")) {
                titletxt = "黔西南-交通旅游台";
            }
            if (strurl.contains("/1926/")) {
                titletxt = "云南电台-新闻广播";
            }
            if (strurl.contains("/1928/")) {
                titletxt = "云南电台-交通广播";
            }
            if (strurl.contains("/1929/")) {
                titletxt = "云南电台-音乐广播";
            }
            if (strurl.contains("/1933/")) {
                titletxt = "云南电台-民族广播";
            }
            if (strurl.contains("/20137/")) {
                titletxt = "云南电台-国际广播";
            }
            if (strurl.contains("/20139/")) {
                titletxt = "云南电台-旅游频道";
            }
            if (strurl.contains("/1927/")) {
                titletxt = "云南台-私家车频道";
            }
            if (strurl.contains("/4904/")) {
                titletxt = "攀枝花综合广播台";
            }
            if (strurl.contains("/1935/")) {
                titletxt = "昆明电台-新闻广播";
            }
            if (strurl.contains("/5021850/")) {
                titletxt = "德宏民语综合广播";
            }
            if (strurl.contains("/5022031/")) {
                titletxt = "玉溪新闻综合广播";
            }
            if (strurl.contains("/20207747/")) {
                titletxt = "大理综合广播电台";
            }
            if (strurl.contains("/1600/")) {
                titletxt = "陕西电台-新闻广播";
            }
            if (strurl.contains("/1601/")) {
                titletxt = "陕西电台-交通广播";
            }
            if (strurl.contains("/1609/")) {
                titletxt = "陕西电台-都市广播";
            }
            if (strurl.contains("/4873/")) {
                titletxt = "陕西电台-音乐广播";
            }
            if (strurl.contains("/1606/")) {
                titletxt = "陕西电台-戏曲广播";
            }
            if (strurl.contains("/1604/")) {
                titletxt = "陕西电台-秦腔广播";
            }
            if (strurl.contains("/1603/")) {
                titletxt = "陕西电台-汽车调频";
            }
            if (strurl.contains("/1602/")) {
                titletxt = "陕西电台-农村广播";
            }
            if (strurl.contains("/4885/")) {
                titletxt = " 陕西台-青少年广播";
            }
            if (strurl.contains("/1610/")) {
                titletxt = "西安电台-新闻广播";
            }
            if (strurl.contains("/1612/")) {
                titletxt = "西安电台-音乐广播";
            }
            if (strurl.contains("/5022622/")) {
                titletxt = "甘肃电台-综合新闻";
            }
            if (strurl.contains("/4045/")) {
                titletxt = "甘肃电台-经济广播";
            }
            if (strurl.contains("/3939/")) {
                titletxt = "甘肃电台-交通广播";
            }
            if (strurl.contains("/5021819/")) {
                titletxt = "甘肃电台-都市广播";
            }
            if (strurl.contains("/1501/")) {
                titletxt = "甘肃电台-文艺广播";
            }
            if (strurl.contains("/4675/")) {
                titletxt = "甘肃电台-青春调频";
            }
            if (strurl.contains("/15318167/")) {
                titletxt = "甘肃电台-汽车音乐";
            }
            if (strurl.contains("/3941/")) {
                titletxt = "甘肃电台-农村广播";
            }
            if (strurl.contains("/1712/")) {
                titletxt = "兰州电台-新闻广播";
            }
            if (strurl.contains("/1711/")) {
                titletxt = "兰州电台-新闻广播";
            }
            if (strurl.contains("/1713/")) {
                titletxt = "兰州电台-生活文艺";
            }
            if (strurl.contains("/20211633/")) {
                titletxt = "酒泉综合广播电台";
            }
            if (strurl.contains("/1840/")) {
                titletxt = "宁夏电台-交通广播";
            }
            if (strurl.contains("/1841/")) {
                titletxt = "宁夏电台-经济广播";
            }
            if (strurl.contains("/1842/")) {
                titletxt = "宁夏电台-旅游广播";
            }
            if (strurl.contains("/15318294/")) {
                titletxt = "宁夏电台-音乐广播";
            }
            if (strurl.contains("/20212408/")) {
                titletxt = "宁夏电台-非常摩登";
            }
            if (strurl.contains("/5007/")) {
                titletxt = "青海电台-新闻广播";
            }
            if (strurl.contains("/5008/")) {
                titletxt = "青海电台-经济广播";
            }
            if (strurl.contains("/5009/")) {
                titletxt = "青海电台-交通音乐";
            }
            if (strurl.contains("/5021413/")) {
                titletxt = "青海电台-生活频道";
            }
            if (strurl.contains("/5022282/")) {
                titletxt = "西宁电台-新闻广播";
            }
            if (strurl.contains("/5022283/")) {
                titletxt = "西宁电台-交通广播";
            }
            if (strurl.contains("/5022268/")) {
                titletxt = "西宁电台-都市频道";
            }
            if (strurl.contains("/1902/")) {
                titletxt = "新疆电台-新闻广播";
            }
            if (strurl.contains("/1910/")) {
                titletxt = "新疆电台-交通广播";
            }
            if (strurl.contains("/20480/")) {
                titletxt = "新疆电台-民生广播";
            }
            if (strurl.contains("/4029/")) {
                titletxt = "新疆电台-音乐广播";
            }
            if (strurl.contains("/1909/")) {
                titletxt = "新疆台-私家车广播";
            }
            if (strurl.contains("/1911/")) {
                titletxt = "新疆电台-故事广播";
            }
            if (strurl.contains("/20639/")) {
                titletxt = "新疆维语交通文艺";
            }
            if (strurl.contains("/1316/")) {
                titletxt = "西藏电台-都市生活";
            }
            if (strurl.contains("/5022138/")) {
                titletxt = "拉萨-人民广播电台";
            }
            if (strurl.contains("/1313/")) {
                titletxt = "西藏电台-藏语广播";
            }
            if (strurl.contains("/21321/")) {
                titletxt = "西藏电台-汉语频道";
            }
            if (strurl.contains("/1315/")) {
                titletxt = "西藏台-康巴话广播";
            }
            if (strurl.contains("/15318191/")) {
                titletxt = "520星恋情感广播台";
            }
            if (strurl.contains("/20207765/")) {
                titletxt = "摇滚音乐天空电台";
            }
            if (strurl.contains("/20207764/")) {
                titletxt = "爵士音乐FM调频台";
            }
            if (strurl.contains("/21055/")) {
                titletxt = "明星频道FM调频台";
            }
            if (strurl.contains("/20211673/")) {
                titletxt = "高校流行音乐电台";
            }
            if (strurl.contains("/4804/")) {
                titletxt = "怀集音乐之声频道";
            }
            if (strurl.contains("/4915/")) {
                titletxt = "清晨音乐广播电台";
            }
            if (strurl.contains("/5022107/")) {
                titletxt = "动听音乐广播电台";
            }
            if (strurl.contains("/20210755/")) {
                titletxt = "星河音乐广播电台";
            }
            if (strurl.contains("/20207761/")) {
                titletxt = "80后音悦广播电台";
            }
            if (strurl.contains("/20207760/")) {
                titletxt = "90后潮流音悦频道";
            }
            if (strurl.contains("/5062/")) {
                titletxt = "Tiktok网络广播电台";
            }
            if (strurl.contains("/20210756/")) {
                titletxt = "天籁古典广播电台";
            }
            if (strurl.contains("/20026/")) {
                titletxt = "郁南音乐广播电台";
            }
            if (strurl.contains("/20212393/")) {
                titletxt = "麻辣966广播电台";
            }
            if (strurl.contains("/20207763/")) {
                titletxt = "民谣音乐广播电台";
            }
            if (strurl.contains("/4998/")) {
                titletxt = "萤火虫网络广播台";
            }
            if (strurl.contains("/15318410/")) {
                titletxt = "AirRadio空气赫兹";
            }
            if (strurl.contains("/20211582/")) {
                titletxt = "半岛之声广播电台";
            }
            if (strurl.contains("/5021391/")) {
                titletxt = "UmiMusic悠米音悦";
            }
            if (strurl.contains("/20500062/")) {
                titletxt = "听见好时光广播台";
            }
            if (strurl.contains("/20500021/")) {
                titletxt = "高源之声汽车音乐";
            }
            if (strurl.contains("/5021197/")) {
                titletxt = "心约之声公益广播";
            }
            // If no key matched, the title is empty, but the label is still made visible along
            // with the clock.
            textView.setText(titletxt);
            textView.setVisibility(View.VISIBLE);
            textClock.setVisibility(View.VISIBLE);
        }

        /**
         * Restyles every finished page, then picks a script set by host substring, and finally
         * decides visibility. Bundled pages and pages of the fixed external site are shown at
         * once. Stream pages stay hidden behind the title and clock, and the progress bar is
         * removed only after the same delay that the channel click uses.
         */
        @Override
        public void onPageFinished(WebView view, String strurl) {
            // Forces a black page background and a gray text fill on whatever page finished,
            // matching the black WebView background set in setWebView.
            view.evaluateJavascript("document.body.style.backgroundColor=\"#000000\";document.getElementsByTagName('body')[0].style.webkitTextFillColor= '#6a6a6a';", null);
            // Points the first video element's poster at a bundled image. Each javascript: URL
            // runs as its own snippet, so on a page without a video the error stops only this
            // snippet.
            view.loadUrl("javascript:(function() { document.getElementsByTagName(\"video\")[0].poster='file:///android_asset/web/yhoradio.png'; })()");
            // For this host, clicks and plays the first video element and the first 'player'
            // element and makes both visible. This scripted play depends on
            // setMediaPlaybackRequiresUserGesture(false) from setWebView.
            if (strurl != null && ((strurl.contains("qingting.fm")))) {
                view.loadUrl("javascript:(function() { document.getElementsByTagName('video')[0].click();document.getElementsByTagName('video')[0].play();document.getElementsByTagName('video')[0].style.display='block'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByTagName('player')[0].click();document.getElementsByTagName('player')[0].play();document.getElementsByTagName('player')[0].style.display='block'; })()");
            } else if (strurl != null && ((strurl.contains("cnr.cn")))) {
                // 隐藏页面上与播放无关的元素
                view.loadUrl("javascript:(function() { document.getElementsByClassName('banner')[0].style.display='none'; })()");
                // Each hide or remove is a separate javascript: URL, so a missing element throws
                // only inside its own snippet and the rest still run. The indexes [0], [1] and [2]
                // target successive elements that share one class name.
                view.loadUrl("javascript:(function() { document.getElementsByClassName('tip')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementById('headList').remove();})()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('nav-main')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('line3')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('header')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('row1 w1200')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('AD w1200')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('AD w1200')[1].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('AD w1200')[2].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('eyes_look')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('row4')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('row5 w1200')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('box clearfix')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('plate clearfix')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('w1200')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('w1200')[1].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementById('perny-footer').remove();})()");
                // Opens the live radio section. The channel list it brings up is searched only
                // after the delay below, which gives the list time to appear.
                view.loadUrl("javascript:(function() { document.getElementsByClassName('radio-live')[0].click(); })()");
                // 6秒后点击对应频道
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable captures this method's URL parameter. Each test looks for a
                        // slash-wrapped path key and clicks the first 'channelName' element whose
                        // text equals the channel name exactly, then stops searching. A URL
                        // matching several keys would inject one click per key.
                        if (strurl.contains("/zgzs/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '中国之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/jjzs/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '经济之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/yyzs/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '音乐之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/gsgljtgb/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '中国交通'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/wyzs/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '文艺之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/szzs/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '神州之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/mzzs/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '民族之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/ylgb/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '阅读之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/xczs/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '乡村之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/lnzs/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '老年之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/dszs/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '经典音乐'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/915/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '轻松调频'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/HITFM/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '国际流行乐'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/huanqiuzixunguangbo/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '环球资讯'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/yyzxgb/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '英语资讯'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/zhzs/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '台海之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/xgzs/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '香港之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/hxzs/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '大湾区之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/nanhaizhisheng/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '南海之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/wygb/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '维语广播'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/zygb/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '藏语广播'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("/hygb/")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByClassName('channelName');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '哈语广播'){mtarget[i].click();break;}}; })()");
                        }
                    }
                }, 6000);
            } else if (strurl != null && ((strurl.contains("radio.cn")))) {
                // For this host, hides the header and removes the live box, the code panel, the
                // second block and the footer, each in its own snippet so a missing element does
                // not stop the others.
                view.loadUrl("javascript:(function() { document.getElementsByClassName('header')[0].style.display='none'; })()");
                view.loadUrl("javascript:(function() { document.getElementById('livebox').remove();})()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('right-code-wrap')[0].remove();})()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('block2')[0].remove();})()");
                view.loadUrl("javascript:(function() { document.getElementsByClassName('footer')[0].remove();})()");
                // 3秒后点击对应频道
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After 3000 ms each key searches every anchor and clicks the first one
                        // whose outerHTML contains the channel name, so a name found only in an
                        // attribute also counts. The keys here have no surrounding slashes, so
                        // they match anywhere in the URL.
                        if (strurl.contains("zgzs")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('中国之声')){mtarget[i].click();break;}};})()");
                        }
                        if (strurl.contains("jjzs")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('经济之声')){mtarget[i].click();break;}};})()");
                        }
                        if (strurl.contains("yyzs")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('音乐之声')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("zgjt")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('中国交通')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("wyzs")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('文艺之声')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("szzs")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('神州之声')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("mzzs")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('民族之声')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("ydzs")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('阅读之声')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("xczs")) {
                            // This key alone compares textContent exactly instead of searching the
                            // outerHTML, so it needs an anchor whose whole text is the name.
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].textContent == '乡村之声'){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("lnzs")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('老年之声')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("jdyy")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('经典音乐')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("qstp")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('轻松调频')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("hitfm")) {
                            // Matches a Latin station name in the markup, not a Chinese channel
                            // name.
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('HIT FM')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("hqzx")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('环球资讯')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("cgtn")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('英语资讯')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("thzs")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('台海之声')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("xgzs")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('香港之声')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("dwqzs")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('大湾区之声')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("nhzs")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('南海之声')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("wygb")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('维语广播')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("zygb")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('藏语广播')){mtarget[i].click();break;}}; })()");
                        }
                        if (strurl.contains("hygb")) {
                            webView.loadUrl("javascript:(function() { var mtarget = document.getElementsByTagName('A');for (var i = 0; i < mtarget.length; i++){if(mtarget[i].outerHTML.includes('哈语广播')){mtarget[i].click();break;}}; })()");
                        }
                    }
                }, 3000);
            } else {
                // For any other host, targets a player by a fixed element id and the first element
                // of a fixed class, clicking, playing and showing each. Both parts are in one
                // function, so if the id is absent the error ends the snippet before the
                // class-based part runs.
                view.loadUrl("javascript:(function() { document.getElementById('audio_player_native_hls').click();document.getElementById('audio_player_native_hls').play();document.getElementById('audio_player_native_hls').style.display='block';document.getElementsByClassName('ga_Audio_Player_play')[0].click();document.getElementsByClassName('ga_Audio_Player_play')[0].play();document.getElementsByClassName('ga_Audio_Player_play')[0].style.display='block'; })()");
            }
            super.onPageFinished(view, strurl);
            if (strurl.contains("appvendor")) {
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.INVISIBLE);
                textClock.setVisibility(View.INVISIBLE);
            } else if (strurl.contains("file://")) {
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.INVISIBLE);
                textClock.setVisibility(View.INVISIBLE);
            } else if (strurl.contains("cnr.cn/")) {
                // Stream pages on this host keep the WebView hidden behind the title and clock.
                // The progress bar goes away after 6000 ms, matching the channel-click delay
                // above, and the image reappears 10,000 ms after that.
                webView.setVisibility(View.INVISIBLE);
                textView.setText(titletxt);
                textView.setVisibility(View.VISIBLE);
                textClock.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        handler.postDelayed(runnable, 10000);
                    }
                }, 6000);
            } else {
                // Other stream hosts use 3000 ms, the same delay as the second host's channel
                // click. A page start in between cancels only the image reshow, not this pending
                // progress-bar runnable, which still fires and then posts the reshow.
                webView.setVisibility(View.INVISIBLE);
                textView.setText(titletxt);
                textView.setVisibility(View.VISIBLE);
                textClock.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        handler.postDelayed(runnable, 10000);

                    }
                }, 3000);
            }
        }
    }


    /**
     * Shows page-driven fullscreen video inside fullVideo, and leaves the script dialogs and the
     * video loading view to the WebView defaults.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onRequestFocus(WebView view) {
            super.onRequestFocus(view);
        }

        @Override
        public void onHideCustomView() {
            // Returns early when no custom view was ever shown. Otherwise it removes the view,
            // hides the container and clears the fullscreen window flag set in onShowCustomView.
            if (customView == null) {
                return;
            }
            fullVideo.removeView(customView);
            fullVideo.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }

        // 全屏播放视频
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Keeps the view so onHideCustomView can remove it from the container later; the
            // callback is not stored.
            customView = view;
            fullVideo.setVisibility(View.VISIBLE);
            fullVideo.addView(customView);
            //把全屏视频层置于最前
            fullVideo.bringToFront();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Returning null supplies no custom view to show while a video loads.
            return null;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning false from the alert, confirm and prompt hooks leaves those dialogs to the
            // WebView's own handling.
            return false;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return false;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return false;
        }
    }

    //点击底部导航栏返回键
    @Override
    public void onBackPressed() {
        // Hides the image and cancels its pending reshow before deciding where to go. A URL
        // containing "yhoradio" or the second bundled page ends the process; the index moves to
        // the second page; any other page goes back to the index.
        imageView.setVisibility(View.INVISIBLE);
        handler.removeCallbacks(runnable);
        // strurl holds the last URL passed to onPageStarted, or the page this method just loaded.
        if (strurl.contains("yhoradio")) {

            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            mActivityManager.killBackgroundProcesses(this.getPackageName());
        }

        if (strurl.contains("file:///android_asset/web/next.html")) {

            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }

        // The back path has three steps: a stream page goes to the index, the index goes to
        // next.html, and next.html ends the process on the following press.
        if (strurl.contains("file:///android_asset/web/index.html")) {
            strurl = "file:///android_asset/web/next.html";
            webView.loadUrl(strurl);
        } else {
            strurl = "file:///android_asset/web/index.html";
            webView.loadUrl(strurl);
            // Reapplies the fit-to-width settings when returning to the index, matching what
            // setWebView set at startup.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
        }

    }

    //获取版本号
    private void getVersionName() throws Exception {
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // Flag 0 asks for basic package info only. An unknown package name throws
        // NameNotFoundException, which onCreate catches.
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        // Later compared, segment by segment, with the version string from the server in
        // dealWithResult.
        versionName = packInfo.versionName;

    }



    /**
     * The HTTP request runs on a new thread, because network I/O is not allowed on the main
     * thread. Connect and read each time out after 5000 ms. Any failure is only printed, so
     * dealWithResult is never called and no trial, expiry or update dialog appears for that
     * launch.
     */
    private void startHttpURLConnection() {
        // 创建一个子线程，在子线程里执行具体的HTTP操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                BufferedReader reader = null;
                try {
                    URL url = new URL("http://www.appvendor.example/mytv.txt");
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    InputStream in = connection.getInputStream();
                    // 下面对获取到的输入流进行读取
                    reader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder response = new StringBuilder();
                    String line;
                    // readLine strips line breaks and the lines are appended without separators,
                    // so the text handed on is one continuous string. The patterns in
                    // dealWithResult can therefore match across what were separate lines.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    dealWithResult(response.toString());
                } catch(Exception e)

                {
                    e.printStackTrace();
                } finally{
                    // Runs whether the read succeeded or threw. Each cleanup step is guarded on
                    // its own, so a failure while closing is only printed.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Called from the background thread; runOnUiThread queues the block on the main thread, where
     * dialogs can be built. It stores the response, then runs three independent checks in order:
     * trial expiry for unlisted devices, paid-period expiry for listed ones, and a newer-version
     * offer. More than one dialog can be shown.
     */
    private void dealWithResult(final String res) {
        runOnUiThread(new Runnable() {
            public void run() {
                Log.e("res", "dealWithResult: " + res);
                AlertDialog.Builder builder;
                // Stored in the static field so shouldOverrideUrlLoading can repeat the same
                // registration test later.
                test = res;
                if (!test.contains(test1)) {

                    // Trial rule: an unregistered device gets days 0 to 6. At days == 7 or more,
                    // the non-cancelable dialog appears, and either button ends the process.
                    if (days>=7){
                        builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setCancelable(false);//点击对话框以外的区域不能取消对话框
                        builder.setIcon(R.drawable.app_icon_your_company);
                        builder.setTitle("提示：软件注册");
                        builder.setMessage("是否注册以继续使用软件？\n联系邮箱地址：info@appvendor.example \n客服QQ："+"10000000"+" \n软件ID号："+test1);

                        // Opens the registration page carrying the device ID, then ends the
                        // process, just as the dialog in the URL handler does.
                        builder.setPositiveButton("注册", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("http://www.appvendor.example/myradioprice.html?name=yhoradio&mac="+test1));
                                startActivity(intent);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                                ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                                mActivityManager.killBackgroundProcesses(getPackageName());
                            }
                        });

                        // Cancelling also ends the process, so an unregistered device past the
                        // trial cannot keep using the app.
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                                ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                                mActivityManager.killBackgroundProcesses(getPackageName());
                            }
                        });
                        builder.show();
                    }
                    else {
                        System.out.println("试用");
                    }

                }
                else{
                    System.out.println("注册");
                }
                // Registered case. The entry takes the form <id>/yhoradio/<start>/date/<n>d//. For
                // example, with <n> = 30, str1 captures <start> up to "/date/", str2 captures
                // "<start>/date/30d" up to "//", and the last pattern pulls "30" out of that.
                if (test.contains(test1)) {

                    // 从服务器返回的内容中取出注册日期和有效天数
                    String str1=test1+"/yhoradio/(.*?)/date/" ;
                    String test4 = getSubUtilSimple(test,str1);

                    String str2=test1+"/yhoradio/(.*?)//";
                    String test2 = getSubUtilSimple(test,str2);
                    String test5 = getSubUtilSimple(test2,"/date/(.*?)d") ;

                    // parseLong throws NumberFormatException if the day count is missing or not a
                    // whole number.
                    ddd1=Long.parseLong(test5);

                    Date date = null;
                    try {
                        date = formatter.parse(test4);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Elapsed whole days since the registration date, floored the same way as the
                    // install-day count in onCreate.
                    long date4 = new Date().getTime() - date.getTime();
                    days1 = date4 / 86400000L;
                    // The comparison is strictly greater. With a 30-day entry, day 30 still passes
                    // and day 31 shows the dialog.
                    if (days1>ddd1){
                        builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setCancelable(false);//点击对话框以外的区域不能取消对话框
                        builder.setIcon(R.drawable.app_icon_your_company);
                        builder.setTitle("提示：有效期已过");
                        builder.setMessage("是否充值以延长使用期限？\n联系邮箱地址：info@appvendor.example \n客服QQ："+"10000000"+" \n软件ID号："+test1);

                        // Both buttons end the process, as in the trial dialog above.
                        builder.setPositiveButton("充值", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("http://www.appvendor.example/myradioprice.html?name=yhoradio&mac="+test1));
                                startActivity(intent);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                                ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                                mActivityManager.killBackgroundProcesses(getPackageName());
                            }
                        });

                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                                ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                                mActivityManager.killBackgroundProcesses(getPackageName());
                            }
                        });
                        builder.show();
                    }
                }
                // 与服务器上的版本号比较
                String newestVersion=getSubUtilSimple(test,"Yhoradioversion=(.*?)/");
                // The version check runs whatever the registration state. The text between
                // "Yhoradioversion=" and the next "/" is compared with versionName, and only a
                // strictly newer server version prompts. Without the marker, the extracted value
                // has no digits and compares as 0.
                if (compareVersion(newestVersion, versionName)>0) {
                    builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setCancelable(false);//点击对话框以外的区域不能取消对话框
                    builder.setIcon(R.drawable.app_icon_your_company);
                    builder.setTitle("提示：检测到新版本");
                    builder.setMessage("现在是否需要下载更新？");

                    // "下载" queues the package through DownloadManager; "暂不" only closes the
                    // dialog.
                    builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            downLoadApk();

                        }
                    });
                    builder.setNegativeButton("暂不", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }

        });
    }

    /**
     * Hands the URL to whichever app handles browsable ACTION_VIEW intents, which then performs
     * the download.
     */
    private void downloadByBrowser(String downloadUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(downloadUrl));
        startActivity(intent);
    }

    /**
     * Queues the update with the system DownloadManager, so the transfer continues outside this
     * activity. The request appears in the downloads UI with the title and description below and
     * saves into this app's external-files Downloads directory.
     */
    private void downLoadApk() {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://download.appvendor.example/yhoradio_full.apk"));
        request.setVisibleInDownloadsUi(true);
//设置通知栏标题
        request.setTitle("YhoRadio_update");
        request.setDescription("外虎收音更新程序");
        // With roaming disallowed, the download waits rather than using a roaming connection.
        request.setAllowedOverRoaming(false);

//保存到应用外部存储的Download目录下
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "YhoRadio_update.apk");
//获得系统下载服务，用于下载文件
        DownloadManager downloader = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
//将下载请求放入队列
        downloader.enqueue(request);
    }


    protected void hideBottomUIMenu() {
        // API 12 to 18 can only hide the navigation bar, which comes back at the next touch. From
        // API 19, immersive sticky mode also hides the status bar, and bars swiped into view hide
        // themselves again.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // 隐藏状态栏和导航栏，沉浸式
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            // Runs at startup and again after the registration dialog is cancelled, because a
            // dialog can bring the bars back.
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's extra processing along with the activity; onResume below resumes
        // it.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and no call on it may follow.
        webView.destroy();
        super.onDestroy();
    }


    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper. It is shared by the image tap, onPageStarted, onBackPressed and onPageFinished, and
     * removeCallbacks(runnable) cancels every pending post of this runnable.
     */
    Handler handler = new Handler();
    // 延时后重新显示图片
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Only shows the image. Hiding it happens at page start, on a tap and on back.
            imageView.setVisibility(View.VISIBLE);
        }
    };
}
