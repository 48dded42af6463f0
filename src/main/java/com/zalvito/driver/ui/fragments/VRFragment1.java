/*
 * First step of vehicle registration. It lists vehicle types from the server and lets the driver
 * pick at least one before moving on. Every onCreateView builds the list and sends the
 * vehicle-type request, and the response replaces the list the adapter shows. Next stores the
 * adapter's selection in the hosting VehicleRegistrationActivity's registration data and moves
 * that activity forward, so the fragment has to be hosted by it. With nothing selected, Next shows
 * a snackbar instead.
 */
package com.zalvito.driver.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.FragmentVr1Binding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.VehicleRegistrationActivity;
import com.zalvito.driver.ui.adapter.VehicleTypesAdapter;
import com.zalvito.driver.ui.models.VehicleTypes;
import com.common.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ui.BaseFragment;

/**
 * <h1>VRFragment1</h1>
 * <p>Registration Step 1 , Select cab types fragment</p>
 */

public class VRFragment1 extends BaseFragment {


    FragmentVr1Binding mBinding;
    VehicleTypesAdapter adapter;
    /**
     * Starts empty so the adapter can be built before the response arrives; onSuccess points this
     * field at the parsed list and passes it to setList.
     */
    ArrayList<VehicleTypes> typesArrayList = new ArrayList<>();

    public VRFragment1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vr1, container, false);
        initializeView();
        return mBinding.getRoot();
    }

    private void initializeView() {
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VehicleTypesAdapter(mContext, typesArrayList);
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both casts assume mContext is the VehicleRegistrationActivity; the selection is
                // saved before onNextClicked so the next step can read it.
                if (adapter.hasAtLeastOneSelected()) {
                    ((VehicleRegistrationActivity) mContext).registrationData.setTypes(adapter.getSelectedItem());
                    ((VehicleRegistrationActivity) mContext).onNextClicked();
                } else mDialogs.showSnackBar(mBinding.btnNext, getString(R.string.please_select_vehicle));
            }
        });
        API_GET_VEHICLES();
    }


    /**
     * <h1>API_GET_VEHICLES</h1>
     * <p>
     * API for get all vehicle types
     * --> gives list of cab types
     *
     * <p/>
     */
    private void API_GET_VEHICLES() {

        // Sends the request with an empty parameter map; onPreExecute shows progress and both
        // outcomes stop it.
        NetworkHelper networkHelper = new NetworkHelper(mContext, "default/vehicletype");

        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onSuccess(int responseCode, JSONObject responseObject) {
                stopProgress();
                // Gson maps each element of the Cabtype array onto a VehicleTypes object, so a
                // two-element array gives a two-item list.
                JSONArray jsonArray = responseObject.optJSONArray("Cabtype");
                Gson gson = new Gson();
                // clear empties the old list object the adapter was built with, and then the field
                // moves to the newly parsed list.
                typesArrayList.clear();
                typesArrayList = gson.fromJson(jsonArray.toString(), new TypeToken<List<VehicleTypes>>() {
                }.getType());
                adapter.setList(typesArrayList);
            }

            @Override
            public void onError(int errorCode, String errorString) {
                stopProgress();
                Logger.Error("onError : " + errorString);
                // The server's error text is shown in a long snackbar anchored to the Next button,
                // and the list stays as it was.
                mDialogs.showSnackBarForLong(mBinding.btnNext, errorString);
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }
        });
        networkHelper.executeRequest(new HashMap<String, String>());
    }

}
