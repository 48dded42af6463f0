/*
 * Lists earning entries, one row each, showing the date, the trip count and the final amount
 * rounded to a whole number in the company currency. The caller's list is used directly:
 * clearItems empties it and addItemList appends to it, announcing only the new range so earlier
 * rows are not redrawn. A row tap hands that entry to the subclass through onItemClicked. The
 * currency symbol is read once at construction from the user kept in the session.
 */
package com.zalvito.driver.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.databinding.RowItemEarningCustomBinding;
import com.zalvito.driver.ui.models.EarningModel;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.DateTimeUtils;
import com.common.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class EarningCustomAdapter extends RecyclerView.Adapter<EarningCustomAdapter.ViewHolder> {

    /**
     * Not copied; a null list shows no rows, but clearItems and addItemList need it non-null.
     */
    private ArrayList<EarningModel.Trip> itemList;
    private int rowLayout;
    private String currencySymbol;


    class ViewHolder extends RecyclerView.ViewHolder {
        RowItemEarningCustomBinding mBinding;

        ViewHolder(RowItemEarningCustomBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            this.mBinding.getRoot().setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses the holder's current adapter position to pick the entry from
                            // the list.
                            onItemClicked(itemList.get(getAdapterPosition()));
                        }
                    }
            );
        }

        public void bind(EarningModel.Trip model) {
            // Pattern "EEE, dd MMM" puts the day before the month, e.g. "Mon, 05 Jan".
            mBinding.tvTime.setText(DateTimeUtils.getDateToShow(model.getRequestTime(), "EEE, dd MMM"));
            // Count is shown as a plain integer with no label.
            mBinding.tvTotalTrips.setText(String.valueOf(model.getCount()));
            // Amount is rounded to a whole number with English digits regardless of device locale,
            // e.g. 12.5 shown as "13" (HALF_UP).
            mBinding.tvTotal.setText(currencySymbol + " " + String.format(Locale.ENGLISH, "%.0f", model.getFinalAmount()));

        }
    }


    public EarningCustomAdapter(ArrayList<EarningModel.Trip> itemList, int rowLayout,AppCompatActivity mAct) {
        this.itemList = itemList;
        this.rowLayout = rowLayout;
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
        RowItemEarningCustomBinding mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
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
