/*
 * Base for the app's fragments: it creates a SharedPref on attach and shows error dialogs through
 * the hosting BaseActivity.
 */
package id.talsarix.worldcup2k18.base.ui;

import android.content.Context;
import android.support.v4.app.Fragment;

import id.talsarix.worldcup2k18.callback.DialogCallback;
import id.talsarix.worldcup2k18.data.SharedPref;

public class BaseFragment extends Fragment {

    protected SharedPref sharedPref;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new instance on each attach; it is null until the fragment is attached.
        sharedPref = new SharedPref(context);
    }

    /**
     * The hosting activity shows the dialog.
     */
    protected void showErrorDialog(DialogCallback callback) {
        ((BaseActivity) getActivity()).showErrorDialog(callback);
    }
}
