/*
 * Lets the user choose a search keyword, either by typing it or by tapping one of the hot words
 * fetched from the server, and opens SearchResultActivity with that keyword as its bundled
 * parameter. onCreate wires the layout, the tag listener and the hot-word request, and onClick
 * handles the back and search buttons.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivitySearchBinding;
import com.gallelix.happybuy.retrofit.API;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;
import ezy.lite.util.UI;

public class SearchActivity extends BaseActivity implements View.OnClickListener
{
    private ActivitySearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setListener(this);
        // Tapping a tag and pressing search both hand over the keyword through Param.bundle, so
        // SearchResultActivity reads it the same way in both cases.
        binding.tags.setOnTagClickListener(tag -> ContextUtil.startActivity(this, SearchResultActivity.class, Param.bundle(tag)));

        // The tags are set from result.data inside the success callback, so they appear only after
        // the response arrives.
        API.main().hotWords()
                .compose(checkOn())
                .subscribe(result -> binding.tags.setTags(result.data));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_search:
                String tag = UI.toString(binding.txtKeyword);
                // TextUtils.isEmpty covers both null and "", so no result screen is ever opened
                // for an empty keyword.
                if(!TextUtils.isEmpty(tag)) {
                    ContextUtil.startActivity(this, SearchResultActivity.class, Param.bundle(tag));
                }
                break;
        }
    }
}
