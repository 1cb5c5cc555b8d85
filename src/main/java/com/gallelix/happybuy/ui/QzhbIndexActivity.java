/*
 * Lists raffles in three tabs, each tab a UserRaffleFragment filtered by a status value. The
 * activity also acts as the click listener for its layout, routing the post button to the raffle
 * posting screen. The isQunzhu flag from the global user is handed to the layout binding.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityRaffleBonusBinding;
import com.gallelix.happybuy.ui.fragment.UserRaffleFragment;

import ezy.widget.adapter.TabsAdapter;

public class QzhbIndexActivity extends BaseActivity implements View.OnClickListener{
	private ActivityRaffleBonusBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_raffle_bonus);
		binding.setListener(this);
		// Reads Global.user directly, so a user object must already be set when this screen opens.
		binding.setIsQunzhu(Global.user.isQunzhu);

		//tabs
		Fragment[] fragments = {
				new UserRaffleFragment().setStatus(9),  //全部
				new UserRaffleFragment().setStatus(1),  //进行中！
				new UserRaffleFragment().setStatus(3)   //结束
		};
		binding.tabs.addTab(binding.tabs.newTab().setText("全部"));
		binding.tabs.addTab(binding.tabs.newTab().setText("进行中"));
		binding.tabs.addTab(binding.tabs.newTab().setText("已揭晓/过期"));
		binding.pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments));
		binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
		binding.tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));
	}

	@Override
	public void onClick(View v) {
		// Only btn_post is handled; clicks from other views do nothing.
		switch (v.getId()) {
			case R.id.btn_post:
				Route.go(this, "lxdb://qzhb/post");
				break;
		}
	}
}
