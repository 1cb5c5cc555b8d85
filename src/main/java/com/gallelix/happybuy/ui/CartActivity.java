/*
 * Shows MainCartFragment as a standalone page by placing it straight into the window's content
 * view, android.R.id.content, with no layout of the activity's own.
 */
package com.gallelix.happybuy.ui;

import android.os.Bundle;

import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.ui.fragment.MainCartFragment;

import ezy.lite.util.FragmentUtil;

/**
 * 购物车(单独页面), 内容是 MainCartFragment。
 * 清单自带标题栏和返回按钮, 所以不调 setContentView(int), BaseActivity 的标题栏也就不加。
 */
public class CartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建时 FragmentManager 自己恢复清单, 不再加一次
        if (savedInstanceState == null) {
            FragmentUtil.replace(this, android.R.id.content, MainCartFragment.class);
        }
    }
}
