/*
 * Drives the income, exchange, withdrawal, fund-record and apprentice screens through Robolectric
 * against the test server, signing in before every test. Each test opens a screen either directly
 * with Robolectric.buildActivity or by tapping through from the My tab, waits with await for
 * server data to appear, then fills fields and submits. The helpers chain: myTab gives the main
 * screen, tap clicks a view and returns the screen it started, and confirm accepts the latest
 * dialog. Flow tests check toasts, the next screen's title and the balances shown afterwards; rule
 * tests check validation toasts and that refused input opens no dialog.
 */
package com.gallelix.happybuy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.gallelix.happybuy.ui.MyTabTest.next;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.ShopTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ezy.lite.util.Param;

/** Income, exchange, withdrawal, fund records and apprentices. */
public class IncomeTest extends ShopTest {

    /** Signs in and opens the My tab of the main screen. */
    static MainActivity myTab() {
        signIn();
        // Param.bundle(4) carries the tab index 4 in the intent, and idle() follows so the tab's
        // first requests settle before callers read it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtras(Param.bundle(4))).setup().get();
        idle();
        return main;
    }

    /** Taps the view with the id and builds the screen the app started from it. */
    static <T extends Activity> T tap(Activity from, int id, Class<T> cls) {
        // performClick only records the start intent; next then builds the activity from that
        // intent, so tap fails if the click started nothing.
        from.findViewById(id).performClick();
        idle();
        return next(from, cls);
    }

    /**
     * Accepts the most recent dialog by its positive button; the dialog must already exist, since
     * with none getLatestDialog returns null and the cast line throws.
     */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void incomeOverview() {
        IncomeActivity income = tap(myTab(), R.id.btn_income, IncomeActivity.class);
        // Waiting on the total makes sure the summary has arrived before the whole text is read
        // once below.
        await(() -> texts(income).contains("128.60 元"));
        String shown = texts(income);
        // The full screen text is the failure message, so a missing figure shows what was
        // displayed instead.
        assertTrue(shown, shown.contains("今日 +20.50") && shown.contains("今日 +45.00") && shown.contains("今日 +30.00"));
        IncomeListActivity list = tap(income, R.id.btn_hongbao, IncomeListActivity.class);
        assertEquals("群主红包收益记录", list.getTitle().toString());
    }

    @Test
    public void incomeRecordsOfOneCategory() {
        signIn();
        IncomeListActivity list = Robolectric.buildActivity(IncomeListActivity.class,
                new Intent().putExtras(Param.bundle("resale"))).setup().get();
        // the rows and the summary (yesterday 3.20) come from two requests
        await(() -> texts(list).contains("奖品转卖") && texts(list).contains("3.20"));
        assertFalse(texts(list).contains("免单收益"));
    }

    @Test
    public void exchangeIncomeForCoins() {
        MainActivity main = myTab();
        // The coin balance before exchanging is 520, so exchanging 12 must end at 532.
        await(() -> texts(main).contains("夺宝币：520"));
        IncomeActivity income = tap(main, R.id.btn_income, IncomeActivity.class);
        IncomeExchangeActivity exchange = tap(income, R.id.btn_exchange, IncomeExchangeActivity.class);
        await(() -> texts(exchange).contains("56.8元"));
        ((TextView) exchange.findViewById(R.id.txt_amount)).setText("12");
        exchange.findViewById(R.id.btn_submit).performClick();
        // Submitting shows a confirmation dialog; idle lets it appear before confirm taps it.
        idle();
        confirm();
        await(() -> "兑换夺宝币成功!".equals(lastToast()));
        // On success the exchange screen finishes itself and opens the exchange record list.
        FundListActivity fund = next(exchange, FundListActivity.class);
        assertTrue(exchange.isFinishing());
        assertEquals("兑换记录", fund.getTitle().toString());
        await(() -> texts(fund).contains("充值 12.00 元"));
        IncomeExchangeActivity again = tap(income, R.id.btn_exchange, IncomeExchangeActivity.class);
        // Available income drops from 56.8 to 44.8 after exchanging 12.
        await(() -> texts(again).contains("44.8元"));
        // A fresh main screen is built so the coin balance is fetched again rather than read from
        // the old one.
        MainActivity after = myTab();
        await(() -> texts(after).contains("夺宝币：532"));
    }

    @Test
    public void withdrawIncome() {
        IncomeActivity income = tap(myTab(), R.id.btn_income, IncomeActivity.class);
        IncomeWithdrawActivity withdraw = tap(income, R.id.btn_withdraw, IncomeWithdrawActivity.class);
        await(() -> texts(withdraw).contains("56.8元"));
        ((TextView) withdraw.findViewById(R.id.txt_account)).setText("a@example.com");
        ((TextView) withdraw.findViewById(R.id.txt_name)).setText("张三");
        ((TextView) withdraw.findViewById(R.id.txt_amount)).setText("20");
        withdraw.findViewById(R.id.btn_submit).performClick();
        // Here the dialog appears only after some asynchronous step, so the test waits for it
        // before confirming.
        await(() -> ShadowDialog.getLatestDialog() != null);
        confirm();
        await(() -> "申请提现成功!".equals(lastToast()));
        FundListActivity fund = next(withdraw, FundListActivity.class);
        assertEquals("提现记录", fund.getTitle().toString());
        // The withdrawal record shows the amount as negative.
        await(() -> texts(fund).contains("充值 -20.00 元"));
        IncomeWithdrawActivity again = tap(income, R.id.btn_withdraw, IncomeWithdrawActivity.class);
        await(() -> texts(again).contains("35.8元"));   // 20 and the fee of 1
    }

