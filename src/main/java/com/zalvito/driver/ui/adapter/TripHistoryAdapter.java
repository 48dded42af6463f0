/*
 * Lists past trips in raw_trips_history rows that grow page by page: setList appends each page and
 * announces only the new range. Each bind dates the row, shows the rider, fare and payment mode,
 * and toggles duration, distance and a cancelled label from the ride's status. The currency sign
 * is read once from the session when the adapter is constructed. Taps report the view, position,
 * ride and history entry to the subclass.
 */
package com.zalvito.driver.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.RawTripsHistoryBinding;
import com.zalvito.driver.ui.models.TripHistoryAPIModel;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.DateTimeUtils;
import com.zalvito.driver.utils.Utils;
import com.common.utils.SessionManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Trip history, one page after another: setList appends the page it is given. Duration and
 * distance show for completed trips, a cancelled mark for cancelled ones.
 */
public abstract class TripHistoryAdapter extends RecyclerView.Adapter<TripHistoryAdapter.MyViewHolder> {

    private ArrayList<TripHistoryAPIModel.History> mList;
    private Context mContext;
    private String currencySign;

    class MyViewHolder extends RecyclerView.ViewHolder {
        RawTripsHistoryBinding mBinding;

        MyViewHolder(RawTripsHistoryBinding itemBinding) {
            super(itemBinding.getRoot());
            mBinding = itemBinding;
            mBinding.linMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry is looked up at tap time by the holder's current position, so the
                    // callback receives the trip the row currently shows.
                    TripHistoryAPIModel.History history = mList.get(getAdapterPosition());
                    onItemClicked(view, getAdapterPosition(), history.getRide(), history);
                }
            });
        }
    }

    protected abstract void onItemClicked(View view, int adapterPosition, TripHistoryAPIModel.History.Ride ride,
                                          TripHistoryAPIModel.History history);

    public void setList(ArrayList<TripHistoryAPIModel.History> list) {
        // posStart is read before addAll. For example, with 20 rows and a page of 10, rows 20 to
        // 29 are announced as inserted, and the existing rows are not redrawn.
        int posStart = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(posStart, list.size());
    }

    protected TripHistoryAdapter(Context mContext, ArrayList<TripHistoryAPIModel.History> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // The symbol comes from the saved user's company and is reused for every row's amount.
        currencySign = AppSession.getUser(new SessionManager(mContext)).getCompany().getCurrencySymbol();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RawTripsHistoryBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.raw_trips_history, parent, false);
        return new MyViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TripHistoryAPIModel.History history = mList.get(position);
        TripHistoryAPIModel.History.Ride ride = history.getRide();

        // A trip that never finished is dated by its request, as on the detail screen.
        long time = ride.getEndTime() == 0 ? ride.getRequestTime() : ride.getEndTime();
        // Month, day and clock time are three formats of the same chosen timestamp.
        holder.mBinding.tvMonth.setText(DateTimeUtils.getDateToShow(time, "MMM"));
        holder.mBinding.tvDay.setText(DateTimeUtils.getDateToShow(time, "dd"));
        holder.mBinding.tvTime.setText(DateTimeUtils.getDateToShow(time, "hh:mm aa"));

        holder.mBinding.tvName.setText(history.getUser().getFirstName() + " " + history.getUser().getLastName());
        // "%.0f" rounds the fare to a whole number, so 12.6 shows as "13", after the currency sign
        // and a space.
        holder.mBinding.tvAmount.setText(currencySign + " " + String.format(Locale.ENGLISH, "%.0f", ride.getFare().getTotalFare()));
        // Payment modes of 1 or less show as cash; any higher value shows as credit.
        holder.mBinding.tvPaymentMode.setText(ride.getPaymentMode() <= 1 ? mContext.getString(R.string.cash) : mContext.getString(R.string.credit));

        boolean completed = ride.getStatus() == Utils.STATUS_COMPLETED;
        // Visibility is set both ways on every bind because holders are recycled. Otherwise a row
        // hidden for a cancelled trip would stay hidden when reused for a completed one.
        holder.mBinding.tvDuration.setVisibility(completed ? View.VISIBLE : View.GONE);
        holder.mBinding.tvDistance.setVisibility(completed ? View.VISIBLE : View.GONE);
        if (completed) {
            holder.mBinding.tvDuration.setText(DateTimeUtils.getDifferenceTwoDates(ride.getStartTime(), ride.getEndTime()));
            // Two decimals and a space, then the unit; for example, 3.456 becomes "3.46 " followed
            // by the km string.
            holder.mBinding.tvDistance.setText(String.format(Locale.ENGLISH, "%.2f ", ride.getDistance()) + mContext.getString(R.string.km_only));
        }
        // Either a driver or a rider cancellation shows the label; any other status hides it.
        boolean cancelled = ride.getStatus() == Utils.STATUS_DRIVER_CANCELED || ride.getStatus() == Utils.STATUS_RIDE_CANCELED;
        holder.mBinding.tvRideStatus.setVisibility(cancelled ? View.VISIBLE : View.GONE);
        // The text is the same for every row; only its visibility depends on the status.
        holder.mBinding.tvRideStatus.setText(R.string.ride_cancelled);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
