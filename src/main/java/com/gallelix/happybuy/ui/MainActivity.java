/*
 * Hosts the five tab fragments in lyt_content and switches between them. start brings an existing
 * MainActivity forward with a tab extra, and onCreate and onNewIntent pass that tab to selectTab.
 * selectTab goes through the radio group's check listener into showTab, which finds or creates the
 * fragment under the tag tab plus its index, hides the others and stores it in mCurrent. The cart
 * badge starts from CartManager and then follows CartCountEvent posts.
 */
package com.gallelix.happybuy.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.common.fragment.ListFragment;
import com.gallelix.happybuy.databinding.ActivityMainBinding;
import com.gallelix.happybuy.event.CartCountEvent;
import com.gallelix.happybuy.event.Login3rdResultEvent;
import com.gallelix.happybuy.retrofit.main.ImageLink;
import com.gallelix.happybuy.ui.dialog.ImageLinkDialog;
import com.gallelix.happybuy.ui.fragment.MainCartFragment;
import com.gallelix.happybuy.ui.fragment.MainHomeFragment;
import com.gallelix.happybuy.ui.fragment.MainIndexFragment;
import com.gallelix.happybuy.ui.fragment.MainMyFragment;
import com.gallelix.happybuy.ui.fragment.MainRevealFragment;
import com.gallelix.happybuy.util.CartAnimator;
import com.gallelix.happybuy.util.CartManager;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.FragmentUtil;
import ezy.lite.util.Param;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 主界面: 五个标签页(0 首页, 1 夺宝, 2 最新揭晓, 3 购物车, 4 我的), 顺序与 Route.MainHandler 相同。
 * 标签页的 fragment 首次选中时加入 lyt_content, 之后以 show/hide 切换。
 */
public class MainActivity extends BaseActivity {

    /**
     * The index in this array equals the tab's child position in binding.tabs.
     */
    static final Class[] TABS = {MainIndexFragment.class, MainHomeFragment.class, MainRevealFragment.class,
            MainCartFragment.class, MainMyFragment.class};

    /**
     * 启动页取到的首页弹窗, 主界面创建时显示一次
     */
    static ImageLink sIndexDialog;

    ActivityMainBinding binding;
    /**
     * The fragment last shown by showTab; null until the first switch, including after recreation.
     */
    Fragment mCurrent;

    public static void start(Context context) {
        start(context, -1);
    }

    /**
     * tab 为 -1 时: 新开的主界面显示首页, 已有的主界面保持当前标签页。
     * 主界面之上的页面都会关闭。
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        // A running MainActivity is brought to the top and receives the intent through onNewIntent
        // instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // A context that isn't an Activity, e.g. a service, has no task to start into.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtras(Param.bundle(tab));
        context.startActivity(intent);
    }

    /**
     * 加入购物车动画: 图片飞向购物车标签; 不在主界面时不做动画
     */
    public static void flyToCart(Context context, ImageView view) {
        // Null when the context doesn't lead to a MainActivity, and then the animation is skipped.
        MainActivity activity = ContextUtil.from(context, MainActivity.class);
        if (activity != null) {
            new CartAnimator().with(activity, view).to(activity.binding.tabCart).start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // 各标签页有自己的标题栏
        getToolbar().setVisibility(View.GONE);

        // The checked id becomes a child position, so the tab views must stay in the order of
        // TABS.
        binding.tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));

        // Seeded once here; later counts arrive as events, handled on the main thread.
        setCartCount(CartManager.count());
        RxBus.ofType(CartCountEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(event -> setCartCount(event.count));

        // Math.max turns the -1 from start(context) into tab 0.
        selectTab(Math.max(0, Param.get(this, 0)));

        if (sIndexDialog != null) {
            new ImageLinkDialog(this, sIndexDialog.image, sIndexDialog.url, sIndexDialog.scale).show();
            // Cleared so the dialog shows once, not on every MainActivity creation.
            sIndexDialog = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // -1 when no tab was asked for, which leaves the current tab as it is.
        int tab = Param.get(intent.getExtras(), -1);
        if (tab >= 0) {
            selectTab(tab);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 与 LoginActivity 相同: 第三方登录的结果经 RxBus 交给登录 fragment
        if (data != null && data.getExtras() != null) {
            // Results without extras are not forwarded.
            RxBus.post(new Login3rdResultEvent(requestCode, resultCode, data));
        }
    }

    void selectTab(int tab) {
        // E.g. tab 3 takes the fourth child of the group, the cart tab.
        int id = binding.tabs.getChildAt(tab).getId();
        // Checking the button that is already checked fires no change, so showTab is called here
        // directly.
        if (binding.tabs.getCheckedRadioButtonId() == id) {
            showTab(tab);
        } else {
            // 由 OnCheckedChangeListener 切换
            binding.tabs.check(id);
        }
    }

    void showTab(int tab) {
        // indexOfChild gives -1 when no child matched, e.g. after a cleared check with id -1.
        if (tab < 0) return;
        FragmentManager fm = getSupportFragmentManager();
        String tag = "tab" + tab;
        Fragment to = fm.findFragmentByTag(tag);
        if (to == null) {
            // Created only when no fragment has this tag; after a recreate, the restored fragment
            // is reused.
            to = FragmentUtil.newInstance(TABS[tab], null);
        }
        // Showing the current tab again does nothing.
        if (to == mCurrent) return;

        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            Fragment f = fm.findFragmentByTag("tab" + i);
            if (f != null && f != to) {
                ft.hide(f);
                // Non-list tabs learn they are hidden through the user-visible hint; list tabs use
                // onShow instead.
                if (!(f instanceof ListFragment)) f.setUserVisibleHint(false);
            }
        }
        if (!to.isAdded()) {
            // Added on the first visit only; later visits just show it.
            ft.add(R.id.lyt_content, to, tag);
        }
        ft.show(to);
        // 立即执行, 以便下次切换能按 tag 找到它
        ft.commitNow();
        mCurrent = to;

        if (to instanceof ListFragment) {
            // 等 fragment 的视图建好后再通知它已显示
            final ListFragment shown = (ListFragment) to;
            binding.lytContent.post(() -> {
                // Skipped if another tab took over before this ran, or if the view is not built
                // yet.
                if (mCurrent == shown && shown.getView() != null) shown.onShow();
            });
        } else if (!to.getUserVisibleHint()) {
            // 新加入的 fragment 默认可见, 由它自己的 onResume 加载; 隐藏过的这里重新加载
            to.setUserVisibleHint(true);
        }
    }

    void setCartCount(int count) {
        binding.txtCartCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // The text is set even while the badge is hidden, so it is current when the badge
        // reappears.
        binding.txtCartCount.setText(String.valueOf(count));
    }
}
