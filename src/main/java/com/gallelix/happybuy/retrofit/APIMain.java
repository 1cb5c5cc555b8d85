package com.gallelix.happybuy.retrofit;

import com.gallelix.happybuy.retrofit.base.Page;
import com.gallelix.happybuy.retrofit.base.Response;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.main.AppVersion;
import com.gallelix.happybuy.retrofit.main.Discovery;
import com.gallelix.happybuy.retrofit.main.Home;
import com.gallelix.happybuy.retrofit.main.Index;
import com.gallelix.happybuy.retrofit.main.InitConfig;
import com.gallelix.happybuy.retrofit.main.Kind;
import com.gallelix.happybuy.retrofit.main.Link;
import com.gallelix.happybuy.retrofit.main.ShareInfo;
import com.gallelix.happybuy.retrofit.user.Share;
import com.gallelix.happybuy.retrofit.user.User;
import com.gallelix.happybuy.retrofit.user.UserDuobaoRecord;
import com.gallelix.happybuy.retrofit.user.Winning;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 首页接口
 */
public interface APIMain {

    // 初始化接口
    @GET("?act=index&op=init")
    Observable<Result<InitConfig>> init();

    // 检查更新
    @GET("?act=index&op=version")
    Observable<Result<AppVersion>> version();

    // 首页接口
    @GET("?act=index&op=home")
    Observable<Result<Index>> index();

    // 获取搜索热词
    @GET("?act=duobao&op=hotwords")
    Observable<Result<String[]>> hotWords();

    // 获取夺宝专区
    @GET("?act=duobao&op=home")
    Observable<Result<Home>> home();

    // 获取一元购分类
    @GET("?act=duobao&op=kind")
    Observable<Result<List<Kind>>> kind();

    // 获取用户信息
    @GET("?act=duobao&op=userinfo")
    Observable<Result<User>> userInfo(@Query("cid") int cid);

    // 获取夺宝记录
    @GET("?act=duobao&op=record")
    Observable<Page<UserDuobaoRecord>> duobaoList(
        @Query("cid") int cid, @Query("page") int page, @Query("status") int status);

    // 获取中奖纪录
    @GET("?act=duobao&op=win")
    Observable<Page<Winning>> winningList(
        @Query("cid") int cid, @Query("page") int page);

    // 发送验证码
    @GET("?act=duobao&op=send_code")
    Observable<Response> sendCode(@Query("phone") String phone, @Query("rule") String rule);

    // 登录
    @FormUrlEncoded
    @POST("?act=duobao&op=login")
    Observable<Result<User>> login(@Field("m") String m, @Field("p") String p, @Field("ClientID") String clientId);

    // 第三方登录
    @FormUrlEncoded
    @POST("?act=duobao&op=login_third")
    Observable<Result<User>> login3rd(
        @Field("platform") String platform,
        @Field("openId") String openId,
        @Field("token") String token,
        @Field("ClientID") String clientId
    );

    // 注册
    @FormUrlEncoded
    @POST("?act=duobao&op=register")
    Observable<Result<User>> register(
        @Field("phone") String phone,
        @Field("code") String code,
        @Field("password") String password,
        @Field("ClientID") String clientId
    );

    // 校验手机号码
    @FormUrlEncoded
    @POST("?act=duobao&op=getback_auth")
    Observable<Result<Map<String, String>>> getbackAuth(@Field("phone") String phone, @Field("code") String code);

    // 找回密码
    @FormUrlEncoded
    @POST("?act=duobao&op=getback_reset")
    Observable<Result<User>> getbackReset(
        @Field("token") String token,
        @Field("password") String password,
        @Field("password_confirm") String passwordConfirm,
        @Field("ClientID") String clientId
    );

    // 获取手机充值广告
    @GET("?act=mobile_recharge&op=adv")
    Observable<Result<List<Link>>> mobileRechargeAdv();

    // 获取总导购列表
    @GET("?act=duobao&op=discovery")
    Observable<Result<List<Discovery>>> discovery();

    // 密信列表
    @GET("?act=duobao_share")
    Observable<Page<Share>> shareList(
        @Query("page") int page, @Query("type") String type, @Query("value") int gid
    );

    // 密文接口
    @GET("?act=duobao&op=code")
    Observable<Result<String[]>> codeList(@Query("cid") int cid, @Query("gid") int gid, @Query("period") int period,
                                          @Query("id") int sType);

    // 获取社交分享地址
    @GET("?act=m_duobao&op=social_share_info")
    Observable<Result<ShareInfo>> socialShare(@Query("query") String query);
}
