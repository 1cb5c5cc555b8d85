/*
 * Displays one shared post passed in as a Share: its fields are bound through data binding, and
 * one image view per entry in item.images is added to the photo layout at runtime. Tapping the
 * author's nickname opens PersonActivity for that author, and tapping the detail row opens the
 * raffle detail for the share's winning, using its goods id and period.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityShareDetailBinding;
import com.gallelix.happybuy.retrofit.user.Share;
import com.gallelix.happybuy.retrofit.user.Winning;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.Param;
import ezy.widget.view.AutofitImageView;

public class ShareDetailActivity extends BaseActivity implements View.OnClickListener
{
    private ActivityShareDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Callers must pass a Share, because item and item.images are dereferenced below without a
        // null check.
        Share item = Param.get(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_detail);
        binding.setItem(item);
        binding.setEvent(this);

        // The same wrap-content params instance is given to every image view.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < item.images.size(); i++) {
            AutofitImageView view = new AutofitImageView(this);
            // The 10dp bottom padding, converted to pixels for the current screen, spaces out the
            // stacked images.
            view.setPadding(0, 0, 0, Device.dp2px(10));
            view.setLayoutParams(params);
            // Glide loads each image asynchronously, so the views are added right away and filled
            // in once their images arrive.
            Glide.with(view.getContext()).load(item.images.get(i)).into(view);
            binding.lytPhotos.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_nickname:
                // The Share is read back from the binding rather than a field, so the clicks use
                // the object bound in onCreate.
                ContextUtil.startActivity(this, PersonActivity.class, Param.bundle(binding.getItem().author));
                break;
            case R.id.txt_detail:
                Winning winning = binding.getItem().winning;
                RaffleDetailActivity.start(this, winning.goods.gid, winning.period);
                break;
        }
    }
}
