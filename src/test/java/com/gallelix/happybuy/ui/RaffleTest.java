/*
 * Exercises browsing and joining raffles: categories, kind lists, search, the detail page with its
 * records and links, joining into the local or server cart, past winners, a user's codes and
 * profile tabs, and sharing. Screens are opened from routed Intents and laid out at a fixed
 * 720x1280 size, so lists have a size and create rows. Row lookups re-run that layout on every
 * poll. Shared state lives in the static local cart and Global.kinds, and both are emptied before
 * each test so counts start from zero.
 */
package com.gallelix.happybuy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.gallelix.happybuy.ui.MyTabTest.find;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.databinding.DialogDuobaoBinding;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.ShopTest;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.cart.CartItem;
import com.gallelix.happybuy.retrofit.user.User;
import com.gallelix.happybuy.ui.fragment.PersonDuobaoFragment;
import com.gallelix.happybuy.ui.fragment.PersonShareFragment;
import com.gallelix.happybuy.ui.fragment.PersonWinningFragment;
import com.gallelix.happybuy.util.CartManager;
import com.gallelix.happybuy.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ezy.lite.util.Param;

/** Categories, raffle lists, search, detail, joining, history, codes, profile, sharing. */
public class RaffleTest extends ShopTest {

    @Before
    public void clear() {
        // The local cart and the cached kinds are static and outlive a single test. Clearing them
        // keeps assertions such as 3 cart items or 5 kinds independent of earlier tests.
        CartManager.local.map.clear();
        Global.kinds.clear();
    }

    // ---- helpers

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // A null Intent means the route started nothing, and the message names that case instead
        // of failing later with a NullPointerException.
        assertNotNull("no screen opened", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // An initial layout gives the window a size so the first list rows can be created.
        layout(activity);
        return activity;
    }

