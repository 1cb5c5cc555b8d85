/*
 * Declares the Retrofit service behind the user centre: profile and phone changes, funds and
 * withdrawal, addresses, prize handling, support chat, resale, duobao tasks, income, token and
 * bonus creation, tudi relations, share posts and mobile recharge. Each method becomes one request
 * whose act and op values in the relative URL pick the server action, and with the RxJava adapter
 * nothing is sent until the returned Observable is subscribed to. Arguments go out as query
 * parameters, form fields, a converter-written Address body, a raw RequestBody for share, or
 * multipart parts for the two image uploads. Replies are wrapped in Response, Result<T> or
 * Page<T>; shareList also fixes size=20 in its URL, so only page varies. Calls relate only through
 * shared values, such as the winId taken by the prize methods and the orderId taken by mobilePay,
 * mobileResult and mobileCancel.
 */
package com.gallelix.happybuy.retrofit;

import com.gallelix.happybuy.retrofit.base.Page;
import com.gallelix.happybuy.retrofit.base.Response;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.cart.MobileInfo;
import com.gallelix.happybuy.retrofit.cart.OrderInfo;
import com.gallelix.happybuy.retrofit.cart.OrderPay;
import com.gallelix.happybuy.retrofit.main.ImageLink;
import com.gallelix.happybuy.retrofit.raffle.RaffleDetailToken;
import com.gallelix.happybuy.retrofit.user.Address;
import com.gallelix.happybuy.retrofit.user.Area;
import com.gallelix.happybuy.retrofit.user.ChatConfig;
import com.gallelix.happybuy.retrofit.user.ChatMessage;
import com.gallelix.happybuy.retrofit.user.Entry;
import com.gallelix.happybuy.retrofit.user.FundRecord;
import com.gallelix.happybuy.retrofit.user.IncomeMy;
import com.gallelix.happybuy.retrofit.user.IncomeSummary;
import com.gallelix.happybuy.retrofit.user.RechargePay;
import com.gallelix.happybuy.retrofit.user.ResaleInfo;
import com.gallelix.happybuy.retrofit.user.Share;
import com.gallelix.happybuy.retrofit.user.TudiBaishiInfo;
import com.gallelix.happybuy.retrofit.user.TudiMy;
import com.gallelix.happybuy.retrofit.user.User;
import com.gallelix.happybuy.retrofit.user.UserDuobaoTask;
import com.gallelix.happybuy.retrofit.user.UserDuobaoTaskRecord;
import com.gallelix.happybuy.retrofit.user.Winning;
import com.gallelix.happybuy.retrofit.user.WinningDetail;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 用户中心相关接口
 */
public interface APIUser {

    /**
     * Fetches the current profile as a User, the same type that login and register return in
     * APIMain. It sends no parameters and no op, only act=m_duobao, so nothing in the request
     * itself names the user; checkQunzhu below follows the same pattern with a Boolean result.
     */
    @GET("?act=m_duobao")
    Observable<Result<User>> info();

    // 判断用户是否是群主
    @GET("?act=m_duobao&op=checkifgroup")
    Observable<Result<Boolean>> checkQunzhu();

    //确认更改手机号前验证手机
    @FormUrlEncoded
    @POST("?act=m_duobao&op=edit_phone_auth")
    Observable<Response> editPhoneAuth(@Field("code") String code);

    //修改手机
    @FormUrlEncoded
    @POST("?act=m_duobao&op=edit_phone")
    Observable<Response> editPhone(@Field("phone") String phone, @Field("code") String code);

    //修改昵称
    @FormUrlEncoded
    @POST("?act=m_duobao&op=edit_nickname")
    Observable<Response> editNickname(@Field("nickname") String nickname);

    //修改头像
    @Multipart
    @POST("?act=m_duobao&op=avatar")
    Observable<Response> editAvatar(@Part("avatar\";filename=\"avatar.jpeg") RequestBody avatar);

    // 发送验证码
    @GET("?act=m_duobao&op=send_code")
    Observable<Response> sendCode();

    //我的列表
    @GET("?act=m_duobao&op=my")
    Observable<Result<List<Entry>>> my();

    //财务明细
    @GET("?act=m_duobao&op=fund_record_list")
    Observable<Page<FundRecord>> fundList(@Query("type") int type, @Query("page") int page);

    //提现申请
    @FormUrlEncoded
    @POST("?act=m_duobao&op=cashadd")
    Observable<Response> withdrawApply(
        @Field("bankno") String bankNo, @Field("rname") String rname, @Field("money") String money);

    //提现手续费
    @GET("?act=m_duobao&op=getcash")
    Observable<Response> withdrawFee(@Query("money") String money);

    //充值接口
    @FormUrlEncoded
    @POST("?act=m_duobao&op=recharge")
    Observable<Result<RechargePay>> recharge(@Field("money") int money, @Field("way") String way);

