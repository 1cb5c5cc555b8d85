/*
 * Builds one shared Retrofit instance over an OkHttp client whose interceptors attach identity
 * headers and persist server cookies in Prefs. It creates the service interfaces lazily from that
 * instance. The checkOn and catchOn transformers wrap service Observables: they bind to a
 * fragment, activity or view lifetime, run the request on the io scheduler and deliver on the main
 * thread. Network errors become a toast and an empty stream. checkOn also drops any response that
 * doCheck rejects, so subscribers only receive successful results.
 */
package com.gallelix.happybuy.retrofit;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.common.fragment.BaseFragment;
import com.gallelix.happybuy.retrofit.base.Response;
import com.gallelix.happybuy.ui.LoginActivity;
import com.gallelix.happybuy.ui.dialog.ImageLinkDialog;
import com.trello.rxlifecycle.RxLifecycle;

import ezy.lite.exception.SystemException;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class API {

    /**
     * Built once at class load from the OS release, device model and default locale, giving a tail
     * like "zh-cn". AddCookiesInterceptor sends it on every request.
     */
    public static String UA = "happybuy/1.5.5 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + "; " + Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry().toLowerCase() + ")";

    public static final String BASE_URL = "https://m.shop.example/";
    public static final String HTML_DEV = "https://dev.shop.example/";
    public static final String HTML = "https://www.shop.example/";
    public static final String HTML_NOTICE = "";

    /**
     * These page addresses concatenate the host constants directly, so the happybuy.baseUrl
     * override used for Retrofit does not change them.
     */
    public static final String URI_SIGN_INDEX = HTML_DEV + "mobile/signin/index.shtml";
    public static final String URI_SIGN = HTML_DEV + "mobile/signin/signin.shtml";
    public static final String URI_QA = BASE_URL + "?act=help&op=list&id=1";

    public static final String URI_BONUS_ABOUT = BASE_URL + "?act=bonus&op=bonus_about&hidehead=1";
    public static final String URI_BONUS_EARNING = BASE_URL + "?act=bonus&op=bonus_earning&hidehead=1";
    public static final String URI_BONUS_TOP = BASE_URL + "?act=bonus&op=bonus_top&hidehead=1";

    public static final String URI_BONUS_RULES = HTML + "?act=about&op=redpacket&type=rules&hidehead=1";
    public static final String URI_BONUS_BECOME = HTML + "?act=about&op=redpacket&type=qunzhu&hidehead=1";

    public static final String URI_ABOUT = BASE_URL + "?act=duobao&op=about";

    /**
     * Points into the app's bundled assets rather than to a server.
     */
    public static final String URI_QUNHONGBAO_APPLY = "file:///android_asset/qunzhu.html";

    /**
     * Each service proxy is created on the first call to its accessor and reused afterwards.
     */
    private static APIRaffle _raffle;
    private static APIMain _main;
    private static APIUser _user;
    private static APICart _cart;

    static Retrofit retrofit;

    static {

        // Interceptors run in the order added. ReceivedCookiesInterceptor calls proceed, which
        // runs AddCookiesInterceptor, so headers are added before sending and Set-Cookie headers
        // are saved after the response returns.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .addInterceptor(new AddCookiesInterceptor())
                .build();

        // The system property "happybuy.baseUrl" overrides BASE_URL when set. The RxJava adapter
        // lets service methods return Observables that the transformers below can compose.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("happybuy.baseUrl", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static APIRaffle raffle() {
        if (_raffle == null) {
            _raffle = retrofit.create(APIRaffle.class);
        }
        return _raffle;
    }

    public static APIMain main() {
        if (_main == null) {
            _main = retrofit.create(APIMain.class);
        }
        return _main;
    }

    public static APIUser user() {
        if (_user == null) {
            _user = retrofit.create(APIUser.class);
        }
        return _user;
    }

    public static APICart cart() {
        if (_cart == null) {
            _cart = retrofit.create(APICart.class);
        }
        return _cart;
    }

    /**
     * code=0表示成功操作
     * code=401要求登录
     */
    public static boolean doCheck(Context context, Response result) {
        // Returns true only for a non-null result with code 0 that is not 401. For example, code 0
        // with type "toast" and message "ok" shows a toast and passes. Code 5 with message "x" and
        // no type shows a toast and fails. Code 5 with an empty message fails silently.
        boolean pass = false;
        if (result == null) {
            UI.showToast(context, "网络出错!");
        } else if (result.code == 401) {  //未登录
            // The session is cleared and the login screen opened without showing the server
            // message.
            Global.logout();
            ContextUtil.startActivity(context, LoginActivity.class);
            pass = false;
        } else if ("link".equals(result.type) && result.link != null) {
            new ImageLinkDialog(context, result.link.image, result.link.url, result.link.scale).show();
            // The dialog is shown whatever the code, but only code 0 lets the result through.
            pass = result.code == 0;
        } else {
            if (!TextUtils.isEmpty(result.message)) {
                if ("toast".equals(result.type)) {
                    UI.showToast(context, result.message);
                } else if ("alert".equals(result.type)) {
                    new AlertDialog.Builder(context)
                            .setMessage(result.message)
                            .show();
                } else if (result.code != 0) {
                    UI.showToast(context, result.message);
                }
            }
            pass = result.code == 0;
        }
        return pass;
    }

    public static <T> Observable<T> doCatch(Context context, Throwable throwable) {
        // Returning an empty Observable completes the stream instead of calling onError, so
        // subscribers get neither onNext nor an error callback.
        throwable.printStackTrace();
        Log.e("throwable", throwable.toString());
        UI.showToast(context, "网络出错!");
        return Observable.empty();
    }

    public static <T extends Response> Observable.Transformer<T, T> checkOn(final BaseFragment fragment) {
        // fragment.getActivity() is read when the transformer is applied, not when checkOn is
        // called.
        return observable -> observable
                .compose(fragment.bindToLifecycle())
                .compose(_checkOn(fragment.getActivity()));
    }

    public static <T extends Response> Observable.Transformer<T, T> catchOn(final BaseFragment fragment) {
        return observable -> observable
                .compose(fragment.bindToLifecycle())
                .compose(_catchOn(fragment.getActivity()));
    }

    public static <T extends Response> Observable.Transformer<T, T> checkOn(final Context context) {
        // Resolved immediately, so passing a context with no BaseActivity in its wrapper chain
        // throws here rather than at subscribe time.
        BaseActivity activity = getContext(context);
        return observable -> observable
                .compose(activity.bindToLifecycle())
                .compose(_checkOn(activity));
    }

    public static <T extends Response> Observable.Transformer<T, T> checkOn(View view) {
        // The stream is unsubscribed when the view detaches from its window. The detach signal is
        // subscribed on the main thread, where view listeners must be registered.
        // view.getContext() is used without the BaseActivity lookup.
        return observable -> observable.compose(RxLifecycle.bind(RxView.detaches(view).subscribeOn(AndroidSchedulers.mainThread())))
                .compose(_checkOn(view.getContext()));
    }

    public static <T extends Response> Observable.Transformer<T, T> catchOn(final Context context) {
        BaseActivity activity = getContext(context);
        return observable -> observable
                .compose(activity.bindToLifecycle())
                .compose(_catchOn(activity));
    }

    public static <T extends Response> Observable.Transformer<T, T> catchOn(View view) {
        return observable -> observable.compose(RxLifecycle.bind(RxView.detaches(view).subscribeOn(AndroidSchedulers.mainThread())))
                .compose(_catchOn(view.getContext()));
    }

    // 沿 ContextWrapper 链向下查找 BaseActivity
    private static BaseActivity getContext(Context context) {
        // Unwraps wrapper contexts, such as theme wrappers, one base context at a time. A chain
        // that ends in a non-wrapper without reaching a BaseActivity throws.
        while (!(context instanceof BaseActivity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                throw SystemException.wrap(new Exception("API.checkOn : api request need BaseActivity context! [" + context + "]"));
            }
        }
        return (BaseActivity) context;
    }

    private static <T extends Response> Observable.Transformer<T, T> _checkOn(final Context context) {
        // The order matters. subscribeOn keeps the network call off the main thread. observeOn
        // comes before error handling and filtering, so the toasts and dialogs in doCatch and
        // doCheck run on the main thread.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> API.doCatch(context, throwable))
                .filter(result -> API.doCheck(context, result));
    }

    private static <T extends Response> Observable.Transformer<T, T> _catchOn(final Context context) {
        // No filter is applied, so subscribers receive every response, including those with a
        // nonzero code, and must inspect the code themselves.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> API.doCatch(context, throwable));
    }

    private static class LoggingInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            long t1 = System.nanoTime();
            Log.v("OkHttp", String.format("Sending request %s on %s%n%s",
                    request.url(), chain.connection(), request.headers()));

            okhttp3.Response response = chain.proceed(request);

            long t2 = System.nanoTime();
            Log.v("OkHttp", String.format("Received response for %s in %.1fms%n%s",
                    response.request().url(), (t2 - t1) / 1e6d, response.headers()));

            return response;
        }
    }

    static class ReceivedCookiesInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            okhttp3.Response originalResponse = chain.proceed(chain.request());
            // Set-Cookie headers are merged by cookie name. Stored {"sid=a; Path=/"} plus the
            // header "sid=b; Path=/" becomes {"sid=b; Path=/"}, while cookies with other names are
            // kept. The whole header text, attributes included, is stored.
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                Set<String> saved = Prefs.get("PREF_COOKIES", new HashSet<>());
                // The merge works on a copy, so the set read from Prefs is not changed in place.
                HashSet<String> cookies = new HashSet<>(saved);
                for (String header : originalResponse.headers("Set-Cookie")) {
                    String name = cookieName(header);
                    for (Iterator<String> it = cookies.iterator(); it.hasNext(); ) {
                        if (name.equals(cookieName(it.next()))) it.remove();
                    }
                    cookies.add(header);
                    Log.i("API","get cookies");
                }
                Prefs.apply("PREF_COOKIES", cookies);
            }
            return originalResponse;
        }

        private static String cookieName(String cookie) {
            // "sid=abc; Path=/" gives "sid". A string with no '=' is used whole, trimmed.
            int i = cookie.indexOf('=');
            return i < 0 ? cookie.trim() : cookie.substring(0, i).trim();
        }
    }

    static class AddCookiesInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            final Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("User-Agent", API.UA);
            builder.addHeader("Accept", "application/json; q=0.5");

            // The device id is sent on every request. The token and URL-encoded uid are added only
            // while a user is logged in.
            builder.addHeader("X-DEVICEID", Device.deviceId);
            if (Global.isLoggedIn()) {
                builder.addHeader("X-TOKEN", Global.getToken());
                builder.addHeader("X-M", URLEncoder.encode(Global.user.uid,"UTF-8"));
            }

            Set<String> cookies = Prefs.get("PREF_COOKIES", new HashSet<>());
            // Each stored cookie goes out as its own Cookie header, exactly as the Set-Cookie text
            // was saved.
            for (String cookie : cookies) {
                builder.addHeader("Cookie", cookie);
                Log.i("API","init cookies");
            }
            return chain.proceed(builder.build());
        }
    }
}
