/*
 * Backs a three-tab pager of earnings pages: today, a chosen week and a custom date range, each
 * with a localized tab title. The constructor builds all the page fragments up front, and getItem
 * returns those same instances. The order of the list therefore sets both the tab order and the
 * title mapping in getPageTitle.
 */
package com.zalvito.driver.ui.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalvito.driver.R;
import com.zalvito.driver.ui.fragments.FragmentEarningCustom;
import com.zalvito.driver.ui.fragments.FragmentEarningToday;
import com.zalvito.driver.ui.fragments.FragmentEarningWeekly;

import java.util.ArrayList;

public class WalletPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> list;
    private Activity mActivity;

    public WalletPagerAdapter(Activity mActivity, FragmentManager fm) {
        super(fm);
        this.mActivity = mActivity;
        list = new ArrayList<>();

        // Order here must match the cases in getPageTitle: index 0 is today, 1 is weekly and 2 is
        // custom.
        list.add(new FragmentEarningToday());
        list.add(new FragmentEarningWeekly());
        list.add(new FragmentEarningCustom());
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mActivity.getString(R.string.str_today);

            case 1:
                return mActivity.getString(R.string.str_weekly);

            case 2:
                return mActivity.getString(R.string.str_custom);
        }
        // Any position outside 0 to 2 gets an empty title rather than failing.
        return "";
    }
}
