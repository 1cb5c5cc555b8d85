package com.gallelix.happybuy.ui;

import static com.gallelix.happybuy.ui.MyTabTest.click;
import static com.gallelix.happybuy.ui.MyTabTest.find;
import static com.gallelix.happybuy.ui.MyTabTest.pull;
import static com.gallelix.happybuy.ui.MyTabTest.route;
import static com.gallelix.happybuy.ui.MyTabTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.ShopTest;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.user.ChatMessage;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/** Chat with customer service. */
public class ConsultTest extends ShopTest {

    @Test
    public void textSentFaqAnsweredOlderLoaded() {
        signIn();
        // more than the first sync's page: the three oldest are left for a pull
        for (int k = 1; k <= 10; k++) API.user().chatSend("消息 " + k).toBlocking().first();
        ConsultActivity chat = route(Route.USER_CONSULT, ConsultActivity.class);
        await(() -> shows(chat, "消息 10") && shows(chat, "如您有以下问题"));
        assertFalse(shows(chat, "您好, 有什么可以帮您?"));
        // empty text refused; a text sent shows
        click(chat, R.id.btn_send_text);
        assertEquals("请输入内容", lastToast());
        chat.binding.txtContent.setText("你好");
        click(chat, R.id.btn_send_text);
        // sent: the field is cleared, the row shows it and the server holds it
        await(() -> chat.binding.txtContent.getText().length() == 0 && shows(chat, "你好"));
        List<ChatMessage> held = API.user().chatSync(0).toBlocking().first().data;
        assertEquals("你好", held.get(held.size() - 1).content);
        // a message stored elsewhere shows after the next sync (every 5 s)
        API.user().chatSend("另一台设备").toBlocking().first();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> shows(chat, "另一台设备"));
        // a tapped FAQ entry shows its answer
        TextView faqs = find(chat.getWindow().getDecorView(), "如您有以下问题");
        Spanned text = (Spanned) faqs.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(faqs);
        await(() -> shows(chat, "在 我的-中奖记录 中确认收货地址"));
        // pulling down loads older messages
        ((android.support.v7.widget.RecyclerView) chat.findViewById(R.id.list)).scrollToPosition(0);
        idle();
        pull(chat.findViewById(R.id.list));
        await(() -> shows(chat, "您好, 有什么可以帮您?"));
    }
}
