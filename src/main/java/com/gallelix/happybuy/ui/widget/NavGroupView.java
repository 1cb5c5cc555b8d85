/*
 * Titled section holding a two-column grid of navigation items. The adapter exists from
 * construction; the title view and the grid are wired up when XML inflation finishes, and setGroup
 * then sets the title and hands the group's items to the adapter.
 */
package com.gallelix.happybuy.ui.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.main.NavGroup;
import com.gallelix.happybuy.retrofit.main.NavItem;
import com.gallelix.happybuy.ui.holder.NavItemHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;

public class NavGroupView extends LinearLayout {

    RecyclerView mListView;
    TextView mTvTitle;
    /**
     * Created in the field initializer, so it already exists when onFinishInflate attaches it to
     * the grid.
     */
    private ItemAdapter<NavItem, NavItemHolder> mAdapter = new ItemAdapter<>(NavItemHolder.class);

    public NavGroupView(Context context) {
        super(context);
        initWithContext(context);
    }

    public NavGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.item_nav_group, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvTitle = (TextView) findViewById(R.id.txt_title);
        mListView = (RecyclerView) findViewById(R.id.list);
        mListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListView.setAdapter(mAdapter);
    }

    public void setGroup(NavGroup group) {
        mTvTitle.setText(group.title);
        // setGroup relies on onFinishInflate having run; with 6 items the grid shows 3 rows of 2.
        mAdapter.addAll(group.items, true);
    }
}
