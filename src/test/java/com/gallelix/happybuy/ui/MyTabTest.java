/*
 * Covers the My tab and the screens it leads to: profile, nickname, phone change, addresses with
 * cascading region spinners, and avatar upload. Helpers route to screens, consume each started
 * Intent and build the matching activity, and search the visible view tree for text. Screens that
 * return a result are handled in a fixed order: the request Intent is peeked, the child screen is
 * built from it, and once the child finishes the parent receives RESULT_OK for that same request.
 * Parent screens are refreshed by pausing and resuming their controllers. The myTab helper also
 * waits for the region table to load, which the address spinners depend on.
 */
package com.gallelix.happybuy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.ShopTest;
import com.gallelix.happybuy.data.AreaInfo;

import org.junit.Test;
import java.time.Duration;
import java.util.List;
import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.user.Address;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ezy.lite.util.Param;

/** The My tab, the profile, nickname and phone, addresses. */
public class MyTabTest extends ShopTest {

    /** Builds the activity the given one started, from the Intent the app built. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Pops the Intent, so each started screen can be built only once. A second call takes the
        // next one in the queue.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() runs the create, start and resume steps, so the returned activity is visible and
        // has run its first load.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** lxdb://main/my, signed in; waits for the header and the area table. */
    static MainActivity myTab() {
        // Signs in before routing so the tab shows the signed-in header rather than the logged-out
        // one.
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        Route.go(app, Route.MAIN_MY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits for both the user name and a region table of 16 rows, so later tests can rely on
        // the loaded regions.
        await(() -> shows(main, "测试用户") && AreaInfo.count() == 16);
        return main;
    }

    /** Route.go from outside an activity; builds what it started. */
    static <T extends Activity> T route(String url, Class<T> cls) {
        // Routes from the Application context, as a link from outside any screen would.
        Application app = RuntimeEnvironment.getApplication();
        Route.go(app, url);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * True when any visible TextView under the window contains text as a substring.
     */
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    static TextView find(View view, String text) {
        // A view that is not VISIBLE cuts off its whole subtree. This means text on a hidden page
        // or a gone field is never found.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matching is by substring, so a search for a short text also finds longer labels that
        // contain it.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        // Children are searched depth-first in order, and the first match wins.
        return null;
    }

    /** The list row a view sits in. */
    static View row(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) view = (View) view.getParent();
        // Climbs from the view up to the direct child of a RecyclerView, which is the row that
        // receives the click. The view must be inside a RecyclerView.
        return view;
    }

    /** A finger pulls the list down from its top and lets go. */
    static void pull(View list) {
        // A pointer goes down at y 100 and moves through 130 and 200 to 600. The drag therefore
        // totals 500 pixels downward from near the list top, which is enough to trigger the
        // pull-to-refresh header.
        int[] ys = {100, 130, 200, 600};
        for (int k = 0; k < ys.length; k++)
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, k == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE, 10, ys[k], 0));
        // Lifting at the last move's position releases the pull and starts the refresh.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 600, 0));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets posted work and main-thread callbacks run before the test
        // asserts.
        idle();
    }

    static void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    /** Picks a spinner row; the selection listener runs on the next layout. */
    static void select(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        // Advances the main looper by 100 ms so the selection listener can fire and refill the
        // dependent spinner before the next selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void myTabShowsUserEntriesAndOpensScreens() {
        MainActivity main = myTab();
        assertTrue(shows(main, "测试用户"));
        // Region id 0 is expected to have 3 child entries in the loaded table.
        assertEquals(3, AreaInfo.list(0L).size());
        // an entry from user.my opens its url
        RecyclerView list = main.findViewById(R.id.lyt_my);
        // The entry list is scrolled to its last item and laid out on each poll until the
        // customer-service entry is shown, because rows off screen are not created.
        await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
            return shows(main, "客服");
        });
        // The row, not the label inside it, holds the click listener, so the click goes to the
        // row.
        row(find(list, "客服")).performClick();
        assertEquals(ConsultActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.btn_icon);
        assertEquals(UserInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.btn_revealed);
        Intent records = shadowOf(main).getNextStartedActivity();
        assertEquals(DuobaoListActivity.class.getName(), records.getComponent().getClassName());
        // The records screen is opened with tab value 2. The default of -1 makes a missing extra
        // fail the assertion.
        assertEquals(2, Param.get(records.getExtras(), -1));
    }

    @Test
    public void noticeAndFreeCoinOpenWebPages() {
        MainActivity main = myTab();
        click(main, R.id.btn_notice);
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("通知", notice.getStringExtra("TITLE"));
        // The notice page is opened with an empty URL string.
        assertEquals("", notice.getStringExtra("URL"));
        click(main, R.id.btn_free_coin);
        Intent free = shadowOf(main).getNextStartedActivity();
        assertEquals("免费夺宝币", free.getStringExtra("TITLE"));
        assertEquals("https://dev.example/mobile/signin/index.shtml", free.getStringExtra("URL"));
    }

    @Test
    public void nicknameChangedShowsOnMyTab() {
        MainActivity main = myTab();
        click(main, R.id.btn_icon);
        org.robolectric.android.controller.ActivityController<UserInfoActivity> infoScreen =
                Robolectric.buildActivity(UserInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        UserInfoActivity info = infoScreen.get();
        click(info, R.id.btn_nickname);
        // The request is peeked before next() pops it, because receiveResult later needs the same
        // Intent to deliver RESULT_OK back to the info screen.
        Intent request = shadowOf(info).peekNextStartedActivity();
        UserChangeNicknameActivity edit = next(info, UserChangeNicknameActivity.class);
        assertEquals("测试用户", ((TextView) edit.findViewById(R.id.txt_nickname)).getText().toString());
        // An empty nickname is refused with a toast and the edit screen stays open.
        type(edit, R.id.txt_nickname, "");
        menu(edit, R.id.action_save);
        assertEquals("请输入昵称", lastToast());
        type(edit, R.id.txt_nickname, "小明");
        menu(edit, R.id.action_save);
        await(edit::isFinishing);
        assertEquals("修改昵称成功", lastToast());
        shadowOf(info).receiveResult(request, Activity.RESULT_OK, null);
        // The info screen redraws its user fields on resume, so the controller is paused and
        // resumed after the result.
        infoScreen.pause().resume();
        idle();
        assertTrue(shows(info, "小明"));
        // The My tab updates too, because both screens read the same signed-in user.
        await(() -> shows(main, "小明"));
    }

    @Test
    public void phoneChangedThroughOldPhoneCode() {
        signIn();
        UserInfoActivity info = route(Route.USER_INFO, UserInfoActivity.class);
        click(info, R.id.btn_phone);
        Intent request = shadowOf(info).peekNextStartedActivity();
        UserChangePhoneActivity edit = next(info, UserChangePhoneActivity.class);
        assertTrue(shows(edit, "13800000000"));
        // The phone change has two stages. The first stage needs a code sent to the old number, so
        // pressing next without one only shows a toast.
        menu(edit, R.id.action_next);
        assertEquals("请输入验证码", lastToast());
        click(edit, R.id.btn_send_code_old);
        await(() -> "验证码已发送，请注意查收".equals(lastToast()));
        type(edit, R.id.txt_code, "1234");
        menu(edit, R.id.action_next);
        // Once the old-phone code is accepted, the new-phone field appears, the old-phone row is
        // hidden and the code field is cleared, so a code for the new number must be typed.
        await(() -> edit.findViewById(R.id.txt_phone).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, edit.findViewById(R.id.txt_old_phone).getVisibility());
        assertEquals("", ((TextView) edit.findViewById(R.id.txt_code)).getText().toString());
        type(edit, R.id.txt_phone, "12345");
        type(edit, R.id.txt_code, "5678");
        menu(edit, R.id.action_save);
        // A five-digit number is refused before any request is sent.
        assertEquals("请输入正确的手机号", lastToast());
        type(edit, R.id.txt_phone, "13900000000");
        menu(edit, R.id.action_save);
        await(edit::isFinishing);
        assertEquals("修改手机成功", lastToast());
        shadowOf(info).receiveResult(request, Activity.RESULT_OK, null);
        // The info screen reloads the user after the result, so the test waits for the cached
        // mobile to change before checking the screen.
        await(() -> "13900000000".equals(Global.user.mobile));
        assertTrue(shows(info, "13900000000"));
    }

    @Test
    public void addressesAddedEditedRemoved() {
        MainActivity main = myTab();
        click(main, R.id.btn_icon);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        click(info, R.id.btn_address);
        Intent listIntent = shadowOf(info).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<AddressListActivity> list =
                Robolectric.buildActivity(AddressListActivity.class, listIntent).setup();
        await(() -> shows(list.get(), "演示大道 2 号"));
        // new address: empty name, then a bad phone, are refused
        menu(list.get(), R.id.action_add);
        AddressSaveActivity add = next(list.get(), AddressSaveActivity.class);
        type(add, R.id.txt_phone, "13700000000");
        type(add, R.id.txt_address, "新路 3 号");
        menu(add, R.id.action_save);
        // Fields are checked in order: with phone and address filled but no name, the name toast
        // comes first.
        assertEquals("收货人不能为空", lastToast());
        type(add, R.id.txt_name, "张三");
        type(add, R.id.txt_phone, "1370000");
        menu(add, R.id.action_save);
        assertEquals("手机号格式不正确", lastToast());
        type(add, R.id.txt_phone, "13700000000");
        // Province, city and area are picked in that order, because each pick loads the next
        // spinner's choices after the looper advances.
        select(add, R.id.sp_province, 2);  // 上海市
        select(add, R.id.sp_city, 1);
        select(add, R.id.sp_area, 2);      // 徐汇区
        menu(add, R.id.action_save);
        await(add::isFinishing);
        assertEquals("保存成功", lastToast());
        // edit the second address: its province/city/area are preselected
        list.pause().resume();
        await(() -> shows(list.get(), "上海市 上海市 徐汇区 新路 3 号"));
        // Clicking an existing row opens the same save screen with that address's regions already
        // selected. Only city and area are changed.
        row(find(list.get().getWindow().getDecorView(), "演示大道 2 号")).performClick();
        AddressSaveActivity edit = next(list.get(), AddressSaveActivity.class);
        select(edit, R.id.sp_city, 1);     // 广州市
        select(edit, R.id.sp_area, 2);     // 天河区
        menu(edit, R.id.action_save);
        await(edit::isFinishing);
        // remove the first
        list.pause().resume();
        await(() -> shows(list.get(), "广东省 广州市 天河区 演示大道 2 号"));
        // After the edit, the first address is opened and removed with the remove button.
        row(find(list.get().getWindow().getDecorView(), "示例路 1 号")).performClick();
        AddressSaveActivity remove = next(list.get(), AddressSaveActivity.class);
        click(remove, R.id.btn_remove);
        await(remove::isFinishing);
        // The stored list is read back with a blocking call. It should hold 2 addresses: the
        // edited one first, with area 440106, and the new one second, with area 310104.
        List<Address> stored = API.user().addressList().toBlocking().first().data;
        assertEquals(2, stored.size());
        assertEquals(440106, stored.get(0).area);
        assertEquals(310104, stored.get(1).area);
    }

    @Test
    public void addressListPullRefreshEnds() {
        signIn();
        AddressListActivity list = route(Route.USER_ADDRESS, AddressListActivity.class);
        await(() -> shows(list, "示例路 1 号"));
        pull(list.findViewById(R.id.list));
        // The refreshing label shows right after the pull, and the test then waits for it to go
        // once the reload completes.
        assertTrue(shows(list, "正在刷新"));
        await(() -> !shows(list, "正在刷新"));
    }

    @Test
    public void avatarUploaded() throws Exception {
        signIn();
        // The old avatar value is kept so the wait can detect when the upload has replaced it.
        String before = Global.user.avatar;
        UserInfoActivity info = route(Route.USER_INFO, UserInfoActivity.class);
        click(info, R.id.btn_avatar);
        Intent pick = shadowOf(info).getNextStartedActivity();
        // Tapping the avatar starts a content pick, whose result is delivered by hand below.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        java.io.File png = new java.io.File(info.getCacheDir(), "avatar.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            // Writes just the eight-byte PNG file signature, which is enough for the picked file
            // to be a readable PNG stream.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        // The avatar value changes once the upload has finished and the user has been updated.
        await(() -> !before.equals(Global.user.avatar));
        assertEquals("头像已更新", lastToast());
    }
}
