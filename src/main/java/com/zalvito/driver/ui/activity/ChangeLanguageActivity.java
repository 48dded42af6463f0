/*
 * Shows the languages from "user/masterdata" in a list and keeps the tapped one in
 * selectedLanguage. On Continue it writes that language to the session and then moves to
 * UserSelectionActivity. The list starts empty and is filled when master data arrives, at which
 * point the first language is preselected. Both the adapter's click callback and the fetch write
 * selectedLanguage, so whichever runs last wins.
 */
package com.zalvito.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zalvito.driver.BindApp;
import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityChangeLanguageBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.adapter.ChooseLanguageAdapter;
import com.zalvito.driver.ui.models.MasterDataModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import ui.BaseActivity;

/**
 * First-run language picker that saves the chosen language locally, then asks new or existing driver.
 */
public class ChangeLanguageActivity extends BaseActivity implements View.OnClickListener {

    private ChooseLanguageAdapter mAdapter;
    private ActivityChangeLanguageBinding mBinding;
    private MasterDataModel.Language selectedLanguage;
    private MasterDataModel masterDataModel;
    private int selectedLanguageIndex = -1;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ChangeLanguageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_language);
        initViews();
        getMasterData();
    }

    private void initViews() {
        // The adapter starts with an empty list, and rows are added in getMasterData. Tapping a
        // row only records the choice; nothing is saved until Continue is pressed.
        mAdapter = new ChooseLanguageAdapter(new ArrayList<>(), R.layout.row_item_change_language, this) {
            @Override
            public void onItemClicked(MasterDataModel.Language model) {
                selectedLanguage = model;
            }
        };
        mBinding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvLanguage.setAdapter(mAdapter);
        mBinding.btnContinue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnContinue:
                // This stays null if master data failed, in which case Continue does nothing.
                if (selectedLanguage != null) {
                    // The name and the id are stored under separate keys, both as strings.
                    session.storeDataByKey("language", String.valueOf(selectedLanguage.getName()));
                    session.storeDataByKey("language_id", String.valueOf(selectedLanguage.getId()));
                    // Builds a user JSON whose only field is "language", set to the chosen id, and
                    // passes it to session.setUser before the language is reinitialised.
                    HashMap sessionHashMap = new HashMap();
                    sessionHashMap.put("language", String.valueOf(selectedLanguage.getId()));
                    JSONObject jsonObject = new JSONObject(sessionHashMap);
                    session.setUser(jsonObject);
                    BindApp.getInstance().initLanguage();
                    Intent intent = new Intent(ChangeLanguageActivity.this, UserSelectionActivity.class);
                    // CLEAR_TASK with NEW_TASK wipes the back stack so Back cannot return to this
                    // picker.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                break;

            default:
                break;
        }
    }

    /**
     * The response is parsed with Gson into masterDataModel. Failure replies and errors are shown
     * in a snackbar anchored to the Continue button, and the list stays empty.
     */
    public void getMasterData() {
        NetworkHelper mNetworkHelper = new NetworkHelper(this, "user/masterdata");
        mNetworkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int request_code, JSONObject response) {
                boolean success = response.optBoolean("success");
                stopProgress();
                if (success) {
                    Gson gson = new GsonBuilder().create();
                    masterDataModel = gson.fromJson(response.toString(),
                            MasterDataModel.class);
                    // The first language becomes the default choice, so Continue works without
                    // tapping a row.
                    mAdapter.addItemList(masterDataModel.getLanguage());
                    selectedLanguage = masterDataModel.getLanguage().get(0);
                } else {
                    String errorMessage = response.optString("message");
                    mDailogs.showSnackBar(mBinding.btnContinue, errorMessage);
                }
            }

            @Override
            public void onError(int request_code, String errorMsg) {
                stopProgress();
                mDailogs.showSnackBar(mBinding.btnContinue, errorMsg);
            }
        });

        // No parameters are needed, so an empty map is sent.
        HashMap<String, String> params = new HashMap<>();

        mNetworkHelper.executeRequest(params);

    }

}
