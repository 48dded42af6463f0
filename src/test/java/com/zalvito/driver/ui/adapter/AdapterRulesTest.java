package com.zalvito.driver.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvito.driver.AppNetworkTest;
import com.zalvito.driver.R;
import com.zalvito.driver.ui.models.BrandModel;
import com.zalvito.driver.ui.models.TripHistoryAPIModel;
import com.zalvito.driver.ui.models.VehicleTypes;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class AdapterRulesTest extends AppNetworkTest {

    private final Gson gson = new Gson();
    private Activity screen;

    @Before
    public void openAScreen() {
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        screen.setContentView(list);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        layout(list);
    }

    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private ArrayList<TripHistoryAPIModel.History> page(int start) throws Exception {
        TripHistoryAPIModel page = gson.fromJson(ok("trip/mytrip", "start", String.valueOf(start), "limit", "2",
                "is_today", "N").toString(), TripHistoryAPIModel.class);
        assertEquals("N", page.getIs_last());
        return page.getHistory();
    }

    @Test
    public void tripHistoryPagesAreAppended() throws Exception {
        loginAsDriver();
        TripHistoryAdapter adapter = new TripHistoryAdapter(screen, new ArrayList<>()) {
            @Override
            protected void onItemClicked(View view, int position, TripHistoryAPIModel.History.Ride ride,
                                         TripHistoryAPIModel.History history) {
            }
        };
        RecyclerView list = show(adapter);
        // newest first: two trips the rider cancelled, then two completed ones
        adapter.setList(page(0));
        adapter.setList(page(2));
        layout(list);

        assertEquals(4, adapter.getItemCount());
        assertEquals(View.VISIBLE, row(list, 1, R.id.tvRideStatus).getVisibility());
        assertEquals(View.GONE, row(list, 1, R.id.tvDuration).getVisibility());
        assertEquals("Rita Rider", ((TextView) row(list, 2, R.id.tvName)).getText().toString());
        assertEquals("00:15:00", ((TextView) row(list, 2, R.id.tvDuration)).getText().toString());
        assertEquals(View.GONE, row(list, 2, R.id.tvRideStatus).getVisibility());
        assertEquals("Sam Seat", ((TextView) row(list, 3, R.id.tvName)).getText().toString());
    }

    @Test
    public void typeAndBrandListsKeepOneChoice() throws Exception {
        ArrayList<VehicleTypes> types = gson.fromJson(ok("default/vehicletype").getJSONArray("Cabtype").toString(),
                new TypeToken<ArrayList<VehicleTypes>>() {
                }.getType());
        VehicleTypesAdapter typesAdapter = new VehicleTypesAdapter(screen, new ArrayList<>());
        RecyclerView typeList = show(typesAdapter);
        typesAdapter.setList(types);
        layout(typeList);
        assertFalse(typesAdapter.hasAtLeastOneSelected());
        tap(typeList, 0);
        tap(typeList, 2);
        assertSame(types.get(2), typesAdapter.getSelectedItem());
        assertFalse(types.get(0).isSelected());
        assertEquals(View.INVISIBLE, row(typeList, 0, R.id.ivChecked).getVisibility());
        assertEquals(View.VISIBLE, row(typeList, 2, R.id.ivChecked).getVisibility());

        ArrayList<BrandModel> brands = gson.fromJson(ok("default/brandlist").getJSONArray("Brand").toString(),
                new TypeToken<ArrayList<BrandModel>>() {
                }.getType());
        final int[] picked = {-1};
        BrandsAdapter brandsAdapter = new BrandsAdapter(screen, brands) {
            @Override
            protected void onBrandSelected(int position) {
                picked[0] = position;
            }
        };
        RecyclerView brandList = show(brandsAdapter);
        tap(brandList, 1);
        tap(brandList, 0);
        assertEquals(0, picked[0]);
        assertSame(brands.get(0), brandsAdapter.getSelectedItem());
        assertFalse(brands.get(1).isSelected());
        assertEquals("Corolla", brandsAdapter.getSelectedItem().getModels().get(0).getTitle());
    }
}
