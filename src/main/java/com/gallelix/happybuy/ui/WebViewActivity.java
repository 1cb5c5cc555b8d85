/*
 * Shows one web page, opened with a title and URL, in a WebView, and lets the page's script reach
 * app features through a JavaScript bridge. onCreate records the starting host, wires the back
 * button, the chrome client (title, geolocation prompt) and the web client (current-URL tracking,
 * app-scheme routing), then loads the URL with auth headers when logged in. The current page URL
 * is shared state between the UI thread and the bridge thread; the bridge checks it against the
 * starting host before it hands out the token or uid. The bridge also offers sharing, location
 * callbacks and image saving, and cookies are wiped on destroy.
 */
package com.gallelix.happybuy.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.main.ShareInfo;
import com.gallelix.happybuy.ui.dialog.ShareDialog;
import com.gallelix.happybuy.util.LocationUtils;
import com.gallelix.happybuy.wxapi.QQSdk;
import com.gallelix.happybuy.wxapi.WechatSdk;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Hash;
import ezy.lite.util.IoUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebViewActivity extends BaseActivity {

    /**
     * Assigned in onCreate; onResume, the back button and menu handlers dereference it, so they
     * rely on onCreate having run first.
     */
    private WebView _webView;

    /**
     * Packs the title and URL under the TITLE and URL keys that onCreate reads back; the URL must
     * be non-null because onCreate parses and searches it.
     */
    public static void start(Context context, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("URL", url);
        ContextUtil.startActivity(context, WebViewActivity.class, bundle);
    }

    /**
     * Stays null until the first onResume, so the first resume only records login state; after
     * that, a change seen on a later resume triggers one reload.
     */
    Boolean mIsLoggedIn = null;

    /**
     * Host of the starting URL, fixed for the activity's life; isTrustedPage compares the current
     * page against it.
     */
    String mHost;
    /**
     * Volatile because onPageStarted writes it on the UI thread while bridge methods read it on
     * the WebView's JavaScript thread.
     */
    volatile String mPageUrl;

    private boolean isTrustedPage() {
        String page = mPageUrl;
        return page != null && mHost != null && mHost.equalsIgnoreCase(Uri.parse(page).getHost());
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("isLoggedIn = " + mIsLoggedIn);
        if (mIsLoggedIn == null) {
            mIsLoggedIn = Global.isLoggedIn();
        } else if (mIsLoggedIn != Global.isLoggedIn()) {
            mIsLoggedIn = Global.isLoggedIn(); //必须赋值,否则会多次执行
            _webView.reload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be present; getExtras() is null if the activity was started without a
        // bundle.
        String title = getIntent().getExtras().getString("TITLE");
        String url = getIntent().getExtras().getString("URL");
        mHost = Uri.parse(url).getHost();
        mPageUrl = url;
        setContentView(R.layout.activity_webview);
        setTitle(title);
        // Read later by onCreateOptionsMenu to pick the share menu over the plain one.
        mHasShare = url.contains("op=mayfree");
        // Steps back through page history first and closes only when there is none, the same as
        // the home item in onOptionsItemSelected.
        getToolbar().findViewById(R.id.btn_back).setOnClickListener(v -> {
            if (_webView.canGoBack()) {
                _webView.goBack();
            } else {
                finish();
            }
        });
        _webView = (WebView) findViewById(R.id.webview);
        // Registered before the first loadUrl so the bridge is already present when the page's
        // scripts run.
        _webView.addJavascriptInterface(new JavaScriptInterface(), "jslxdb");
        _webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are skipped so the title passed in the intent stays.
                if (!TextUtils.isEmpty(title)) setTitle(title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The last argument of each invoke is false, so the choice is not retained and the
                // origin is asked again next time; cancelling the dialog also denies, so the
                // callback is always answered.
                new AlertDialog.Builder(WebViewActivity.this)
                        .setMessage(origin + " 请求获取您的位置")
                        .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(origin, true, false))
                        .setNegativeButton(android.R.string.cancel, (d, w) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(d -> callback.invoke(origin, false, false))
                        .show();
            }
        });
        _webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated on each navigation so the trust check judges the page now showing, not
                // the starting URL.
                mPageUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = url.startsWith("app://") || url.startsWith("lxdb://");
                if (handled) {
                    Route.go(view.getContext(), url);
                }
                return handled;
            }
        });

        final WebSettings settings = _webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(API.UA);
        settings.setGeolocationEnabled(true);
        // The setter exists only from API 17; it lets page media start without a user tap.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        // The headers go only with this first load; later navigations inside the page do not carry
        // them. URLEncoder.encode throws UnsupportedEncodingException, an IOException, which is
        // why the catch is there.
        Map<String, String> headers = new HashMap<>();
        if (Global.isLoggedIn()) {
            try {
                headers.put("X-TOKEN", Global.getToken());
                headers.put("X-M", URLEncoder.encode(Global.user.uid, "UTF-8"));
            } catch (IOException ignored) { }
        }

        _webView.loadUrl(url, headers);
    }

    boolean mHasShare = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mHasShare) {
            getMenuInflater().inflate(R.menu.share, menu);
        } else {
            getMenuInflater().inflate(R.menu.webview, menu);
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    public static void clearCookies(Context context) {

        // API 22 and up remove cookies asynchronously and flush to storage; older versions go
        // through CookieSyncManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (_webView != null) {
            _webView.destroy();
        }
        // CookieManager is process-wide, so this clears the cookies of every WebView in the app,
        // not just this page.
        clearCookies(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defaults to true; only ids not matched below fall through to the superclass.
        boolean handled = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (_webView.canGoBack()) {
                _webView.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.action_close) {
            finish();
        } else if (id == R.id.action_refresh) {
            _webView.reload();
        } else if (id == R.id.action_share) {
            // Fetches share data, then shows the share dialog; the id of the tapped button and the
            // fetched data go to onShare.
            API.main().socialShare("act201605")
                    .compose(checkOn())
                    .subscribe(result -> new ShareDialog(this).show(v -> onShare(v.getId(), result.data)));
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    void onShare(int id, ShareInfo info) {
        // Qzone and QQ share through QQSdk, with the last flag true only for btn_qq; friend and
        // weixin share through WechatSdk with scene 1 for btn_friend and 0 otherwise. Other ids do
        // nothing. A new SDK object is made per share and kept in a field.
        switch (id) {
            case R.id.btn_qzone:
            case R.id.btn_qq:
                mQQSdk = new QQSdk(this, "QQ_APP_ID");
                mQQSdk.shareToQQ(info.title, info.desc, info.image, info.url, id == R.id.btn_qq);
                break;
            case R.id.btn_friend:
            case R.id.btn_weixin:
                mWechatSdk = new WechatSdk(this, "WECHAT_APP_ID");
                mWechatSdk.share(info.title, info.desc, info.image, info.url, id == R.id.btn_friend ? 1 : 0);
                break;
        }
    }

    QQSdk mQQSdk;
    WechatSdk mWechatSdk;

    public class JavaScriptInterface {

        @JavascriptInterface
        public String getToken() {
            // Script on a page outside the starting host gets null instead of the token.
            return isTrustedPage() ? Global.getToken() : null;
        }

        @JavascriptInterface
        public String getUid() {
            return isTrustedPage() ? Global.user.uid : null;
        }

        @JavascriptInterface
        public void share(String query) {
            // Sends the query from the page straight to socialShare, then follows the same dialog
            // flow as the share menu item.
            API.main().socialShare(query)
                    .compose(checkOn())
                    .subscribe(result -> new ShareDialog(WebViewActivity.this).show(v -> onShare(v.getId(), result.data)));
        }

        @JavascriptInterface
        public void locate(String callback) {
            LogUtil.e("locate ==== >>> " + callback);
            // The result is applied with runOnUiThread because the WebView must be used on the UI
            // thread. Example: callback onLoc at 31.2, 121.5 from gps loads
            // javascript:onLoc(31.2,121.5,'gps'); with no location it calls onLoc(0,0) without a
            // provider.
            LocationUtils.locate(WebViewActivity.this, location -> runOnUiThread(() -> {
                if (location != null) {
                    String url = "javascript:" + callback + "(" + location.getLatitude() + "," + location.getLongitude() + ",'" + location.getProvider()+"');";
                    LogUtil.e("location ==== >>> " + url);
                    _webView.loadUrl(url);
                } else {
                    _webView.loadUrl("javascript:" + callback + "(0,0);");
                }
            }));
        }

        @JavascriptInterface
        public void saveImage(String url) {
            // The download and file writes run on a new thread, and the result comes back on the
            // main thread for the toast; an IOException yields false and no toast.
            Observable.just(url)
                    .observeOn(Schedulers.newThread())
                    .map(s -> {
                        LogUtil.e("map ===== >>> "+Thread.currentThread().getName() );
                        try {
                            File dir = new File(Environment.getExternalStorageDirectory(), "Lxdb");
                            if (!dir.exists() || !dir.isDirectory()) dir.mkdirs();
                            // Named by the MD5 of the URL, so saving the same URL again overwrites
                            // the same file.
                            String name = Hash.md5(s) + ".jpeg";
                            File file = new File(dir, name);
                            InputStream is = (InputStream) new URL(url).getContent();
                            IoUtil.copy(is, file);
                            // Adds the image to the gallery, then asks the media scanner to index
                            // the saved file.
                            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), name, "");
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                            return true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return false;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> {
                        LogUtil.e("subscribe ===== >>> "+Thread.currentThread().getName() );
                        if (r) UI.showToast(WebViewActivity.this, "图片已保存到图库");
                    });
        }
    }
}
