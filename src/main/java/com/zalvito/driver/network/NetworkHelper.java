package com.zalvito.driver.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.common.utils.SessionManager;
import com.zalvito.driver.R;
import com.zalvito.driver.network.listeners.APIResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Runs one API call (a path relative to the base_url setting) and reports it to the listener on
 * the main thread: onSuccess with the JSON body of a 2xx reply, else onError with the reply's
 * "message" or the failure's text. With no network it prompts instead, unless told not to.
 */
public class NetworkHelper {

    private static final int PROMPT_TYPE_SNACKBAR = 1;

    private static ApiInterface sApi;

    private Context mContext;
    private String mPath;
    private APIResponseListener mListener;
    private boolean mShouldPromptOnNoInternet = true;
    private int mPromptType;
    private View mPromptView;

    public NetworkHelper(Context context, String path) {
        mContext = context;
        mPath = path;
    }

    public void setResponseListener(APIResponseListener listener) {
        mListener = listener;
    }

    public void setShouldPromptOnNoInternet(boolean shouldPrompt) {
        mShouldPromptOnNoInternet = shouldPrompt;
    }

    /**
     * @param type PROMPT_TYPE_SNACKBAR shows the no-internet prompt as a snackbar on view;
     *             otherwise it is a dialog
     */
    public void setNoInternetPromptType(int type, View view) {
        mPromptType = type;
        mPromptView = view;
    }

    public void executeRequest(Map<String, String> params) {
        if (!canRun()) {
            return;
        }
        getApi().APICall(mPath, getHeaders(), new HashMap<>(params)).enqueue(mCallback);
    }

    /**
     * Multipart request: each file goes in the part named by its key.
     */
    public void executeRequest(HashMap<String, String> params, HashMap<String, File> files) {
        if (!canRun()) {
            return;
        }
        HashMap<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            parts.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            // Retrofit writes the key into the part's Content-Disposition, so it also carries
            // the file name.
            parts.put(entry.getKey() + "\"; filename=\"" + entry.getValue().getName(),
                    RequestBody.create(MediaType.parse("image/*"), entry.getValue()));
        }
        getApi().APICallMultipart(mPath, getHeaders(), parts).enqueue(mCallback);
    }

    private boolean canRun() {
        if (mShouldPromptOnNoInternet && !isConnected()) {
            if (mPromptType == PROMPT_TYPE_SNACKBAR) {
                Snackbar.make(mPromptView, R.string.no_internet, Snackbar.LENGTH_LONG).show();
            } else {
                new AlertDialog.Builder(mContext)
                        .setMessage(R.string.no_internet)
                        .setPositiveButton(R.string.str_Ok, null)
                        .show();
            }
            return false;
        }
        if (mListener != null) {
            mListener.onPreExecute();
        }
        return true;
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        String token = new SessionManager(mContext).getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", token);
        }
        return headers;
    }

    private ApiInterface getApi() {
        if (sApi == null) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            sApi = new Retrofit.Builder()
                    .baseUrl(mContext.getString(R.string.base_url))
                    // Retrofit only uses the main thread by itself on a Dalvik VM.
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiInterface.class);
        }
        return sApi;
    }

    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            String text = "";
            try {
                ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
                if (body != null) {
                    text = body.string();
                }
            } catch (IOException e) {
                onFailure(call, e);
                return;
            }
            JSONObject json = null;
            try {
                json = new JSONObject(text);
            } catch (JSONException e) {
                // not JSON: reported below as an error with the text itself
            }
            if (mListener == null) {
                return;
            }
            if (response.isSuccessful() && json != null) {
                mListener.onSuccess(response.code(), json);
            } else {
                String message = json != null ? json.optString("message", text) : text;
                mListener.onError(response.code(), TextUtils.isEmpty(message) ? response.message() : message);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (mListener != null) {
                mListener.onError(0, t.getMessage() != null ? t.getMessage() : t.toString());
            }
        }
    };
}
