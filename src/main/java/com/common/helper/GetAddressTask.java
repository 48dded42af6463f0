package com.common.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of a point with the Geocoder on a background thread and reports it to the
 * listener on the main thread.
 */
public class GetAddressTask {

    public interface AddressListner {
        /**
         * @param address the full address line
         * @param city    the address's locality, may be null
         */
        void onAddressFound(String address, String city);

        void onError();
    }

    private Context mContext;
    private double mLatitude;
    private double mLongitude;
    /**
     * This is read on the main thread when the result is posted, so it must be set before then,
     * normally before getAddress.
     */
    private AddressListner mListener;

    public GetAddressTask(Context context, double latitude, double longitude) {
        mContext = context;
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public void setAddressListner(AddressListner listener) {
        mListener = listener;
    }

    public void getAddress() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address found = null;
                try {
                    List<Address> addresses = new Geocoder(mContext, Locale.getDefault())
                            .getFromLocation(mLatitude, mLongitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        found = addresses.get(0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Copied to a final local because found is assigned twice and the inner Runnable
                // can only capture effectively final variables.
                final Address address = found;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (address == null) {
                            mListener.onError();
                        } else {
                            mListener.onAddressFound(address.getAddressLine(0), address.getLocality());
                        }
                    }
                });
            }
        }).start();
    }
}