    //收货地址接口
    @GET("?act=m_duobao&op=address")
    Observable<Result<List<Address>>> addressList();

    //默认一条地址
    @GET("?act=m_duobao&op=address_default")
    Observable<Result<Address>> addressDefault();

    //地址区域列表
    @GET("?act=m_duobao&op=area_list")
    Observable<Result<HashMap<Integer, List<Area>>>> addressAreas();

    //修改或者新增地址
    @POST("?act=m_duobao&op=address_save")
    Observable<Response> addressSave(@Body Address body);

    //删除地址
    @FormUrlEncoded
    @POST("?act=m_duobao&op=address_remove")
    Observable<Response> addressRemove(@Field("id") int id);

    //选择地址
    @FormUrlEncoded
    @POST("?act=m_duobao&op=address_use")
    Observable<Response> winningAddressUse(@Field("winId") int winId, @Field("addressId") int addressId);

    //中奖兑换现金币
    @FormUrlEncoded
    @POST("?act=m_duobao&op=win_want_coin")
    Observable<Response> winningWantCoin(@Field("winId") int winId);

    //获取中奖明细
    @GET("?act=m_duobao&op=win_detail")
    Observable<Result<WinningDetail>> winningDetail(@Query("winId") int winId);

    //确认收货
    @FormUrlEncoded
    @POST("?act=m_duobao&op=win_receive")
    Observable<Response> winningReceive(@Field("winId") int winId);

    //需要卡密
    @FormUrlEncoded
    @POST("?act=m_duobao&op=win_receive_card")
    Observable<Response> winningCardWant(@Field("winId") int winId, @Field("isReturnKey") int isReturnKey);

    //话费充值
    @FormUrlEncoded
    @POST("?act=m_duobao&op=win_receive_recharge")
    Observable<Response> winningReceiveRecharge(@Field("winId") int winId, @Field("phone") String phone);

    // 聊天接口
    @GET("?act=m_consult&op=chat_sync")
    Observable<Result<List<ChatMessage>>> chatSync(@Query("cursor") int cursor);

    /**
     * Uploads a chat image as a multipart part. Retrofit writes the part header as form-data;
     * name="<value>", so the quote and filename embedded in the annotation value produce
     * form-data; name="image";filename="image.jpeg", and the server sees a file named image.jpeg
     * whatever the bytes are; editAvatar relies on the same construction. The part's media type
     * comes from the RequestBody the caller builds. This overload and the text one below share a
     * name, so the call is chosen by argument type, and a bare null argument will not compile
     * because it matches both.
     */
    @Multipart
    @POST("?act=m_consult&op=chat_send_image")
    Observable<Result<ChatMessage>> chatSend(@Part("image\";filename=\"image.jpeg") RequestBody image);

    /**
     * Sends a text chat message as the form field text and returns a ChatMessage, the same reply
     * type as the image overload, so both kinds of send yield one type. A null text is dropped
     * from the form by Retrofit instead of being sent as an empty value.
     */
    @FormUrlEncoded
    @POST("?act=m_consult&op=chat_send_text")
    Observable<Result<ChatMessage>> chatSend(@Field("text") String text);

    /**
     * Loads the chat configuration with no parameters; its ChatConfig reply is the only
     * non-message type among the chat calls.
     */
    @GET("?act=m_consult&op=chat_faq")
    Observable<Result<ChatConfig>> chatFaq();

    /**
     * Requests chat messages by cursor like chatSync, but the reply is wrapped in
     * Page<ChatMessage> instead of Result<List<ChatMessage>>, so it has to be read through the
     * paging wrapper. The int cursor is sent as decimal text, for example 120 becomes cursor=120,
     * and a cursor of 0 is still sent because a primitive argument is never omitted.
     */
    @GET("?act=m_consult&op=chat_olders")
    Observable<Page<ChatMessage>> chatOlder(@Query("cursor") int cursor);

    //二次返售信息
    @GET("?act=m_duobao&op=resale_info")
    Observable<Result<ResaleInfo>> resaleInfo(@Query("winId") int winId);

    //提交发售
    @FormUrlEncoded
    @POST("?act=m_duobao&op=resale_submit")
    Observable<Response> resaleSubmit(@Field("winId") int winId);

    //设置自动返售
    @FormUrlEncoded
    @POST("?act=m_duobao&op=resale_auto")
    Observable<Response> resaleAuto(@Field("enable") boolean enable);

    //二次返售列表
    @GET("?act=m_duobao&op=resale_list")
    Observable<Page<Winning>> resaleList(@Query("status") int status, @Query("page") int page);

