/*
 * Hosts the wallet pages in a ViewPager with tabs, plus the same availability switch as the other
 * driver screens. initializeView attaches a WalletPagerAdapter built on the child fragment manager
 * and links the tabs to it. It then wires the switch and restyles the tab labels and widths by
 * walking the tab views. The switch writes the session flag and then calls changeOnlineStatus,
 * which rolls both back on error. The switch's shown state and text come only from onResume.
 */
package com.zalvito.driver.ui.fragments;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.FragmentWalletHolderBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.adapter.WalletPagerAdapter;
import com.common.utils.Utils;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.json.JSONObject;

import ui.BaseFragment;

public class FragmentWalletHolder extends BaseFragment {
    private FragmentWalletHolderBinding mBinding;

    public static FragmentWalletHolder newInstance() {
        return new FragmentWalletHolder();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_holder, container, false);
        initializeView();
        return mBinding.getRoot();

    }

    private void initializeView() {
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        WalletPagerAdapter adapter = new WalletPagerAdapter(mActivity, getChildFragmentManager());
        // Keeps one page on each side of the current page alive.
        mBinding.vpWallet.setOffscreenPageLimit(1);
        mBinding.vpWallet.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the tab views
        // exist before changeTabsFont and setUpIndicatorWidth walk them.
        mBinding.tabsWallet.setupWithViewPager(mBinding.vpWallet);

        // There is no initial setChecked here; onResume, which follows onCreateView, sets both the
        // switch and its text from the session.
        mBinding.swAvailability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.swAvailability.isChecked())
                    mBinding.tvDriverStatus.setText(R.string.online);
                else
                    mBinding.tvDriverStatus.setText(R.string.off_line);
                session.setOnlineStatus(mBinding.swAvailability.isChecked());
                changeOnlineStatus(mBinding.swAvailability.isChecked());
            }
        });

        changeTabsFont();
        setUpIndicatorWidth();
    }

    private void changeTabsFont() {
        // The first child of the TabLayout is taken as the row of tab views, and every TextView
        // inside each tab gets the bold font.
        ViewGroup vg = (ViewGroup) mBinding.tabsWallet.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    // The typeface is loaded from the asset path held in the font_bold string,
                    // once for each label.
                    Typeface tf = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.font_bold));
                    ((TextView) tabViewChild).setTypeface(tf, Typeface.NORMAL);
                }
            }
        }
    }

    // Reaches the tab strip through reflection to give every tab equal width and side margins.
    private void setUpIndicatorWidth() {
        Class<?> tabLayout = mBinding.tabsWallet.getClass();
        Field tabStrip = null;
        try {
            // If no such field exists, tabStrip stays null and the block below leaves the tabs
            // unchanged.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        LinearLayout llTab = null;
        try {
            if (tabStrip != null)
                llTab = (LinearLayout) tabStrip.get(mBinding.tabsWallet);
            if (llTab != null) {
                for (int i = 0; i < llTab.getChildCount(); i++) {
                    View child = llTab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // A width of 0 with weight 1 splits the strip evenly, so with two tabs each
                    // gets half the width.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1);
                    // setMarginStart and setMarginEnd exist from API 17; on older devices the tabs
                    // get equal widths with no margins.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // 18dp on each side, converted to pixels for the device's density.
                        params.setMarginStart(Utils.dipToPixels(mActivity, 18));
                        params.setMarginEnd(Utils.dipToPixels(mActivity, 18));
                    }
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void changeOnlineStatus(final boolean checked) {
        NetworkHelper networkHelper = new NetworkHelper(mActivity, "driver/changeonlinestatus");
        // Without a network the request fails into onError, like any other failure.
        networkHelper.setShouldPromptOnNoInternet(false);
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {

            }

            @Override
            public void onError(int statusCode, String error) {
                // The server keeps the old status, so the session and the switch go back to it.
                session.setOnlineStatus(!checked);
                mBinding.swAvailability.setChecked(!checked);
                mBinding.tvDriverStatus.setText(checked ? R.string.off_line : R.string.online);
                mDialogs.showToast(error);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        // Example: a switch turned off sends is_online=N.
        params.put("is_online", checked ? "Y" : "N");
        networkHelper.executeRequest(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the only place the switch and its text are set from the session, on creation and
        // on every return to the screen.
        mBinding.tvDriverStatus.setText(session.isOnline() ? R.string.online : R.string.off_line);
        mBinding.swAvailability.setChecked(session.isOnline());
    }
}
