/*
 * Turns navigation strings into screen launches. go decodes the string and applies a login gate.
 * It then sends http(s) links to a web view and drops anything outside the lxdb scheme. An lxdb
 * link is split by Path into route, query, hash and parsed parameters. Unopened and share-order
 * links are handled by prefix or substring before the route is looked up in the static map. Each
 * map value is either an Activity class started as is or a RouteHandler that builds the launch
 * from the query parameters.
 */
package com.gallelix.happybuy;

import android.app.Activity;
import android.content.Context;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.AddressListActivity;
import com.gallelix.happybuy.ui.BonusListActivity;
import com.gallelix.happybuy.ui.CardRechargeActivity;
import com.gallelix.happybuy.ui.CartActivity;
import com.gallelix.happybuy.ui.CashierPayActivity;
import com.gallelix.happybuy.ui.CategoryActivity;
import com.gallelix.happybuy.ui.ConsultActivity;
import com.gallelix.happybuy.ui.DuobaoListActivity;
import com.gallelix.happybuy.ui.IncomeActivity;
import com.gallelix.happybuy.ui.LoginActivity;
import com.gallelix.happybuy.ui.MainActivity;
import com.gallelix.happybuy.ui.PersonActivity;
import com.gallelix.happybuy.ui.QzhbIndexActivity;
import com.gallelix.happybuy.ui.QzhbPostActivity;
import com.gallelix.happybuy.ui.RaffleDetailActivity;
import com.gallelix.happybuy.ui.RaffleHistoryActivity;
import com.gallelix.happybuy.ui.RaffleListActivity;
import com.gallelix.happybuy.ui.ResaleListActivity;
import com.gallelix.happybuy.ui.SearchResultActivity;
import com.gallelix.happybuy.ui.SettingActivity;
import com.gallelix.happybuy.ui.ShareListActivity;
import com.gallelix.happybuy.ui.UserInfoActivity;
import com.gallelix.happybuy.ui.UserRechargeActivity;
import com.gallelix.happybuy.ui.UserRechargeListActivity;
import com.gallelix.happybuy.ui.UserShareListActivity;
import com.gallelix.happybuy.ui.UserTudiActivity;
import com.gallelix.happybuy.ui.WebViewActivity;
import com.gallelix.happybuy.ui.WinningListActivity;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Param;
import ezy.lite.util.UI;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class Route {

    public static final String MAIN = "lxdb://main";
    public static final String MAIN_INDEX = "lxdb://main/index";
    public static final String MAIN_HOME = "lxdb://main/home";
    public static final String MAIN_DUOBAO = "lxdb://main/duobao";
    public static final String MAIN_REVEAL = "lxdb://main/reveal";
    public static final String MAIN_MY = "lxdb://main/my";
    public static final String MAIN_DISCOVERY = "lxdb://main/discovery";
    public static final String MAIN_CART = "lxdb://main/cart";
    public static final String TUDI = "lxdb://tudi";
    public static final String CART_LIST = "lxdb://cartlist";
    public static final String CATEGORY = "lxdb://category";
    public static final String CARD_RECHARGE = "lxdb://card/recharge";
    public static final String SHARE_ORDER = "lxdb://shareorder";
    public static final String QZHB_INDEX = "lxdb://qzhb/index";
    public static final String QZHB_POST = "lxdb://qzhb/post";
    public static final String QZHB_BECOME = "lxdb://qzhb/become";
    public static final String QZHB_PAY = "lxdb://qzhb/pay";
    public static final String RAFFLE_SEARCH = "lxdb://raffle/search";
    public static final String RAFFLE_DETAIL = "lxdb://raffle/detail";
    public static final String RAFFLE_SHARE_ORDER = "lxdb://raffle/shareorder";
    public static final String RAFFLE_LIST = "lxdb://raffle/list";
    public static final String RAFFLE_HISTORY = "lxdb://raffle/history";
    /**
     * Checked with startsWith before the map lookup, so every link under this prefix only shows a
     * toast.
     */
    public static final String NEED_OPEN = "lxdb://needopen";

    // User
    public static final String USER_RECHARGE_LIST = "lxdb://user/rechargelist";
    public static final String USER_RECHARGE = "lxdb://user/recharge";
    public static final String USER_BONUS_LIST = "lxdb://user/bonuslist";
    public static final String USER_SHARE_ORDER = "lxdb://user/shareorder";
    public static final String USER_INCOME = "lxdb://user/income";
    public static final String USER_RESALE_LIST = "lxdb://user/resalelist";
    public static final String USER_TUDI = "lxdb://user/tudi";
    public static final String USER_SETTING = "lxdb://user/setting";
    public static final String USER_INFO = "lxdb://user/info";
    public static final String USER_APP = "lxdb://app";
    public static final String USER_PERSON = "lxdb://user/person";
    public static final String USER_DOUBAO_LIST = "lxdb://user/duobaolist";
    public static final String USER_WIN_LIST = "lxdb://user/winlist";
    public static final String USER_CONSULT = "lxdb://user/consult";
    public static final String USER_ADDRESS = "lxdb://user/address";

    /**
     * The empty title only matters when the link turns out to be a web URL.
     */
    public static void go(Context context, String url) {
        go(context, url, "");
    }

    public static void go(Context context, String url, String title) {

        // Null or empty input does nothing.
        if (TextUtils.isEmpty(url)) return;
        Path uri;

        try {
            // The string is decoded once before any check, so an encoded "login%3Dtrue" still
            // triggers the login gate. If decoding throws, the undecoded string is kept.
            url = URLDecoder.decode(url, "utf-8");
        } catch (Exception e) {
        }

        // This is a plain substring test anywhere in the string, including the hash. When logged
        // out, LoginActivity opens and the requested target is dropped.
        if (url.contains("login=true")) {
            if (!Global.isLoggedIn()) {
                ContextUtil.startActivity(context, LoginActivity.class);
                return;
            }
        }

        // web
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Web links are never split by Path; the title is used only here.
            WebViewActivity.start(context, title, url);
            return;
        }

        // app
        if (!url.startsWith("lxdb://")) {
            return;
        }

        // The Path is built before the unopened check, so those links are parsed and logged too.
        uri = new Path(url);

        // need open
        if (url.startsWith(NEED_OPEN)) {
            UI.showToast(context, "该功能暂未开放");
            return;
        }

        // These two tests use contains rather than the route map, so trailing query text or a
        // match inside a query value still lands here. A missing or non-numeric gid becomes 0.
        if (url.contains(RAFFLE_SHARE_ORDER)) {
            int gid = intValue(uri.params, "gid");
            ShareListActivity.start(context, "goods", gid);
            return;

        } else if (url.contains(SHARE_ORDER)) {
            ShareListActivity.start(context, "global", 0);
            return;
        }

        // Unknown routes are ignored silently; any value type other than Class or RouteHandler is
        // also skipped.
        Object cls = map.get(uri.route);
        if (cls == null) return;
        if (cls instanceof Class) {
            ContextUtil.startActivity(context, (Class) cls);
        } else if (cls instanceof Route.RouteHandler) {
            ((RouteHandler) cls).handle(context, uri);
        }
    }

    /**
     * Returns 0 when the field is missing, because Integer.valueOf(null) throws
     * NumberFormatException. It also returns 0 for non-numeric or out-of-range text. For example
     * "gid=12" gives 12, while "gid=abc" or "gid=99999999999" gives 0.
     */
    private static int intValue(UrlQuerySanitizer params, String field) {
        try {
            return Integer.valueOf(params.getValue(field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * class Path
     * 提取协议路径和参数
     * 路径-route: ? 或 # 之前的部分
     * 查询-query: ? 与 # 之间的部分
     * 路径查询-#: # 及之后的部分
     */
    static class Path {
        /**
         * Everything before the first '?' if one exists, otherwise before the first '#'; this is
         * the map key.
         */
        String route;
        String query;
        /**
         * Keeps the leading '#'; stays null when the string has no '#'.
         */
        String hash;
        /**
         * Holds every query parameter, since unregistered names are allowed below.
         */
        UrlQuerySanitizer params;

        public Path(String url) {
            int queryIndex = url.indexOf('?');
            int hashIndex = url.indexOf('#');
            query = parseQuery(url, queryIndex, hashIndex);
            route = parseRouteId(url, queryIndex, hashIndex);

            if (hashIndex >= 0) {
                hash = url.substring(hashIndex);
            }

            params = new UrlQuerySanitizer();
            // No parameter names are ever registered, so without this every query value would be
            // discarded.
            params.setAllowUnregisteredParamaters(true);
            // The identity sanitizer keeps values exactly as written instead of filtering their
            // characters.
            params.setUnregisteredParameterValueSanitizer(sDefaultSanitizer);
            params.parseQuery(query);

            // Logs every parsed link at error level.
            LogUtil.e("url = " + url);
            LogUtil.e("route = " + route);
            LogUtil.e("query = " + query);
        }

        String parseRouteId(String url, int queryIndex, int hashIndex) {
            String route = url;
            // A '?' takes precedence, so for "a?b#c" the route is "a".
            if (queryIndex >= 0) {
                route = url.substring(0, queryIndex);
            } else if (hashIndex >= 0) {
                route = url.substring(0, hashIndex);
            }
            return route;
        }

        String parseQuery(String url, int queryIndex, int hashIndex) {
            // Without a '?' the query is empty and params ends up holding nothing.
            String query = "";
            if (queryIndex >= 0) {
                if (hashIndex >= 0) {
                    query = url.substring(queryIndex + 1, hashIndex);
                } else {
                    query = url.substring(queryIndex + 1);
                }
            }
            return query;
        }
    }

    /**
     * An identity sanitizer shared by every Path.
     */
    static UrlQuerySanitizer.ValueSanitizer sDefaultSanitizer = new UrlQuerySanitizer.ValueSanitizer() {
        @Override
        public String sanitize(String value) {
            return value;
        }
    };

    /**
     * A public, mutable, unsynchronized map filled once in the static block. Keys must be full
     * routes, scheme included.
     */
    public static final Map<String, Object> map = new HashMap<>();

    static {
        map.put(RAFFLE_DETAIL, new ParamsHandler(RaffleDetailActivity.class, new RouteParam(int.class, "gid"), new RouteParam(int.class, "period")));
        map.put(RAFFLE_LIST, new ParamsHandler(RaffleListActivity.class, new RouteParam(int.class, "kind"), new RouteParam(String.class, "name")));
        map.put(RAFFLE_SEARCH, new StringParamHandler(SearchResultActivity.class, "keyword"));
        map.put(RAFFLE_HISTORY, new IntParamHandler(RaffleHistoryActivity.class, "gid"));

        map.put(USER_PERSON, new IntParamHandler(PersonActivity.class, "cid"));

        // Tab numbers handed to MainActivity: HOME and DUOBAO share 1, and DISCOVERY and CART
        // share 3. Plain MAIN uses -1, which starts MainActivity without choosing a tab.
        map.put(MAIN_INDEX, new MainHandler(0));
        map.put(MAIN_HOME, new MainHandler(1));
        map.put(MAIN_DUOBAO, new MainHandler(1));
        map.put(MAIN_REVEAL, new MainHandler(2));
        map.put(MAIN_MY, new MainHandler(4));
        map.put(MAIN_DISCOVERY, new MainHandler(3));
        map.put(MAIN_CART, new MainHandler(3));
        map.put(MAIN, new MainHandler(-1));
        // Numeric suffixes give direct access to tabs 0 to 4.
        map.put(MAIN + "/0", new MainHandler(0));
        map.put(MAIN + "/1", new MainHandler(1));
        map.put(MAIN + "/2", new MainHandler(2));
        map.put(MAIN + "/3", new MainHandler(3));
        map.put(MAIN + "/4", new MainHandler(4));

        map.put(QZHB_INDEX, QzhbIndexActivity.class);
        map.put(QZHB_POST, QzhbPostActivity.class);
        map.put(QZHB_BECOME, new RouteHandler() {
            @Override
            public void handle(Context context, Path uri) {
                // Ignores the link's parameters and always opens a page bundled in the app's
                // assets.
                WebViewActivity.start(context, "", "file:///android_asset/qunzhu.html");
            }
        });
        map.put(QZHB_PAY, new RouteHandler() {
            @Override
            public void handle(Context context, Path uri) {
                // Sends a request through checkOn(context). Only on success does it open
                // CashierPayActivity with the response data and close the calling Activity, if the
                // context is one.
                API.cart().becomeQunzhu()
                        .compose(API.checkOn(context))
                        .subscribe(d -> {
                            ContextUtil.startActivity(context, CashierPayActivity.class, Param.bundle(d.data));
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        });
            }
        });
        map.put(CART_LIST, CartActivity.class);
        map.put(CATEGORY, CategoryActivity.class);
        map.put(TUDI, UserTudiActivity.class);
        map.put(CARD_RECHARGE, CardRechargeActivity.class);

        map.put(USER_RECHARGE_LIST, UserRechargeListActivity.class);
        map.put(USER_RECHARGE, UserRechargeActivity.class);
        map.put(USER_BONUS_LIST, BonusListActivity.class);
        map.put(USER_SHARE_ORDER, UserShareListActivity.class);
        map.put(USER_INCOME, IncomeActivity.class);
        map.put(USER_RESALE_LIST, ResaleListActivity.class);
        map.put(USER_TUDI, UserTudiActivity.class);
        map.put(USER_SETTING, SettingActivity.class);
        map.put(USER_INFO, UserInfoActivity.class);
        map.put(USER_DOUBAO_LIST, DuobaoListActivity.class);
        map.put(USER_WIN_LIST, WinningListActivity.class);
        map.put(USER_CONSULT, ConsultActivity.class);
        map.put(USER_ADDRESS, AddressListActivity.class);

        map.put(USER_APP, new RouteHandler() {
            @Override
            public void handle(Context context, Path uri) {
                // The klass value is appended to the ui package name. When it is missing, the name
                // ends in "null", the class lookup fails and nothing happens.
                String cls = "com.gallelix.happybuy.ui." + uri.params.getValue("klass");
                try {
                    Class klass = Class.forName(cls);
                    ContextUtil.startActivity(context, klass);
                } catch (ClassNotFoundException e) {
                }
            }
        });
    }

    /** general route handler */
    interface RouteHandler {
        /**
         * Receives the Path already parsed by go, so handlers read the query straight from
         * uri.params.
         */
        void handle(Context context, Path uri);
    }

    /**
     * Builds a Bundle keyed by each RouteParam name. For "raffle/detail?gid=5" the bundle gets
     * gid=5 and period=0.
     */
    static class ParamsHandler implements RouteHandler {

        final Class mClass;
        final RouteParam[] mFields;

        public ParamsHandler(Class klass, RouteParam... field) {
            mClass = klass;
            mFields = field;
        }

        @Override
        public void handle(Context context, Path uri) {
            Bundle params = new Bundle();
            for (RouteParam f : mFields) {
                // Any declared type other than int is read as a String, which is null when the
                // parameter is absent.
                if (f.clazz == int.class) {
                    params.putInt(f.name, intValue(uri.params, f.name));
                } else {
                    params.putString(f.name, uri.params.getValue(f.name));
                }
            }
            ContextUtil.startActivity(context, mClass, params);
        }
    }

    static class IntParamHandler implements RouteHandler {

        final Class mClass;
        final String mField;

        public IntParamHandler(Class klass, String field) {
            mClass = klass;
            mField = field;
        }

        @Override
        public void handle(Context context, Path uri) {
            int value = Route.intValue(uri.params, mField);
            // The field name is used only to read the query; the value goes to Param.bundle
            // unnamed, unlike ParamsHandler's named keys.
            ContextUtil.startActivity(context, mClass, Param.bundle(value));
        }
    }

    static class StringParamHandler implements RouteHandler {

        final Class mClass;
        final String mField;

        public StringParamHandler(Class klass, String field) {
            mClass = klass;
            mField = field;
        }

        @Override
        public void handle(Context context, Path uri) {
            // A missing parameter yields null, which is passed on as is.
            String value = uri.params.getValue(mField);
            ContextUtil.startActivity(context, mClass, Param.bundle(value));
        }
    }

    static class MainHandler implements RouteHandler {

        /**
         * -1 is the sentinel for starting MainActivity without a tab.
         */
        int mTab = -1;

        public MainHandler(int tab) {
            mTab = tab;
        }

        @Override
        public void handle(Context context, Path uri) {
            if (mTab == -1) {
                MainActivity.start(context);
            } else {
                MainActivity.start(context, mTab);
            }
        }
    }

    /**
     * Pairs a query parameter name with the type ParamsHandler reads it as.
     */
    static class RouteParam {
        final Class clazz;
        final String name;

        public RouteParam(Class cls, String name) {
            clazz = cls;
            this.name = name;
        }
    }
}