    /** Route.go from the application, as a server nav link does; returns the Intent it starts. */
    static Intent go(String url) {
        Route.go(RuntimeEnvironment.getApplication(), url);
        // Pops the started Intent, so a route that starts nothing returns null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent next(Activity activity) {
        // Pops the activity's next started Intent, or returns null when none is queued. Tests use
        // that null to show nothing was opened.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Exact 720 by 1280 specs fix the window size, so a list sized to the window creates a
        // predictable set of rows.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    /** Waits for the list's rows, lays them out and returns the row showing text. */
    static View row(Activity activity, RecyclerView list, String text) {
        // A one-element array, because the await lambda cannot assign a local variable.
        View[] found = new View[1];
        await(() -> {
            // Layout is redone on each poll because rows are added only when the list lays out
            // after its data arrives.
            layout(activity);
            for (int i = 0; i < list.getChildCount(); i++) {
                // There is no break, so if several rows contain the text, the last one wins.
                if (find(list.getChildAt(i), text) != null) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void click(View view) {
        // Asserting the return value fails the test when the view has no click listener, rather
        // than letting a silent no-op pass.
        assertTrue(view.performClick());
        idle();
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    /** A finger dragged up the list and lifted: the list settles and loads more. */
    static void swipeUp(View list) {
        // Events share one down time t, and their event times step forward so the list can compute
        // a fling speed.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        // Five moves of 60 pixels each, 20 ms apart, take the pointer from y 400 to 100. The
        // release comes at 500 ms at that point.
        for (int i = 1; i <= 5; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, 400 - i * 60, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 100, 0));
        idle();
    }

    static CartItem localItem(int gid) {
        // Matches on the goods id and returns null when the local cart has no item for it.
        for (CartItem item : CartManager.local.items()) if (item.raffle.goods.gid == gid) return item;
        return null;
    }

    @Test
    public void categoriesOpenTheKindsRaffles() {
        CategoryActivity activity = open(CategoryActivity.class, go("lxdb://category"));
        click(row(activity, list(activity), "电脑办公"));
        Intent kind = next(activity);
        assertEquals(RaffleListActivity.class.getName(), kind.getComponent().getClassName());
        assertEquals(2, kind.getIntExtra("kind", -1));
        assertEquals("电脑办公", kind.getStringExtra("name"));
        // Opening the category screen fills the kinds cache with 5 entries.
        assertEquals(5, Global.kinds.size());

        click(activity.findViewById(R.id.btn_all_goods));
        Intent all = next(activity);
        // The all-goods button opens the raffle list with kind 0.
        assertEquals(0, all.getIntExtra("kind", -1));
        assertEquals("全部商品", all.getStringExtra("name"));
        click(activity.findViewById(R.id.btn_search));
        assertEquals(SearchActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void kindListShowsCountPicksAndAddsAll() {
        RaffleListActivity activity = open(RaffleListActivity.class, go("lxdb://raffle/list?kind=2&name=电脑办公"));
        View row = row(activity, list(activity), "示例键盘");
        assertEquals("电脑办公(3)", activity.getTitle().toString());

        click(row.findViewById(R.id.btn_pick));
        // One pick puts one share of goods 203 into the local cart.
        assertEquals(1, localItem(203).num);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_addall));
        // Adding all puts each of the kind's 3 raffles in the local cart, with 203 counted once.
        assertEquals(3, CartManager.local.items().size());

        click(row);
        Intent detail = next(activity);
        assertEquals(RaffleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(203, detail.getIntExtra("gid", 0));
        // The row opens the detail page for its goods id and its current period.
        assertEquals(14, detail.getIntExtra("period", 0));

        RaffleListActivity all = open(RaffleListActivity.class, go("lxdb://raffle/list"));   // a link with neither kind nor name
        // With no name in the link, the title is only the count in parentheses.
        await(() -> String.valueOf(all.getTitle()).matches("\\(\\d+\\)"));
    }

    @Test
    public void searchByHotWordAndKeyword() {
        SearchActivity search = open(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ViewGroup tags = search.findViewById(R.id.tags);
        await(() -> tags.getChildCount() > 0);
        click(find(tags, "话费"));
        // Tapping a hot word starts the result screen with that word as its first Param value. The
        // search link does the same with its keyword parameter.
        assertEquals("话费", Param.get(next(search).getExtras(), ""));
        assertEquals("耳机", Param.get(go("lxdb://raffle/search?keyword=耳机").getExtras(), ""));

        ((EditText) search.findViewById(R.id.txt_keyword)).setText("示例手机");
        click(search.findViewById(R.id.btn_search));
        SearchResultActivity result = open(SearchResultActivity.class, next(search));
        row(result, list(result), "示例手机 B");
        // The result header shows the typed keyword and the count of 2 matches. Adding all then
        // puts both raffles in the local cart.
        assertNotNull(find(result.getWindow().getDecorView(), "搜索“示例手机”，共找到 2 个结果"));
        click(result.findViewById(R.id.btn_add_all));
        assertEquals(2, CartManager.local.items().size());
    }

    @Test
    public void detailShowsRaffleRecordsAndLinks() {
        // a revealed period: 示例手机 A, period 10, won by 小明 (20002)
        RaffleDetailActivity activity = open(RaffleDetailActivity.class, go("lxdb://raffle/detail?gid=101&period=10"));
        View decor = activity.getWindow().getDecorView();
        await(() -> find(decor, "示例手机 A") != null);
        TextView title = find(decor, "为你推荐");
        ViewGroup header = (ViewGroup) title.getParent();
        // The recommendation list is found as the sibling right after the recommendation title,
        // because it is reached only through that header.
        RecyclerView recommend = (RecyclerView) header.getChildAt(header.indexOfChild(title) + 1);
        await(() -> recommend.getAdapter().getItemCount() > 0);
        RecyclerView list = list(activity);
        // Swiping up settles the list and loads the participation records, whose rows are then
        // searched for the IP label.
        swipeUp(list);
        click(find(row(activity, list, "参与了"), "IP"));
        assertEquals(PersonActivity.class.getName(), next(activity).getComponent().getClassName());

        click(activity.findViewById(R.id.txt_winner_detail));
        assertEquals(20002, Param.<User>get(next(activity).getExtras()).cid);
        click(activity.findViewById(R.id.btn_goto_newest));
        Intent newest = next(activity);
        // Going to the newest period opens period 12, not the revealed period 10 shown here.
        assertEquals(12, newest.getIntExtra("period", 0));
        click(activity.findViewById(R.id.btn_history));
        Intent history = next(activity);
        assertEquals(RaffleHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(101, Param.get(history.getExtras(), 0));
        click(activity.findViewById(R.id.btn_html));
        assertEquals("图文详情", next(activity).getStringExtra("TITLE"));
        click(activity.findViewById(R.id.txt_join));
        // Joining while logged out opens login instead of the join dialog.
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void joinPutsCountAndPeriodsInLocalCart() {
        RaffleDetailActivity activity = open(RaffleDetailActivity.class, go("lxdb://raffle/detail?gid=201&period=3"));
        // mItem is set once the detail has loaded, so the join dialog then has a raffle to work
        // on.
        await(() -> activity.mItem != null);
        click(activity.findViewById(R.id.btn_pick));
        DialogDuobaoBinding dialog = joinDialog();
        // Child 2 of each number picker is its plus button: two taps on the count and one on the
        // periods give 30 shares over 2 periods.
        click(dialog.npValue.getChildAt(2));
        click(dialog.npValue.getChildAt(2));
        click(dialog.npKeeps.getChildAt(2));
        click(dialog.btnPick);

        CartItem item = localItem(201);
        assertEquals(30, item.num);
        assertEquals(2, item.keeps);
        // Picking into the local cart starts no activity, so next returns null.
        assertNull(next(activity));
    }

    /** The open DuobaoDialog's binding (its number pickers: tapping child 2 is "+"). */
    static DialogDuobaoBinding joinDialog() {
        // Any view inside the latest dialog leads back to its binding, so the pickers and buttons
        // can be reached without extra lookups.
        return DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick));
    }

    @Test
    public void historyListsPastWinners() {
        RaffleHistoryActivity activity = open(RaffleHistoryActivity.class, go("lxdb://raffle/history?gid=101"));
        View row = row(activity, list(activity), "小明");
        // The winner's row also shows the period number, 10.
        assertNotNull(find(row, "10"));
        click(row);
        Intent person = next(activity);
        assertEquals(PersonActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(20002, Param.<User>get(person.getExtras()).cid);
    }

    @Test
    public void codesOfOneParticipation() {
        PersonActivity person = open(PersonActivity.class, go("lxdb://user/person?cid=20002"));
        click(row(person, tabList(person, PersonDuobaoFragment.class), "示例手机 A").findViewById(R.id.btn_code));
        DuobaoDetailActivity activity = open(DuobaoDetailActivity.class, next(person));
        TextView codes = activity.findViewById(R.id.txt_tags);
        await(() -> codes.length() > 0);
        // Codes are joined with the ideographic space U+3000, so splitting on it counts them: 66
        // expected.
        assertEquals(66, codes.getText().toString().split("\u3000").length);
    }

    @Test
    public void personProfileAndItsTabs() {
        PersonActivity activity = open(PersonActivity.class, go("lxdb://user/person?cid=20002"));
        await(() -> find(activity.getWindow().getDecorView(), "小明") != null);
        row(activity, tabList(activity, PersonDuobaoFragment.class), "示例手机 A");
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The TabLayout's first child is the strip that holds the tab views, so child 1 and child
        // 2 of that strip are the second and third tabs.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        row(activity, tabList(activity, PersonWinningFragment.class), "示例手机 A");
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        row(activity, tabList(activity, PersonShareFragment.class), "终于中了");
    }

    /** The list of the person page's tab fragment of class cls (after the pager has made it). */
    static RecyclerView tabList(PersonActivity activity, Class<?> cls) {
        // The pager creates tab fragments only after layout, so layout is redone on each poll
        // until a fragment of the exact class has a view.
        Fragment[] found = new Fragment[1];
        await(() -> {
            layout(activity);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The class is compared with ==, so subclasses do not match.
                if (f.getClass() == cls && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0].getView().findViewById(R.id.list);
    }

    @Test
    public void shareToQQAndWechat() {
        RaffleDetailActivity activity = open(RaffleDetailActivity.class, go("lxdb://raffle/detail?gid=101&period=12"));
        await(() -> activity.mItem != null);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_qq));
        // The QQ share reports success with a toast straight away.
        assertEquals("分享成功", lastToast());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_friend));
        Intent wx = next(activity);
        assertEquals(WXEntryActivity.class.getName(), wx.getComponent().getClassName());
        // Toasts are reset so the success toast checked next can only come from the WeChat entry
        // screen.
        ShadowToast.reset();
        // The WeChat entry screen is built from the started Intent, and its setup shows the result
        // toast.
        Robolectric.buildActivity(WXEntryActivity.class, wx).setup();
        assertEquals("分享成功", lastToast());
    }

    // ---- rules and error paths

    @Test
    public void searchRefusesAnEmptyKeyword() {
        SearchActivity search = open(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        EditText keyword = search.findViewById(R.id.txt_keyword);
        // Both the empty text and whitespace-only text must start no result screen.
        for (String text : new String[]{"", "   "}) {
            keyword.setText(text);
            click(search.findViewById(R.id.btn_search));
            assertNull(next(search));
        }
    }

    @Test
    public void detailOfAMissingPeriodShowsTheServerMessage() {
        RaffleDetailActivity activity = open(RaffleDetailActivity.class, go("lxdb://raffle/detail?gid=101&period=99"));
        // A period the server does not know shows the server's message as a toast and leaves mItem
        // null.
        await(() -> "该期不存在".equals(lastToast()));
        assertNull(activity.mItem);
    }

    @Test
    public void joinSignedInBuysIntoTheServerCartAndOpensIt() {
        signIn();
        RaffleDetailActivity activity = open(RaffleDetailActivity.class, go("lxdb://raffle/detail?gid=303&period=30"));
        await(() -> activity.mItem != null);
        // Signed in, the buy button is used. One plus on the count and two on the periods give 2
        // shares over 3 periods.
        click(activity.findViewById(R.id.btn_buy));
        DialogDuobaoBinding dialog = joinDialog();
        click(dialog.npValue.getChildAt(2));
        click(dialog.npKeeps.getChildAt(2));
        click(dialog.npKeeps.getChildAt(2));
        click(dialog.btnBuy);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent cart = next(activity);
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        // Buying opens the main screen on page 3, and the local cart stays empty because the item
        // went to the server cart.
        assertEquals(3, Param.get(cart.getExtras(), -1));
        assertTrue(CartManager.local.items().isEmpty());

        // The server cart is read back with a blocking call, and its first item must hold the
        // bought goods and counts.
        CartItem item = API.cart().list().toBlocking().first().data.get(0);
        assertEquals(303, item.raffle.goods.gid);
        assertEquals(2, item.num);
        assertEquals(3, item.keeps);
    }

    @Test
    public void joinCountStaysWithinWhatRemains() {
        // 示例显示器: 990 of 1000 taken, 10 remain
        RaffleDetailActivity activity = open(RaffleDetailActivity.class, go("lxdb://raffle/detail?gid=202&period=9"));
        await(() -> activity.mItem != null);
        click(activity.findViewById(R.id.btn_pick));
        DialogDuobaoBinding dialog = joinDialog();
        // Twelve plus taps would pass the 10 shares that remain, so the picker stops at 10 and the
        // cart receives exactly 10.
        for (int i = 0; i < 12; i++) click(dialog.npValue.getChildAt(2));
        assertEquals(10, dialog.npValue.getValue());
        click(dialog.btnPick);
        assertEquals(10, localItem(202).num);
    }
}
