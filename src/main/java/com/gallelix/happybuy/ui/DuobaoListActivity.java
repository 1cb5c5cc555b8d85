/*
 * Shows three tabs, each backed by a fragment for the current user (Global.user.cid) with status
 * 9, 1 or 3 in that order. The ViewPager and the TabLayout get listeners in both directions, so
 * swiping and tapping stay in step. The starting tab index comes from Param. changeTitle relabels
 * a tab with a count chosen by status.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityDuobaoListBinding;
import com.gallelix.happybuy.ui.fragment.PersonDuobaoAllFragment;
import com.gallelix.happybuy.ui.fragment.PersonDuobaoFragment;

import ezy.lite.util.Param;
import ezy.widget.adapter.TabsAdapter;

public class DuobaoListActivity extends BaseActivity {
    private ActivityDuobaoListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_duobao_list);

        binding.tabs.addTab(binding.tabs.newTab().setText("全部"));
        binding.tabs.addTab(binding.tabs.newTab().setText("进行中"));
        binding.tabs.addTab(binding.tabs.newTab().setText("已揭晓"));
        // Array order must match the tab order above, because the pager's page index is used as
        // the tab index.
        Fragment[] fragments = new Fragment[]{
                new PersonDuobaoAllFragment().setUserId(Global.user.cid).setStatus(9),
                new PersonDuobaoFragment().setUserId(Global.user.cid).setStatus(1),
                new PersonDuobaoFragment().setUserId(Global.user.cid).setStatus(3)
        };
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager(), fragments);
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));
        // The index must be 0, 1 or 2, since only three tabs exist.
        int tab = Param.get(this, 0);
        binding.tabs.getTabAt(tab).select();     //  此处，需加载Adapter之后，再调用tab.select();
    }

    /**
     * Picks the tab by status: 9 is tab 0 and 1 is tab 1, and any other status relabels tab 2. A
     * size of 0 or less shows the bare label; for example, status 1 with size 4 shows "进行中(4)".
     */
    public void changeTitle(int status, int size) {
        if (status == 9) {
            binding.tabs.getTabAt(0).setText(size > 0 ? "全部(" + size + ")" : "全部");
        } else if (status == 1) {
            binding.tabs.getTabAt(1).setText(size > 0 ? "进行中(" + size + ")" : "进行中");
        } else {
            binding.tabs.getTabAt(2).setText(size > 0 ? "已揭晓(" + size + ")" : "已揭晓");
        }
    }
}
