package com.gallelix.happybuy.retrofit;

import com.gallelix.happybuy.retrofit.base.Page;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.raffle.RaffleDetail;
import com.gallelix.happybuy.retrofit.raffle.RaffleDuobaoRecord;
import com.gallelix.happybuy.retrofit.raffle.RaffleHistory;
import com.gallelix.happybuy.retrofit.raffle.RaffleOngoing;
import com.gallelix.happybuy.retrofit.raffle.RaffleProgress;
import com.gallelix.happybuy.retrofit.raffle.RaffleReveal;
import com.gallelix.happybuy.retrofit.raffle.RaffleWinner;
import com.gallelix.happybuy.retrofit.user.UserDuobaoRecord;
import com.gallelix.happybuy.retrofit.user.Winning;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 一元购的接口
 */
public interface APIRaffle {

    // 获取我的中奖信息
    @GET("?act=bonus&op=win")
    Observable<Page<Winning>> bonusWin(@Query("page") int page);

    // 获取我的帖子信息
    @GET("?act=bonus&op=my_post")
    Observable<Page<UserDuobaoRecord>> bonusPost(@Query("status") int status, @Query("page") int page);

    // 获取我的红包记录
    @GET("?act=bonus&op=records")
    Observable<Page<UserDuobaoRecord>> bonusList(@Query("status") int status, @Query("page") int page);

    // 推荐列表
    @GET("?act=duobao&op=recommend")
    Observable<Result<List<RaffleOngoing>>> recommend();

    // 获取抽奖进度
    @GET("?act=duobao&op=raffle_refresh")
    Observable<Result<RaffleProgress>> refresh(@Query("gid") int gid, @Query("period") int period);

    // 获取进行中的抽奖
    @GET("?act=duobao&op=list&by=ongoing")
    Observable<Page<RaffleOngoing>> ongoing(
        @Query("page") int page, @Query("cursor") int cursor,
        @Query("type") int type, @Query("sort") String sort);

    // 抽奖详情
    @GET("?act=duobao&op=detail")
    Observable<Result<RaffleDetail>> detail(@Query("gid") int gid, @Query("period") int period);

    // 抽奖记录分页
    @GET("?act=duobao&op=g_record")
    Observable<Page<RaffleDuobaoRecord>> drawRecord(
        @Query("gid") int gid, @Query("period") int period,
        @Query("page") int page, @Query("cursor") int cursor);

    // 往期中奖
    @GET("?act=duobao&op=get_winner")
    Observable<Result<RaffleWinner>> winner(@Query("gid") int gid, @Query("period") int period);

    // 商品历史获奖记录
    @GET("?act=duobao&op=history")
    Observable<Page<RaffleHistory>> history(@Query("gid") int gid, @Query("page") int page, @Query("cursor") int cursor);

    // 往期开奖
    @GET("?act=duobao&op=reveal")
    Observable<Page<RaffleReveal>> reveal(@Query("page") int page, @Query("cursor") int cursor);

    // 搜索
    @GET("?act=duobao&op=list&by=search")
    Observable<Page<RaffleOngoing>> search(@Query("page") int page, @Query("size") int size, @Query("keyword") String keyword);
}
