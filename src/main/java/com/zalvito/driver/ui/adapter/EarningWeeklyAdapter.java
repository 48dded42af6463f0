package com.zalvito.driver.ui.adapter;

import android.support.v7.app.AppCompatActivity;

import com.zalvito.driver.R;
import com.zalvito.driver.ui.models.EarningModel;

import java.util.ArrayList;

/**
 * Weekly earnings list. A row shows what a custom-range row shows (date, trips, total), so it is
 * the custom list on the custom row, whose binding EarningCustomAdapter holds.
 */
public abstract class EarningWeeklyAdapter extends EarningCustomAdapter {

    public EarningWeeklyAdapter(ArrayList<EarningModel.Trip> itemList, int rowLayout, AppCompatActivity mAct) {
        super(itemList, R.layout.row_item_earning_custom, mAct);
    }
}
