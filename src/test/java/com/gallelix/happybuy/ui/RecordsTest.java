/*
 * Tests the "my" tab's record screens against the same backend they read from, with Robolectric.
 * Each test opens a screen through the MyTabTest helpers (myTab, click, next), or builds the
 * activity directly after signIn. Data arrives asynchronously, so every check on loaded content
 * goes through an await condition. Expected counts and statuses come from blocking API calls made
 * in the test itself, so the labels are compared with whatever the backend holds.
 */
package com.gallelix.happybuy.ui;

import static com.gallelix.happybuy.ui.MyTabTest.click;
import static com.gallelix.happybuy.ui.MyTabTest.find;
import static com.gallelix.happybuy.ui.MyTabTest.menu;
import static com.gallelix.happybuy.ui.MyTabTest.myTab;
import static com.gallelix.happybuy.ui.MyTabTest.next;
import static com.gallelix.happybuy.ui.MyTabTest.row;
import static com.gallelix.happybuy.ui.MyTabTest.shows;
import static com.gallelix.happybuy.ui.MyTabTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.ShopTest;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Records, wins and the prize claim, recharge, multi-period tasks. */
public class RecordsTest extends ShopTest {

    /**
     * Reads the label of one tab on the list screen; getTabAt returns null past the last tab, so
     * an out-of-range index throws here rather than failing an assertion.
     */
    static String tab(DuobaoListActivity activity, int index) {
        return ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(index).getText().toString();
    }

    @Test
    public void recordsInEachTabWithPendingBanner() {
        MainActivity main = myTab();
        click(main, R.id.btn_all_draw);
        DuobaoListActivity list = next(main, DuobaoListActivity.class);
        // Each total is fetched with the third argument as 9, 1 and 3, and matched against tabs 0,
        // 1 and 2; a total of 5 for the first call means the label "全部(5)".
        int all = API.main().duobaoList(Global.user.cid, 1, 9).toBlocking().first().data.total;
        int ongoing = API.main().duobaoList(Global.user.cid, 1, 1).toBlocking().first().data.total;
        int revealed = API.main().duobaoList(Global.user.cid, 1, 3).toBlocking().first().data.total;
        // The banner and the first two tab labels are awaited in one condition, so a label that
        // never matches its total makes the await fail rather than an assertion.
        await(() -> shows(list, "您当前还有2笔成功支付的订单等待新的一期开始…")
                && tab(list, 0).equals("全部(" + all + ")") && tab(list, 1).equals("进行中(" + ongoing + ")"));
        ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(2).select();
        // The third tab's count is only awaited after that tab is selected, not with the first
        // two.
        await(() -> tab(list, 2).equals("已揭晓(" + revealed + ")"));
        // No await here: the revealed entry is expected on screen as soon as the count label
        // matches.
        assertTrue(shows(list, "示例耳机"));
    }

