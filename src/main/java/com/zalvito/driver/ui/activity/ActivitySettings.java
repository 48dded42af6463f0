/*
 * Settings screen where the driver changes the app language. On start it shows the stored user's
 * language name and downloads master data from "user/masterdata"; the language row opens a
 * single-choice dialog only once that data has arrived. Picking a language sends its id to
 * "driver/editprofile", and a successful reply stores the returned user, reinitialises the
 * language and refreshes the application.
 */
package com.zalvito.driver.ui.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.zalvito.driver.BindApp;
import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivitySettingsBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.models.MasterDataModel;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.Utils;
import com.common.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

import org.json.JSONObject;

import ui.BaseActivity;

public class ActivitySettings extends BaseActivity implements View.OnClickListener {

    private ActivitySettingsBinding mBinding;
    /**
     * A value of -1 means no row has been matched or chosen yet; selectedLanguageIndex is set on
     * the first dialog and then kept for later ones.
     */
    private int selectedCurrencyIndex = -1, selectedLanguageIndex = -1;
    private MasterDataModel masterDataModel;
    private MasterDataModel.Currency selectedCurrency;
    private MasterDataModel.Language selectedLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setUpToolBar();
        init();
        getMasterData();
    }

    /**
     * The label comes from the locally stored user, so it appears before master data loads.
     */
    private void init() {
        mBinding.tvLanguage.setText(AppSession.getUser(session).getLanguage_name());
        mBinding.relLanguage.setOnClickListener(this);
    }

    private void setUpToolBar() {
        setSupportActionBar(mBinding.included.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mBinding.included.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The whole response is parsed into masterDataModel with Gson. Until that succeeds the field
     * stays null and clicks on the language row are ignored. Failure replies and errors are shown
     * in a snackbar anchored to the language row.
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
                } else {
                    String errorMessage = response.optString("message");
                    mDailogs.showSnackBar(mBinding.relLanguage, errorMessage);
                }
            }

            @Override
            public void onError(int request_code, String errorMsg) {
                stopProgress();
                mDailogs.showSnackBar(mBinding.relLanguage, errorMsg);
            }
        });

        // Master data needs no parameters, so an empty map is sent.
        HashMap<String, String> params = new HashMap<>();

        mNetworkHelper.executeRequest(params);

    }

    /**
     * Either argument may be empty, and empty values are left out of the request, so a
     * language-only change sends just "language". The language is reinitialised and the app
     * refreshed only when a language was sent, and only after the returned "User" object has been
     * stored.
     */
    private void API_EditProfile(final String language, String currency) {
        NetworkHelper mNetworkHelper = new NetworkHelper(this, "driver/editprofile");
        mNetworkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int request_code, JSONObject response) {
                stopProgress();
                boolean success = response.optBoolean("success");
                if (success) {
                    session.setUser(response.optJSONObject("User"));
                    if (!TextUtils.isEmpty(language)) {
                        BindApp.getInstance().initLanguage();
                        Utils.refreshApplication(ActivitySettings.this);
                    }
                } else {
                    mDailogs.showSnackBarForLong(mBinding.relLanguage, response.optString("message"));
                }
            }

            @Override
            public void onError(int request_code, String errorMsg) {
                stopProgress();
                // Errors are logged as well as shown to the user.
                Logger.Error("onError : " + errorMsg);
                mDailogs.showSnackBarForLong(mBinding.relLanguage, errorMsg);
            }
        });

        HashMap<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(language)) {
            params.put("language", language);
        }

        if (!TextUtils.isEmpty(currency)) {
            params.put("currency", currency);
        }

        mNetworkHelper.executeRequest(params);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relLanguage:
                // Clicks that come before master data arrives, or after the request failed, do
                // nothing.
                if (masterDataModel != null)
                    showLanguageDialog(masterDataModel);
                break;

            default:
                break;
        }
    }

    /**
     * Builds one adapter row per language from master data. The checked row is looked up once, by
     * comparing the stored user's language string with each language id and ignoring case. For
     * example, with stored "2" and ids 1, 2, 3 the index becomes 1, so the second row is checked.
     * If nothing matches, row 0 is shown checked but the index stays -1, so the lookup runs again
     * next time.
     */
    private void showLanguageDialog(MasterDataModel masterDataModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.language);
        final ArrayAdapter<MasterDataModel.Language> arrayAdapter = new ArrayAdapter<MasterDataModel.Language>(this, android.R.layout.select_dialog_singlechoice);
        for (int i = 0; i < masterDataModel.getLanguage().size(); i++) {
            MasterDataModel.Language language = masterDataModel.getLanguage().get(i);
            arrayAdapter.add(language);
            if (selectedLanguageIndex == -1) {
                if (AppSession.getUser(session).getLanguage().equalsIgnoreCase(String.valueOf(language.getId()))) {
                    selectedLanguageIndex = i;
                }
            }
        }
        builder.setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Choosing a row closes the dialog, remembers the index for the next opening, updates the
        // label at once and sends only the language id, with an empty currency.
        builder.setSingleChoiceItems(arrayAdapter, selectedLanguageIndex != -1 ? selectedLanguageIndex : 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                selectedLanguageIndex = which;
                selectedLanguage = arrayAdapter.getItem(which);
                mBinding.tvLanguage.setText(selectedLanguage.getName());
                API_EditProfile(String.valueOf(selectedLanguage.getId()), "");
            }
        });

        builder.show();
    }

}
