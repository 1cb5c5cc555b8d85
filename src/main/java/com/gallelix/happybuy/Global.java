package com.gallelix.happybuy;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.gallelix.happybuy.event.UserInfoChanged;
import com.gallelix.happybuy.retrofit.main.Kind;
import com.gallelix.happybuy.retrofit.user.User;
import com.gallelix.happybuy.util.CartManager;
import com.gallelix.happybuy.util.RxBus;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;

import ezy.lite.util.Device;
import ezy.lite.util.Prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用全局状态: 当前用户、登录凭证、分类缓存
 * The signed-in user and token are kept in Prefs, so a restart stays signed in.
 */
public class Global extends Application {

    static final String PREF_USER = "PREF_USER";
    static final String PREF_TOKEN = "PREF_TOKEN";

    public static Context context;
    public static User user;
    public static List<Kind> kinds = new ArrayList<>();

    static String token;
    static boolean userInfoChanged;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Prefs.init(context);
        Device.init(context);
        FlowManager.init(context);

        token = Prefs.get(PREF_TOKEN, "");
        String json = Prefs.get(PREF_USER, "");
        user = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, User.class);

        CartManager.init();
    }

    public static boolean isLoggedIn() {
        return user != null;
    }

    /**
     * token 随请求头 X-TOKEN 发送; 登录后把本地购物车推到服务器。登录和退出都通知个人中心刷新
     */
    public static void login(String token, User user) {
        Global.token = token;
        Prefs.apply(PREF_TOKEN, token);
        setUser(user);
        CartManager.sync();
        RxBus.post(new UserInfoChanged());
    }

    public static void logout() {
        boolean wasLoggedIn = isLoggedIn();
        token = "";
        user = null;
        Prefs.apply(PREF_TOKEN, "");
        Prefs.apply(PREF_USER, "");
        markUserInfoChanged();
        // a 401 that arrives when already signed out tells nobody again
        if (wasLoggedIn) RxBus.post(new UserInfoChanged());
    }

    public static void setUser(User user) {
        Global.user = user;
        Prefs.apply(PREF_USER, new Gson().toJson(user));
        markUserInfoChanged();
    }

    public static String getToken() {
        return token;
    }

    /**
     * No push service runs in this app, so there is no push id to send.
     */
    public static String getPushId() {
        return "";
    }

    public static void markUserInfoChanged() {
        userInfoChanged = true;
    }

    /**
     * Reading the flag clears it, so each change refreshes the user centre once.
     */
    public static boolean isUserInfoChanged() {
        boolean changed = userInfoChanged;
        userInfoChanged = false;
        return changed;
    }
}
