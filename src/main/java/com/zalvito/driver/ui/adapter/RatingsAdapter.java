/*
 * Fills one row_ratings row per review with the reviewer's photo (through GlideUtils), full name,
 * formatted date, star rating and comment. Taps are passed to the subclass as an adapter position.
 * setList swaps in a new list and redraws everything. getItemCount treats a null list as empty,
 * which keeps onBindViewHolder from ever reading a null list.
 */
package com.zalvito.driver.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.RowRatingsBinding;
import com.zalvito.driver.ui.models.Reviews;
import com.zalvito.driver.utils.DateTimeUtils;
import com.zalvito.driver.utils.GlideUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The driver's ratings: who rated and when, the stars and the words. The list may be null until the
 * ratings arrive, and shows no rows then.
 */
public abstract class RatingsAdapter extends RecyclerView.Adapter<RatingsAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<Reviews> mList;

    class ViewHolder extends RecyclerView.ViewHolder {
        RowRatingsBinding mBinding;

        ViewHolder(RowRatingsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            // The listener is attached once when the holder is created. The position is read at
            // tap time, so it follows the holder as it is recycled.
            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemSelected(getAdapterPosition());
                }
            });
        }
    }

    protected abstract void onItemSelected(int position);

    protected RatingsAdapter(Context context, ArrayList<Reviews> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Replaces the whole list, which may be null, and redraws every row. Passing null empties the
     * view.
     */
    public void setList(ArrayList<Reviews> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowRatingsBinding mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_ratings,
                parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reached only when mList is non-null, since getItemCount reports 0 otherwise.
        Reviews model = mList.get(position);
        GlideUtils.loadProfileImage(Glide.with(mContext), model.getUser().getImage(), holder.mBinding.ivUserImage);
        // Joins first and last name with one space; for example, "Ann" and "Lee" give "Ann Lee".
        holder.mBinding.tvName.setText(model.getUser().getFirstName() + " " + model.getUser().getLastName());
        // The review time is shown as day, short month and year, for example "05 Mar 2019".
        holder.mBinding.tvDate.setText(DateTimeUtils.getDateToShow(model.getReviewTime(), "dd MMM yyyy"));
        holder.mBinding.ratingBar.setRating(model.getRate());
        holder.mBinding.tvComment.setText(model.getReview());
    }

    @Override
    public int getItemCount() {
        // Null means the ratings have not been set yet, and the list shows no rows.
        return mList == null ? 0 : mList.size();
    }
}
