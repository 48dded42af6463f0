/*
 * Checks the wallet tab's three pages (today, a chosen week and a chosen range) against the
 * backend's earnings reply for the same dates and type. Amounts on screen are compared as "$ "
 * plus a whole number, as money() formats them. open() must run first: it logs in, opens the
 * wallet tab and keeps its ViewPager, which page() then switches. Dates are sent as epoch seconds,
 * and seeded trips stay on today's date because of the time zone BackendTest chooses.
 */
package com.zalvito.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.DatePicker;
import android.widget.Spinner;

import com.zalvito.driver.databinding.ActivityEarningDetailBinding;
import com.zalvito.driver.databinding.FragmentEarningCustomBinding;
import com.zalvito.driver.databinding.FragmentEarningTodayBinding;
import com.zalvito.driver.databinding.FragmentEarningWeeklyBinding;
import com.zalvito.driver.databinding.FragmentWalletHolderBinding;
import com.zalvito.driver.ui.activity.EarningDetailActivity;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.models.WeekModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The wallet tab: today's, a week's and a range's earnings with their trips, and a day's detail.
 */
public class EarningsTest extends BackendTest {

    /**
     * Set only by open(). page() dereferences it, so it depends on open() having run.
     */
    private ViewPager pages;

    /**
     * Selecting the page and idling lets the pager create that fragment before its binding is
     * looked up. The caller picks the binding type to match the position.
     */
    private <T extends ViewDataBinding> T page(int position) {
        pages.setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        return Tabs.shown(((FragmentPagerAdapter) pages.getAdapter()).getItem(position));
    }

    private void open() throws Exception {
        loginAsDriver();
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        FragmentWalletHolderBinding wallet = Tabs.open(main, R.id.navigation_wallet);
        pages = wallet.vpWallet;
    }

    /** The stand-in's own earnings for the range, as the screen should show them. */
    private JSONObject expected(String type, long from, long to) throws Exception {
        // The backend computes the figures from its seed for the same type and epoch-second range
        // that the screen requests.
        return post("driver/earning", null, "type", type, "start_date", String.valueOf(from), "end_date", String.valueOf(to));
    }

    private static String money(JSONObject reply, String key) throws Exception {
        // %.0f rounds half up to a whole number, and Locale.ENGLISH keeps the number free of
        // locale-specific formatting. For example, 12.5 becomes "$ 13" and 12.4 becomes "$ 12".
        return "$ " + String.format(Locale.ENGLISH, "%.0f", reply.getJSONObject("Earning").getDouble(key));
    }

    @Test
    public void todayShowsTodaysTripsAndTotals() throws Exception {
        open();
        FragmentEarningTodayBinding today = page(0);
        // Today's reply is requested with type "t" and the same second as both start and end, so
        // the backend picks the day itself.
        long now = System.currentTimeMillis() / 1000;
        JSONObject reply = expected("t", now, now);
        // Each row is one trip of today's reply. The totals are checked only after the row count
        // matches, when the reply has been applied.
        waitFor(() -> today.recycler.getAdapter().getItemCount() == reply.getJSONArray("Trips").length());
        assertEquals(money(reply, "total"), today.tvTotal.getText().toString());
        assertEquals(money(reply, "cash"), today.tvCash.getText().toString());
        // The header depends on the default locale and on the default time zone set before each
        // test.
        assertEquals(new SimpleDateFormat("EEE, dd MMM, yyyy", Locale.getDefault()).format(new Date()), today.tvDate.getText().toString());
    }

    @Test
    public void aWeeksRowsAreItsDaysAndADayOpensItsTrips() throws Exception {
        open();
        FragmentEarningWeeklyBinding weekly = page(1);
        Spinner weeks = weekly.spinnerWeeks;
        // The first spinner entry is the current week. Its title must end with the month
        // abbreviation of its end date, which is stored in seconds and so multiplied by 1000.
        WeekModel thisWeek = (WeekModel) weeks.getAdapter().getItem(0);
        assertTrue(thisWeek.getWeekTitle().endsWith(new SimpleDateFormat("MMM", Locale.getDefault()).format(new Date(thisWeek.getEndDate() * 1000))));
        JSONObject reply = expected("w", thisWeek.getStartDate(), thisWeek.getEndDate());
        JSONArray days = reply.getJSONArray("Trips");
        // In the weekly reply each Trips element is one day. Both the row count and a filled total
        // are awaited before comparing amounts.
        waitFor(() -> weekly.recycler.getAdapter().getItemCount() == days.length() && weekly.tvTotal.length() > 0);
        assertEquals(money(reply, "total"), weekly.tvTotal.getText().toString());

        // The last day row is clicked. Its count and final_amount are what the detail screen must
        // show as the trip total and the money total.
        JSONObject day = days.getJSONObject(days.length() - 1);
        Tabs.row(weekly.recycler, days.length() - 1).performClick();
        EarningDetailActivity detailScreen = next(EarningDetailActivity.class);
        ActivityEarningDetailBinding detail = DataBindingUtil.findBinding(detailScreen.findViewById(R.id.llMain));
        waitFor(() -> detail.recycler.getAdapter().getItemCount() == day.getInt("count"));
        assertEquals(String.valueOf(day.getInt("count")), detail.tvTotalTrips.getText().toString());
        assertEquals("$ " + String.format(Locale.ENGLISH, "%.0f", day.getDouble("final_amount")), detail.tvTotal.getText().toString());

        // The backend's reply for the previous week is fetched before the selection changes, so
        // the wait compares the screen against known figures rather than a moving target.
        WeekModel lastWeek = (WeekModel) weeks.getAdapter().getItem(1);
        JSONObject before = expected("w", lastWeek.getStartDate(), lastWeek.getEndDate());
        weeks.setSelection(1);
        waitFor(() -> weekly.tvTotal.getText().toString().equals(money(before, "total"))
                && weekly.recycler.getAdapter().getItemCount() == before.getJSONArray("Trips").length());
    }

    @Test
    public void aChosenRangeShowsItsDays() throws Exception {
        open();
        FragmentEarningCustomBinding custom = page(2);
        // The page's first load must finish, with a non-empty total, before the range picker is
        // opened.
        waitFor(() -> custom.tvTotal.length() > 0);
        custom.linDateSelector.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -3);
        // The picker holds two DatePickers in view order. The first is set to three days ago and
        // the second to today.
        List<DatePicker> dates = Tabs.all(picker.getWindow().getDecorView(), DatePicker.class, null);
        dates.get(0).updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        Calendar to = Calendar.getInstance();
        dates.get(1).updateDate(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The expected range runs from three days ago at the current time of day up to now, in
        // seconds, with the same "w" type the weekly page uses.
        JSONObject reply = expected("w", from.getTimeInMillis() / 1000, System.currentTimeMillis() / 1000);
        // The assertion requires the seed to put at least four completed rides in the range, so
        // the list comparison is not trivially empty.
        assertTrue(reply.getJSONObject("Earning").getInt("completed_rides") >= 4);
        waitFor(() -> custom.recycler.getAdapter().getItemCount() == reply.getJSONArray("Trips").length()
                && custom.tvTotal.getText().toString().equals(money(reply, "total")));
        // The start-date label uses the day-month-year pattern in the default locale.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(from.getTime()), custom.tvStartDate.getText().toString());
        Tabs.row(custom.recycler, 0).performClick();
        next(EarningDetailActivity.class);
    }
}
