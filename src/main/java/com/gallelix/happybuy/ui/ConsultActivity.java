/*
 * Runs the customer-service chat. The adapter's list holds the conversation oldest to newest. sync
 * fetches messages above mCursor and appends them, onResume repeats sync every 5 seconds until
 * pause, and pull-down fetches messages older than the top one and inserts them at index 0.
 * Sending text or an image appends the message the server returns. After the first sync, loadFaq
 * fetches the FAQ config, and FAQ taps, arriving as bus events, append the reply built from it.
 */
package com.gallelix.happybuy.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityConsultBinding;
import com.gallelix.happybuy.event.ChatFaqClickEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.user.ChatConfig;
import com.gallelix.happybuy.retrofit.user.ChatMessage;
import com.gallelix.happybuy.ui.holder.ChatMessageHolder;
import com.gallelix.happybuy.util.ImagePicker;
import com.gallelix.happybuy.util.ProgressOperator;
import com.gallelix.happybuy.util.RxBus;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.trello.rxlifecycle.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.UI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 在线客服: 消息按时间从上到下排列, 最新的在底部; 下拉加载更早的消息;
 * 页面可见时每 5 秒同步一次新消息(客服的回复)
 */
public class ConsultActivity extends BaseActivity implements View.OnClickListener, XRecyclerView.LoadingListener {

    /**
     * Request code for the image picker, checked again in onActivityResult.
     */
    static final int REQUEST_IMAGE = 1;

    ActivityConsultBinding binding;
    ItemAdapter<ChatMessage, ChatMessageHolder> adapter = new ItemAdapter<>(ChatMessageHolder.class);
    /**
     * Null until loadFaq returns; FAQ taps before then add nothing.
     */
    ChatConfig mConfig;
    /**
     * 已同步到的最新消息 id, 下次 chatSync 只取比它新的
     */
    int mCursor = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consult);
        binding.setListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-down is wanted, so onLoadMore stays empty.
        binding.list.setLoadingMoreEnabled(false);
        binding.list.setLoadingListener(this);
        binding.list.setAdapter(adapter);

        // 点击常见问题: 显示客服的回答
        RxBus.ofType(ChatFaqClickEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            ChatMessage reply = mConfig == null ? null : mConfig.toFaqMessage(event.index);
            if (reply != null) append(Collections.singletonList(reply));
        });

        // 先显示会话, 再在底部显示常见问题目录
        sync().subscribe(result -> loadFaq());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // timed on the main looper, so it runs only while this page is shown
        Observable.interval(5, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(t -> sync().subscribe());
    }

    Observable<Result<List<ChatMessage>>> sync() {
        // doOnNext runs ahead of any subscriber, so the timer's bare subscribe() still moves
        // mCursor and appends.
        return API.user().chatSync(mCursor)
                .compose(checkOn())
                .doOnNext(result -> {
                    // mCursor only grows: with cursor 40 and messages 41 and 43, it becomes 43.
                    for (ChatMessage m : result.data) mCursor = Math.max(mCursor, m.id);
                    append(result.data);
                });
    }

    void loadFaq() {
        API.user().chatFaq()
                .compose(checkOn())
                .subscribe(result -> {
                    mConfig = result.data;
                    binding.setItem(mConfig);
                    // The index message is added only when there are FAQ items; setItem runs
                    // either way.
                    if (mConfig.items != null && !mConfig.items.isEmpty()) {
                        append(Collections.singletonList(mConfig.toFaqIndexMessage()));
                    }
                });
    }

    /**
     * 加到底部并滚到最后; 已在列表中的消息(同 id)不再加
     */
    void append(List<ChatMessage> list) {
        List<ChatMessage> news = fresh(list);
        if (news.isEmpty()) return;
        adapter.addAll(news);
        // Scrolls to the last position so the newest message is shown.
        binding.list.scrollToPosition(binding.list.getAdapter().getItemCount() - 1);
    }

    List<ChatMessage> fresh(List<ChatMessage> list) {
        List<ChatMessage> news = new ArrayList<>();
        for (ChatMessage m : list) {
            // Id 0 can't be matched against the list, so such messages always pass. Any other id
            // passes only if it is absent, e.g. a sent message already appended is skipped when
            // sync returns it.
            if (m.id == 0 || !contains(m.id)) news.add(m);
        }
        return news;
    }

    boolean contains(int id) {
        // Linear scan of the whole list for each incoming message.
        for (ChatMessage m : adapter.getList()) {
            if (m.id == id) return true;
        }
        return false;
    }

    /**
     * 下拉: 加载比列表中最早一条更早的消息, 插到顶部
     */
    @Override
    public void onRefresh() {
        int oldest = 0;
        for (ChatMessage m : adapter.getList()) {
            // The top of the list is the oldest; ids of 0 are skipped, and with no usable id the
            // request sends 0.
            if (m.id != 0) {
                oldest = m.id;
                break;
            }
        }
        API.user().chatOlder(oldest)
                .compose(checkOn())
                .doAfterTerminate(() -> binding.list.refreshComplete())
                .subscribe(page -> {
                    List<ChatMessage> olders = fresh(page.data.items);
                    // The ascending sort keeps the top oldest-first, e.g. ids 12, 10, 11 go in as
                    // 10, 11, 12 before the old first item.
                    Collections.sort(olders, (a, b) -> a.id - b.id);
                    // Also raises mCursor if this page holds ids above it, so sync won't fetch
                    // those messages again.
                    for (ChatMessage m : olders) mCursor = Math.max(mCursor, m.id);
                    adapter.getList().addAll(0, olders);
                    // A full refresh is needed because items were inserted at the front of the
                    // backing list directly.
                    adapter.notifyDataSetChanged();
                });
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_text:
                String text = UI.toString(binding.txtContent);
                // Blank input shows a toast and sends nothing.
                if (TextUtils.isEmpty(text)) {
                    UI.showToast(this, "请输入内容");
                    return;
                }
                API.user().chatSend(text)
                        .compose(checkOn())
                        .subscribe(result -> {
                            // The input is cleared only once the server accepts the text.
                            binding.txtContent.setText("");
                            append(Collections.singletonList(result.data));
                        });
                break;
            case R.id.btn_send_image:
                ImagePicker.start(this, REQUEST_IMAGE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a Uri are ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The body is built only when the chain is subscribed, and the returned message is
            // appended like a text reply.
            Observable.fromCallable(() -> ImagePicker.body(this, uri))
                    .flatMap(body -> API.user().chatSend(body))
                    .compose(checkOn())
                    .lift(new ProgressOperator<>(this, "正在发送图片..."))
                    .subscribe(result -> append(Collections.singletonList(result.data)));
        }
    }
}
