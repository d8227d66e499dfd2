package id.talsarix.worldcup2k18.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog of the app: a new load replaces the one shown.
 */
public class DialogUtils {

    private static ProgressDialog loading;

    public static void loadLoading(Context context) {
        dismissLoading();
        loading = ProgressDialog.show(context, null, "Loading...", true);
    }

    public static void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }
}
