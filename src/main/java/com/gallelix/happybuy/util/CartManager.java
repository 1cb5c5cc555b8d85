/*
 * Sends cart changes to the server cart when the user is logged in, or to an in-memory map when
 * not, and sync later uploads that map's items in a single request. The cart count lives in a
 * static field that changes only through CartCountEvent on RxBus, which init subscribes to before
 * fetching the server count. Server replies and local edits both post that event, so init must run
 * first for count() to follow them. All state is static and shared by every caller.
 */
package com.gallelix.happybuy.util;

import android.content.Context;
import android.text.TextUtils;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.event.CartCountEvent;
import com.gallelix.happybuy.event.CartUpdateEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.cart.CartAdd;
import com.gallelix.happybuy.retrofit.cart.CartItem;
import com.gallelix.happybuy.retrofit.raffle.Raffle;

import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CartManager {

    public static RemoteCart remote = new RemoteCart();
    public static LocalCart local = new LocalCart();
    /**
     * Stays 0 until a CartCountEvent arrives through the subscription made in init.
     */
    static int count = 0;

    /**
     * An empty local cart returns before any request. The local map is not cleared here.
     */
    public static void sync() {
        Collection<CartItem> data = local.items();
        if (data.size() < 1)
            return;
        CartAdd[] carts = new CartAdd[data.size()];
        int i = 0;
        for (CartItem item : data) {
            carts[i++] = new CartAdd(item.raffle, item.num, item.keeps);
        }

        // Errors become an empty stream, so the subscriber never sees a failure and nothing is
        // reported.
        API.cart().add(carts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> Observable.empty())
                .subscribe((Result result) -> {
                    // 401 logs the user out. Any other nonzero code with a message shows that
                    // message, and code 0 is silent.
                    if (result.code == 401) {
                        Global.logout();
                    } else if (result.code != 0 && !TextUtils.isEmpty(result.message)) {
                        UI.showToast(Global.context, result.message);
                    }
                });
    }

    public static int count() {
        return count;
    }

    /**
     * Logged out, the app navigates to the cart at once. Logged in, it navigates only after the
     * server replies.
     */
    public static void add(Context context, Raffle raffle, int num, int keeps, boolean needGotoCart) {
        if (Global.isLoggedIn()) {
            remote.add(context, raffle, num, keeps, needGotoCart);
        } else {
            local.add(raffle, num, keeps);
            if (needGotoCart) Route.go(context, "lxdb://main/cart");
        }
    }

    public static void add(Context context, Raffle raffle, int num, boolean needGotoCart) {
        add(context, raffle, num, 0, needGotoCart);
    }

    /**
     * The quantity is the raffle's unit, with keeps 0 and no navigation.
     */
    public static void add(Context context, Raffle raffle) {
        add(context, raffle, raffle.unit, 0, false);
    }

    public static void add(Context context, List<Raffle> raffles) {
        if (Global.isLoggedIn()) {
            remote.add(context, raffles);
        } else {
            local.add(raffles);
        }
    }

    /**
     * Logged out, id becomes the map key as text, and the update does nothing unless that key is
     * present.
     */
    public static void update(Context context, long id, int num, int keeps) {
        if (Global.isLoggedIn()) {
            API.cart().update(id, num, keeps)
                    .compose(API.checkOn(context))
                    .subscribe(result -> RxBus.post(new CartUpdateEvent()));
        } else {
            local.update(id + "", num, keeps);
        }
    }

    public static void init() {
        RxBus.ofType(CartCountEvent.class).subscribe(event -> {
            count = event.count;
            LogUtil.e("count = " + count);
        });
        API.cart().count()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> Observable.empty())
                .subscribe((Result result) -> {
                    // The count arrives in result.data as an Integer.
                    if (result != null && result.code == 0) {
                        RxBus.post(new CartCountEvent((Integer) result.data));
                    }
                });
    }

    /*
     * 远程购物车
     */
    public static class RemoteCart {
        /**
         * Each raffle is added with its unit as quantity and keeps 0, in one request.
         */
        void add(Context context, List<Raffle> list) {
            CartAdd[] data = new CartAdd[list.size()];
            for (int i = 0; i < list.size(); i++) {
                Raffle bean = list.get(i);
                data[i] = new CartAdd(bean, bean.unit, 0);
            }

            API.cart().add(data)
                    .compose(API.checkOn(context))
                    .subscribe((Result result) -> RxBus.post(new CartCountEvent((Integer) result.data)));
        }

        void add(Context context, Raffle raffle, int num, int keeps, boolean needGotoCart) {
            API.cart().add(new CartAdd[]{new CartAdd(raffle, num, keeps)})
                    .compose(API.checkOn(context))
                    .subscribe((Result result) -> {
                        RxBus.post(new CartCountEvent((Integer) result.data));
                        if (needGotoCart) Route.go(context, "lxdb://main/cart");
                    });
        }
    }

    /*
     * 本地购物车
     */
    public static class LocalCart {
        /**
         * Keyed by raffle.uniqueId(), so adding the same raffle again replaces its item instead of
         * adding to its quantity.
         */
        public Map<String, CartItem> map = new HashMap<>();

        public Collection<CartItem> items() {
            return map.values();
        }

        /**
         * Ids that are absent are ignored, and no count event is posted.
         */
        public void remove(List<String> data) {
            for (String sid : data) {
                map.remove(sid);
            }
        }

        public void update(String sid, int num, int keeps) {
            if (map.containsKey(sid)) {
                CartItem item = map.get(sid);
                item.num = num;
                item.keeps = keeps;
                RxBus.post(new CartUpdateEvent());
            }
        }

        /**
         * Items use the CartItem(Raffle) constructor, and the event posted afterwards carries the
         * number of distinct keys.
         */
        public void add(List<Raffle> raffles) {
            for (int i = 0; i < raffles.size(); i++) {
                Raffle raffle = raffles.get(i);
                map.put(raffle.uniqueId(), new CartItem(raffle));
            }
            RxBus.post(new CartCountEvent(map.size()));
        }

        public void add(Raffle raffle, int num, int keeps) {
            // The quick adds pass keeps 0: locally that is one period, as CartItem(Raffle) sets.
            map.put(raffle.uniqueId(), new CartItem(raffle, num, Math.max(keeps, 1)));
            // The count is the number of entries, not the summed quantities; for example, two
            // raffles with num 5 each give 2.
            RxBus.post(new CartCountEvent(map.size()));
        }
    }
}
