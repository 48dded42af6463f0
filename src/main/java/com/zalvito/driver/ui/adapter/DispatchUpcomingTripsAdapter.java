/*
 * Shows the driver's upcoming trips, each with fare in the company currency, request date and
 * time, trip ID, pickup and drop-off addresses and rider name, coloured red when the ride is
 * overdue. A row tap reports the ride and its user, and the cancel button reports the ride, both
 * through abstract callbacks that the subclass implements. The currency symbol is read once when
 * the adapter is built, from the user stored in the session, so a logged-in user with a company
 * must exist by then. The constructor's list becomes mList, so setList and removeFromList change
 * that same list object.
 */
package com.zalvito.driver.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.RawUpcomingTripsBinding;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.ui.models.UpcomingAPIModel;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.DateTimeUtils;
import com.common.utils.SessionManager;

import java.util.ArrayList;

public abstract class DispatchUpcomingTripsAdapter extends RecyclerView.Adapter<DispatchUpcomingTripsAdapter.MyViewHolder> {

    /**
     * The empty list here is replaced by the constructor argument, so it is never the one rows
     * come from.
     */
    private ArrayList<UpcomingAPIModel.Upcomming> mList = new ArrayList<>();
    private Context mContext;
    private SessionManager session;
    /**
     * Read once; a later change in the session's company currency does not reach this adapter.
     */
    private String currencySign;
    class MyViewHolder extends RecyclerView.ViewHolder {
        RawUpcomingTripsBinding mBinding;

        MyViewHolder(RawUpcomingTripsBinding itemBinding) {
            super(itemBinding.getRoot());
            mBinding = itemBinding;
            mBinding.linMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read three times; a change between reads could mix rows. A tap
                    // during relayout, at NO_POSITION (-1), is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        onItemClicked(view, getAdapterPosition(), mList.get(getAdapterPosition()).getRide(),
                                mList.get(getAdapterPosition()).getUser());
                }
            });

            mBinding.btnCancelRide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        onCancelRideClicked(view, getAdapterPosition(), mList.get(getAdapterPosition()).getRide());
                }
            });
        }
    }

    /**
     * Receives the tapped row's position together with its ride and rider.
     */
    protected abstract void onItemClicked(View view, int adapterPosition, Ride ride,
                                          UpcomingAPIModel.Upcomming.User user);

    protected abstract void onCancelRideClicked(View view, int adapterPosition, Ride ride);

    /**
     * Later items shift down one; an index outside the list throws IndexOutOfBoundsException from
     * ArrayList.
     */
    public void removeFromList(int pos) {
        this.mList.remove(pos);
        notifyDataSetChanged();
    }

    public void setList(ArrayList<UpcomingAPIModel.Upcomming> list) {
        // Copied before the clear, so passing this adapter's own list keeps its trips.
        ArrayList<UpcomingAPIModel.Upcomming> items = new ArrayList<>(list);
        this.mList.clear();
        this.mList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Every link in this chain must be non-null or construction fails with a NullPointerException.
     */
    public DispatchUpcomingTripsAdapter(Context mContext, ArrayList<UpcomingAPIModel.Upcomming> mList) {
        this.mContext = mContext;
        this.mList = mList;
        session = new SessionManager(mContext);
        currencySign =AppSession.getUser(session).getCompany().getCurrencySymbol();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RawUpcomingTripsBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.raw_upcoming_trips, parent, false);
        return new MyViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        UpcomingAPIModel.Upcomming upcomming = mList.get(position);
        Ride model = upcomming.getRide();

        // "y" in any letter case marks the ride overdue; every other value, including an empty
        // string, takes the normal colours, but a null value throws here.
        if (model.getIs_overdue().equalsIgnoreCase("y")) {
            holder.mBinding.tvAmount.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            holder.mBinding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            holder.mBinding.tvDateTime.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            holder.mBinding.tvTripId.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            holder.mBinding.tvAmount.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            holder.mBinding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            holder.mBinding.tvDateTime.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            // In the normal state the trip ID is dark gray while the other three fields are blue.
            holder.mBinding.tvTripId.setTextColor(ContextCompat.getColor(mContext, R.color.darkGray));
        }
        // Joins the symbol, a space and the total fare as returned, e.g. symbol "$" and fare 25
        // give "$ 25".
        holder.mBinding.tvAmount.setText(currencySign + " " + model.getFare().getTotalFare());

        // Date and time are formatted separately from the same request time and joined, giving
        // text shaped like "Mon, Jan 05 at 09:30 AM".
        holder.mBinding.tvDateTime.setText(DateTimeUtils.secondsToFormat(model.getRequest_time(), "EEE, MMM dd")
                + " at " + DateTimeUtils.secondsToFormat(model.getRequest_time(), "hh:mm aa"));

        holder.mBinding.tvTripId.setText("ID : " + model.getId());
        // Both addresses need non-null location, origin and destination objects.
        holder.mBinding.tvPickUpLocation.setText(model.getLocation().getOrigin().getLocation());
        holder.mBinding.tvDropOffLocation.setText(model.getLocation().getDestination().getLocation());

        // First and last name joined by one space; a missing part prints as "null".
        holder.mBinding.tvName.setText(upcomming.getUser().getFirstName()+" "+upcomming.getUser().getLastName());
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }
}
