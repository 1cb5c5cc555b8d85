/*
 * Drives the app's utility screens end to end under Robolectric: phone top-up from number entry
 * through checkout to the records list, prize resale, the settings switches and links, the in-app
 * web page and its JavaScript bridge, app-scheme link routing, and server pop-ups handled by
 * API.doCheck. Each test reaches its screen through a route helper or Route.go, then acts on views
 * and waits with await or idle for asynchronous work. Started activities are read from the
 * Robolectric application shadow. started peeks at that queue without consuming it, so next or
 * nextIntent can still take the same Intent afterwards.
 */
package com.gallelix.happybuy.ui;

import static com.gallelix.happybuy.ui.BonusTest.click;
import static com.gallelix.happybuy.ui.BonusTest.next;
import static com.gallelix.happybuy.ui.BonusTest.nextIntent;
import static com.gallelix.happybuy.ui.BonusTest.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.ShopTest;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Response;
import com.gallelix.happybuy.retrofit.main.ImageLink;
import com.gallelix.happybuy.ui.dialog.ImageLinkDialog;
import com.gallelix.happybuy.ui.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Phone top-up, resale, settings and the web page, links and server pop-ups. */
public class MiscTest extends ShopTest {

    /**
     * Peeks rather than pops, so polling this in await leaves the Intent queued for the next call
     * that builds or inspects it.
     */
    static boolean started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /**
     * Depth-first search that returns the root itself when it is an ImageView, otherwise the first
     * ImageView among its descendants in child order, or null if there is none.
     */
    static View imageOf(View root) {
        if (root instanceof android.widget.ImageView) return root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = imageOf(((android.view.ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        return null;
    }

    /**
     * Opens the top-up screen through its app link and returns only after the card list has rows
     * and the screen shows 49.5. Tests therefore start from a loaded list with the default face
     * value already priced.
     */
    static CardRechargeActivity cardScreen() {
        CardRechargeActivity a = route("lxdb://card/recharge", CardRechargeActivity.class);
        RecyclerView cards = (RecyclerView) a.findViewById(R.id.cards);
        // Both conditions are needed because rows can be bound before the price text is set.
        await(() -> cards.getChildCount() > 0 && texts(a).contains("49.5"));   // default face 50 selected
        return a;
    }

    @Test
    public void phoneToppedUpToItsResult() {
        // Checkout pays from the account balance, so a signed-in user is required.
        signIn();
        CardRechargeActivity a = cardScreen();
        ((TextView) a.findViewById(R.id.txt_phone)).setText("13800000000");
        // The carrier label appears only after the typed number has been looked up, so the test
        // waits for it before asserting the grouped 3-4-4 form of the number.
        await(() -> texts(a).contains("广东 移动"));
        assertTrue(texts(a).contains("138 0000 0000"));
        ((RecyclerView) a.findViewById(R.id.cards)).getChildAt(0).performClick();   // 10 元
        idle();
        // Picking the first card, the 10 yuan face, reprices the total to 9.9.
        assertTrue(texts(a).contains("9.9"));
        click(a.getWindow().getDecorView(), R.id.btn_submit);
        // Submitting finishes the top-up screen and starts the cashier. The wait ends as soon as
        // that start is queued.
        await(MiscTest::started);
        assertTrue(a.isFinishing());
        CashierPayActivity pay = next(CashierPayActivity.class);
        // The commit button is pressed only after the payment methods have been filled in, so the
        // default method is already in place.
        await(() -> pay.binding.rgMethod.getChildCount() > 0);
        click(pay.getWindow().getDecorView(), R.id.btn_commit);   // paid from the income balance
        await(MiscTest::started);
        CardRechargeResultActivity result = next(CardRechargeResultActivity.class);
        await(() -> texts(result).contains("充值成功"));
        assertTrue(texts(result).contains("手机充值 10 元 13800000000"));
        click(result.getWindow().getDecorView(), R.id.btn_record_list);
        FundListActivity records = next(FundListActivity.class);
        assertEquals("话费充值记录", records.getTitle().toString());
        await(() -> texts(records).contains("手机充值 10 元 13800000000"));
        // The record shows the amount as a debit with two decimals: 9.9 becomes -9.90.
        assertTrue(texts(records).contains("充值 -9.90 元"));
    }

    @Test
    public void phoneRules() {
        signIn();
        CardRechargeActivity a = cardScreen();
        ((TextView) a.findViewById(R.id.txt_phone)).setText("12345678901");
        // The format check runs as the number is typed: a number starting 12 is refused at once
        // with a toast.
        idle();
        assertEquals("手机号格式不正确", lastToast());
        click(a.getWindow().getDecorView(), R.id.btn_submit);
        assertEquals("手机号格式不正确", lastToast());
        // A refused number must neither start checkout nor trigger the carrier lookup.
        assertFalse(started());
        assertFalse(texts(a).contains("广东 移动"));
    }

    @Test
    public void shareFuelTabAndRecords() {
        signIn();
        CardRechargeActivity a = cardScreen();
        click(a.getWindow().getDecorView(), R.id.btn_share);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The share dialog is dismissed so it does not cover the menu click that follows.
        ShadowDialog.getLatestDialog().dismiss();
        ((android.support.v4.view.ViewPager) a.findViewById(R.id.pager)).setCurrentItem(1);
        idle();
        shadowOf(a).clickMenuItem(R.id.action_recharge);
        Intent records = nextIntent();
        assertEquals(FundListActivity.class.getName(), records.getComponent().getClassName());
        // The records screen receives 11 as its first Param value. The default of 0 makes a
        // missing extra fail the assertion.
        assertEquals(11, ezy.lite.util.Param.get(records.getExtras(), 0));
    }

    @Test
    public void prizeResoldAndListed() {
        signIn();
        // The prize screen is built directly with prize id 1 in a Param bundle, because no app
        // link to it is used here.
        WinningDetailActivity win = Robolectric.buildActivity(WinningDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WinningDetailActivity.class).putExtras(ezy.lite.util.Param.bundle(1))).setup().get();
        await(() -> win.findViewById(R.id.btn_want_resale).isShown());
        click(win.getWindow().getDecorView(), R.id.btn_want_resale);
        await(MiscTest::started);
        ResalePostActivity post = next(ResalePostActivity.class);
        assertTrue(texts(post).contains("示例"));
        click(post.getWindow().getDecorView(), R.id.btn_submit);
        // Submitting the resale post finishes that screen. The resale list opened afterwards must
        // then show the item with its on-sale label.
        await(post::isFinishing);

        ResaleListActivity list = route("lxdb://user/resalelist", ResaleListActivity.class);
        await(() -> texts(list).contains("转卖中"));
    }

    @Test
    public void autoResaleSwitched() {
        signIn();
        SettingActivity a = route("lxdb://user/setting", SettingActivity.class);
        CompoundButton auto = (CompoundButton) a.findViewById(R.id.btn_auto_resale);
        assertFalse(auto.isChecked());
        auto.performClick();
        // The switch is enabled again once the toggle request has completed. After that, both the
        // cached user and a fresh blocking read of the user info must have auto resale on.
        await(auto::isEnabled);
        assertTrue(Global.user.isAutoResaleEnabled);
        assertTrue(API.user().info().toBlocking().first().data.isAutoResaleEnabled);
    }

    @Test
    public void cacheClearedAboutAndFaq() {
        // No signIn here: clearing the cache and opening the about and help pages work while
        // logged out.
        SettingActivity a = route("lxdb://user/setting", SettingActivity.class);   // logged out
        click(a.getWindow().getDecorView(), R.id.txt_clean);
        // After clearing, the cache size label reads 0M.
        assertTrue(texts(a).contains("0M"));
        click(a.getWindow().getDecorView(), R.id.txt_about);
        assertEquals("https://shop.example/?act=duobao&op=about", nextIntent().getStringExtra("URL"));
        click(a.getWindow().getDecorView(), R.id.txt_question);
        assertEquals("https://shop.example/?act=help&op=list&id=1", nextIntent().getStringExtra("URL"));
    }

    @Test
    public void updateCheckAnswered() {
        SettingActivity a = route("lxdb://user/setting", SettingActivity.class);
        click(a.getWindow().getDecorView(), R.id.txt_check);
        // With no active network, the update check only shows the no-wifi toast.
        assertEquals("没有 wifi 网络", lastToast());

        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Marks a connected, available wifi network as active, which is the condition the update
        // check needs before it asks the server.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(a.getWindow().getDecorView(), R.id.txt_check);
        // The test expects the server to offer a newer version, so an UpdateDialog opens.
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);   // server has 1.6.0
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void webPageWithHeadersAndLinks() {
        signIn();
        Route.go(RuntimeEnvironment.getApplication(), "https://shop.example/?act=duobao&op=about");
        WebViewActivity web = next(WebViewActivity.class);
        WebView view = (WebView) web.findViewById(R.id.webview);
        assertEquals("https://shop.example/?act=duobao&op=about", shadowOf(view).getLastLoadedUrl());
        // The page is loaded with the signed-in user's token and id as extra HTTP headers.
        assertEquals("123456", shadowOf(view).getLastAdditionalHttpHeaders().get("X-TOKEN"));
        assertEquals("u10001", shadowOf(view).getLastAdditionalHttpHeaders().get("X-M"));
        WebViewActivity.JavaScriptInterface js = web.new JavaScriptInterface();
        assertEquals("u10001", js.getUid());
        // Starting a page on another host clears what the JavaScript bridge hands out, so both uid
        // and token become null.
        shadowOf(view).getWebViewClient().onPageStarted(view, "http://other.example/", null);
        assertNull(js.getUid());   // a page of another site gets no account
        assertNull(js.getToken());

        // App-scheme links are taken over and routed to a screen, so true is returned. Ordinary
        // http links return false and stay in the WebView.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "lxdb://user/bonuslist"));
        assertEquals(BonusListActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://shop.example/x"));
    }

    @Test
    public void serverLinks() {
        // Each case tries one kind of link: a not-yet-open feature only shows a toast, login=true
        // while logged out opens login instead of the target, klass opens a screen by its class
        // name, and an unknown host starts nothing.
        Route.go(RuntimeEnvironment.getApplication(), "lxdb://needopen");
        assertEquals("该功能暂未开放", lastToast());
        Route.go(RuntimeEnvironment.getApplication(), "lxdb://user/bonuslist?login=true");   // logged out
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        Route.go(RuntimeEnvironment.getApplication(), "lxdb://app?klass=SettingActivity");
        assertEquals(SettingActivity.class.getName(), nextIntent().getComponent().getClassName());
        Route.go(RuntimeEnvironment.getApplication(), "lxdb://unknown");
        // nextIntent returns null because the unknown link started no activity.
        assertNull(nextIntent());
    }

    @Test
    public void serverPopUps() {
        signIn();
        SettingActivity a = route("lxdb://user/setting", SettingActivity.class);
        Response link = new Response();
        link.type = "link";
        link.link = new ImageLink();
        // The image URL points at the test server so the dialog's image can load.
        link.link.image = com.gallelix.happybuy.TestGlobal.server.baseUrl() + "img/ffa726.png";
        link.link.url = "lxdb://user/bonuslist";
        // A link response is handled by showing an ImageLinkDialog, and doCheck returns true.
        assertTrue(API.doCheck(a, link));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ImageLinkDialog && dialog.isShowing());
        // Tapping the image inside the dialog routes to the link's url.
        imageOf(dialog.getWindow().getDecorView()).performClick();
        assertEquals(BonusListActivity.class.getName(), nextIntent().getComponent().getClassName());

        Response expired = new Response();
        // A 401 response makes doCheck return false, sign the user out and open the login screen.
        expired.code = 401;
        assertFalse(API.doCheck(a, expired));
        assertFalse(Global.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
