/*
 * Shows a user's profile with three tabbed lists: records, winnings and shared posts. The user
 * arrives either as a full object or only as an id. In the id case, the profile is loaded from the
 * server and bound when it arrives. The tab fragments need only the id, so they are built at once
 * in both cases. getUserId exposes the same id to code that asks the activity for it.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityPersonBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.user.User;
import com.gallelix.happybuy.ui.fragment.PersonDuobaoFragment;
import com.gallelix.happybuy.ui.fragment.PersonShareFragment;
import com.gallelix.happybuy.ui.fragment.PersonWinningFragment;

import ezy.lite.util.Param;
import ezy.widget.adapter.TabsAdapter;

public class PersonActivity extends BaseActivity {
    private ActivityPersonBinding binding;
    private User mUser;
    /**
     * Known before any network response, so getUserId is valid right after onCreate.
     */
    private int mUserId;

    @Override
    public int getUserId() {
        return mUserId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person);

        //user
        mUser = Param.get(this);
        if (mUser == null) {
            // With no user object, the id is read with a default of 0 and the profile is fetched
            // by that id.
            mUserId = Param.get(this, 0);
            API.main().userInfo(mUserId).compose(checkOn()).subscribe((Result<User> result) -> {
                mUser = result.data;
                binding.setUser(mUser);
            });
        } else {
            // With a full object, its cid is used as the id and no request is made.
            mUserId = mUser.cid;
            binding.setUser(mUser);
        }

        //tabs
        Fragment[] fragments = {
                new PersonDuobaoFragment().setUserId(mUserId).setStatus(9),
                new PersonWinningFragment().setUserId(mUserId),
                new PersonShareFragment().setUserId(mUserId)
        };
        binding.tabs.addTab(binding.tabs.newTab().setText("夺宝记录"));
        binding.tabs.addTab(binding.tabs.newTab().setText("中奖记录"));
        binding.tabs.addTab(binding.tabs.newTab().setText("晒单分享"));
        binding.pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments));
        // These two listeners keep the tab strip and the pager in sync in both directions.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));

    }
}
