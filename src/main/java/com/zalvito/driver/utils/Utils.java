package com.zalvito.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.common.utils.SessionManager;

public class Utils {
    public static final int STATUS_PROCESSING = 1;
    public static final int STATUS_NO_DRIVERS = 2;
    public static final int STATUS_ACCEPTED = 3;
    public static final int STATUS_ARRIVING = 4;
    public static final int STATUS_IN_PROGRESS = 5;
    public static final int STATUS_DRIVER_CANCELED = 6;
    public static final int STATUS_RIDE_CANCELED = 7;
    public static final int STATUS_COMPLETED = 8;

    public static void showPriceInTextView(TextView textView, String price) {

        // A null price shows as zero with the currency symbol, not as "null".
        if (price == null)
            price = "00.00";

        String formattedPrice = AppSession.getUser(new SessionManager(textView.getContext()))
                .getCompany().getCurrencySymbol() + price;

        if (price.contains(".")) {
            try {
                // Splits at the price's dot, the last one, as the currency symbol may hold one too,
                // and wraps the next two characters in a superscript, e.g. "$12.50" gives "$12." plus
                // "50" raised. Fewer than two digits after the dot makes substring throw.
                String htmlPrice = formattedPrice.substring(0, formattedPrice.lastIndexOf(".") + 1)
                        + "<sup><small>" + formattedPrice.substring(formattedPrice.lastIndexOf(".") + 1, formattedPrice.lastIndexOf(".") + 3) + "</small></sup>";
                // The flagged fromHtml overload exists only from API 24; older devices use the
                // deprecated one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textView.setText(Html.fromHtml(htmlPrice, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textView.setText(Html.fromHtml(htmlPrice));
                }
            } catch (Exception e) {
                e.printStackTrace();
                textView.setText(formattedPrice);
            }
        } else {
            textView.setText(formattedPrice);
        }
    }

    public static void showPriceInTextViewWithoutSuperScript(TextView textView, String price) {

        if (price == null)
            price = "00.00";

        String formattedPrice = AppSession.getUser(new SessionManager(textView.getContext()))
                .getCompany().getCurrencySymbol() + price;

        if (price.contains(".")) {
            try {
                // Cuts the price to exactly two decimals with no rounding, e.g. "9.999" shows as
                // "9.99"; the price's dot is the last one, as the currency symbol may hold one too.
                textView.setText(formattedPrice.substring(0, formattedPrice.lastIndexOf("."))
                        + "." + formattedPrice.substring(formattedPrice.lastIndexOf(".") + 1, formattedPrice.lastIndexOf(".") + 3));
            } catch (Exception e) {
                e.printStackTrace();
                textView.setText(formattedPrice);
            }
        } else {
            textView.setText(formattedPrice);
        }
    }

    public static void refreshApplication(Activity activity) {
        Context context = activity.getBaseContext();
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Clearing the task drops the whole back stack so the launcher activity starts fresh.
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(mStartActivity);
        activity.finish();
    }
}
