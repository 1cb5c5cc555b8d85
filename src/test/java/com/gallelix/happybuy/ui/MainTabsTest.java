package com.gallelix.happybuy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.ShopTest;
import com.gallelix.happybuy.TestGlobal;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.main.InitConfig;
import com.gallelix.happybuy.retrofit.raffle.RaffleOngoing;
import com.gallelix.happybuy.retrofit.raffle.RaffleReveal;
import com.gallelix.happybuy.ui.dialog.ImageLinkDialog;
import com.gallelix.happybuy.ui.dialog.IntroduceDialog;
import com.gallelix.happybuy.ui.fragment.MainHomeFragment;
import com.gallelix.happybuy.ui.fragment.MainRevealFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.util.Param;
import ezy.lite.util.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Launch, and the main screen's tabs 0-2 against the stand-in server. A tall screen lays out whole lists. */
@Config(qualifiers = "w360dp-h3000dp")
public class MainTabsTest extends ShopTest {

    /** The launcher shows the launch ad with a skip button; skip opens the main screen with the index dialog */
    @Test
    public void launchSkipsAdToMainWithIndexDialog() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TextView skip = splash.findViewById(R.id.btn_skip);
        await(() -> skip.getVisibility() == View.VISIBLE && skip.getText().toString().startsWith("跳过"));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        skip.performClick();
        assertEquals("MainActivity", opened(splash));
        Intent next = started;
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageLinkDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((RadioButton) main.findViewById(R.id.tab_index)).isChecked());
    }

    /** Launch rules: an ad out of its time goes to the main screen at once; an unskippable ad's button does not skip */
    @Test
    public void launchAdRules() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        splash.onInit(config("{launchAd:{startTime:1500000000000,endTime:1600000000000,skippable:true,images:['x']}}"));
        assertEquals("MainActivity", opened(splash));
        assertEquals(View.GONE, splash.findViewById(R.id.btn_skip).getVisibility());
        controller.destroy();

        controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash2 = controller.get();
        splash2.onInit(config("{launchAd:{startTime:1500000000000,endTime:4102444800000,skippable:false,images:['x']}}"));
        View skip = splash2.findViewById(R.id.btn_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertNull(shadowOf(splash2).getNextStartedActivity());
        controller.destroy();
    }

    /** The index tab shows the bundled index.json, then the server's index; its taps route */
    @Test
    public void indexTabFillsAndRoutes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(R.id.lyt_content);
        TextView award = content.findViewById(R.id.award).findViewById(R.id.txt_title);
        await(() -> award.getText().toString().contains("已有 3 人中奖"));
        // the server sends 3 adv cells: the 4th keeps the bundled one
        ViewGroup adv = content.findViewById(R.id.adv);
        assertEquals("手机充值", text(adv.getChildAt(1), R.id.txt_title));
        assertEquals("最新揭晓", text(adv.getChildAt(3), R.id.txt_title));
        assertEquals("幸运星 获得了 示例手机 A 64G", text(content, R.id.notice));

        content.findViewById(R.id.btn_search).performClick();
        assertEquals("SearchActivity", opened(main));
        content.findViewById(R.id.notice).performClick();
        assertEquals("RaffleDetailActivity", opened(main));
        assertEquals(101, started.getIntExtra("gid", 0));
        assertEquals(10, started.getIntExtra("period", 0));
        cell(content.findViewById(R.id.group1), "全部分类").performClick();
        assertEquals("CategoryActivity", opened(main));
        content.findViewById(R.id.award).performClick();
        assertEquals("ShareListActivity", opened(main));
        adv.getChildAt(0).performClick();
        assertEquals("ConsultActivity", opened(main));
        // banner 一元夺宝 -> lxdb://main/duobao: the main screen again, at tab 1
        content.findViewById(R.id.img_banner).performClick();
        assertEquals("MainActivity", opened(main));
        assertEquals(1, Param.get(started.getExtras(), -1));
    }

    /** The duobao tab shows the ongoing grid in 2 columns, the intro, pages on (no refresh when shown again), sorts, and a cell opens the detail */
    @Test
    public void duobaoTabListsSortsAndOpensDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_duobao).performClick();
        idle();
        MainHomeFragment home = (MainHomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        XRecyclerView list = home.getView().findViewById(R.id.list);
        await(() -> names(list).size() == 10);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("示例话费 100 元", names(list).get(0)); // hot 95

        // the intro dialog ~3 s after the first refresh, once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ShadowDialog.getLatestDialog() instanceof IntroduceDialog);
        assertTrue(Prefs.get("PREF_IS_INTRO_SHOWN", false));

        // load more: the next page, no item twice
        home.onLoadMore();
        await(() -> names(list).size() == 14);
        Set<Integer> ids = new HashSet<>();
        for (Object item : items(list)) ids.add(((RaffleOngoing) item).id);
        assertEquals(14, ids.size());
        // shown again within 5 minutes: no refresh, the 14 stay
        main.findViewById(R.id.tab_index).performClick();
        main.findViewById(R.id.tab_duobao).performClick();
        idle();
        assertEquals(14, names(list).size());

        sortTab(home, 1).performClick();
        await(() -> "示例背包".equals(names(list).get(0))); // newest: id 14
        assertEquals(10, names(list).size());

        cell(list, "示例背包").performClick();
        assertEquals("RaffleDetailActivity", opened(main));
        assertEquals(502, started.getIntExtra("gid", 0));
        assertEquals(0, started.getIntExtra("period", -1));
    }

    /** Duobao tab rules: the 4th sort tab sorts by need; tapping it again toggles need-desc and back */
    @Test
    public void duobaoNeedTabToggles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tabIntent(1)).setup().get();
        MainHomeFragment home = (MainHomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        XRecyclerView list = home.getView().findViewById(R.id.list);
        await(() -> names(list).size() == 10);

        sortTab(home, 3).performClick();
        await(() -> "示例购物卡 50 元".equals(names(list).get(0))); // need 50
        sortTab(home, 3).performClick();
        await(() -> "示例笔记本 13 寸".equals(names(list).get(0))); // need 6000
        sortTab(home, 3).performClick();
        await(() -> "示例购物卡 50 元".equals(names(list).get(0)));
    }

    /** The reveal tab counts down; when the countdown ends the winner is polled and the cell shows the winner */
    @Test
    public void revealTabCountsDownToWinner() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric moves the clock 15 ms per frame, so the countdowns' relayouts would run them out
        // inside idle(): frames run only when the test moves the clock (frame(); a pending layout also
        // holds back the looper's messages until then)
        ShadowChoreographer.setPaused(true);
        // the server's clock restarts: 示例空气净化器 reveals 6 s from now
        TestGlobal.server.reset();
        main.findViewById(R.id.tab_reveal).performClick();
        idle();
        MainRevealFragment reveal = (MainRevealFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        XRecyclerView list = reveal.getView().findViewById(R.id.list);
        await(() -> frame() && !items(list).isEmpty());
        frame();
        // revealing first, then the revealed ones
        RaffleReveal item = (RaffleReveal) items(list).get(0);
        assertEquals(2, item.status);
        View cell = cell(list, "示例空气净化器");
        assertTrue(text(cell, R.id.txt_countdown), text(cell, R.id.txt_countdown).matches("00:0\\d\\.\\d{3}"));
        assertEquals(View.GONE, cell.findViewById(R.id.txt_revealed).getVisibility());

        // the server reveals on its own clock; the countdown runs on the app's
        await(() -> item.clientRemainTime() < 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(item.remainTime + 100));
        await(() -> frame() && cell(list, "示例空气净化器") != null
                && cell(list, "示例空气净化器").findViewById(R.id.txt_revealed).getVisibility() == View.VISIBLE);
        View winner = cell(list, "示例空气净化器");
        assertEquals(3, item.status);
        assertEquals(View.GONE, winner.findViewById(R.id.lyt_revealing).getVisibility());
        assertTrue(text(winner, R.id.txt_revealed).contains("小明"));
        assertTrue(text(winner, R.id.txt_revealed).contains("10000066"));

        winner.performClick();
        assertEquals("RaffleDetailActivity", opened(main));
        assertEquals(302, started.getIntExtra("gid", 0));
        assertEquals(1, started.getIntExtra("period", 0));
    }

    /** a few frames (paused choreographer): layout, then the bindings */
    static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    static Result<InitConfig> config(String json) {
        return new Gson().fromJson("{code:0,data:" + json + "}", new TypeToken<Result<InitConfig>>() {
        }.getType());
    }

    static Intent tabIntent(int tab) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtras(Param.bundle(tab));
    }

    static Intent started;

    /** The screen the activity started (its intent in started) */
    static String opened(Activity activity) {
        started = shadowOf(activity).getNextStartedActivity();
        return started.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    static View sortTab(MainHomeFragment home, int i) {
        TabLayout tabs = null;
        for (View v : all(home.getView())) if (v instanceof TabLayout) tabs = (TabLayout) v;
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(i);
    }

    static List<?> items(XRecyclerView list) {
        List<Object> l = new ArrayList<>();
        for (View v : all(list)) {
            ItemHolder h = v.getParent() == list ? ItemHolder.from(v) : null;
            if (h != null && h.item != null) l.add(h.item);
        }
        return l;
    }

    /** goods names of the cells in the list, in order */
    static List<String> names(XRecyclerView list) {
        List<String> l = new ArrayList<>();
        for (Object item : items(list)) l.add(((RaffleOngoing) item).goods.name);
        return l;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list cell showing the text, or null */
    static View cell(View list, String text) {
        for (View v : all(list)) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && ItemHolder.from(v) != null) {
                return ItemHolder.from(v).itemView;
            }
        }
        return null;
    }

    static List<View> all(View root) {
        List<View> l = new ArrayList<>();
        l.add(root);
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) l.get(i);
                for (int k = 0; k < g.getChildCount(); k++) l.add(g.getChildAt(k));
            }
        }
        return l;
    }
}