    @Test
    public void winClaimedByDeliveryAndConfirmed() {
        MainActivity main = myTab();
        click(main, R.id.btn_winning_list);
        WinningListActivity wins = next(main, WinningListActivity.class);
        android.support.v7.widget.RecyclerView list = wins.findViewById(R.id.list);
        // A RecyclerView only lays out rows near the visible part, so the list is scrolled to its
        // end and idled on each poll until the pending entry's text exists as a view.
        await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
            return shows(wins, "待确认收货地址");
        });
        // row climbs from the matching text to its list row, so the click reaches the row's
        // handler and not just the label.
        row(find(wins.getWindow().getDecorView(), "待确认收货地址")).performClick();
        WinningDetailActivity detail = next(wins, WinningDetailActivity.class);
        // the default address is offered; another or a new one opens the address screens
        await(() -> detail.findViewById(R.id.btn_address_use).isShown());
        assertTrue(shows(detail, "示例路 1 号"));
        click(detail, R.id.btn_address_else);
        // getNextStartedActivity removes the intent it returns, so the next assertion sees only
        // what the following click starts.
        assertEquals(AddressListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail, R.id.btn_address_add);
        assertEquals(AddressSaveActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Using the offered default address submits the claim; the receive button and the toast
        // only show once that answer is back.
        click(detail, R.id.btn_address_use);
        await(() -> detail.findViewById(R.id.btn_receive).isShown());
        assertEquals("已发货", lastToast());
        click(detail, R.id.btn_receive);
        await(() -> !detail.findViewById(R.id.btn_receive).isShown());
        assertEquals("已确认收货", lastToast());
        // The backend record for win 4 is read again to check that the confirmation reached the
        // server and not just the screen: status 3.
        assertEquals(3, API.user().winningDetail(4).toBlocking().first().data.status);
    }

    @Test
    public void prizeTakenAsCoinsOrCard() {
        // The detail screens are built directly, so the user must be signed in here instead of
        // through myTab.
        signIn();
        int coin = API.user().info().toBlocking().first().data.coin;
        WinningDetailActivity coins = Robolectric.buildActivity(WinningDetailActivity.class,
                new android.content.Intent().putExtras(ezy.lite.util.Param.bundle(1))).setup().get();
        await(() -> coins.findViewById(R.id.btn_want_coin).isShown());
        // This win offers only the coin option; the card button stays hidden.
        assertFalse(coins.findViewById(R.id.btn_want_card).isShown());
        click(coins, R.id.btn_want_coin);
        await(() -> !coins.findViewById(R.id.btn_want_coin).isShown());
        // The balance is compared with the one read before the claim: 400 more coins, e.g. 1000
        // becomes 1400.
        assertEquals(coin + 400, API.user().info().toBlocking().first().data.coin);
        // a card: its number is shown and a long press copies it
        WinningDetailActivity card = Robolectric.buildActivity(WinningDetailActivity.class,
                new android.content.Intent().putExtras(ezy.lite.util.Param.bundle(2))).setup().get();
        await(() -> card.findViewById(R.id.btn_want_card).isShown());
        click(card, R.id.btn_want_card);
        await(() -> shows(card, "卡号：88002"));
        card.findViewById(R.id.txt_card_number).performLongClick();
        assertEquals("卡号已复制", lastToast());
        ClipboardManager clip = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds only the digits, without the "卡号：" prefix the text view shows.
        assertEquals("88002", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void rechargePresetAndCustomAnswerUnpaid() {
        MainActivity main = myTab();
        click(main, R.id.btn_recharge);
        UserRechargeActivity recharge = next(main, UserRechargeActivity.class);
        RadioGroup banks = recharge.findViewById(R.id.rg_method);
        // The payment methods load from the backend; two radio buttons must exist before index 1
        // can be picked below.
        await(() -> banks.getChildCount() == 2);
        // a preset through Alipay
        click(recharge, R.id.btn_money100);
        assertTrue(recharge.findViewById(R.id.btn_money100).isActivated());
        click(recharge, R.id.btn_submit);
        // Submitting the preset goes to the payment step, which comes back unpaid with this toast.
        await(() -> "支付未完成".equals(lastToast()));
        // a custom amount under 1 is refused
        click(recharge, R.id.txt_money);
        type(recharge, R.id.txt_money, "0");
        click(recharge, R.id.btn_submit);
        // Checked without await: the "0" amount is refused at once, before any request.
        assertEquals("请输入正确的金额!", lastToast());
        // a custom amount through WeChat: its answer comes back through WXPayEntryActivity
        type(recharge, R.id.txt_money, "30");
        ((RadioButton) banks.getChildAt(1)).setChecked(true);
        click(recharge, R.id.btn_submit);
        // Submitting the WeChat payment starts an activity; the test waits until its intent is
        // recorded.
        await(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        // That intent is replayed into WXPayEntryActivity, which reports the payment answer back
        // to the recharge screen.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(recharge).getNextStartedActivity()).setup();
        idle();
        assertEquals("支付已取消", lastToast());
        assertFalse(recharge.isFinishing());
        // After a cancelled payment the recharge screen stays open and starts nothing more.
        assertEquals(null, shadowOf(recharge).getNextStartedActivity());
    }

    @Test
    public void rechargeRecordsListed() {
        MainActivity main = myTab();
        click(main, R.id.btn_recharge_list);
        UserRechargeListActivity list = next(main, UserRechargeListActivity.class);
        await(() -> shows(list, "支付宝充值"));
        // The toolbar menu item leads back to the recharge screen from the records list.
        menu(list, R.id.action_recharge);
        assertEquals(UserRechargeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void taskPeriodRecords() {
        MainActivity main = myTab();
        click(main, R.id.btn_multi);
        UserDuobaoTaskActivity tasks = next(main, UserDuobaoTaskActivity.class);
        // The view button only exists after the task list has bound a row, so its lookup is polled
        // before clicking.
        await(() -> tasks.findViewById(R.id.btn_view) != null);
        click(tasks, R.id.btn_view);
        UserDuobaoTaskRecordActivity records = next(tasks, UserDuobaoTaskRecordActivity.class);
        await(() -> shows(records, "2024-05-17 10:00:00"));
        assertTrue(shows(records, "2024-05-15 10:00:00"));
        // Tapping a period's row opens that raffle's detail for the matching period.
        row(find(records.getWindow().getDecorView(), "2024-05-17 10:00:00")).performClick();
        android.content.Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(RaffleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default of 0 makes a missing period extra fail the check rather than pass.
        assertEquals(12, detail.getIntExtra("period", 0));
    }
}