    @Test
    public void withdrawAndExchangeRules() {
        signIn();
        IncomeWithdrawActivity withdraw = Robolectric.buildActivity(IncomeWithdrawActivity.class).setup().get();
        ((TextView) withdraw.findViewById(R.id.txt_name)).setText("张三");
        ((TextView) withdraw.findViewById(R.id.txt_amount)).setText("20");
        withdraw.findViewById(R.id.btn_submit).performClick();
        // With the account empty, that check fires even though the amount 20 is valid.
        assertEquals("支付宝账号不能为空", lastToast());
        ((TextView) withdraw.findViewById(R.id.txt_account)).setText("a@example.com");
        ((TextView) withdraw.findViewById(R.id.txt_amount)).setText("9");
        withdraw.findViewById(R.id.btn_submit).performClick();
        // An amount of 9 is under the minimum of 10 and is refused before any confirmation dialog.
        assertEquals("提现金额不能小于10元", lastToast());
        assertNull(ShadowDialog.getLatestDialog());

        IncomeExchangeActivity exchange = Robolectric.buildActivity(IncomeExchangeActivity.class).setup().get();
        // With the amount field left empty, submit is refused with the below-zero message.
        exchange.findViewById(R.id.btn_submit).performClick();
        assertEquals("兑换金额不能小于0", lastToast());
        assertNull(ShadowDialog.getLatestDialog());
        ((TextView) exchange.findViewById(R.id.txt_amount)).setText("0");   // 0 passes (the validator's comment)
        exchange.findViewById(R.id.btn_submit).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void apprenticesAndInvite() {
        UserTudiActivity tudi = tap(myTab(), R.id.btn_tudi, UserTudiActivity.class);
        // The summary waits for the apprentice count from the server.
        await(() -> texts(tudi).contains("共收徒 6 人"));
        tudi.findViewById(R.id.btn_qq).performClick();
        idle();
        // The QQ share reports success as a toast right after the click.
        assertEquals("分享成功", lastToast());
        IncomeListActivity income = tap(tudi, R.id.btn_income, IncomeListActivity.class);
        assertEquals("徒弟收益记录", income.getTitle().toString());
        // btn_tusun opens the same list screen, titled for the second generation.
        TudiListActivity list = tap(tudi, R.id.btn_tusun, TudiListActivity.class);
        assertEquals("徒孙列表", list.getTitle().toString());
    }

    @Test
    public void apprenticesOfEachGeneration() {
        signIn();
        // The generation key in the intent picks both the title and the rows, here the third
        // generation.
        TudiListActivity list = Robolectric.buildActivity(TudiListActivity.class,
                new Intent().putExtras(Param.bundle("zengtusun"))).setup().get();
        await(() -> texts(list).contains("一元哥"));
        assertEquals("曾徒孙列表", list.getTitle().toString());
    }

    @Test
    public void becomeApprentice() {
        UserTudiActivity tudi = tap(myTab(), R.id.btn_tudi, UserTudiActivity.class);
        // Becoming an apprentice is reached from the options menu, not a button.
        shadowOf(tudi).clickMenuItem(R.id.action_baishi);
        TudiBaishiActivity baishi = next(tudi, TudiBaishiActivity.class);
        // The content stays hidden until the master status has loaded.
        await(() -> baishi.findViewById(R.id.content).isShown());
        assertTrue(baishi.findViewById(R.id.txt_uid).isShown());              // no master yet (status 2)
        ((TextView) baishi.findViewById(R.id.txt_uid)).setText("20001");
        baishi.findViewById(R.id.btn_submit).performClick();
        // After a successful request the screen switches to the waiting text, which names the
        // entered id, and hides the id field.
        await(() -> texts(baishi).contains("你正在拜TA(ID:20001)为师"));      // status 1: waiting for the master
        assertEquals("拜师成功", lastToast());
        assertFalse(baishi.findViewById(R.id.txt_uid).isShown());
    }

    @Test
    public void baishiRules() {
        signIn();
        TudiBaishiActivity baishi = Robolectric.buildActivity(TudiBaishiActivity.class).setup().get();
        // the id field shows once the server says there is no master yet (Saripaar skips hidden fields)
        await(() -> baishi.findViewById(R.id.txt_uid).isShown());
        // An empty id is refused locally with a toast, before any request.
        baishi.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入师傅ID", lastToast());
        ((TextView) baishi.findViewById(R.id.txt_uid)).setText("99999");
        baishi.findViewById(R.id.btn_submit).performClick();
        // An unknown id is refused by the server, so the toast is awaited rather than read at
        // once.
        await(() -> "师傅不存在".equals(lastToast()));
    }
}
