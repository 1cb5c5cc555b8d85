/*
 * Lets the user write a text about a won item, attach pictures picked from the device, and upload
 * both as one multipart form. The grid adapter holds picked image Uri strings, with the "+" marker
 * kept as the last item. Tapping the marker opens the picker, and each picked image is inserted
 * just ahead of it. Submitting drops the marker, reads every picture inside the request chain and
 * posts the form. It then broadcasts ShareSavedEvent on RxBus and closes the screen.
 */
package com.gallelix.happybuy.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityShareSaveBinding;
import com.gallelix.happybuy.event.ShareSavedEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.user.Winning;
import com.gallelix.happybuy.ui.holder.ShareImageHolder;
import com.gallelix.happybuy.util.ImagePicker;
import com.gallelix.happybuy.util.ProgressOperator;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.Param;
import ezy.lite.util.UI;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import rx.Observable;

/**
 * 晒单: 中奖感言和图片, 提交后通知晒单记录刷新
 */
public class ShareSaveActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code used both to open the picker and to recognise its result in onActivityResult.
     */
    static final int REQUEST_IMAGE = 1;
    /**
     * Item value that stands for the add tile; clicks and the upload list tell it apart from
     * picked images by equals.
     */
    static final String ADD = "+";

    ActivityShareSaveBinding binding;
    Winning mWinning;
    /**
     * 已选图片的 Uri, 最后一个是添加图片的 "+"
     */
    ItemAdapter<String, ShareImageHolder> adapter = new ItemAdapter<>(ShareImageHolder.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Winning handed over by the opening screen; only its id is used, sent as winId on
        // submit.
        mWinning = Param.get(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_save);
        binding.setListener(this);

        // Four thumbnails per row.
        binding.images.setLayoutManager(new GridLayoutManager(this, 4));
        // Starting with only the marker shows the add tile before anything is picked.
        adapter.add(ADD);
        adapter.setOnItemClickListener(v -> {
            ShareImageHolder holder = ItemHolder.from(v);
            if (ADD.equals(holder.item)) ImagePicker.start(this, REQUEST_IMAGE);
        });
        binding.images.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // 插在 "+" 之前
            adapter.getList().add(adapter.getItemCount() - 1, data.getData().toString());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    void submit() {
        String content = UI.toString(binding.txtContent);
        if (TextUtils.isEmpty(content)) {
            UI.showToast(this, "请输入晒单内容");
            return;
        }
        // A copy, so removing the marker here does not change the list the grid is showing.
        List<String> images = new ArrayList<>(adapter.getList());
        images.remove(ADD);
        // 图片在请求链里(io 线程)读出
        Observable.fromCallable(() -> {
            // Parts are named image0, image1, ... in list order; with no pictures the form holds
            // only winId and content.
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("winId", String.valueOf(mWinning.id))
                    .addFormDataPart("content", content);
            for (int i = 0; i < images.size(); i++) {
                builder.addFormDataPart("image" + i, "image" + i + ".jpeg",
                        ImagePicker.body(this, Uri.parse(images.get(i))));
            }
            return builder.build();
        })
                .flatMap(body -> API.user().share(body))
                .compose(checkOn())
                .lift(new ProgressOperator<>(this, "正在提交..."))
                .subscribe(response -> {
                    // Reached only when the chain emits a response; the event is posted before
                    // finish so listeners can refresh the share records.
                    RxBus.post(new ShareSavedEvent());
                    finish();
                });
    }
}
