/*
 * Runs a full-screen radio player built around one WebView. It starts on a bundled index page and
 * lets that page navigate to station stream pages, deciding what is visible from the page events
 * it receives. MyWebViewClient hands some links to an external viewer with ACTION_VIEW intents:
 * store listings, vendor pages and a registration dialog. Every other link loads in place, with a
 * cache mode picked from current connectivity. When a stream page finishes, the client injects
 * scripts that start playback and looks up a station title from URL keys into the shared titletxt
 * field, then either shows the page or hides it behind the title and clock. strurl follows each
 * started page and steers the back key, while MyWebChromeClient moves full-screen video into the
 * fullVideo frame.
 */
package com.evdevia.myradio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

/**
 * Holds the views and the state that both inner clients and the key handlers read and write:
 * strurl, titletxt, test1 and the visibility of the WebView, progress bar, title and clock. The
 * client callbacks and key events all run on the main thread, so these fields are touched from one
 * thread only.
 */
public class TvActivity extends Activity {
    public long ddd1;
    public long days1;
    public long days;
    /**
     * Title line shown over stream pages. It is made visible together with textClock only when a
     * finished page is neither an asset file page nor one holding the first key tested in
     * onPageFinished. In every other case both are made invisible.
     */
    private TextView textView;
    private TextClock textClock;

