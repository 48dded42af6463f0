/*
 * Shows brand rows in a grid or list where tapping a row makes it the only selected brand, marked
 * by a visible check and the frame's selected state. Each row's icon is loaded with Glide, with
 * the app logo shown when loading fails. Selection lives in the BrandModel objects themselves, so
 * a click changes flags in place, notifies the subclass through onBrandSelected and then redraws
 * every row. hasAtLeastOneSelected and getSelectedItem read those same flags back.
 */
package com.zalvito.driver.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.RowBrandsBinding;
import com.zalvito.driver.ui.models.BrandModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public abstract class BrandsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context that Glide ties each image load to.
     */
    private Context context;
    /**
     * Shared with the caller, not copied; selection flags set here are visible to whoever holds
     * the same list.
     */
    private ArrayList<BrandModel> list;

    protected abstract void onBrandSelected(int position);

    protected BrandsAdapter(Context context, ArrayList<BrandModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference and redraws everything; old selection flags stay on the old list's
     * models.
     */
    public void setList(ArrayList<BrandModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowBrandsBinding mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_brands,
                parent, false);
        return new MyViewHolder(mBinder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        BrandModel model = list.get(position);
        // onCreateViewHolder only creates MyViewHolder, so this check passes for every holder this
        // adapter produces.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.mBinder.tvChecked.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
            myViewHolder.mBinder.frame.setSelected(model.isSelected());
            Glide.with(context)
                    .load(model.getIcon())
                    .centerCrop()
                    .error(R.drawable.ic_logo)
                    .into(myViewHolder.mBinder.ivImage);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Linear scan for any flag set; an empty list gives false.
     */
    public boolean hasAtLeastOneSelected() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected())
                return true;
        }

        return false;
    }

    /**
     * Returns the first selected model in list order, or null when none is selected or the list is
     * empty.
     */
    public BrandModel getSelectedItem() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected())
                return list.get(i);
        }

        return null;
    }

    /**
     * Order matters: other flags are cleared and this one set before the callback, so the subclass
     * already sees the new selection. Example with three rows and row 0 selected, tapping row 2
     * leaves rows 0 and 1 false and row 2 true, then calls onBrandSelected(2).
     */
    private void setSelectedItem(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i != position)
                list.get(i).setSelected(false);
        }

        list.get(position).setSelected(true);
        onBrandSelected(position);
        notifyDataSetChanged();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        RowBrandsBinding mBinder;

        MyViewHolder(RowBrandsBinding mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;

            mBinder.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION (-1) during layout changes, such as a
                    // quick second tap right after a selection refreshed the list; that tap is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        setSelectedItem(getAdapterPosition());
                }
            });
        }
    }
}