    //云夺宝记录
    @GET("?act=m_duobao&op=duobao_task_record_list")
    Observable<Page<UserDuobaoTaskRecord>> duobaoTaskRecordList(
        @Query("id") int gid, @Query("page") int page);

    //云夺宝任务详情
    @GET("?act=m_duobao&op=duobao_task_info")
    Observable<Result<UserDuobaoTask>> duobaoTaskRecord(@Query("id") int gid);

    //商品首页显示出中奖信息
    @GET("?act=m_duobao&op=get_newest_reward")
    Observable<Result<ImageLink>> getNewestReward();

    //云夺宝任务列表
    @GET("?act=m_duobao&op=duobao_task_list")
    Observable<Page<UserDuobaoTask>> duobaoTaskList(@Query("page") int page);

    //获取收益数据
    @GET("?act=bonus&op=income_summary")
    Observable<Result<IncomeSummary>> incomeSummary(@Query("type") String type);

    //我的收益记录
    @GET("?act=bonus&op=income_my")
    Observable<Result<IncomeMy>> incomeMy();

    //获取收益
    @GET("?act=m_duobao&op=oddmoney")
    Observable<Result<Float>> incomeBalance();

    //兑换币
    @FormUrlEncoded
    @POST("?act=m_duobao&op=income_to_coin")
    Observable<Response> incomeExchange(@Field("amount") String amount);

    // 市场红包 - 获取状态
    @FormUrlEncoded
    @POST("?act=bonus&op=auth")
    Observable<Result<Integer>> tokenAuth(@Field("horoscope") int status, @Field("raffleToken") int support);

    // 市场红包 - 读取详情
    @GET("?act=bonus&op=detail")
    Observable<Result<RaffleDetailToken>> tokenDetail(@Query("id") int id);

    // 市场红包 - 创建求购单
    @FormUrlEncoded
    @POST("?act=bonus&op=create")
    Observable<Result<Integer>> tokenCreate(
        @Field("type") int type,
        @Field("gid") int gid,
        @Field("need") int need,
        @Field("days") int days
    );

    // 拜师列表
    @GET("?act=m_duobao&op=tudi_list")
    Observable<Page<TudiBaishiInfo>> tudiList(@Query("type") String type, @Query("page") int page);

    // 我的徒弟
    @GET("?act=m_duobao&op=tudi_my")
    Observable<Result<TudiMy>> tudiMy();

    // 拜师
    @FormUrlEncoded
    @POST("?act=m_duobao&op=tudi_baishi")
    Observable<Result<TudiBaishiInfo>> tudiBaishi(@Field("id") int id);

    // 查看师傅
    @GET("?act=m_duobao&op=tudi_shifu")
    Observable<Result<TudiBaishiInfo>> tudiShifu();

    // 提交晒图
    @POST("?act=m_duobao&op=share_add")
    Observable<Response> share(@Body RequestBody body);

    // 晒图列表
    @GET("?act=m_duobao&op=share_list&size=20")
    Observable<Page<Share>> shareList(@Query("page") int page);

    // 待处理夺宝数量
    @GET("?act=m_duobao&op=duobao_pending_count")
    Observable<Result<Integer>> duobaoPendingCount();

    // 红包生成 - 创建红包
    @FormUrlEncoded
    @POST("?act=bonus&op=create_bonus")
    Observable<Result<Integer>> tokenCreateBonus(@Field("money") int money, @Field("days") int days);

    //获得群红包接口
    @GET("?act=m_duobao&op=get_raffle_bonus")
    Observable<Response> getRaffleBonus(@Query("gid") int gid);

    // 手机充值 - 取消订单
    @FormUrlEncoded
    @POST("?act=mobile_recharge&op=cancel")
    Observable<Response> mobileCancel(@Field("orderId") String orderId);

    // 手机充值 - 面额列表
    @GET("?act=mobile_recharge&op=cards")
    Observable<Result<MobileInfo>> mobileCards();

    // 手机充值 - 号码信息
    @GET("?act=mobile_recharge&op=info")
    Observable<Result<String>> mobileInfo(@Query("phone") String phone);

    // 手机充值 - 下单
    @FormUrlEncoded
    @POST("?act=mobile_recharge&op=order")
    Observable<Result<OrderInfo>> mobileOrder(@Field("phone") String phone, @Field("face") int face);

    // 手机充值 - 支付
    @FormUrlEncoded
    @POST("?act=mobile_recharge&op=pay")
    Observable<Result<OrderPay>> mobilePay(
        @Field("orderId") String orderId,
        @Field("money") float money,
        @Field("way") String way,
        @Field("useIncome") boolean useIncome
    );

    // 手机充值 - 支付结果
    @FormUrlEncoded
    @POST("?act=mobile_recharge&op=result")
    Observable<Result<FundRecord>> mobileResult(@Field("orderId") String orderId);
}