    /**
     * Start/fallback URL. onPageStarted sets it to each page the WebView shows, so the back key
     * reads the page actually shown.
     */
    public String strurl;
    public String strurl2;
    /**
     * Static, so its value outlives the activity instance; onCreate fills it with the device's
     * ANDROID_ID string from the secure settings. The next00.html and next.html link branches
     * overwrite it with a fixed string before appending it as the mac query parameter. From the
     * first such link on, the value sent is that fixed string and not the device id.
     */
    public static String test;
    /**
     * Station title shown over stream pages. Each finished page clears it before the URL keys are
     * matched, so a stream whose URL matches no key shows no title.
     */
    private String titletxt;
    private String versionName;
    public static String test1;
    /**
     * The single WebView for the index, next and stream pages. The clients inject scripts through
     * the view argument they receive but change visibility through this field. Both refer to the
     * same object, because the clients are attached only to this view.
     */
    private WebView webView;
    private ProgressBar progressBar;
    private FrameLayout fullVideo;
    /**
     * Last view handed to onShowCustomView. It stays null until the first full-screen request,
     * which is what lets onHideCustomView return early when no video has gone full screen yet.
     */
    private View customView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);          //引用layout布局
        // These two views form the overlay shown while a stream plays with the WebView hidden.
        // onPageFinished always switches them together, never one without the other.
        textView = findViewById(R.id.systemText);
        textClock = findViewById(R.id.textClock);
        // Read once per onCreate. Because the field is static, a recreated activity reads it again
        // and undoes any fixed value written by a registration link in the earlier instance.
        test1 = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  //应用运行时，保持屏幕高亮，不锁屏
        webView = findViewById(R.id.webView);       //实例化网页浏览器
        fullVideo = findViewById(R.id.full_video);
        progressBar = findViewById(R.id.progress);

        // strurl is set before the first load so that onBackPressed never calls contains on a null
        // string, even if back is pressed before onPageStarted has reported this page.
        strurl = "file:///android_asset/web/index.html";
        // The load is requested before the clients and settings are attached below. Those steps
        // finish in the same onCreate pass, before control returns to the main thread's message
        // loop.
        webView.loadUrl(strurl);                              //打开网页
        webView.setWebChromeClient(new MyWebChromeClient());  //客户端操作功能
        webView.setWebViewClient(new MyWebViewClient());      //网页操作
        // 设置浏览器参数

        setWebView();

    }

    /**
     * Applies view and settings options once. The cache mode chosen here is chosen again for each
     * link that the WebView opens itself.
     */
    private void setWebView() {
        webView.setBackgroundColor(Color.BLACK);                 //设置webview黑色背景
        webView.setVerticalScrollBarEnabled(false);             //禁用垂直滚动条
        webView.setHorizontalScrollBarEnabled(false);           //禁用水平滚动条
        // WebSettings belongs to this WebView and stays live. Changes made later, such as the
        // cache mode reset in shouldOverrideUrlLoading, apply to loads that come after them.
        WebSettings webSettings = webView.getSettings();
        // JavaScript must stay on: the background colour, poster and playback scripts injected in
        // onPageFinished do nothing without it.
        webSettings.setJavaScriptEnabled(true);                 //开启js脚本功能
        // The argument is a percentage, so 25 starts pages at a quarter of their natural scale.
        // Wide viewport and overview mode below work with it to fit wide pages.
        webView.setInitialScale(25);                            //设置初始缩放比例
        // 设置支持捏合与扩大缩小
        webSettings.setUseWideViewPort(true);                   //全屏适配
        webSettings.setLoadWithOverviewMode(true);              //全屏适配
        // Built-in zoom allows pinch zooming, while setDisplayZoomControls(false) hides the
        // on-screen zoom buttons that would otherwise show over the player.
        webSettings.setBuiltInZoomControls(true);               //全屏适配
        webSettings.setSupportZoom(true);                       //全屏适配
        webSettings.setDisplayZoomControls(false);              //全屏适配

        // 开启DOM存储
        webSettings.setDomStorageEnabled(true);
        // 允许无需用户操作即自动播放媒体
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // 禁止长按事件
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true marks the long press as consumed, so the WebView's own long-press
                // handling, such as text selection, never starts.
                return true;
            }
        });
        // 设置是否使用缓存
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checked here at startup and again in shouldOverrideUrlLoading, so a network that appears
        // later lets remote pages load.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null only when no network is active, and only then is the
        // cache-only mode chosen. A network that is connected but cannot reach a server still gets
        // LOAD_DEFAULT, and its failures show up later in onReceivedError.
        if (activeNetworkInfo == null) {
            // 无网络读取缓存数据
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // A best-effort pause of WebView work such as animations; page JavaScript is not paused by
        // this call. It pairs with webView.onResume in onResume.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause. It runs on every resume regardless of the play/pause key state in
        // playPausePresses.
        webView.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {  //监听播放/暂停键
            // The parity of playPausePresses is the toggle state. First press: 1, odd, pause.
            // Second press: 2, even, resume.
            playPausePresses++;
            if (playPausePresses % 2 == 1) {
                webView.onPause();
            } else {
                webView.onResume();
            }
            // Returning true consumes the key so the default handling never sees play/pause. Every
            // other key, back included, falls through to super, and for back that leads to
            // onBackPressed.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Counts play/pause presses since this activity instance was created, and onKeyDown reads only
     * its parity. Lifecycle resumes do not reset it. Example: press 1 pauses (1, odd); a lifecycle
     * pause and resume calls webView.onResume; press 2 is even and resumes again, so press 3 is
     * needed to pause.
     */
    private int playPausePresses = 0;

    /* (non-Javadoc)
     * @see android.webkit.WebViewClient
     * #shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The early false return also skips the cache-mode refresh at the end of this method;
            // every later branch needs a non-null url for contains.
            if (url == null) return false;             //如果链接出现为null的情况则不做处理
            else if (url.contains("com.evdevia.yhoradio")) {
                // The four package-name keys each open the store listing whose id is the same text
                // as the key. The WebView itself never loads these links.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evdevia.yhoradio");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            } else if (url.contains("com.evdevia.yhotv")) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evdevia.yhotv");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            } else if (url.contains("com.evdevia.yhobook")) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evdevia.yhobook");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            } else if (url.contains("com.evdevia.yholisten")) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evdevia.yholisten");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            } else if (url.contains("myradioapp.html")) {
                // The four page-name keys open the same-named pages on the vendor site in an
                // external viewer rather than in the player WebView.
                Uri uri = Uri.parse("http://vendor.example/myradioapp.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            } else if (url.contains("mytvapp.html")) {
                Uri uri = Uri.parse("http://vendor.example/mytvapp.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            } else if (url.contains("mylistenapp.html")) {
                Uri uri = Uri.parse("http://vendor.example/mylistenapp.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            } else if (url.contains("mybookapp.html")) {
                Uri uri = Uri.parse("http://vendor.example/mybookapp.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            } else if (url.contains("file:///android_asset/web/next00.html")) {
                // A link to the next00 asset page never loads it. It goes straight to the price
                // page, and test1 is reset first, so the mac parameter carries the fixed string.
                // Because next00.html does not contain next.html, this branch and the next one
                // never catch each other's links.
                test1 = "playgooglestore";
                Uri uri = Uri.parse("http://vendor.example/myradioprice.html?name=yhoradio&mac=" + test1);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            } else if (url.contains("file:///android_asset/web/next.html")) {
                test1 = "playgooglestore";
                // A link to next.html is not loaded either; a registration dialog appears in its
                // place. Each of its two buttons starts an external view, and dismissing the
                // dialog another way starts nothing.
                AlertDialog.Builder builder = new AlertDialog.Builder(TvActivity.this);
                builder.setIcon(R.drawable.app_icon_your_company);
                builder.setTitle("提示：软件注册");
                builder.setMessage("是否注册以解除试用限制？\n联系邮箱：info@vendor.example \n客服QQ：10000000 \n示例软件官方网站：www.vendor.example ");
                builder.setPositiveButton("谷歌注册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the same store listing as the first package key above.
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evdevia.yhoradio");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });
                builder.setNegativeButton("官网注册", new DialogInterface.OnClickListener() {  //点击打开官网注册页面
                    public void onClick(DialogInterface dialog, int which) {

                        // test1 is read when the button is clicked, not when the dialog is built.
                        // A write to the static field in between changes the query value that gets
                        // sent.
                        Uri uri = Uri.parse("http://vendor.example/myradioprice.html?name=yhoradio&mac=" + test1);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });
                // show() returns at once without waiting for a choice. The true returned below
                // keeps the current page in place behind the dialog.
                builder.show();
                return true;
            } else if (url.contains("www.evdevia.com")) {
                // Tested last among the special keys, so a URL holding this host and an earlier
                // key takes the earlier branch.
                Uri uri = Uri.parse("http://www.vendor.example/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }
            // 网络恢复后不再只读缓存
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reading connectivity again on every in-place navigation lets the cache mode follow
            // the network in both directions. Losing the network later switches back to cache-only
            // on the next link, not just at startup.
            view.getSettings().setCacheMode(connectivityManager.getActiveNetworkInfo() == null ? WebSettings.LOAD_CACHE_ONLY : WebSettings.LOAD_DEFAULT);
            // Letting the WebView load the URL means onPageStarted and then onPageFinished will
            // run for it, and those callbacks decide visibility and title.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // 域名解析失败时提示网络出错
            switch (errorCode) {
                case ERROR_HOST_LOOKUP:// 服务器无法解析
                    // A one-space page replaces the WebView's own error page. That load goes
                    // through onPageStarted and onPageFinished like any other; its data URL
                    // matches none of the title keys or show keys, so it ends with the clock and
                    // an empty title over a hidden WebView.
                    webView.loadData(" ", "text/html", null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(TvActivity.this);
                    builder.setTitle("网络出错，请检查网络连接！")
                            .setPositiveButton("确认", null)
                            .create().show();
                    // Hidden at once so the error page is not seen before the blank page's
                    // callbacks run; both of those callbacks keep it hidden as well.
                    webView.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each navigation starts hidden with the progress bar showing, and strurl follows it.
            // onPageFinished then decides what is visible.
            webView.setVisibility(View.INVISIBLE);
            // The bar stays until onPageFinished hides it. For asset and first-key pages that
            // happens at once; for stream pages it happens three seconds later.
            progressBar.setVisibility(View.VISIBLE);
            strurl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            titletxt = "";
            // 网页背景设为黑色，文字降低亮度
            view.evaluateJavascript("document.body.style.backgroundColor=\"#000000\";" +
                            "document.getElementsByTagName('body')[0].style.webkitTextFillColor= '#6a6a6a';",
                    null);
            //自动海报
            view.loadUrl("javascript:(function() { document.getElementsByTagName(\"video\")[0].poster='file:///android_asset/web/yhoradio.png'; })()");
            // Stream pages split two ways. URLs holding this host key get scripts for video and
            // player elements and a title looked up by numeric path segment. Every other URL,
            // asset pages included, gets the audio player scripts and a lookup by host or
            // file-name fragment. The poster script above runs for all pages.
            if (url != null && url.contains("qingting.fm")) {
                // Each script clicks, plays and unhides the first matching element. Playing
                // without a tap relies on setMediaPlaybackRequiresUserGesture(false) from
                // setWebView. If the element is absent, the script throws at its first access
                // inside the page and nothing plays, while the Java side carries on.
                view.loadUrl("javascript:(function() { document.getElementsByTagName('video')[0].click();document.getElementsByTagName('video')[0].play();document.getElementsByTagName('video')[0].style.display='block'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByTagName('player')[0].click();document.getElementsByTagName('player')[0].play();document.getElementsByTagName('player')[0].style.display='block'; })()");
                // Each key has its own if with no else, so every key is tested and the last
                // matching line sets the title. Slashes bound each number: a path holding /3860/
                // does not match /386/, while one holding /386/ does. A URL with no matching key
                // keeps the empty title set at the top.
                if (url.contains("/386/")) titletxt = "中央电台-中国之声";
                if (url.contains("/387/")) titletxt = "中央电台-经济之声";
                if (url.contains("/4985/")) titletxt = "中央电台-中国交通";
                if (url.contains("/388/")) titletxt = "中央电台-音乐之声";
                if (url.contains("/395/")) titletxt = "中央电台-文艺之声";
                if (url.contains("/391/")) titletxt = "中央电台-神州之声";
                if (url.contains("/394/")) titletxt = "中央电台-民族之声";
                if (url.contains("/398/")) titletxt = "中央电台-阅读之声";
                if (url.contains("/5039/")) titletxt = "中央电台-乡村之声";
                if (url.contains("/396/")) titletxt = "中央电台-老年之声";
                if (url.contains("/389/")) titletxt = "中央电台-经典音乐";
                if (url.contains("/1006/")) titletxt = "中央电台-轻松调频";
                if (url.contains("/1005/")) titletxt = "中央电台-环球资讯";
                if (url.contains("/4995/")) titletxt = "中央电台-环球广播";
                if (url.contains("/1007/")) titletxt = "中央电台-CRI HIT FM";
                if (url.contains("/4584/")) titletxt = "CHINA PLUS RADIO";
                if (url.contains("/4986/")) titletxt = "中央电台-香港之声";
                if (url.contains("/392/")) titletxt = "中央电台-大湾区之声";
                if (url.contains("/390/")) titletxt = "中央电台-中华之声";
                if (url.contains("/5021868/")) titletxt = "中央电台-长江之声";
                if (url.contains("/20402/")) titletxt = "中央电台-南海之声";
                if (url.contains("/4988/")) titletxt = "中央电台-维语广播";
                if (url.contains("/397/")) titletxt = "中央电台-藏语频率";
                if (url.contains("/5022499/")) titletxt = "中央电台-哈语广播";
                if (url.contains("/4581/")) titletxt = "AsiaFM亚洲音乐台";
                if (url.contains("/5022405/")) titletxt = "Asia FM HD音乐台";
                if (url.contains("/5021912/")) titletxt = "AsiaFM亚洲经典台";
                if (url.contains("/20071/")) titletxt = "AsiaFM亚洲天空台";
                if (url.contains("/20091/")) titletxt = "CCR中国校园之声";
                if (url.contains("/20212403/")) titletxt = "全球华语音乐广播";
                if (url.contains("/5022542/")) titletxt = "全球华语音乐之声";
                if (url.contains("/339/")) titletxt = "北京电台-北京新闻";
                if (url.contains("/336/")) titletxt = "北京电台-北京交通";
                if (url.contains("/333/")) titletxt = "北京电台-北京文艺";
                if (url.contains("/332/")) titletxt = "北京电台-北京音乐";
                if (url.contains("/335/")) titletxt = "北京电台-北京体育";
                if (url.contains("/334/")) titletxt = "北京电台-北京外语";
                if (url.contains("/345/")) titletxt = "北京电台-北京城市";
                if (url.contains("/337/")) titletxt = "北京电台-北京故事";
                if (url.contains("/347/")) titletxt = "北京电台-北京青年";
                if (url.contains("/20462/")) titletxt = "北京电台-经典调频";
                if (url.contains("/5021381/")) titletxt = "北京电台-年代音乐";
                if (url.contains("/5022463/")) titletxt = "北京台-京津冀之声";
                if (url.contains("/270/")) titletxt = "上海电台-上海新闻";
                if (url.contains("/276/")) titletxt = "上海电台-第一财经";
                if (url.contains("/266/")) titletxt = "上海电台-上海交通";
                if (url.contains("/273/")) titletxt = "上海电台-流行音乐";
                if (url.contains("/274/")) titletxt = "上海电台-动感101";
                if (url.contains("/4928/")) titletxt = "上海电台-五星体育";
                if (url.contains("/268/")) titletxt = "上海电台-上海故事";
                if (url.contains("/275/")) titletxt = "上海台-长三角之声";
                if (url.contains("/4857/")) titletxt = "上海电台-浦江之声";
                if (url.contains("/267/")) titletxt = "上海电台-经典947";
                if (url.contains("/5022341/")) titletxt = "上海电台-沸点音乐";
                if (url.contains("/5022023/")) titletxt = "上海台-上海KFM981";
                if (url.contains("/20003/")) titletxt = "天津电台-天津TIKI";
                if (url.contains("/20500070/")) titletxt = "天津电台-天津交通";
                if (url.contains("/1644/")) titletxt = "河北电台-河北新闻";
                if (url.contains("/1646/")) titletxt = "河北电台-河北交通";
                if (url.contains("/1649/")) titletxt = "河北电台-河北音乐";
                if (url.contains("/5072/")) titletxt = "河北电台-邯郸新闻";
                if (url.contains("/1651/")) titletxt = "河北电台-河北旅游";
                if (url.contains("/5021743/")) titletxt = "河北电台-河北汽车";
                if (url.contains("/4868/")) titletxt = "河北电台-河北文艺";
                if (url.contains("/1652/")) titletxt = "河北台-石家庄新闻";
                if (url.contains("/1655/")) titletxt = "河北台-石家庄交通";
                if (url.contains("/20212269/")) titletxt = "河北经典音乐频道";
                if (url.contains("/20006/")) titletxt = "山西电台-太原新闻";
                if (url.contains("/4018/")) titletxt = "山西电台-太原经济";
                if (url.contains("/4900/")) titletxt = "山西电台-太原交通";
                if (url.contains("/20501/")) titletxt = "山西电台-经济广播";
                if (url.contains("/20007/")) titletxt = "山西电台-山西交通";
                if (url.contains("/4932/")) titletxt = "山西电台-音乐之声";
                if (url.contains("/20485/")) titletxt = "山西电台-文艺广播";
                if (url.contains("/20491/")) titletxt = "山西电台-综合广播";
                if (url.contains("/20470/")) titletxt = "山西电台-健康之声";
                if (url.contains("/1191/")) titletxt = "山西-运城交通文艺";
                if (url.contains("/5022511/")) titletxt = "山西电台-山西故事";
                if (url.contains("/20211701/")) titletxt = "山西电台-老人之声";
                if (url.contains("/1881/")) titletxt = "内蒙古台-新闻广播";
                if (url.contains("/1885/")) titletxt = "内蒙古台-交通频道";
                if (url.contains("/1899/")) titletxt = "内蒙古台-经济广播";
                if (url.contains("/1886/")) titletxt = "内蒙古台-音乐之声";
                if (url.contains("/1887/")) titletxt = "内蒙古台-评书曲艺";
                if (url.contains("/5021543/")) titletxt = "呼和浩特城市新闻";
                if (url.contains("/5021545/")) titletxt = "呼和浩特城市交通";
                if (url.contains("/1889/")) titletxt = "包头电台-综合广播";
                if (url.contains("/1890/")) titletxt = "包头电台-交通广播";
                if (url.contains("/1899/")) titletxt = "内蒙古台-赤峰交通";
                if (url.contains("/1882/")) titletxt = "内蒙古-蒙古语广播";
                if (url.contains("/20019/")) titletxt = "辽宁电台-经济广播";
                if (url.contains("/20025/")) titletxt = "辽宁电台-交通广播";
                if (url.contains("/1099/")) titletxt = "辽宁电台-都市广播";
                if (url.contains("/20021/")) titletxt = "辽宁电台-经典音乐";
                if (url.contains("/20024/")) titletxt = "辽宁电台-沈阳新闻";
                if (url.contains("/1101/")) titletxt = "辽宁电台-沈阳交通";
                if (url.contains("/1085/")) titletxt = "辽宁电台-大连体育";
                if (url.contains("/1086/")) titletxt = "辽宁电台-大连都市";
                if (url.contains("/1094/")) titletxt = "辽宁电台-抚顺交通";
                if (url.contains("/1090/")) titletxt = "辽宁电台-丹东新闻";
                if (url.contains("/20190/")) titletxt = "辽宁-海城交通娱乐";
                if (url.contains("/5022186/")) titletxt = "辽宁电台-东港新闻";
                if (url.contains("/4953/")) titletxt = "吉林电台-吉林新闻";
                if (url.contains("/3978/")) titletxt = "吉林电台-吉林资讯";
                if (url.contains("/4945/")) titletxt = "吉林电台-吉林交通";
                if (url.contains("/20487/")) titletxt = "吉林电台-吉林旅游";
                if (url.contains("/3977/")) titletxt = "吉林电台-乡村广播";
                if (url.contains("/1823/")) titletxt = "吉林市台-经济广播";
                if (url.contains("/1819/")) titletxt = "吉林市台-交通广播";
                if (url.contains("/5015/")) titletxt = "吉林电台-长春经济";
                if (url.contains("/4967/")) titletxt = "吉林电台-长春交通";
                if (url.contains("/4850/")) titletxt = "吉林-长春UFM88.0";
                if (url.contains("/5022488/")) titletxt = "吉林电台-延边新闻";
                if (url.contains("/1831/")) titletxt = "吉林台-LOVE RADIO";
                if (url.contains("/4973/")) titletxt = "黑龙江台-交通广播";
                if (url.contains("/4970/")) titletxt = "黑龙江台-生活广播";
                if (url.contains("/4976/")) titletxt = "黑龙江台-高校广播";
                if (url.contains("/20077/")) titletxt = "哈尔滨台-新闻广播";
                if (url.contains("/837/")) titletxt = "哈尔滨台-经济广播";
                if (url.contains("/838/")) titletxt = "哈尔滨台-交通广播";
                if (url.contains("/20083/")) titletxt = "哈尔滨台-文艺广播";
                if (url.contains("/839/")) titletxt = "哈尔滨台-音乐广播";
                if (url.contains("/5022434/")) titletxt = "牡丹江台-综合广播";
                if (url.contains("/4974/")) titletxt = "龙广电台-新闻频道";
                if (url.contains("/4968/")) titletxt = "龙广电台-都市女性";
                if (url.contains("/4972/")) titletxt = "龙广电台-爱家频道";
                if (url.contains("/4944/")) titletxt = "江苏电台-新闻广播";
                if (url.contains("/4054/")) titletxt = "江苏电台-交通广播";
                if (url.contains("/20015/")) titletxt = "江苏电台-财经广播";
                if (url.contains("/4938/")) titletxt = "江苏电台-经典音乐";
                if (url.contains("/4960/")) titletxt = "南京电台-新闻广播";
                if (url.contains("/4962/")) titletxt = "南京电台-交通广播";
                if (url.contains("/4966/")) titletxt = "南京电台-体育广播";
                if (url.contains("/4963/")) titletxt = "南京电台-音乐广播";
                if (url.contains("/2808/")) titletxt = "苏州电台-新闻广播";
                if (url.contains("/2806/")) titletxt = "苏州电台-交通广播";
                if (url.contains("/2803/")) titletxt = "苏州电台-音乐广播";
                if (url.contains("/2782/")) titletxt = "无锡电台-梁溪之声";
                if (url.contains("/4518/")) titletxt = "浙江电台-浙江之声";
                if (url.contains("/4519/")) titletxt = "浙江电台-经济广播";
                if (url.contains("/4522/")) titletxt = "浙江电台-交通广播";
                if (url.contains("/4523/")) titletxt = "浙江电台-城市广播";
                if (url.contains("/4521/")) titletxt = "浙江电台-民生996";
                if (url.contains("/4866/")) titletxt = "浙江电台-音乐调频";
                if (url.contains("/4524/")) titletxt = "浙江电台-旅游频道";
                if (url.contains("/1133/")) titletxt = "浙江电台-杭州交通";
                if (url.contains("/15318146/")) titletxt = "浙江台-杭州FM90.7";
                if (url.contains("/1157/")) titletxt = "浙江电台-温州经济";
                if (url.contains("/1163/")) titletxt = "浙江电台-西湖之声";
                if (url.contains("/4919/")) titletxt = "安徽电台-安徽之声";
                if (url.contains("/4916/")) titletxt = "安徽电台-经济广播";
                if (url.contains("/1949/")) titletxt = "安徽电台-交通广播";
                if (url.contains("/1947/")) titletxt = "安徽电台-音乐广播";
                if (url.contains("/1948/")) titletxt = "安徽电台-城市频道";
                if (url.contains("/1951/")) titletxt = "安徽电台-故事频道";
                if (url.contains("/1950/")) titletxt = "安徽电台-农村广播";
                if (url.contains("/1952/")) titletxt = "安徽电台-戏曲广播";
                if (url.contains("/1960/")) titletxt = "合肥电台-交通频道";
                if (url.contains("/20653/")) titletxt = "马鞍山台-综合广播";
                if (url.contains("/5022401/")) titletxt = "宿州电台-交通频道";
                if (url.contains("/1965/")) titletxt = "安庆电台-综合频道";
                if (url.contains("/1731/")) titletxt = "福建电台-新闻广播";
                if (url.contains("/1732/")) titletxt = "福建电台-经济广播";
                if (url.contains("/1733/")) titletxt = "福建电台-交通广播";
                if (url.contains("/4846/")) titletxt = "福建电台-音乐广播";
                if (url.contains("/1744/")) titletxt = "福建电台-海峡之声";
                if (url.contains("/5025/")) titletxt = "福州电台-新闻广播";
                if (url.contains("/5026/")) titletxt = "福州电台-交通之声";
                if (url.contains("/1737/")) titletxt = "厦门电台-综合广播";
                if (url.contains("/1740/")) titletxt = "厦门电台-闽南之声";
                if (url.contains("/15318189/")) titletxt = "泉州电台-交通频道";
                if (url.contains("/1742/")) titletxt = "漳州电台-综合广播";
                if (url.contains("/1736/")) titletxt = "福建-987私家车广播";
                if (url.contains("/1809/")) titletxt = "江西电台-新闻广播";
                if (url.contains("/5021665/")) titletxt = "江西电台-财经广播";
                if (url.contains("/1810/")) titletxt = "江西电台-都市广播";
                if (url.contains("/1813/")) titletxt = "江西电台-民生广播";
                if (url.contains("/1802/")) titletxt = "江西电台-音乐广播";
                if (url.contains("/20133/")) titletxt = "江西电台-旅游广播";
                if (url.contains("/1804/")) titletxt = "南昌电台-交通广播";
                if (url.contains("/20266/")) titletxt = "赣州电台-综合广播";
                if (url.contains("/4941/")) titletxt = "赣州电台-交通广播";
                if (url.contains("/5021918/")) titletxt = "九江电台-交通广播";
                if (url.contains("/1808/")) titletxt = "上铙电台-新闻综合";
                if (url.contains("/5021829/")) titletxt = "瓷都交通音乐广播";
                if (url.contains("/20236/")) titletxt = "山东电台-经济广播";
                if (url.contains("/20242/")) titletxt = "山东电台-交通广播";
                if (url.contains("/20234/")) titletxt = "山东-人民广播电台";
                if (url.contains("/20246/")) titletxt = "山东-体育休闲广播";
                if (url.contains("/1665/")) titletxt = "山东电台-音乐广播";
                if (url.contains("/20240/")) titletxt = "山东电台-经典音乐";
                if (url.contains("/1673/")) titletxt = "青岛电台-新闻广播";
                if (url.contains("/1676/")) titletxt = "青岛电台-交通广播";
                if (url.contains("/5022537/")) titletxt = "青岛电台-爱车940";
                if (url.contains("/1667/")) titletxt = "济南电台-新闻广播";
                if (url.contains("/1668/")) titletxt = "济南电台-经济广播";
                if (url.contains("/1669/")) titletxt = "济南电台-交通广播";
                if (url.contains("/1215/")) titletxt = "河南电台-新闻广播";
                if (url.contains("/1209/")) titletxt = "河南电台-交通广播";
                if (url.contains("/1223/")) titletxt = "河南台-怀旧好声音";
                if (url.contains("/1206/")) titletxt = "河南-流行音乐先锋";
                if (url.contains("/1219/")) titletxt = "河南电台-私家车999";
                if (url.contains("/1220/")) titletxt = "郑州电台-新闻广播";
                if (url.contains("/1221/")) titletxt = "郑州电台-经济广播";
                if (url.contains("/1211/")) titletxt = "郑州电台-交通广播";
                if (url.contains("/15318502/")) titletxt = "悦动南阳城市广播";
                if (url.contains("/1227/")) titletxt = "洛阳电台-交通频道";
                if (url.contains("/1214/")) titletxt = "开封交通旅游广播";
                if (url.contains("/1303/")) titletxt = "湖北电台-湖北之声";
                if (url.contains("/1295/")) titletxt = "湖北电台-湖北经济";
                if (url.contains("/1293/")) titletxt = "湖北电台-生活广播";
                if (url.contains("/1296/")) titletxt = "湖北电台-经典音乐";
                if (url.contains("/20198/")) titletxt = "武汉电台-新闻广播";
                if (url.contains("/20200/")) titletxt = "武汉电台-经济广播";
                if (url.contains("/4665/")) titletxt = "武汉电台-交通广播";
                if (url.contains("/1297/")) titletxt = "武汉电台-经典音乐";
                if (url.contains("/1291/")) titletxt = "湖北电台-楚天交通";
                if (url.contains("/1289/")) titletxt = "湖北电台-楚天音乐";
                if (url.contains("/1308/")) titletxt = "襄阳交通音乐广播";
                if (url.contains("/1307/")) titletxt = "襄阳电台-襄阳之声";
                if (url.contains("/4978/")) titletxt = "湖南电台-新闻综合";
                if (url.contains("/4983/")) titletxt = "湖南电台-经济广播";
                if (url.contains("/4879/")) titletxt = "湖南电台-交通广播";
                if (url.contains("/4937/")) titletxt = "湖南电台-金鹰955";
                if (url.contains("/4981/")) titletxt = "湖南电台-年代音乐";
                if (url.contains("/4237/")) titletxt = "长沙电台-城市之声";
                if (url.contains("/3967/")) titletxt = "长沙电台-交通广播";
                if (url.contains("/20847/")) titletxt = "长沙电台-音乐广播";
                if (url.contains("/4930/")) titletxt = "湖南电台-亲子智慧";
                if (url.contains("/4979/")) titletxt = "湖南电台-汽车音乐";
                if (url.contains("/4980/")) titletxt = "湖南电台-摩登音乐";
                if (url.contains("/4982/")) titletxt = "湖南电台-潇湘之声";
                if (url.contains("/1254/")) titletxt = "广东电台-新闻广播";
                if (url.contains("/1262/")) titletxt = "广东电台-羊城交通";
                if (url.contains("/471/")) titletxt = "广东电台-文体广播";
                if (url.contains("/4847/")) titletxt = "广东电台-股市广播";
                if (url.contains("/1260/")) titletxt = "广东电台-音乐之声";
                if (url.contains("/1259/")) titletxt = "广东电台-珠江经济";
                if (url.contains("/1270/")) titletxt = "深圳电台-先锋898";
                if (url.contains("/1272/")) titletxt = "深圳电台-交通频道";
                if (url.contains("/1278/")) titletxt = "中山电台-快乐888";
                if (url.contains("/1286/")) titletxt = "鹤山电台-综合频道";
                if (url.contains("/1264/")) titletxt = "佛山电台 - FM906";
                if (url.contains("/21209/")) titletxt = "东莞电台 - 声动104";
                if (url.contains("/1753/")) titletxt = "广西电台-新闻广播";
                if (url.contains("/1758/")) titletxt = "广西电台-交通广播";
                if (url.contains("/4875/")) titletxt = "广西电台-音乐广播";
                if (url.contains("/1754/")) titletxt = "广西970女主播电台";
                if (url.contains("/1757/")) titletxt = "广西台北部湾之声";
                if (url.contains("/15318229/")) titletxt = "广西电台-旅游广播";
                if (url.contains("/20385/")) titletxt = "南宁电台-新闻990";
                if (url.contains("/20767/")) titletxt = "南宁电台-1074交通";
                if (url.contains("/20769/")) titletxt = "南宁电台-经典1049";
                if (url.contains("/21043/")) titletxt = "柳州综合广播电台";
                if (url.contains("/5042/")) titletxt = "钦州新闻综合广播";
                if (url.contains("/1759/")) titletxt = "桂林新闻综合广播";
                if (url.contains("/1861/")) titletxt = "海南电台-新闻广播";
                if (url.contains("/4911/")) titletxt = "海南电台-交通广播";
                if (url.contains("/21243/")) titletxt = "海南电台-民生广播";
                if (url.contains("/4878/")) titletxt = "海南电台-音乐广播";
                if (url.contains("/1862/")) titletxt = "海南电台-旅游广播";
                if (url.contains("/5022015/")) titletxt = "海口综合广播电台";
                if (url.contains("/5022079/")) titletxt = "海口交通954广播台";
                if (url.contains("/5022287/")) titletxt = "琼海人民广播电台";
                if (url.contains("/15318203/")) titletxt = "海南电台-三亚之声";
                if (url.contains("/20010/")) titletxt = "海南电台-海口音乐";
                if (url.contains("/20450/")) titletxt = "海南电台-天涯之声";
                if (url.contains("/1498/")) titletxt = "重庆电台-重庆之声";
                if (url.contains("/1500/")) titletxt = "重庆电台-交通广播";
                if (url.contains("/1499/")) titletxt = "重庆电台-经济广播";
                if (url.contains("/647/")) titletxt = "重庆电台-音乐广播";
                if (url.contains("/1501/")) titletxt = "重庆电台-文艺广播";
                if (url.contains("/1502/")) titletxt = "938重庆私家车广播";
                if (url.contains("/15318405/")) titletxt = "重庆电台-南川107";
                if (url.contains("/5022385/")) titletxt = "重庆电台-巴渝之声";
                if (url.contains("/20210236/")) titletxt = "重庆电台-永川之声";
                if (url.contains("/15318480/")) titletxt = "重庆万盛旅游交通";
                if (url.contains("/20211625/")) titletxt = "重庆麻辣电台广播";
                if (url.contains("/20211692/")) titletxt = "重庆嘉陵之声广播";
                if (url.contains("/4906/")) titletxt = "四川电台-新闻广播";
                if (url.contains("/20207767/")) titletxt = "四川电台-四川之声";
                if (url.contains("/1111/")) titletxt = "四川电台-城市之声";
                if (url.contains("/4927/")) titletxt = "四川电台-经济广播 ";
                if (url.contains("/4886/")) titletxt = "四川电台-交通广播";
                if (url.contains("/4887/")) titletxt = "四川电台-文艺广播";
                if (url.contains("/4939/")) titletxt = "四川台-私家车925";
                if (url.contains("/4905/")) titletxt = "攀枝花汽车广播台";
                if (url.contains("/20525/")) titletxt = "南部新闻综合广播";
                if (url.contains("/21357/")) titletxt = "南充电台-最爱1004";
                if (url.contains("/1110/")) titletxt = "岷江电台-音乐广播";
                if (url.contains("/5022110/")) titletxt = "德阳经济生活广播";
                if (url.contains("/20063/")) titletxt = "贵州电台-新闻广播";
                if (url.contains("/20065/")) titletxt = "贵州电台-经济广播";
                if (url.contains("/20057/")) titletxt = "贵州电台-交通广播";
                if (url.contains("/20067/")) titletxt = "贵州电台-音乐广播";
                if (url.contains("/20059/")) titletxt = "贵州电台-旅游广播";
                if (url.contains("/20061/")) titletxt = "贵州电台-故事广播";
                if (url.contains("/20055/")) titletxt = "贵州电台-都市广播";
                if (url.contains("/1775/")) titletxt = "贵阳电台-都市女性";
                if (url.contains("/1774/")) titletxt = "贵阳电台-交通频道";
                if (url.contains("/5022080/")) titletxt = "遵义电台-综合广播";
                if (url.contains("/5022202/")) titletxt = "安顺电台-交通广播";
                if (url.contains("/5046/")) titletxt = "黔西南-交通旅游台";
                if (url.contains("/1926/")) titletxt = "云南电台-新闻广播";
                if (url.contains("/1928/")) titletxt = "云南电台-交通广播";
                if (url.contains("/1929/")) titletxt = "云南电台-音乐广播";
                if (url.contains("/1933/")) titletxt = "云南电台-民族广播";
                if (url.contains("/20137/")) titletxt = "云南电台-国际广播";
                if (url.contains("/20139/")) titletxt = "云南电台-旅游频道";
                if (url.contains("/1927/")) titletxt = "云南台-私家车频道";
                if (url.contains("/4904/")) titletxt = "攀枝花综合广播台";
                if (url.contains("/1935/")) titletxt = "昆明电台-新闻广播";
                if (url.contains("/5021850/")) titletxt = "德宏民语综合广播";
                if (url.contains("/5022031/")) titletxt = "玉溪新闻综合广播";
                if (url.contains("/20207747/")) titletxt = "大理综合广播电台";
                if (url.contains("/1600/")) titletxt = "陕西电台-新闻广播";
                if (url.contains("/1601/")) titletxt = "陕西电台-交通广播";
                if (url.contains("/1609/")) titletxt = "陕西电台-都市广播";
                if (url.contains("/4873/")) titletxt = "陕西电台-音乐广播";
                if (url.contains("/1606/")) titletxt = "陕西电台-戏曲广播";
                if (url.contains("/1604/")) titletxt = "陕西电台-秦腔广播";
                if (url.contains("/1603/")) titletxt = "陕西电台-汽车调频";
                if (url.contains("/1602/")) titletxt = "陕西电台-农村广播";
                if (url.contains("/4885/")) titletxt = " 陕西台-青少年广播";
                if (url.contains("/1610/")) titletxt = "西安电台-新闻广播";
                if (url.contains("/1612/")) titletxt = "西安电台-音乐广播";
                if (url.contains("/5022622/")) titletxt = "甘肃电台-综合新闻";
                if (url.contains("/4045/")) titletxt = "甘肃电台-经济广播";
                if (url.contains("/3939/")) titletxt = "甘肃电台-交通广播";
                if (url.contains("/5021819/")) titletxt = "甘肃电台-都市广播";
                if (url.contains("/1501/")) titletxt = "甘肃电台-文艺广播";
                if (url.contains("/4675/")) titletxt = "甘肃电台-青春调频";
                if (url.contains("/15318167/")) titletxt = "甘肃电台-汽车音乐";
                if (url.contains("/3941/")) titletxt = "甘肃电台-农村广播";
                if (url.contains("/1712/")) titletxt = "兰州电台-新闻广播";
                if (url.contains("/1711/")) titletxt = "兰州电台-新闻广播";
                if (url.contains("/1713/")) titletxt = "兰州电台-生活文艺";
                if (url.contains("/20211633/")) titletxt = "酒泉综合广播电台";
                if (url.contains("/1840/")) titletxt = "宁夏电台-交通广播";
                if (url.contains("/1841/")) titletxt = "宁夏电台-经济广播";
                if (url.contains("/1842/")) titletxt = "宁夏电台-旅游广播";
                if (url.contains("/15318294/")) titletxt = "宁夏电台-音乐广播";
                if (url.contains("/20212408/")) titletxt = "宁夏电台-非常摩登";
                if (url.contains("/5007/")) titletxt = "青海电台-新闻广播";
                if (url.contains("/5008/")) titletxt = "青海电台-经济广播";
                if (url.contains("/5009/")) titletxt = "青海电台-交通音乐";
                if (url.contains("/5021413/")) titletxt = "青海电台-生活频道";
                if (url.contains("/5022282/")) titletxt = "西宁电台-新闻广播";
                if (url.contains("/5022283/")) titletxt = "西宁电台-交通广播";
                if (url.contains("/5022268/")) titletxt = "西宁电台-都市频道";
                if (url.contains("/1902/")) titletxt = "新疆电台-新闻广播";
                if (url.contains("/1910/")) titletxt = "新疆电台-交通广播";
                if (url.contains("/20480/")) titletxt = "新疆电台-民生广播";
                if (url.contains("/4029/")) titletxt = "新疆电台-音乐广播";
                if (url.contains("/1909/")) titletxt = "新疆台-私家车广播";
                if (url.contains("/1911/")) titletxt = "新疆电台-故事广播";
                if (url.contains("/20639/")) titletxt = "新疆维语交通文艺";
                if (url.contains("/1316/")) titletxt = "西藏电台-都市生活";
                if (url.contains("/5022138/")) titletxt = "拉萨-人民广播电台";
                if (url.contains("/1313/")) titletxt = "西藏电台-藏语广播";
                if (url.contains("/21321/")) titletxt = "西藏电台-汉语频道";
                if (url.contains("/1315/")) titletxt = "西藏台-康巴话广播";
                if (url.contains("/15318191/")) titletxt = "520星恋情感广播台";
                if (url.contains("/20207765/")) titletxt = "摇滚音乐天空电台";
                if (url.contains("/20207764/")) titletxt = "爵士音乐FM调频台";
                if (url.contains("/21055/")) titletxt = "明星频道FM调频台";
                if (url.contains("/20211673/")) titletxt = "高校流行音乐电台";
                if (url.contains("/4804/")) titletxt = "怀集音乐之声频道";
                if (url.contains("/4915/")) titletxt = "清晨音乐广播电台";
                if (url.contains("/5022107/")) titletxt = "动听音乐广播电台";
                if (url.contains("/20210755/")) titletxt = "星河音乐广播电台";
                if (url.contains("/20207761/")) titletxt = "80后音悦广播电台";
                if (url.contains("/20207760/")) titletxt = "90后潮流音悦频道";
                if (url.contains("/5062/")) titletxt = "Tiktok网络广播电台";
                if (url.contains("/20210756/")) titletxt = "天籁古典广播电台";
                if (url.contains("/20026/")) titletxt = "郁南音乐广播电台";
                if (url.contains("/20212393/")) titletxt = "麻辣966广播电台";
                if (url.contains("/20207763/")) titletxt = "民谣音乐广播电台";
                if (url.contains("/4998/")) titletxt = "萤火虫网络广播台";
                if (url.contains("/15318410/")) titletxt = "AirRadio空气赫兹";
                if (url.contains("/20211582/")) titletxt = "半岛之声广播电台";
                if (url.contains("/5021391/")) titletxt = "UmiMusic悠米音悦";
                if (url.contains("/20500062/")) titletxt = "听见好时光广播台";
                if (url.contains("/20500021/")) titletxt = "高源之声汽车音乐";
                if (url.contains("/5021197/")) titletxt = "心约之声公益广播";
            } else {
// 其他电台页面自动点击播放器按钮并开始播放
view.loadUrl("javascript:(function() { document.getElementById('audio_player_native_hls').click();document.getElementById('audio_player_native_hls').play();document.getElementById('audio_player_native_hls').style.display='block';document.getElementsByClassName('ga_Audio_Player_play')[0].click();document.getElementsByClassName('ga_Audio_Player_play')[0].play();document.getElementsByClassName('ga_Audio_Player_play')[0].style.display='block'; })()");
                // These keys are bare substrings with no bounding slashes, so a short key matches
                // any URL that contains it: id/1 also matches a URL holding id/12. As above, every
                // line is tested and the last match decides the title.
                if (url.contains("rthkaudio1")) titletxt = "香港第一廣播電台";
                if (url.contains("rthkaudio2")) titletxt = "香港第二廣播電台";
                if (url.contains("rthkaudio3")) titletxt = "香港第三廣播電台";
                if (url.contains("rthkaudio4")) titletxt = "香港第四廣播電台";
                if (url.contains("rthkaudio5")) titletxt = "香港第五廣播電台";
                if (url.contains("rthkaudio6cnr")) titletxt = "香港第六廣播電台";
                if (url.contains("rthkaudio6-lh")) titletxt = "香港電台普通话台";
                if (url.contains("ICRTFM-MP3")) titletxt = "台北國際廣播電台";
                if (url.contains("id/1")) titletxt = "台湾之音華語频道";
                if (url.contains("id/2")) titletxt = "台湾央廣音樂廣播";
                if (url.contains("id/3")) titletxt = "台湾亞洲語言Live";
                if (url.contains("id/4")) titletxt = "台湾閩客粵和外語";
                if (url.contains("radio_live.php?ch=rch2")) titletxt = "澳門電台國語频道";
                if (url.contains("radio_live.php?ch=rch1")) titletxt = "澳門電台葡萄牙語";
                if (url.contains("HAO_963.mp3")) titletxt = "新加坡96.3FM频道";
                if (url.contains("rtm-ch020/chunklist.m3u8")) titletxt = "马来西亚RTMaiFM";
                if (url.contains("7thwu53r92quv")) titletxt = "VOA 美国之音电台";
                if (url.contains("npr-ice.streamguys1.com")) titletxt = "美国国家公共电台";
                if (url.contains("cbsnews.com")) titletxt = "CBS美国有线新闻";
                if (url.contains("bbc_world_service")) titletxt = "BBC英国国际电台";
                if (url.contains("abcradiolivehls-lh")) titletxt = "ABC澳洲新闻广播";
                if (url.contains("radionz.streamguys1.com")) titletxt = "新西兰国家广播台";
                if (url.contains("musicbird.leanstream.co")) titletxt = "日本国际广播电台";
                if (url.contains("rfienchinois-64.mp3")) titletxt = "法国国际广播电台";
                if (url.contains("cdnvideo.ru")) titletxt = "俄罗斯卫星广播台";
                if (url.contains("live-dvr.eitb-fastly.cross-media.es")) titletxt = "西班牙国家广播台";
                if (url.contains("cast.addradio.de")) titletxt = "德国国家广播电台";
                if (url.contains("radiouno2-lh")) titletxt = "意大利国家广播台";

            }

            // The scripts are only queued and the title is only chosen at this point. The
            // visibility decision below runs after the superclass call, using the same url.
            super.onPageFinished(view, url);
            // Three outcomes. URLs with this key and asset file URLs show the WebView and hide
            // title and clock. Anything else counts as a stream: it plays while the WebView stays
            // hidden behind the title and clock. Example: index.html matches the file branch and
            // is shown; a station page matches neither and is hidden.
            if (url.contains("evdevia")) {       //如果网址url存在包含字符yyhuu即显示
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                //隐藏时钟和状态栏
                textView.setVisibility(View.INVISIBLE);
                textClock.setVisibility(View.INVISIBLE);

            }
            else if (url.contains("file://")) {
                // Bundled asset pages such as index.html and next.html are shown in full, exactly
                // like pages holding the first key.
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                //隐藏时钟和状态栏
                textView.setVisibility(View.INVISIBLE);
                textClock.setVisibility(View.INVISIBLE);
            }
            else {
                // The no-argument Handler binds to the main looper, since this callback runs on
                // the main thread. The posted hide is never cancelled. If another page starts
                // within the 3000 ms, the hide still runs and can remove that page's bar before it
                // finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                }, 3000);

                // The stream keeps playing while the view is invisible. INVISIBLE keeps its layout
                // space, unlike GONE, so showing it again causes no relayout.
                webView.setVisibility(View.INVISIBLE);
                // Shows the title matched for this page, or none when no key matched.
                textView.setText(titletxt);   //设置标题栏显示标题
                //显示时钟和标题栏
                textView.setVisibility(View.VISIBLE);
                textClock.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 处理JavaScript的对话框和全屏视频显示
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onRequestFocus(WebView view) {
            super.onRequestFocus(view);
        }

        @Override
        public void onHideCustomView() {
            // Does nothing until onShowCustomView has stored a view. After that, it removes that
            // view, hides the frame and clears the full-screen flag set there.
            if (customView == null) {
                return;
            }
            fullVideo.removeView(customView);
            fullVideo.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The view is kept in customView so that onHideCustomView removes the same instance;
            // the callback argument is not stored.
            customView = view;
            fullVideo.setVisibility(View.VISIBLE);
            fullVideo.addView(customView);
            // bringToFront raises the frame above its sibling views in the same parent, so the
            // video is drawn over them.
            fullVideo.bringToFront();

            // FLAG_FULLSCREEN hides the status bar while video is full screen; onHideCustomView
            // clears the same flag.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Null means no custom view is supplied while a video loads, so the WebView falls back
            // to its default.
            return null;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning false here, and from onJsConfirm and onJsPrompt below, leaves each
            // JavaScript dialog to the WebView's default handling instead of this activity.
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

    /* (non-Javadoc)
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        // canGoBack reads the WebView's own history, which includes pages loaded with loadUrl in
        // onCreate and below. A fresh activity on index.html therefore starts with no history to
        // go back through.
        if (webView.canGoBack()) {
            // True when next.html is the page shown. Example: index.html, back (no history) loads
            // next.html, back again (history now holds index.html) finishes the activity. goBack
            // below still runs in that same call.
            if (strurl.contains("file:///android_asset/web/next.html")) {        //当前网址为next.html时退出
                super.onBackPressed();
            }
            webView.goBack();       // goBack()表示返回WebView的上一页面
        } else {
            // Recording next.html in strurl lets the next back press with history exit the
            // activity even before its onPageStarted.
            strurl = "file:///android_asset/web/next.html";
            webView.loadUrl(strurl);
        }
    }

    // Main程序结束前调用的函数
    @Override
    public void onDestroy() {
        // The WebView is destroyed before the superclass teardown. No WebView method may be called
        // after destroy, so this must remain the last use of webView in the activity.
        webView.destroy();
        super.onDestroy();
    }

}
