/*
 * Screen that creates a private or tuhao token raffle for one goods period. start packs type, gid
 * and period into extras. onCreate sends guests to login, reads the extras, shows a one-time
 * explanation unless this account dismissed it before, and loads the raffle detail to fill in the
 * icon, name and amount. Submitting sends type, gid and the two picker values to tokenCreate. It
 * then opens the detail screen for the returned data and closes itself.
 */
package com.gallelix.happybuy.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.databinding.ActivityTokenRaffleCreateBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.raffle.RaffleDetail;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

/**
 * 发起私密/土豪夺宝: creates a token raffle for the goods of the detail page it was opened from
 * (extras gid, period, type) and opens it.
 */
public class TokenRaffleCreateActivity extends BaseActivity implements View.OnClickListener {

    // same numbers as TokenRaffleDetailActivity: 1 红包, 2 私密, 3 土豪
    public static final int TYPE_PRIVATE = 2;
    /**
     * Any type other than this one is titled as a private raffle.
     */
    public static final int TYPE_TUHAO = 3;

    /**
     * The extra keys here must match the ones read in onCreate and in TokenAddDialog.
     */
    public static void start(Context context, int type, int gid, int period) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("gid", gid);
        bundle.putInt("period", period);
        ContextUtil.startActivity(context, TokenRaffleCreateActivity.class, bundle);
    }

    private ActivityTokenRaffleCreateBinding binding;
    int type;
    int gid;
    int period;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 需要登录, like CardRechargeActivity
        if (!Global.isLoggedIn()) {
            ContextUtil.startActivity(this, LoginActivity.class);
            finish();
            return;
        }
        // A missing type falls back to private; a missing gid or period becomes 0.
        type = getIntent().getIntExtra("type", TYPE_PRIVATE);
        gid = getIntent().getIntExtra("gid", 0);
        period = getIntent().getIntExtra("period", 0);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_token_raffle_create);
        binding.setListener(this);
        // The key includes the user's cid, so the flag is per account: dismissing the explanation
        // on one account leaves it shown for another.
        binding.setIsKnown(Prefs.get("IS_KNOWN_TOKEN_RAFFLE-" + Global.user.cid, false));
        setTitle(type == TYPE_TUHAO ? "发起土豪夺宝" : "发起私密夺宝");

        // 商品信息
        API.raffle().detail(gid, period)
                .compose(checkOn())
                .subscribe(result -> {
                    RaffleDetail item = result.data;
                    CustomBindingAdapter.loadImage(binding.imgIcon, item.goods.pic);
                    binding.txtTitle.setText(item.goods.name);
                    // Price is passed as a float to fill the amount string resource.
                    UI.setTvHtml(binding.lblAmount, R.string.token_raffle_amount, (float) item.goods.price);
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_known:
                // The binding hides the explanation at once, and Prefs.apply keeps it hidden on
                // the next visit.
                binding.setIsKnown(true);
                Prefs.apply("IS_KNOWN_TOKEN_RAFFLE-" + Global.user.cid, true);
                break;
            case R.id.btn_more:
                Route.go(this, API.URI_BONUS_RULES);
                break;
            case R.id.btn_submit:
                // The amount comes from npHave and the duration from npDays; period is not part of
                // this request.
                int need = binding.npHave.getValue();
                int days = binding.npDays.getValue();
                API.user().tokenCreate(type, gid, need, days)
                        .compose(checkOn())
                        .subscribe(result -> {
                            // Param.bundle(result.data) hands the created raffle to the detail
                            // screen.
                            ContextUtil.startActivity(this, TokenRaffleDetailActivity.class, Param.bundle(result.data));
                            // 创建后关闭, Back 不再回到表单
                            finish();
                        });
                break;
        }
    }
}
