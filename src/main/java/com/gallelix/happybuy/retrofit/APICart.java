/*
 * Declares the Retrofit service for the cart and checkout endpoints: each method becomes one HTTP
 * request whose action is picked by the act and op values in its relative URL, and with the RxJava
 * adapter the request goes out only once the returned Observable is subscribed to. Arguments
 * travel as form fields under FormUrlEncoded, as query parameters, or, for add, as a CartAdd array
 * written by the configured body converter. Replies come back wrapped in Response, Result<T> or
 * Page<T>. The interface keeps no state; calls link only through shared types, for example settle
 * and hongbao both yield OrderSettle, confirm and becomeQunzhu both yield OrderInfo, and pay and
 * result both take an orderId and orderType pair. Primitive values are sent in their string form,
 * so a money of 9.9f goes out as 9.9 and a boolean as true or false.
 */
package com.gallelix.happybuy.retrofit;

import com.gallelix.happybuy.retrofit.base.Page;
import com.gallelix.happybuy.retrofit.base.Response;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.cart.Bank;
import com.gallelix.happybuy.retrofit.cart.CartAdd;
import com.gallelix.happybuy.retrofit.cart.CartItem;
import com.gallelix.happybuy.retrofit.cart.CartUpdateResult;
import com.gallelix.happybuy.retrofit.cart.OrderBonusResult;
import com.gallelix.happybuy.retrofit.cart.OrderInfo;
import com.gallelix.happybuy.retrofit.cart.OrderPay;
import com.gallelix.happybuy.retrofit.cart.OrderResult;
import com.gallelix.happybuy.retrofit.cart.OrderSettle;
import com.gallelix.happybuy.retrofit.user.Bonus;
import com.gallelix.happybuy.retrofit.user.ConfigQunhongbao;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 购物车API
 */
public interface APICart {

    /**
     * 添加购物车
     */
    @POST("?act=duobao_cart&op=add")
    Observable<Result<Integer>> add(@Body CartAdd[] body);

    /**
     * 购物车列表
     */
    @GET("?act=duobao_cart")
    Observable<Result<List<CartItem>>> list();

    /**
     * 删除购物车物品
     */
    @FormUrlEncoded
    @POST("?act=duobao_cart&op=del")
    Observable<Response> remove(@Field("id") String id);

    /**
     * 判断奖品是否限购
     */
    @FormUrlEncoded
    @POST("?act=duobao_buy&op=checkBuyLimit")
    Observable<Result<Boolean>> checkLimit(@Field("id") int gid);

    /**
     * 购物车数量
     */
    @GET("?act=duobao_cart&op=count")
    Observable<Result<Integer>> count();

    /**
     * 更新购物车
     */
    @FormUrlEncoded
    @POST("?act=duobao_cart&op=update")
    Observable<Result<CartUpdateResult>> update(@Field("id") long id, @Field("num") int num, @Field("keeps") int keeps);

    /**
     * 购物车结算
     */
    @FormUrlEncoded
    @POST("?act=duobao_buy")
    Observable<Result<OrderSettle>> settle(@Field("ids") String ids);

    /**
     * 确认订单
     */
    @FormUrlEncoded
    @POST("?act=duobao_buy&op=confirm")
    Observable<Result<OrderInfo>> confirm(@Field("bonusId") String bonusId, @Field("ifCart") int ifCart);

    /**
     * Posts a single id form field to op=hongbao and gets back the same OrderSettle type that
     * settle returns, so both replies are read through one type. The id is a String here, unlike
     * the int id of checkLimit, so it is sent exactly as given; a null id is left out of the form
     * by Retrofit rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("?act=duobao_buy&op=hongbao")
    Observable<Result<OrderSettle>> hongbao(@Field("id") String id);

    /**
     * 选择红包
     */
    @FormUrlEncoded
    @POST("?act=duobao_buy&op=use_bonus")
    Observable<Result<OrderBonusResult>> bonusUse(@Field("id") String id);

    /**
     * 红包列表
     */
    @GET("?act=duobao_buy&op=bonus_list")
    Observable<Page<Bonus>> bonusList(
        @Query("settle") boolean useInSettle,
        @Query("usable") boolean usable,
        @Query("page") int page
    );

    /**
     * 订单支付
     */
    @FormUrlEncoded
    @POST("?act=duobao_buy&op=pay")
    Observable<Result<OrderPay>> pay(
        @Field("orderId") String orderId,
        @Field("orderType") String orderType,
        @Field("money") float actualPayMoney,
        @Field("way") String way,
        @Field("useCoin") boolean useCoin
    );

    /**
     * 获取支付方式
     */
    @GET("?act=duobao_buy&op=payment")
    Observable<Result<List<Bank>>> bankList();

    /**
     * 取消支付
     */
    @FormUrlEncoded
    @POST("?act=duobao_buy&op=cancel")
    Observable<Response> cancel(@Field("orderId") String orderId);

    /**
     * 获取支付结果
     */
    @FormUrlEncoded
    @POST("?act=duobao_buy&op=result")
    Observable<Result<OrderResult>> result(@Field("orderId") String orderId, @Field("orderType") String orderType);

    /**
     * 成为群主
     */
    @GET("?act=duobao_buy&op=become_qunzhu")
    Observable<Result<OrderInfo>> becomeQunzhu();

    /**
     * 群红包配置
     */
    @GET("?act=duobao_buy&op=grouppacketcfig")
    Observable<Result<ConfigQunhongbao>> configQunhongbao();
}
