/*
 * Shows the user's bonuses in two swipeable tabs, usable and used/expired, each backed by its own
 * BonusListFragment. A boolean launch parameter, read with Param.get and defaulting to false,
 * marks settlement mode. In that mode the usable tab's fragment receives the flag and the menu
 * gains a cancel action. The cancel action calls bonusUse with an empty id, broadcasts the
 * returned data over RxBus and closes the screen.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityDuobaoListBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.fragment.BonusListFragment;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.util.Param;
import ezy.widget.adapter.TabsAdapter;

public class BonusListActivity extends BaseActivity {

    private ActivityDuobaoListBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_duobao_list);

        binding.tabs.addTab(binding.tabs.newTab().setText("可用红包"));
        binding.tabs.addTab(binding.tabs.newTab().setText("已使用/已过期"));

        // The array order fixes the tab order, so index 0 must stay the usable list to match the
        // "可用红包" tab added first.
        Fragment[] fragments = new Fragment[]{
                new BonusListFragment().setUsable(true).setSettle(Param.get(this, false)),
                new BonusListFragment().setUsable(false)
        };
        binding.pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments));
        // Tab and pager are wired in both directions: swiping moves the tab indicator, and tapping
        // a tab moves the pager; dropping either listener lets the two drift apart.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));

        // Selecting tab 0 explicitly makes sure the usable list is the one shown first.
        binding.tabs.getTabAt(0).select();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_bonus_cancel:
                // Passing an empty id to bonusUse is how the cancel action clears the applied
                // bonus.
                API.cart().bonusUse("")
                        .compose(checkOn())
                        .subscribe(result -> {
                            RxBus.post(result.data);// 通知红包列表更改
                            finish();
                        });
                return true;
        }
        // Returning false for any other item leaves it to the default handling.
        return false;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // if isSettle -> cancel bonus
        if (Param.get(this, false)) getMenuInflater().inflate(R.menu.bonus_cancel, menu);
        return true;
    }
}
