/*
 * Lists languages with a tick beside the row at selectedIndex; a tap moves the tick to that row
 * and hands the tapped language to the subclass through onItemClicked. The row layout id comes
 * from the caller and must inflate to RowItemChangeLanguageBinding. The selection is a bare
 * position, not stored in the models, so clearItems and addItemList leave it unchanged and it may
 * then point at a different language or past the end.
 */
package com.zalvito.driver.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.databinding.RowItemChangeLanguageBinding;
import com.zalvito.driver.ui.models.MasterDataModel;

import java.util.ArrayList;
import java.util.List;

public abstract class ChooseLanguageAdapter extends RecyclerView.Adapter<ChooseLanguageAdapter.ViewHolder> {

    private ArrayList<MasterDataModel.Language> itemList;
    private int rowLayout;
    private AppCompatActivity mAct;
    /**
     * Defaults to the first row; a value outside the list ticks no row.
     */
    private int selectedIndex = 0;


    class ViewHolder extends RecyclerView.ViewHolder {
        RowItemChangeLanguageBinding mBinding;

        ViewHolder(RowItemChangeLanguageBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            this.mBinding.getRoot().setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Refreshes all rows before the callback, so the tick has moved by the
                            // time the subclass reacts.
                            selectedIndex = getLayoutPosition();
                            notifyDataSetChanged();
                            onItemClicked(itemList.get(getLayoutPosition()));
                        }
                    }
            );
        }

        public void bind(MasterDataModel.Language  model, int position) {
            mBinding.tvTitle.setText(model.getName());
            if (position == selectedIndex) {
                mBinding.ivTick.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the tick's space, so row content does not shift
                // as the tick moves.
                mBinding.ivTick.setVisibility(View.INVISIBLE);
            }
        }
    }


    protected ChooseLanguageAdapter(ArrayList<MasterDataModel.Language> itemList, int rowLayout, AppCompatActivity mAct) {
        this.itemList = itemList;
        this.rowLayout = rowLayout;
        this.mAct = mAct;
    }


    public void clearItems() {
        itemList.clear();
        notifyDataSetChanged();
    }

    /**
     * Only the new range is announced, e.g. 4 existing items plus 3 new ones inserts positions 4
     * to 6.
     */
    public void addItemList(List<MasterDataModel.Language> list) {
        int posStart = itemList.size();
        itemList.addAll(list);
        notifyItemRangeInserted(posStart, list.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RowItemChangeLanguageBinding mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                rowLayout,
                parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An out-of-range or missing list leaves the recycled row showing whatever it was last
        // bound to.
        if (itemList != null && position >= 0 && position < itemList.size()) {
            holder.bind(itemList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    public abstract void onItemClicked(MasterDataModel.Language model);

    /**
     * Stores the index only; rows already on screen keep their old tick until the adapter is
     * notified.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
