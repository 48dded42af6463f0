package ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.common.utils.DialogUtils;
import com.common.utils.SessionManager;

/**
 * Base of the app's fragments. Everything is set in onAttach; the host is always a BaseActivity,
 * whose dialog helper (and so its progress dialog) the fragment shares.
 */
public class BaseFragment extends Fragment {

    protected AppCompatActivity mActivity;
    protected Context mContext;
    protected SessionManager session;
    protected DialogUtils mDialogs;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (AppCompatActivity) context;
        session = new SessionManager(context);
        mDialogs = ((BaseActivity) context).mDailogs;
    }

    /**
     * @return true when the fragment handled back itself
     */
    public boolean onBackPressed() {
        return false;
    }

    public void showProgress() {
        ((BaseActivity) mActivity).showProgress();
    }

    public void showProgress(String message) {
        mDialogs.showProgress(message);
    }

    public void stopProgress() {
        mDialogs.stopProgress();
    }

    public void openAppPermissionSettings() {
        ((BaseActivity) mActivity).openAppPermissionSettings();
    }
}
