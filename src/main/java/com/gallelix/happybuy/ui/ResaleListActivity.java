/*
 * Shows the user's resale entries in three tabs, each backed by its own ResaleListFragment, and
 * offers a menu link to resale income. The tabs and the view pager are linked both ways, so
 * swiping changes the selected tab and tapping a tab changes the page.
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
import com.gallelix.happybuy.ui.fragment.ResaleListFragment;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;
import ezy.widget.adapter.TabsAdapter;

public class ResaleListActivity extends BaseActivity {

    private ActivityDuobaoListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_duobao_list);
        // The tab labels read "All", "Reselling" and "Resold"; their order must match the fragment
        // array below.
        binding.tabs.addTab(binding.tabs.newTab().setText("全部"));
        binding.tabs.addTab(binding.tabs.newTab().setText("转卖中"));
        binding.tabs.addTab(binding.tabs.newTab().setText("已转卖"));

        // Each fragment gets a status code in the same order as the tabs, which is how each page
        // filters its list.
        Fragment[] fragments = new Fragment[] {
                new ResaleListFragment().setStatus(9),
                new ResaleListFragment().setStatus(1),
                new ResaleListFragment().setStatus(2)
        };

        binding.pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments));
        // This listener moves the tab indicator when the pager is swiped.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        // This listener moves the pager when a tab is tapped, completing the two-way link.
        binding.tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));
        // Selecting the first tab explicitly makes the first page the starting one.
        binding.tabs.getTabAt(0).select();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_income_resale:
                // The "resale" parameter is passed to the income list screen.
                ContextUtil.startActivity(this, IncomeListActivity.class, Param.bundle("resale"));
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.income_resale, menu);
        return true;
    }
}
