/*
 * Puts a toolbar above each screen's content and keeps its title text in step with the activity
 * title, besides handing out API's response transformers and the current user id. The toolbar is
 * built on the first setContentView call only, so later calls reuse it.
 */
package com.gallelix.happybuy.common.activity;

import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Response;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

/**
 * 页面基类: 标题栏(返回按钮、标题、菜单)放在内容之上, 内容区仍只含页面自己的布局,
 * 所以 DataBindingUtil.setContentView 照常绑定。
 */
public class BaseActivity extends RxAppCompatActivity {

    /**
     * Null until the first setContentView, so onTitleChanged and getToolbar can run while it is
     * still null.
     */
    Toolbar mToolbar;

    /**
     * Both transformers are built by API from this activity. Use them on Observables of Response
     * subtypes.
     */
    public <T extends Response> Observable.Transformer<T, T> checkOn() {
        return API.checkOn(this);
    }

    public <T extends Response> Observable.Transformer<T, T> catchOn() {
        return API.catchOn(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (mToolbar == null) {
            // The toolbar is inserted as a sibling just before the content frame, so the page's
            // own layout stays the only child of android.R.id.content.
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            ViewGroup parent = (ViewGroup) content.getParent();
            mToolbar = (Toolbar) getLayoutInflater().inflate(R.layout.widget_toolbar, parent, false);
            parent.addView(mToolbar, parent.indexOfChild(content));
            setSupportActionBar(mToolbar);
            // The title is shown by the toolbar_title view rather than by the action bar's own
            // title.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbar.findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        }
        // A title set before the toolbar existed was skipped by onTitleChanged; setting it again
        // copies it into the toolbar.
        setTitle(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mToolbar != null) ((TextView) mToolbar.findViewById(R.id.toolbar_title)).setText(title);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * 当前页面所属用户, 默认是登录用户
     */
    public int getUserId() {
        // Returns 0 when nobody is signed in.
        return Global.isLoggedIn() ? Global.user.cid : 0;
    }
}
