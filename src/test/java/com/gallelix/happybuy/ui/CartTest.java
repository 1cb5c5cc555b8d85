package com.gallelix.happybuy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.ShopTest;
import com.gallelix.happybuy.TestGlobal;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.cart.CartAdd;
import com.gallelix.happybuy.retrofit.raffle.Raffle;
import com.gallelix.happybuy.ui.holder.CartItemHolder;
import com.gallelix.happybuy.util.CartManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.util.Param;

/** The cart, the cashier, red packets, paying and the result. */
public class CartTest extends ShopTest {

    @Before
    public void emptyLocalCart() {
        // the local cart is a static map and outlives a test
        CartManager.local.map.clear();
    }

    // ---- jobs

    @Test
    public void addFromListAndDetailPage() {
        signIn();
        MainActivity main = open(Route.MAIN_HOME, MainActivity.class);
        // The 夺宝 tab is the fragment tagged tab1. Its list is read through rows, which lays it out
        // first.
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("tab1").getView().findViewById(R.id.list);
        await(() -> rows(list).size() > 0);
        rows(list).get(0).itemView.findViewById(R.id.btn_pick).performClick();
        // text gives the empty string while the badge is hidden, so the wait ends only once the
        // badge shows 1.
        await(() -> "1".equals(text(main, R.id.txt_cart_count)));
        assertEquals("已加入清单", lastToast());

        RaffleDetailActivity detail = open("lxdb://raffle/detail?gid=104&period=21", RaffleDetailActivity.class);
        await(() -> detail.mItem != null);
        detail.findViewById(R.id.btn_pick).performClick();
        idle();
        ((View) ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick)).performClick();
        // One item from the list and one from the detail make 2, both in CartManager and on the
        // server.
        await(() -> CartManager.count() == 2);
        assertEquals(2, cartSize());
    }

    @Test
    public void editQuantities() {
        // Raffles 4 and 11 are added with one unit each, so the total starts at 2.
        Fragment cart = signedInCart(4, 11);
        List<CartItemHolder> rows = cartRows(cart);
        assertTrue(texts(cart.getView()).contains("共 2 件商品，合计：2 夺宝币"));
        CartItemHolder row = rows.get(0);
        ((ViewGroup) row.itemView.findViewById(R.id.np_value)).getChildAt(2).performClick();   // +
        await(() -> texts(cart.getView()).contains("合计：3 夺宝币"));
        row.itemView.findViewById(R.id.btn_jump_keeps).performClick();                          // +10
        await(() -> row.item.keeps == 11);
        // Row 0 now holds 2 units over 11 periods and row 1 holds 1 unit, so the total is 2 × 11 +
        // 1 = 23.
        assertTrue(texts(cart.getView()).contains("合计：" + (2 * 11 + 1) + " 夺宝币"));

        row.itemView.performClick();
        // A plain tap on the row opens the raffle detail for that row's goods id.
        assertEquals(row.item.raffle.goods.gid, next(RaffleDetailActivity.class).getIntent().getIntExtra("gid", 0));
    }

    @Test
    public void removeOne() {
        Fragment cart = signedInCart(4, 11);
        // The long press puts the list in a mode where a tap selects the row instead of opening
        // it. btn_remove then deletes the selection.
        cartRows(cart).get(0).itemView.performLongClick();
        idle();
        cartRows(cart).get(0).itemView.performClick();
        cart.getView().findViewById(R.id.btn_remove).performClick();
        await(() -> cartRows(cart).size() == 1);
        assertEquals(1, cartSize());
    }

    @Test
    public void settleAndConfirm() {
        Fragment cart = signedInCart(4, 11);
        CashierActivity cashier;
        synchronized (TestGlobal.server) {   // the server holds the settle answer: taps come before it
            cashier = settle(cart);
            cashier.findViewById(R.id.btn_toggle).performClick();
            cashier.findViewById(R.id.btn_bonus).performClick();
            assertEquals("无可用红包", lastToast());
        }
        // Once the synchronized block ends, the settle answer arrives and the total 2夺宝币 shows.
        await(() -> texts(cashier).contains("2夺宝币"));
        cashier.findViewById(R.id.btn_commit).performClick();
        CashierPayActivity pay = next(CashierPayActivity.class);
        // Committing finishes the cashier and empties the cart. The pay screen shows the 2 coins
        // as 2.0元.
        assertTrue(cashier.isFinishing());
        assertEquals(0, CartManager.count());
        assertTrue(texts(pay).contains("2.0元"));
    }

    @Test
    public void chooseAndCancelRedPacket() {
        CashierActivity cashier = settle(signedInCart(4, 11));
        await(() -> texts(cashier).contains("未使用"));
        cashier.findViewById(R.id.btn_bonus).performClick();
        BonusSelectActivity select = next(BonusSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.list);
        await(() -> rows(list).size() > 0);
        // Picking the first packet closes the select screen and shows it as 2元红包 on the cashier.
        // The cancel menu item later returns it to 未使用.
        rows(list).get(0).itemView.performClick();
        await(select::isFinishing);
        assertTrue(texts(cashier).contains("2元红包"));

        cashier.findViewById(R.id.btn_bonus).performClick();
        BonusSelectActivity again = next(BonusSelectActivity.class);
        shadowOf(again).clickMenuItem(R.id.action_bonus_cancel);
        await(again::isFinishing);
        assertTrue(texts(cashier).contains("未使用"));
    }

    @Test
    public void payWithCoins() {
        CashierPayActivity pay = payScreen();
        assertEquals(View.GONE, pay.findViewById(R.id.lyt_payment).getVisibility());   // 520 coins cover the 2 due
        pay.findViewById(R.id.btn_commit).performClick();
        await(pay::isFinishing);
        assertNotNull(next(CashierResultActivity.class));
        // The 520 coins less the 2 paid leave 518 on the account.
        assertEquals(518, API.user().info().toBlocking().first().data.coin);
    }

    @Test
    public void bankPaymentStaysUnpaidThenAbandon() {
        CashierPayActivity pay = payScreen();
        // With the balance switched off, the whole 2.0元 moves to the bank method.
        pay.findViewById(R.id.btn_use_balance).performClick();       // pay it all by bank
        assertTrue(texts(pay).contains("2.0元"));
        pay.findViewById(R.id.btn_commit).performClick();
        await(() -> "支付未完成".equals(lastToast()));
        assertFalse(pay.isFinishing());
        // The order stays unpaid on the server while the pay screen stays open.
        assertEquals("订单未支付", API.cart().result(pay.mInfo.orderId, "duobao").toBlocking().first().message);

        // A back key-up brings up a confirmation dialog. Its positive button abandons the order
        // and finishes the screen.
        pay.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(pay.isFinishing());
        String orderId = pay.mInfo.orderId;
        // The pay call is repeated inside await until the server answers 订单已失效 for the abandoned
        // order.
        await(() -> "订单已失效".equals(API.cart().pay(orderId, "duobao", 1, "alipay", true).toBlocking().first().message));
    }

    @Test
    public void resultPage() {
        CashierPayActivity pay = payScreen();
        pay.findViewById(R.id.btn_commit).performClick();
        await(pay::isFinishing);
        CashierResultActivity result = next(CashierResultActivity.class);
        await(() -> texts(result).contains("支付成功"));
        List<ItemHolder> oks = rows(result.findViewById(R.id.oks));
        // Both paid raffles are listed in oks, and tapping the first one's name opens its detail.
        assertEquals(2, oks.size());
        oks.get(0).itemView.findViewById(R.id.txt_name).performClick();
        assertEquals(104, next(RaffleDetailActivity.class).getIntent().getIntExtra("gid", 0));   // rid 4
        result.findViewById(R.id.btn_view_duobao).performClick();
        // btn_view_duobao opens DuobaoListActivity with Param value 0.
        assertEquals(0, Param.get(next(DuobaoListActivity.class), -1));
    }

    @Test
    public void signedOutCartSyncedAfterSignIn() {
        RaffleListActivity list = open("lxdb://raffle/list?kind=0&name=全部", RaffleListActivity.class);
        RecyclerView rows = list.findViewById(R.id.list);
        await(() -> rows(rows).size() > 0);
        int n = rows.getAdapter().getItemCount() - 2;   // less the refresh header and the footer
        // action_addall puts every shown raffle in the local cart, and the toolbar badge shows
        // that same count n.
        shadowOf(list).clickMenuItem(R.id.action_addall);
        assertEquals(n, CartManager.local.items().size());
        View badge = list.getToolbar().getMenu().findItem(R.id.action_cart).getActionView().findViewById(R.id.txt_count);
        assertEquals(n + "", ((TextView) badge).getText().toString());

        signIn();
        // Signing in moves the local items to the server's cart. The wait ends when the server
        // count equals n.
        await(() -> cartSize() == n);
    }

    /** Signed out, two raffles quick-added on the 夺宝 tab count one period each: the cart tab totals their units. */
    @Test
    public void signedOutQuickAddCountsOnePeriod() {
        MainActivity main = open(Route.MAIN_HOME, MainActivity.class);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("tab1").getView().findViewById(R.id.list);
        await(() -> rows(list).size() > 1);
        List<ItemHolder> cells = rows(list);
        int units = 0;
        for (int i = 0; i < 2; i++) {
            cells.get(i).itemView.findViewById(R.id.btn_pick).performClick();
            // Signed out, a quick add takes one period of the raffle's unit, so the expected total
            // is the sum of both units.
            units += ((Raffle) cells.get(i).item).unit;
        }
        main.findViewById(R.id.tab_cart).performClick();
        idle();
        Fragment cart = main.getSupportFragmentManager().findFragmentByTag("tab3");
        String total = "共 2 件商品，合计：" + units + " 夺宝币";
        await(() -> texts(cart.getView()).contains(total));
    }

    // ---- rules

    /** Signed out: the row is the local item, changed in place; the jump buttons; checkout asks to sign in. */
    @Test
    public void signedOutCart_jumpButtons_checkoutNeedsSignIn() {
        RaffleDetailActivity detail = open("lxdb://raffle/detail?gid=402&period=40", RaffleDetailActivity.class);  // need 50, 5 had
        await(() -> detail.mItem != null);
        detail.findViewById(R.id.btn_pick).performClick();
        idle();
        ((View) ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick)).performClick();
        MainActivity main = open(Route.MAIN_CART, MainActivity.class);
        assertEquals("1", text(main, R.id.txt_cart_count));
        Fragment cart = main.getSupportFragmentManager().findFragmentByTag("tab3");
        CartItemHolder row = cartRows(cart).get(0);
        TextView half = row.itemView.findViewById(R.id.btn_jump_value), keeps = row.itemView.findViewById(R.id.btn_jump_keeps);
        ViewGroup np = row.itemView.findViewById(R.id.np_value);

        assertEquals("包半", half.getText().toString());
        // 包半 sets half of the 50 needed, 25, and relabels itself 重置. A second tap resets num to 1.
        half.performClick();
        assertEquals(25, row.item.num);
        assertEquals("重置", half.getText().toString());
        assertTrue(np.getChildAt(2).isEnabled());                   // up to the 45 left
        await(() -> texts(cart.getView()).contains("合计：25 夺宝币"));
        half.performClick();
        assertEquals(1, row.item.num);

        for (int i = 0; i < 10; i++) keeps.performClick();           // 1, 11, ... 101
        assertEquals(101, row.item.keeps);
        assertEquals("重置", keeps.getText().toString());
        // One more tap past 101 resets keeps to 10 and the label back to +10.
        keeps.performClick();
        assertEquals(10, row.item.keeps);
        assertEquals("+10", keeps.getText().toString());

        cart.getView().findViewById(R.id.btn_settle).performClick();
        // Signed out, settling opens LoginActivity instead of the cashier.
        assertNotNull(next(LoginActivity.class));
    }

    /** The cart page of lxdb://cartlist, signed in with nothing in it: empty, with a back button to the index. */
    @Test
    public void emptyCartPage() {
        signIn();
        CartActivity page = open(Route.CART_LIST, CartActivity.class);
        await(() -> texts(page).contains("暂无数据"));
        // With nothing in the cart, the content and the edit button are gone and only the empty
        // text shows.
        assertEquals(View.GONE, page.findViewById(R.id.content).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.btn_edit).getVisibility());
        page.findViewById(R.id.btn_back).performClick();
        MainActivity main = next(MainActivity.class);
        // Back from the empty cart opens MainActivity with its first tab checked.
        assertEquals(main.binding.tabs.getChildAt(0).getId(), main.binding.tabs.getCheckedRadioButtonId());
    }

    // ---- helpers

    /** Goes to url the way the app does and builds the screen it starts. */
    static <A extends Activity> A open(String url, Class<A> cls) {
        Route.go(RuntimeEnvironment.getApplication(), url);
        return next(cls);
    }

    static <A extends Activity> A next(Class<A> cls) {
        // Waits with peek, which leaves the Intent in place, then takes it with
        // getNextStartedActivity.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static Fragment signedInCart(int... rids) {
        signIn();
        // Each raffle is added on the server as CartAdd(rid, 1, 1) before the cart tab opens. The
        // wait below ends when the tab shows one row per rid.
        for (int rid : rids) API.cart().add(new CartAdd[]{new CartAdd(rid, 1, 1)}).toBlocking().first();
        MainActivity main = open(Route.MAIN_CART, MainActivity.class);
        Fragment cart = main.getSupportFragmentManager().findFragmentByTag("tab3");
        await(() -> cartRows(cart).size() == rids.length);
        return cart;
    }

    static CashierActivity settle(Fragment cart) {
        cart.getView().findViewById(R.id.btn_settle).performClick();
        return next(CashierActivity.class);
    }

    static CashierPayActivity payScreen() {
        CashierActivity cashier = settle(signedInCart(4, 11));
        await(() -> texts(cashier).contains("2夺宝币"));
        cashier.findViewById(R.id.btn_commit).performClick();
        CashierPayActivity pay = next(CashierPayActivity.class);
        // The pay screen counts as ready once its method radio group has children.
        await(() -> ((ViewGroup) pay.findViewById(R.id.rg_method)).getChildCount() > 0);
        return pay;
    }

    static List<CartItemHolder> cartRows(Fragment cart) {
        return rows(cart.getView().findViewById(R.id.list));
    }

    /** The item holders the list shows, after laying it out. */
    static <H extends ItemHolder> List<H> rows(RecyclerView list) {
        // An exact 720 × 4000 measure and layout gives the list room to bind its rows. Children
        // with no ItemHolder are skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        List<H> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            H holder = ItemHolder.from(list.getChildAt(i));
            if (holder != null) rows.add(holder);
        }
        return rows;
    }

    static int cartSize() {
        // The server's cart count, read by blocking on the first answer.
        return API.cart().count().toBlocking().first().data;
    }

    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A view that is not visible reads as the empty string, so an await on a badge value holds
        // until the badge is shown.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }

}
