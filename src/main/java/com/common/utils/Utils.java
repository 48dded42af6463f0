package com.common.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class Utils {

    /**
     * Held as a mutable public static string, so any caller can change it for the whole process.
     */
    public static String COMMON_COMPANY_ID = "6";

    /**
     * Converting the real path from the image URI
     *
     * @param contentUri the uri of the image
     * @return real image path
     */

    public static String getRealPathFromURI(Context context, Uri contentUri) {
        // Returns the file path from the MediaStore DATA column, or null when the query returns no
        // cursor or no row. The cursor is closed before returning.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);

        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String path = cursor.moveToFirst() ? cursor.getString(column_index) : null;
            cursor.close();
            return path;
        } else
            return null;
    }

    /**
     * Converting dp to pixel
     */
    public static int dipToPixels(Activity mActivity, float dipValue) {
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        // The result is truncated to an int, not rounded. For example, 1.5 dp at density 1.5 gives
        // 2.25, which becomes 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

}
