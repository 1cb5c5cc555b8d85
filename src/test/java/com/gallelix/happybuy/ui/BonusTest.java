package com.gallelix.happybuy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.ShopTest;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.widget.NumberPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Red packets, token raffles and group red packets. */
public class BonusTest extends ShopTest {

    static Intent nextIntent() {
        // Reading from the application's shadow consumes the Intent. null means nothing has been
        // started since the last read.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen the app started, built from the app's own Intent. */
    static <T extends Activity> T next(Class<T> cls) {
        Intent intent = nextIntent();
        // When nothing was started, the test fails here with a message rather than with a
        // NullPointerException on getComponent.
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T route(String url, Class<T> cls) {
        // Route.go gets the application as its context, so the Intent it starts is recorded on the
        // application's shadow, where next reads it.
        Route.go(RuntimeEnvironment.getApplication(), url);
        return next(cls);
    }

    static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        // The dialog's views are searched from its window's decor view, since they are not in any
        // activity's tree.
        return d.getWindow().getDecorView();
    }

    static java.util.List<View> withId(View root, int id, java.util.List<View> out) {
        // Only visible views are collected, so a view with the id that is hidden or gone is left
        // out.
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) out.add(root);
        // The walk is depth first in child order, so get(0) in click is the first visible match in
        // that order.
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) withId(((ViewGroup) root).getChildAt(i), id, out);
        return out;
    }

    static java.util.List<View> withId(View root, int id) {
        return withId(root, id, new java.util.ArrayList<>());
    }

    static View byText(View root, String text) {
        // Uses contains rather than equals, so a label inside a longer text still matches. The
        // first match depth first is returned, and null when there is none.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    static void click(View root, int id) {
        // When no visible view has the id, get(0) on the empty list throws
        // IndexOutOfBoundsException and fails the test at the tap.
        withId(root, id).get(0).performClick();
        idle();
    }

    static TokenRaffleDetailActivity tokenDetail(int rid) {
        // The raffle id travels as the Param bundle the detail screen reads from its Intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TokenRaffleDetailActivity.class)
                .putExtras(ezy.lite.util.Param.bundle(rid));
        TokenRaffleDetailActivity a = Robolectric.buildActivity(TokenRaffleDetailActivity.class, intent).setup().get();
        // the share line reads "口令： null 0" until the raffle has loaded
        await(() -> texts(a).contains("口令") && !texts(a).contains("口令： null"));
        return a;
    }

    @Test
    public void bonusesListedInBothTabsAndOneUsed() {
        signIn();
        BonusListActivity a = route("lxdb://user/bonuslist", BonusListActivity.class);
        java.util.List<android.support.v4.app.Fragment> tabs = a.getSupportFragmentManager().getFragments();
        // Waits until the first tab shows a 去使用 button and the second tab has loaded its 满100可用
        // packet. Only the first tab's packets have a use button.
        await(() -> withId(tabs.get(0).getView(), R.id.btn_use).size() > 0 && texts(tabs.get(1).getView()).contains("满100可用"));
        assertTrue(texts(tabs.get(0).getView()).contains("满10可用"));
        assertEquals(0, withId(tabs.get(1).getView(), R.id.btn_use).size());

        // 去使用 -> the bonus url (lxdb://main/duobao)
        withId(tabs.get(0).getView(), R.id.btn_use).get(0).performClick();
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void tokenEnteredOpensItsRaffle() {
        signIn();
        MainActivity main = route("lxdb://main/duobao", MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.btn_token);
        View dialog = dialogRoot();
        ((Spinner) withId(dialog, R.id.sp_horoscope).get(0)).setSelection(4);   // 龙 = 5
        ((TextView) withId(dialog, R.id.txt_token).get(0)).setText("54321");
        click(dialog, R.id.btn_submit);
        // The token check answers asynchronously, so the test waits for a started screen before
        // reading it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TokenRaffleDetailActivity detail = next(TokenRaffleDetailActivity.class);
        await(() -> texts(detail).contains("私密夺宝"));
        assertTrue(texts(detail).contains("54321"));
    }

    @Test
    public void tokenRules() {
        signIn();
        MainActivity main = route("lxdb://main/duobao", MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.btn_token);
        View dialog = dialogRoot();
        TextView token = (TextView) withId(dialog, R.id.txt_token).get(0);
        click(dialog, R.id.btn_submit);
        assertEquals("请输入口令", lastToast());
        token.setText("1234");
        click(dialog, R.id.btn_submit);
        // A four-digit token is refused with the five-digit toast.
        assertEquals("请输入5位数的口令!", lastToast());
        token.setText("54321");   // right token, wrong horoscope (鼠)
        click(dialog, R.id.btn_submit);
        await(() -> "口令不正确".equals(lastToast()));
        // A refused token starts no screen, so no Intent is waiting.
        assertEquals(null, nextIntent());
    }

    @Test
    public void tokenRaffleShownAndBought() {
        signIn();
        TokenRaffleDetailActivity a = tokenDetail(51);
        assertTrue(texts(a).contains("夺宝红包"));
        assertTrue(texts(a).contains("鼠"));
        assertTrue(texts(a).contains("剩余时间：47小时59分"));   // sample raffle 51 runs 2 days
        click(a.getWindow().getDecorView(), R.id.btn_buy_hongbao);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CashierActivity cashier = next(CashierActivity.class);
        await(() -> texts(cashier).contains("未使用"));
        click(cashier.getWindow().getDecorView(), R.id.btn_commit);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CashierPayActivity pay = next(CashierPayActivity.class);
        await(() -> pay.binding.rgMethod.getChildCount() > 0);
        click(pay.getWindow().getDecorView(), R.id.btn_commit);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CashierResultActivity result = next(CashierResultActivity.class);
        await(() -> texts(result).contains("支付成功"));
        // Read back through the API after payment, raffle 51 reports 13 in have.
        assertEquals(13, API.user().tokenDetail(51).toBlocking().first().data.have);
    }

    @Test
    public void tokenShared() {
        signIn();
        TokenRaffleDetailActivity a = tokenDetail(53);
        click(a.getWindow().getDecorView(), R.id.btn_share_token);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getWindow().getDecorView(), R.id.btn_qq);
        // The QQ choice closes the share dialog, and the detail screen then holds its mQQSdk
        // handle.
        assertTrue(!dialog.isShowing());
        assertNotNull(a.mQQSdk);
    }

    @Test
    public void privateTokenRaffleCreated() {
        signIn();
        // goods 104 has no group red packet, whose dialog would come up over the token dialog
        RaffleDetailActivity detail = route("lxdb://raffle/detail?gid=104&period=21", RaffleDetailActivity.class);
        await(() -> withId(detail.getWindow().getDecorView(), R.id.btn_add).size() > 0);
        click(detail.getWindow().getDecorView(), R.id.btn_add);
        // The dialog entry is found by its label with byText, not by an id.
        byText(dialogRoot(), "发起私密夺宝").performClick();
        TokenRaffleCreateActivity create = next(TokenRaffleCreateActivity.class);
        NumberPicker have = (NumberPicker) withId(create.getWindow().getDecorView(), R.id.np_have).get(0);
        // Sets 30 units and 3 days. The detail then shows 71 hours 59 minutes left, just under 3 ×
        // 24 = 72 hours.
        have.setValue(30);
        ((NumberPicker) withId(create.getWindow().getDecorView(), R.id.np_days).get(0)).setValue(3);
        click(create.getWindow().getDecorView(), R.id.btn_submit);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TokenRaffleDetailActivity token = next(TokenRaffleDetailActivity.class);
        await(() -> texts(token).contains("私密夺宝"));
        assertTrue(texts(token).contains("剩余时间：71小时59分"));
        // The create screen finishes once it has started the detail.
        assertTrue(create.isFinishing());
    }

    @Test
    public void groupRedPacketOnOpeningRaffle() {
        signIn();
        RaffleDetailActivity detail = route("lxdb://raffle/detail?gid=101&period=12", RaffleDetailActivity.class);
        // Opening goods 101, period 12, brings up the group red packet dialog with no tap.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(dialogRoot()).contains("恭喜获得群红包 2 元"));
    }

    @Test
    public void becomeGroupOwnerThroughCashierUnpaid() {
        signIn();
        WebViewActivity web = route("lxdb://qzhb/become", WebViewActivity.class);
        android.webkit.WebView view = (android.webkit.WebView) web.findViewById(R.id.webview);
        assertEquals("file:///android_asset/qunzhu.html", shadowOf(view).getLastLoadedUrl());
        // The page is a local asset. The pay link is handed straight to the WebViewClient, as a
        // tap on it in the page would be.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "lxdb://qzhb/pay?login=true");
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The WebView screen finishes as soon as it starts the pay screen.
        assertTrue(web.isFinishing());
        CashierPayActivity pay = next(CashierPayActivity.class);
        await(() -> texts(pay).contains("支付宝"));
        click(pay.getWindow().getDecorView(), R.id.btn_commit);
        // Left unpaid, the pay screen shows its toast and starts no result screen.
        await(() -> "支付未完成".equals(lastToast()));
        assertEquals(null, nextIntent());
    }

    @Test
    public void groupOwnerCentreListsMyTokenRaffles() {
        signIn();
        QzhbIndexActivity index = route("lxdb://qzhb/index", QzhbIndexActivity.class);
        await(() -> texts(index).contains("示例耳机"));   // record of token raffle 51
        // the sample user is no group owner (Global.user.isQunzhu), so 发红包 stays hidden
        assertTrue(!texts(index).contains("发红包"));
    }

    @Test
    public void groupRedPacketPosted() {
        signIn();
        QzhbPostActivity post = route("lxdb://qzhb/post", QzhbPostActivity.class);
        NumberPicker have = (NumberPicker) post.findViewById(R.id.np_have);
        // Waits until the picker holds a positive value before setting 20, so the value set is the
        // one the screen prices.
        await(() -> have.getValue() > 0);
        have.setValue(20);
        idle();
        assertTrue(texts(post).contains("23"));   // ceil(1.15 * 20)
        click(post.getWindow().getDecorView(), R.id.btn_submit);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TokenRaffleDetailActivity token = next(TokenRaffleDetailActivity.class);
        await(() -> texts(token).contains("夺宝红包"));
        // The post screen finishes after it starts the new token raffle's detail.
        assertTrue(post.isFinishing());
    }
}
