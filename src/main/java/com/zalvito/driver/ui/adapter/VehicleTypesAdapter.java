/*
 * Binds each VehicleTypes row to its layout and keeps the single selection in the models' own
 * flags, not in the adapter. A row tap goes through the holder's listener to setSelectedItem,
 * which rewrites every flag and redraws all rows. getSelectedItem and hasAtLeastOneSelected read
 * the flags back by scanning the list in order. The list is held by reference, not copied, so
 * flags set here also show in the caller's objects.
 */
package com.zalvito.driver.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.RowVehicleTypesBinding;
import com.zalvito.driver.ui.models.VehicleTypes;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Single-choice list of vehicle types: a tap selects that row and clears every other row's flag.
 */
public class VehicleTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<VehicleTypes> list;

    public VehicleTypesAdapter(Context context, ArrayList<VehicleTypes> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The selection now comes only from the new list's own flags; one made in the old list is not
     * carried over.
     */
    public void setList(ArrayList<VehicleTypes> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowVehicleTypesBinding mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_vehicle_types,
                parent, false);
        return new MyViewHolder(mBinder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        VehicleTypes model = list.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.mBinder.tvType.setText(model.getType());
        myViewHolder.mBinder.tvDescription.setText(model.getDescription());
        myViewHolder.mBinder.tvSeats.setText(context.getString(R.string.seats, model.getNoOfSeat()));
        // INVISIBLE keeps the tick's space in the row, so the text does not shift when the
        // selection moves.
        myViewHolder.mBinder.ivChecked.setVisibility(model.isSelected() ? View.VISIBLE : View.INVISIBLE);
        myViewHolder.mBinder.getRoot().setSelected(model.isSelected());
        // A failed icon load shows ic_home_car instead.
        Glide.with(context)
                .load(model.getIcon())
                .centerCrop()
                .error(R.drawable.ic_home_car)
                .into(myViewHolder.mBinder.ivIcon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public boolean hasAtLeastOneSelected() {
        return getSelectedItem() != null;
    }

    /**
     * The selected type, or null when none is.
     */
    public VehicleTypes getSelectedItem() {
        // Returns the first flagged item. Flags set only through setSelectedItem leave at most
        // one, but if a list is passed in with several flags set, the lowest index wins.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected())
                return list.get(i);
        }

        return null;
    }

    private void setSelectedItem(int position) {
        // Every row is rewritten, so the old selection is cleared without tracking where it was. A
        // position of NO_POSITION (-1) matches no row and clears them all.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == position);
        }
        // The whole list is redrawn, because both the old and the new selected rows change.
        notifyDataSetChanged();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        RowVehicleTypesBinding mBinder;

        MyViewHolder(RowVehicleTypesBinding mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;

            mBinder.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row this recycled holder shows now, not the row
                    // it was created for.
                    setSelectedItem(getAdapterPosition());
                }
            });
        }
    }
}
