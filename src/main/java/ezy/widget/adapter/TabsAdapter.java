package ezy.widget.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * ViewPager的页面适配器: one page per fragment, in order. Tab titles are set on the TabLayout by
 * the caller.
 */
public class TabsAdapter extends FragmentPagerAdapter {

    private final Fragment[] mFragments;

    public TabsAdapter(FragmentManager fm, Fragment... fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
