/*
 * Shows a form for posting a token bonus, where the user picks an amount on npHave and a duration
 * on npDays. onCreate binds local defaults to the layout at once, then swaps in the server's
 * config and recomputes the displayed requirement. The value listener reads mConfig each time it
 * fires, so it always uses the current percent. Clicks either open help pages, dismiss a one-time
 * hint, or submit the form and replace this screen with the created raffle's detail.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityTokenRaffleCreateBonusBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.user.ConfigQunhongbao;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Param;
import ezy.lite.util.Prefs;

public class QzhbPostActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTokenRaffleCreateBonusBinding binding;
    /**
     * Holds the limits and percentage the layout displays; it is replaced as a whole once the
     * server config arrives.
     */
    ConfigQunhongbao mConfig = new ConfigQunhongbao();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_token_raffle_create_bonus);
        binding.setListener(this);
        // The hint's dismissal is stored per user cid, so each account sees the hint until it
        // presses btn_known.
        binding.setIsKnown(Prefs.get("IS_KNOWN_TOKEN_BONUS-" + Global.user.cid, false));
        binding.npHave.setOnValueChangedListener((np, value) -> {
            // For example, a value of 10 with percent 0.15 gives ceil(11.5) = 12.
            binding.setNeed(calcNeed(value, mConfig.moneyPercent));
            LogUtil.e("value = " + value + ", need = " + binding.getNeed());
        });
        // These defaults let the form render before the network call returns.
        mConfig.moneyPercent = 0.15f;
        mConfig.dayMin = 1;
        mConfig.dayMax = 3;
        mConfig.moneyMin = 5;
        mConfig.moneyMax = 1000;
        binding.setConfig(mConfig);
        binding.executePendingBindings();

        API.cart().configQunhongbao()
                .compose(checkOn())
                .subscribe(result -> {
                    mConfig = result.data;
                    binding.setConfig(mConfig);
                    binding.executePendingBindings();
                    // Fires the value listener again so the need is recomputed with the server's
                    // moneyPercent rather than the default.
                    binding.npHave.notifyValueChanged();
                });
    }

    private int calcNeed(int base, float percent) {
        // Rounding up means any fractional part raises the need, e.g. 1.15 * 7 = 8.05 becomes 9.
        return (int) Math.ceil((1 + percent) * base);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_known:
                binding.setIsKnown(true);
                Prefs.apply("IS_KNOWN_TOKEN_BONUS-" + Global.user.cid, true);
                break;
            case R.id.btn_earning:
                Route.go(this, "https://db.shop.example/?act=about&op=redpacket&type=qunzhu&hidehead=1");
                break;
            case R.id.btn_top:
                Route.go(this, "https://dbm.shop.example/?act=bonus&op=bonus_top&hidehead=1");
                break;
            case R.id.btn_rule:
                Route.go(this, "https://db.shop.example/?act=about&op=redpacket&type=rules&hidehead=1");
                break;
            case R.id.btn_more:
                Route.go(this, "https://db.shop.example/?act=about&op=redpacket&type=qunzhu&hidehead=1");
                break;
            case R.id.btn_submit:
                // The amount sent is the value currently shown on npHave, not the computed need.
                int need = binding.npHave.getValue();
                int days = binding.npDays.getValue();
                API.user().tokenCreateBonus(need, days)
                        .compose(checkOn())
                        .subscribe(result -> {
                            ContextUtil.startActivity(this, TokenRaffleDetailActivity.class, Param.bundle(result.data));
                            // Finishing removes the form from the back stack, so going back from
                            // the detail screen does not return here.
                            finish();
                        });
                break;
        }
    }
}
