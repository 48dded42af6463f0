/*
 * Shows each IssueModel's name in a row_issues row and leaves the tap action to a subclass, which
 * receives the tapped row's adapter position through onItemClicked. The list passed in is kept,
 * not copied, so the caller's later changes to it appear after the usual notify calls.
 */
package com.zalvito.driver.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.RowIssuesBinding;
import com.zalvito.driver.ui.models.IssueModel;

import java.util.ArrayList;

/**
 * List of help topics; a tap hands the row's position to onItemClicked.
 */
public abstract class IssueRecyclerAdapter extends RecyclerView.Adapter<IssueRecyclerAdapter.ViewHolder> {

    private ArrayList<IssueModel> itemList;

    class ViewHolder extends RecyclerView.ViewHolder {
        RowIssuesBinding mBinding;

        ViewHolder(RowIssuesBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            // The listener is set once per holder, not per bind. It reads getAdapterPosition at
            // tap time, so a recycled holder reports the row it currently shows.
            this.mBinding.getRoot().setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClicked(getAdapterPosition());
                        }
                    }
            );
        }
    }

    protected IssueRecyclerAdapter(Context context, ArrayList<IssueModel> itemList) {
        this.itemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowIssuesBinding mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_issues,
                parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the title is set; each row shows the name of whatever item is at this position.
        holder.mBinding.tvTitle.setText(itemList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Receives the holder's adapter position at the moment of the tap.
     */
    public abstract void onItemClicked(int position);
}
