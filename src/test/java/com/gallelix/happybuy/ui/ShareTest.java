/*
 * Tests the share-order screens: all shares, one goods' shares, one share's detail, the signed-in
 * user's own list and posting a new share. Lists are opened through Route.go deep links or the
 * my-tab button, then checked through the text they show. tapText and find locate on-screen text
 * by walking the view tree, since the rows carry no ids the tests use. Posting fakes the system
 * picture picker by answering its request with a content URI served from a file the test writes.
 */
package com.gallelix.happybuy.ui;

import static com.gallelix.happybuy.ui.IncomeTest.myTab;
import static com.gallelix.happybuy.ui.MyTabTest.next;
import static com.gallelix.happybuy.ui.IncomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.ShopTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Share orders, all / one goods' / one user's, the detail, and posting one. */
public class ShareTest extends ShopTest {

    /** Taps the row (or button) showing the text: the nearest view with a click listener. */
    static void tapText(Activity activity, String text) {
        // find returns null when no view holds the text, and the loop then fails on it; the loop
        // has no other stop than a view that has a click listener.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Clicks usually start an activity or post work; idle lets them run before the caller
        // checks the result.
        idle();
    }

    /**
     * Depth-first search from view: the first TextView whose text contains text, children in index
     * order; returns null when none matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void allShares() {
        MainActivity main = myTab();
        Route.go(main, "lxdb://shareorder");
        ShareListActivity list = next(main, ShareListActivity.class);
        await(() -> texts(list).contains("终于中了, 开心!"));
        assertTrue(texts(list).contains("物流很快, 好评"));
    }

    @Test
    public void sharesOfOneGoods() {
        MainActivity main = myTab();
        // The gid query narrows the list to one goods, so a share of another goods must be absent.
        Route.go(main, "lxdb://raffle/shareorder?gid=101");
        ShareListActivity list = next(main, ShareListActivity.class);
        await(() -> texts(list).contains("第一次中奖, 纪念一下"));
        String shown = texts(list);
        // The shown text is the assertion message, so a failure prints what the screen actually
        // held.
        assertTrue(shown, shown.contains("终于中了, 开心!") && !shown.contains("物流很快"));
    }

    @Test
    public void openShare() {
        MainActivity main = myTab();
        Route.go(main, "lxdb://shareorder");
        ShareListActivity list = next(main, ShareListActivity.class);
        await(() -> texts(list).contains("终于中了, 开心!"));
        tapText(list, "终于中了, 开心!");
        ShareDetailActivity detail = next(list, ShareDetailActivity.class);
        String shown = texts(detail);
        assertTrue(shown, shown.contains("小明") && shown.contains("终于中了, 开心!"));
        // The share carries one photo, so one child view is expected in the photo row.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.lyt_photos)).getChildCount());
        detail.findViewById(R.id.txt_nickname).performClick();
        // The nickname opens the author's page and the detail link opens the raffle; next fails if
        // the expected screen is not started.
        next(detail, PersonActivity.class);
        detail.findViewById(R.id.txt_detail).performClick();
        next(detail, RaffleDetailActivity.class);
    }

    @Test
    public void myShares() {
        UserShareListActivity mine = tap(myTab(), R.id.btn_share, UserShareListActivity.class);
        await(() -> texts(mine).contains("话费已经到账, 谢谢"));
        String shown = texts(mine);
        // the two unshared wins wait to be shared, the shared one shows as a share of the signed-in user
        assertTrue(shown, shown.contains("(期号：19)示例耳机") && shown.contains("(期号：39)示例购物卡 50 元")
                && shown.contains("测试用户") && !shown.contains("小明"));
    }

    @Test
    public void postShare() throws Exception {
        UserShareListActivity mine = tap(myTab(), R.id.btn_share, UserShareListActivity.class);
        await(() -> texts(mine).contains("去晒单"));
        tapText(mine, "去晒单");
        ShareSaveActivity save = next(mine, ShareSaveActivity.class);
        // Submitting with empty content is refused with a toast, before any picture is chosen.
        save.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入晒单内容", lastToast());
        ((TextView) save.findViewById(R.id.txt_content)).setText("中奖了, 很开心");
        RecyclerView images = save.findViewById(R.id.images);
        // The last cell of the image grid is the one that opens the picker.
        images.getChildAt(images.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(save).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // a picture the device's picker hands back as content://, read from a small PNG in the cache dir
        File png = new File(save.getCacheDir(), "pick.png");
        // A real 2x2 PNG, so the screen can decode the picked picture.
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://picker.example/images/1");
        // The shadow content resolver answers reads of this URI with the file, the way a device's
        // picker hands back content.
        shadowOf(save.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(png);
            } catch (IOException e) {
                // The supplier cannot throw checked exceptions, so a missing file becomes an
                // assertion failure.
                throw new AssertionError(e);
            }
        });
        // The picker's answer is delivered as an OK result carrying the URI, as the system would.
        shadowOf(save).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        // Two items once the picture is added.
        assertEquals(2, images.getAdapter().getItemCount());
        save.findViewById(R.id.btn_submit).performClick();
        await(save::isFinishing);
        // Once the save screen finishes, the list shows the new share and its pending-review
        // label.
        await(() -> texts(mine).contains("中奖了, 很开心"));
        assertTrue(texts(mine).contains("审核中"));
    }
}
