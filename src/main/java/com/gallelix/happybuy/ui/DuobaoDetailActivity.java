/*
 * Shows the UserDuobaoDetail item passed in through Param and loads its code list from the main
 * API using the item's cid, gid, period and id. The returned strings are joined into one
 * scrollable text view.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityDuobaoDetailBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.user.UserDuobaoDetail;

import ezy.lite.util.Param;

public class DuobaoDetailActivity extends BaseActivity {
    private ActivityDuobaoDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_duobao_detail);

        UserDuobaoDetail item = Param.get(this);
        binding.setItem(item);
        // Lets the tags TextView scroll its own text when the joined codes are taller than the
        // view.
        binding.txtTags.setMovementMethod(new ScrollingMovementMethod());

        API.main().codeList(item.cid, item.gid, item.period, item.id)
                .compose(this.<Result<String[]>>checkOn())
                .subscribe(result -> {
                    binding.txtTags.setText(TextUtils.join("\u3000", result.data));
                });
    }
}
