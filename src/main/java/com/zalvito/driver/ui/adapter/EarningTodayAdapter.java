/*
 * Lists individual earning entries, one row each, showing the request time of day, the payment
 * mode and the final amount rounded to a whole number in the company currency. The caller's list
 * is used directly: clearItems empties it and addItemList appends to it, announcing only the new
 * range. A row tap hands that entry to the subclass through onItemClicked. The activity supplies
 * both the currency symbol, read once from the session at construction, and the payment-mode
 * labels.
 */
package com.zalvito.driver.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.RowItemEarningTodayBinding;
import com.zalvito.driver.ui.models.EarningModel;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.DateTimeUtils;
import com.common.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class EarningTodayAdapter extends RecyclerView.Adapter<EarningTodayAdapter.ViewHolder> {

    private ArrayList<EarningModel.Trip> itemList;
    private int rowLayout;
    /**
     * Source of the cash and card label strings used in bind.
     */
    private AppCompatActivity mAct;
    private String currencySymbol;


    class ViewHolder extends RecyclerView.ViewHolder {
        RowItemEarningTodayBinding mBinding;

        ViewHolder(RowItemEarningTodayBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            this.mBinding.getRoot().setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClicked(itemList.get(getAdapterPosition()));
                        }
                    }
            );
        }

        public void bind(EarningModel.Trip model) {
            // Only the clock time is shown, e.g. "09:30 AM".
            mBinding.tvTime.setText(DateTimeUtils.getDateToShow(model.getRequestTime(), "hh:mm aa"));
            // Any mode of 1 or less reads as cash and anything higher as card, e.g. 0 and 1 show
            // cash, 2 shows card.
            mBinding.tvPaymentMode.setText(model.getPayment_mode() <= 1 ? mAct.getString(R.string.cash) : mAct.getString(R.string.credit_debit_card));
            // English digits and no decimals regardless of device locale; "%.0f" rounds half up,
            // so 12.5 shows as "13".
            mBinding.tvTotal.setText(currencySymbol + " " + String.format(Locale.ENGLISH, "%.0f", model.getFinalAmount()));

        }
    }


    protected EarningTodayAdapter(ArrayList<EarningModel.Trip> itemList, int rowLayout, AppCompatActivity mAct) {
        this.itemList = itemList;
        this.rowLayout = rowLayout;
        this.mAct = mAct;
        // Needs a logged-in user with a company in the session, otherwise construction throws.
        currencySymbol = AppSession.getUser(new SessionManager(mAct)).getCompany().getCurrencySymbol();

    }


    public void clearItems() {
        itemList.clear();
        notifyDataSetChanged();
    }

    /**
     * Start index is taken before appending, e.g. 10 existing and 5 new rows notifies positions 10
     * to 14.
     */
    public void addItemList(List<EarningModel.Trip> list) {
        int posStart = itemList.size();
        itemList.addAll(list);
        notifyItemRangeInserted(posStart, list.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RowItemEarningTodayBinding mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                rowLayout,
                parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Guards against a null list or a position outside it; nothing is bound then.
        if (itemList != null && position >= 0 && position < itemList.size()) {
            holder.bind(itemList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    public abstract void onItemClicked(EarningModel.Trip model);

}
