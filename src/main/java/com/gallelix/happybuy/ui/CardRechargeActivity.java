/*
 * Recharge screen with a mobile top-up tab and a fuel-card tab, each a fragment in a pager. It is
 * open only to logged-in users; otherwise it logs out, opens the login screen and closes before
 * any layout is built. After the layout is set, it asks the server for recharge adverts and shows
 * a banner only when at least one comes back. Tapping the banner routes to the current ad's link,
 * and the menu opens the fund record list.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityCardRechargeBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.main.Link;
import com.gallelix.happybuy.ui.fragment.CardMobileFragment;
import com.gallelix.happybuy.ui.fragment.CardRefuelFragment;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;
import ezy.widget.adapter.TabsAdapter;

import java.util.List;

public class CardRechargeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCardRechargeBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This check runs before setContentView, so on failure binding stays null and no request
        // is sent; the early return is what keeps the rest of onCreate from running.
        if (!Global.isLoggedIn()) {
            Global.logout();
            ContextUtil.startActivity(this, LoginActivity.class);
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_recharge);
        binding.setListener(this);
        // The banner stays hidden until the advert request answers, so it is also absent if that
        // request never succeeds.
        binding.setHasAd(false);

        Fragment[] fragments = new Fragment[]{new CardMobileFragment(), new CardRefuelFragment()};
        binding.tabs.addTab(binding.tabs.newTab().setText("充话费"));
        binding.tabs.addTab(binding.tabs.newTab().setText("加油卡"));
        binding.pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments));
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));

        API.main().mobileRechargeAdv().compose(checkOn())
                .subscribe(result -> {
                    // A null or empty list leaves the banner hidden by the else branch.
                    if (result.data != null && result.data.size() > 0) {
                        binding.setHasAd(true);
                        binding.setAds(result.data);
                        // The page indicator is only useful with several ads: for 1 ad it is GONE,
                        // for 3 ads it is VISIBLE.
                        binding.indicator.setVisibility(result.data.size() == 1 ? View.GONE : View.VISIBLE);
                    } else {
                        binding.setHasAd(false);
                    }
                });
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_banner:
                // The ad is looked up by the banner's current page in the list stored by the
                // advert callback, so the banner index and the list must match one to one.
                Link link = binding.getAds().get(binding.banner.getCurrentItem());
                Route.go(this, link.url, link.title);
                break;
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recharge_card, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_recharge:
                // The launch parameter 11 is the same value CardRechargeResultActivity passes when
                // opening the fund record list.
                ContextUtil.startActivity(this, FundListActivity.class, Param.bundle(11));
                return true;
        }
        return false;
    }
}
